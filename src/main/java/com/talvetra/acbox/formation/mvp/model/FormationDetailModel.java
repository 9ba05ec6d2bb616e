/*
 * Backs the formation detail screen with network calls: each method asks the repository manager
 * for a Retrofit service interface, either FormationService or CommonService, and returns the
 * RxJava Observable it produces without subscribing, so no request starts until the caller
 * subscribes. Apart from sendComment and doFollowRequest, every method forwards its arguments
 * unchanged, sometimes adding a fixed value. sendComment builds a JSON body with the injected
 * Gson, and doFollowRequest picks one of two endpoints. The Gson and Application fields are set
 * after the constructor returns and cleared in onDestroy, so sendComment only works between
 * injection and destruction.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.FormationDetailBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.ScoreBean;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.formation.mvp.contract.FormationDetailContract;
import com.talvetra.acbox.formation.mvp.model.api.service.FormationService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * With ActivityScope, one activity-scoped component reuses the same instance.
 */
@ActivityScope
public class FormationDetailModel extends BaseModel implements FormationDetailContract.Model {
    /**
     * Assigned by field injection after the constructor has run, so it is still null inside the
     * constructor; sendComment is the method here that reads it.
     */
    @Inject Gson mGson;
    @Inject Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; the superclass receives it, and
     * every request method below reaches it as mRepositoryManager.
     */
    @Inject
    public FormationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected references are dropped; after this, sendComment
     * would throw a NullPointerException because mGson is null.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The five arguments go to the service in the same order. page, pageSize and commentType are
     * primitives and cannot be null, while the boxed id and spotId are handed over unchanged even
     * when null.
     */
    @Override public Observable<CallBackResponse<CommentBean>> getFormationCommentList(Integer id, Integer spotId, int page, int pageSize, int commentType) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getFormationCommentList(id, spotId, page, pageSize, commentType);
    }

    @Override public Observable<CallBackResponse<ScoreBean>> sendComment(Map<String, Object> comment) {
        // Gson turns the map into a JSON object whose field names are the map keys, wrapped as an
        // application/json body. For example, a map holding content → "hi" and id → 3 yields a
        // body containing "content":"hi" and "id":3.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(comment));
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .commentOfFormation(requestBody);
    }

    /**
     * The response type has no type argument, so callers receive no typed payload from this call.
     */
    @Override public Observable<CallBackResponse> likeComment(Integer commentId, Integer userId) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .likeOfFormationComment(commentId, userId);
    }

    /**
     * type chooses the endpoint: 0 adds a follow, and any other value cancels one, so type 2 or -1
     * also ends up in cancelFollow.
     */
    @Override public Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(int type, Long followerUid, Integer followedUid) {
        FormationService formationService = mRepositoryManager.obtainRetrofitService(FormationService.class);
        if (type == 0) {
            return formationService.addFollow(followerUid, followedUid);
        } else {
            return formationService.cancelFollow(followerUid, followedUid);
        }
    }

    @Override
    public Observable<CallBackResponse<FormationBean>> getFormationDetail(Long formationId, Long userId) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getFormationDetail(formationId, userId);
    }

    /**
     * Takes the same two ids as getFormationDetail, but adds the fixed third argument "new" and
     * expects a FormationDetailBean payload instead of a FormationBean.
     */
    @Override
    public Observable<CallBackResponse<FormationDetailBean>> getFormationDetailN(Long formationId, Long userId) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getFormationDetailN(formationId, userId, "new");
    }

    /**
     * The fetter and hero list methods come in pairs, and both methods of a pair pass the same key
     * string. This first pair calls the Swim endpoints with "pc"; every later pair uses
     * getPhoneFetterList and getPhoneHeroList with its own key.
     */
    @Override public Observable<CallBackResponse<DotaFetterBean>> getSwimFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getSwimFetterList("pc");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getSwimHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getSwimHeroList("pc");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterBeanList() {
        // From here on, each pair differs from the others only in the key string it passes.
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("mobile");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("mobile");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getVPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("underlords");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getVPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("underlords");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getRedTidesPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("chichao");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getRedTidesPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("chichao");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getLoLPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("lol");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getLoLPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("lol");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getRKPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("rk");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getRKPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("rk");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getKGPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("kosw");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getKGPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("kosw");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getZGPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("cr");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getZGPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("cr");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getBGPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("bg");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getBGPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("bg");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getBLPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("bl");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getBLPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("bl");
    }

    @Override public Observable<CallBackResponse<DotaFetterBean>> getFKPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneFetterList("sitw");
    }

    @Override public Observable<CallBackResponse<DotaHeroBean>> getFKPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).getPhoneHeroList("sitw");
    }

    /**
     * Uses CommonService rather than FormationService; all three values are passed through
     * unchanged.
     */
    @Override public Observable<CallBackResponse> share(Long formationId, int shareId, Long userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .share(formationId, shareId, userId);
    }

    /**
     * The middle argument is fixed at 1, so callers supply only the information id and the user
     * id.
     */
    @Override public Observable<CallBackResponse> collectInformation(Integer informationId, Long userId) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .collectInformation(informationId, 1, userId);
    }

    /**
     * Also goes through CommonService; like is forwarded as given, with no range check.
     */
    @Override public Observable<CallBackResponse> likeFormation(Integer formationId, int like) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .likeOfFormation(formationId, like);
    }

    /**
     * Both ids are boxed and reach the service unchanged, including null.
     */
    @Override
    public Observable<CallBackResponse> placeWards(Long formationId, Long userId) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .placeWards(formationId, userId);
    }
}
