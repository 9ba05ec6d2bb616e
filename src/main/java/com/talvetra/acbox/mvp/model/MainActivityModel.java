/*
 * Implements MainActivityContract.Model by wrapping MainService and CommonService calls, plus two
 * local helpers. The calls cover topics, fetter and hero lists, tokens, sign-in, chests, version
 * checks and file downloads. Network methods obtain a service from the inherited repository
 * manager and return its Observable without subscribing, so each request starts when the caller
 * subscribes. getLocalVersion reads the installed package's version code through the injected
 * Application, and getDownLoadUrl picks a URL out of a version-check response. Both injected
 * fields are nulled in onDestroy, which changes how getLocalVersion behaves afterwards.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.app.service.MainService;
import com.talvetra.acbox.commonres.bean.AppVersionBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.HeroFetterBean;
import com.talvetra.acbox.commonres.bean.SignInBean;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.mvp.contract.MainActivityContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class MainActivityModel extends BaseModel implements MainActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Cleared after the base teardown. getLocalVersion reads mApplication inside its try
        // block, so a later call hits a null reference there and is handled by its catch.
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<Integer>> requestFollowTopic(Long userId) {
        // The service Observable is returned directly, and no scheduling or error handling is
        // applied here; both are left to the caller.
        return mRepositoryManager.obtainRetrofitService(MainService.class).requestFollowTopic(userId);
    }

    @Override
    public Observable<CallBackResponse> followTopic(Long userId, int[] id) {
        // The topic id array is forwarded as-is, with no check for a null or empty array.
        return mRepositoryManager.obtainRetrofitService(MainService.class).followTopic(userId, id);
    }

    @Override
    public Observable<ResponseBody> downLoadNewApk(String downloadUrl) {
        // The URL goes to CommonService.downLoadFile unchanged, and the reply comes back as a raw
        // ResponseBody rather than a parsed bean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).downLoadFile(downloadUrl);
    }

    @Override
    public int getLocalVersion() {
        // Fallback returned when the lookup throws, for example when the package is not found or
        // mApplication has been cleared.
        int localVersion = 10000;
        try {
            PackageInfo packageInfo = mApplication.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(mApplication.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (Exception e) {
            // Errors are logged instead of rethrown, so a caller cannot tell the fallback apart
            // from a real version code of the same value.
            LogUtils.warnInfo("=======>>>获取app版本号错误", e.getMessage());
        }
        return localVersion;
    }

    @Override
    public Observable<HeroFetterBean> requestHeroAndFletter() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).requestHeroAndFletter();
    }

    @Override
    public Observable<CallBackResponse<AppVersionBean>> checkAppVersion() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).checkAppVersion();
    }

    /**
     * The Swim pair calls getSwimFetterList and getSwimHeroList with "pc". Every other list method
     * below calls getPhoneFetterList or getPhoneHeroList. Within each fetter/hero pair the same
     * fixed string is passed, so a new variant needs both methods sharing one string.
     */
    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getSwimFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getSwimFetterList("pc");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getSwimHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getSwimHeroList("pc");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneFetterList("mobile");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneHeroList("mobile");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getVPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneFetterList("underlords");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getVPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneHeroList("underlords");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getRedTidesPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneFetterList("chichao");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getRedTidesPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneHeroList("chichao");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getLoLPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneFetterList("lol");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getLoLPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneHeroList("lol");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getRKPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneFetterList("rk");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getRKPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneHeroList("rk");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getKGPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneFetterList("kosw");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getKGPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getPhoneHeroList("kosw");
    }

    @Override
    public Observable<CallBackResponse<String>> getToken(Long userId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getToken(userId);
    }

    @Override
    public Observable<CallBackResponse<SignInBean>> signIn(Long userId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).signIn(userId);
    }

    /**
     * type is passed straight through, with no range check here.
     */
    @Override
    public Observable<CallBackResponse<ChestBean>> getAllChest(int type) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getAllChest(type);
    }

    /**
     * Picks a download URL from a version-check response. The default is the URL of
     * response.getResult(), which is read before any check, so that result must be non-null; when
     * url is non-empty, getResults() and each entry's URL must be non-null too. Example: with
     * result URL a/app.apk and results [a/app.apk, b/app.apk], url "b/" returns b/app.apk, while
     * url "c/" returns a/app.apk.
     */
    @Override
    public String getDownLoadUrl(CallBackResponse<AppVersionBean> response, String url) {
        List<AppVersionBean> list = response.getResults();
        AppVersionBean bean = response.getResult();
        String downloadUrl = bean.getDownloadUrl();
        // A null or empty url returns the default at once, without looking at the list.
        if (TextUtils.isEmpty(url)) {
            return downloadUrl;
        } else {
            // Entries are scanned in list order, and the first one whose URL contains url as a
            // case-sensitive substring wins, even if a later entry matches as well.
            for (AppVersionBean vbean : list) {
                if (vbean.getDownloadUrl().contains(url)) {
                    return vbean.getDownloadUrl();
                }
            }
        }
        // Reached when no entry matches, so the single result's URL is used.
        return downloadUrl;
    }
}
