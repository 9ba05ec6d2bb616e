/*
 * Sends publish requests and fetches topic lists through the HomeService Retrofit interface.
 * release turns a caller-built map into a JSON request body with the injected Gson. releaseDynamic
 * instead assembles its own map from its arguments and passes the map object itself to the
 * service, so the two publish paths hand data to HomeService in different forms. Every method goes
 * through mRepositoryManager, and release also needs mGson, which onDestroy sets to null.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.ReleaseInformationContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ReleaseInformationModel extends BaseModel implements ReleaseInformationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReleaseInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse> release(Map<String, Object> map) {
        // After onDestroy, mGson is null and this line throws NullPointerException; for a map
        // holding userId 5, the body text is {"userId":5}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(map));
        return mRepositoryManager.obtainRetrofitService(HomeService.class).releaseInformation(body);
    }

    @Override
    public Observable<TopicResponseBean> requestTopics() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTopics();
    }

    @Override
    public Observable<CallBackResponse> releaseDynamic(int userId, String title, String articleContent, int topicType,
                                                       String dynamicContent, String dynamicImage) {
        Map<String, Object> releaseMap = new HashMap<>();
        releaseMap.put("userId", userId);
        // TextUtils.isEmpty is true for both null and "", so title and dynamicImage are left out
        // rather than sent empty; with title "" and dynamicImage null, the map holds only userId,
        // topicType, dynamicContent and articleContent.
        if (!TextUtils.isEmpty(title))
            releaseMap.put("title", title);
        releaseMap.put("topicType", topicType);
        releaseMap.put("dynamicContent", dynamicContent);
        releaseMap.put("articleContent", articleContent);
        if (!TextUtils.isEmpty(dynamicImage))
            releaseMap.put("dynamicImage", dynamicImage);

        return mRepositoryManager.obtainRetrofitService(HomeService.class).releaseDynamic(releaseMap);
    }
}
