/*
 * Activity-scoped data layer for one dynamic's detail screen: loading the item and its comments,
 * liking the item or a comment, posting a comment, and following. Most calls go to the Retrofit
 * DynamicService, while following uses CommonService; each returns the service's Observable
 * unchanged. The injected Gson serializes comment bodies, so commentDynamic depends on field
 * injection having run and on onDestroy not having cleared the field.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicVideoDetailContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class DynamicVideoDetailModel extends BaseModel implements DynamicVideoDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DynamicVideoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CallBackResponse<CommentBean>> getDynamicCommentList(Integer userId, int dynamicId, int topicType, int sortType, int channelId) {
        // The service takes dynamicId before userId, the reverse of this method's parameter order.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicCommentList(dynamicId, userId, topicType, sortType, channelId);
    }

    @Override
    public Observable<CallBackResponse> likeDynamic(int dynamicId, Integer userId) {
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).likeOfDynamic(userId, dynamicId);
    }

    @Override
    public Observable<CallBackResponse> commentDynamic(Map<String, Object> params) {
        // The params map is serialized with the injected Gson into a JSON request body, so its
        // keys become the JSON fields that are sent. mGson is null after onDestroy, or if only the
        // constructor was used, and this line then throws a NullPointerException.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(params));
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).commentOfDynamic(body);
    }

    @Override
    public Observable<CallBackResponse> likeOfDynamicComment(int dynamicCommentId, Integer userId) {
        // dynamicCommentId is always sent, but userId only when non-null, so a null userId yields
        // a map with a single entry.
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicCommentId", dynamicCommentId);
        if (userId != null) {
            params.put("userId", userId);
        }
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).likeOfDynamicComment(params);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> getDynamicDetail(Long dynamicId, Long userId) {
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicDetail(dynamicId, userId);
    }

    @Override
    public Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(Long followId, Integer followType) {
        // Following goes through CommonService rather than DynamicService, using the same
        // repository manager.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).addFollow(followId, followType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
