/*
 * Declares the main screen's model and view contract. The model returns RxJava Observables for
 * topic following, chests, tokens, sign-in, app version checks, APK download and paired hero and
 * fetter lists for several game variants. It also has two synchronous helpers for building the
 * download URL and reading the local version. The view reacts to follow results, to data having
 * loaded and to a new version being available, and it saves the downloaded APK.
 */
package com.talvetra.acbox.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.AppVersionBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.HeroFetterBean;
import com.talvetra.acbox.commonres.bean.SignInBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface MainActivityContract {
    interface Model extends IModel {

        /**
         * Sends a batch of topic ids in one call for the given token id.
         */
        Observable<CallBackResponse> followTopic(Long tokenId,
                                                 int[] ids);

        Observable<CallBackResponse<ChestBean>> getAllChest(int gameType);

        Observable<CallBackResponse<String>> getToken(Long groupId);

        Observable<CallBackResponse<SignInBean>> signIn(Long tokenId);

        Observable<CallBackResponse<Integer>> requestFollowTopic(Long tokenId);

        Observable<HeroFetterBean> requestHeroAndFletter();

        Observable<CallBackResponse<AppVersionBean>> checkAppVersion();

        /**
         * Returns the raw response body so the view can stream it to a file in saveApkFile.
         */
        Observable<ResponseBody> downLoadNewApk(String url);

        /**
         * Synchronous, unlike the other model calls: derives a URL string from the version
         * response and the APK name.
         */
        String getDownLoadUrl(CallBackResponse<AppVersionBean> callBackResponse, String apkName);

        /**
         * Returns the installed version as an int, without an Observable.
         */
        int getLocalVersion();

        /**
         * Each game variant below has a matching pair of calls, one for hero lists and one for
         * fetter lists.
         */
        Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getLoLPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getLoLPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getRedTidesPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getRedTidesPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getSwimHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getSwimFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getKGPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getKGPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getRKPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getRKPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getVPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getVPhoneFetterBeanList();

    }

    interface View extends IView {
        void followTopicSuccess();

        /**
         * Receives the ids of the topics the token already follows.
         */
        void requestFollowTopicSuccess(List<Integer> tokenIds);

        void getDataSuccess();

        /**
         * Receives the download body together with the directory path the file should be written
         * into.
         */
        void saveApkFile(ResponseBody responseBody, String saveFileDirPath);

        void showUpdateDialog(AppVersionBean appVersionBean, String apkName);

        Activity getActivity();
    }
}
