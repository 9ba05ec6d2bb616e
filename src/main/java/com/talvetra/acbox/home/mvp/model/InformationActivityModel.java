/*
 * Wraps the network calls of an activity-scoped information screen: loading an item's details and
 * its comment page, posting and liking comments, and liking, collecting and sharing the item.
 * Every method obtains a Retrofit service from the repository manager and returns its Observable
 * without subscribing, so no request runs until the caller subscribes. Only sendComment uses the
 * injected Gson, and onDestroy nulls it, so comments must be sent before teardown.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationDetailBean;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.InformationActivityContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class InformationActivityModel extends BaseModel implements InformationActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InformationActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<HomeCommentBean>> getInformationCommentList(Long userId, Long informationId, int page, int size, int sort) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .postGetInformationCommentList(userId, informationId, page, size, sort);
    }

    /**
     * Serializes the whole map with Gson into a JSON request body, whereas likeComment passes its
     * map to the service as is. Because onDestroy nulls mGson, calling this afterwards throws a
     * NullPointerException.
     */
    @Override
    public Observable<CallBackResponse> sendComment(Map<String, Object> params) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(params));
        return mRepositoryManager.obtainRetrofitService(HomeService.class).sendComment(body);
    }

    @Override
    public Observable<CallBackResponse> likeComment(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .likeComment(params);
    }

    @Override
    public Observable<CallBackResponse<InformationDetailBean>> getInFormationDetailContent(Long userId, Long informationId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .postGetInformationDetail(userId, informationId);
    }

    @Override
    public Observable<CallBackResponse> likeInFormation(Long userId, Long informationId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .postLikeInformation(userId, informationId);
    }

    /**
     * The service gets a fixed 2 between refType and refId, which callers cannot change.
     */
    @Override
    public Observable<CallBackResponse> collectInformation(Integer refType, Long refId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .collectInformation(refType, 2, refId);
    }

    /**
     * Parameters are reordered for the service: informationId 9, refType 1 and userId 5 go out as
     * share(5, 1, 9).
     */
    @Override
    public Observable<CallBackResponse> share(Long informationId, int refType, Long userId) {
        // This request goes through CommonService, not HomeService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .share(userId, refType, informationId);
    }
}
