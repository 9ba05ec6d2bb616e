/*
 * Loads discussion-screen data through the HomeService Retrofit interface and keeps state from the
 * last hot-item search. getHotInformation stores the first hot entry in hotData and sets isVideo.
 * getRecommendList and getChoiceComment then read that stored entry, so they give matching results
 * only after getHotInformation has run on the same data. sendDanMu depends on the injected Gson,
 * so it has to be called before onDestroy clears that field.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.HomeDiscussContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class HomeDiscussModel extends BaseModel implements HomeDiscussContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Set only when getHotInformation finds a hot entry. A later search that finds none leaves the
     * earlier value in place.
     */
    private InformationBean hotData;
    /**
     * Updated in the same step as hotData and false until a hot entry has been found.
     */
    private boolean isVideo;

    @Inject
    public HomeDiscussModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> getHomeDiscussData() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeDiscussData();
    }

    /**
     * The service receives the page size first and the page number second, the reverse of this
     * method's parameter order.
     */
    @Override
    public Observable<CallBackResponse<InformationBean>> getMoreRecommendData(int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getDiscussRecomendList(pageSize, pageNum);
    }

    @Override
    public InformationBean getHotInformation(List<InformationBean> data) {
        // A null or empty list returns null without changing hotData or isVideo. Otherwise the
        // first entry whose isHot() is true wins: for [normal, hot A, hot B], A is stored and
        // returned and B is never examined.
        if (data != null && data.size() > 0) {
            for (InformationBean item : data) {
                if (item.isHot()) {
                    // isVideo becomes true only when the media type string equals this literal
                    // exactly.
                    isVideo = item.getMediaType().equals("视频");
                    hotData = item;
                    return hotData;
                }
            }
        }
        return null;
    }

    @Override
    public List<InformationBean> getRecommendList(List<InformationBean> data) {
        // Removes the stored hot entry from the caller's list in place and returns that same list,
        // so the hot entry is not listed a second time. If no hot entry was ever stored, the list
        // comes back unchanged.
        if (hotData != null) {
            data.remove(hotData);
        }
        return data;
    }

    @Override
    public InformationBean.ChoiceCommentBean getChoiceComment() {
        // Returns null when there is no stored hot entry or when its excellent-comment list is
        // null or empty. Otherwise it returns only the first comment.
        if (hotData != null && hotData.getExcellentComments() != null && hotData.getExcellentComments().size() > 0) {
            return hotData.getExcellentComments().get(0);
        }
        return null;
    }

    @Override
    public Observable<CallBackResponse<HomeCommentBean>> getDanMuList(Long time, Long staticMobId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getDanMuList(time, staticMobId);
    }

    @Override
    public Observable<CallBackResponse> sendDanMu(Map<String, Object> params) {
        // The map is serialized to JSON with the injected Gson and wrapped as an application/json
        // request body for sendComment.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(params));
        return mRepositoryManager.obtainRetrofitService(HomeService.class).sendComment(requestBody);
    }

    @Override
    public boolean isVideo() {
        return isVideo;
    }


}
