/*
 * Serves the dynamic detail screen by turning each contract call into a DynamicService request
 * obtained from the repository manager. Most calls forward their arguments. commentDynamic
 * serializes its map to a JSON body with the injected Gson, and likeOfDynamicComment builds a
 * parameter map. Gson and Application are field-injected after construction and cleared in
 * onDestroy, so commentDynamic needs to run before onDestroy.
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
import com.talvetra.acbox.dynamic.mvp.contract.DynamicDetailContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ================================================
 * //NOTE: Model 不需要繼承IModel 也行, 但实际开发中，一般会有一些常用的数据放在内存中，供 app 使用
 * ================================================
 */
@ActivityScope
public class DynamicDetailModel extends BaseModel implements DynamicDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DynamicDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<CommentBean>> getDynamicCommentList(Integer userId, int sort, int pageSize, int pageNum, int id) {
        // The service takes sort before userId, so the arguments are reordered here; id is the
        // dynamic whose comments are listed.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicCommentList(sort, userId, pageSize, pageNum, id);
    }

    @Override
    public Observable<CallBackResponse> likeDynamic(int id, Integer userId) {
        // Forwards userId first and the dynamic id second, matching the service's parameter order.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).likeOfDynamic(userId, id);
    }

    @Override
    public Observable<CallBackResponse> commentDynamic(Map<String, Object> commentDynamicParame) {
        // The whole map becomes one application/json body, with its keys as JSON field names; for
        // example a map of key a to Integer 1 is sent as {"a":1}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(commentDynamicParame));
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).commentOfDynamic(requestBody);
    }

    @Override
    public Observable<CallBackResponse> likeOfDynamicComment(int dynamicId, Integer userId) {
        // The second argument is sent under the key dynamicCommentId, so the service receives it
        // as a comment id.
        Map<String, Object> params = new HashMap<>();
        params.put("dynamicCommentId", dynamicId);
        // A null userId leaves the key out instead of sending null, so the request carries only
        // dynamicCommentId, for example {dynamicCommentId=5}.
        if (userId != null) {
            params.put("userId", userId);
        }
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).likeOfDynamicComment(params);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> getDynamicDetail(Long id, Long userId) {
        // Both ids are boxed Longs and are passed straight through, null included.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicDetail(id, userId);
    }
}
