/*
 * Issues the requests behind the wish and gift detail screen, each through HomeService and each
 * returning that service's Observable. Only getWishComments and replyOrComment build their own
 * request data: the first sends a parameter map, and the second serializes a map to a JSON body
 * with the injected Gson. onDestroy nulls both fields, so replyOrComment must not run after it.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.WishGiftDetailContract;
import com.talvetra.acbox.home.mvp.model.entity.WishCommentBean;
import com.talvetra.acbox.home.mvp.model.entity.WishResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class WishGiftDetailModel extends BaseModel implements WishGiftDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WishGiftDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<WishCommentBean>> getWishComments(int wishId, Long userId, int pageNum, int sortType) {
        // The map is passed whole, so its keys must match what HomeService.getWishComments
        // expects.
        Map<String, Object> map = new HashMap<>();
        map.put("activityWishId", wishId);
        // Page size is fixed at 10. For wishId 5, pageNum 2, sortType 1 and a null userId, the map
        // is {activityWishId=5, pageSize=10, pageNum=2, sort=1}.
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("sort", sortType);
        // A null userId leaves the key out rather than storing a null value.
        if (userId != null) {
            map.put("userId", userId);
        }
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getWishComments(map);
    }

    @Override
    public Observable<CallBackResponse> replyOrComment(int wishId, Long userId, String msg, List<String> imgs, int toCommentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityWishId", wishId);
        // Unlike getWishComments, userId is stored even when null, and how a null entry is written
        // depends on how the injected Gson is configured.
        map.put("userId", userId);
        map.put("commentContent", msg);
        if (imgs != null) {
            map.put("commentImageList", imgs);
        }
        // -1 means no toCommentId is sent, which is what separates a plain comment from a reply;
        // any other value, including 0, is sent.
        if (toCommentId != -1) {
            map.put("toCommentId", toCommentId);
        }
        // mGson must be set, so this throws a NullPointerException if called before injection or
        // after onDestroy.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(HomeService.class).replyOrComment(body);
    }

    @Override
    public Observable<CallBackResponse> makeWish(Long userId, Long activityId, int status) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).makeWish(userId, activityId, status);
    }

    @Override
    public Observable<CallBackResponse<WishGiftBean>> getTaskProgress(Long userId, Long activityId) {
        // Progress comes from the getWishUploadUrl endpoint, the same one
        // WishSuccessModel.getUploadImg calls.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getWishUploadUrl(userId, activityId);
    }

    @Override
    public Observable<CallBackResponse> useTicket(Integer userId, Long activityId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).useTicket(userId, activityId);
    }

    @Override
    public Observable<CallBackResponse> setWishInspire(Long userId, Long activityWishId, String address) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).setWishInspire(userId, activityWishId, address);
    }

    @Override
    public Observable<CallBackResponse> uploadImg(Long userId, Long activityWishId, String imgs) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).uploadShareScreenshot(userId, activityWishId, imgs);
    }

    /**
     * Unlike the other calls, the result is a bare WishResultBean with no CallBackResponse
     * wrapper.
     */
    @Override
    public Observable<WishResultBean> getWinners(Long numberId, Long id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getWinners(numberId, id);
    }

    @Override
    public Observable<CallBackResponse<WishGiftBean>> getGiftDetail(Integer giftId, Long userId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getGiftDetail(giftId, userId);
    }

    @Override
    public Observable<CallBackResponse> likeComment(Integer commentId, int status) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).likeComment(commentId, status);
    }
}
