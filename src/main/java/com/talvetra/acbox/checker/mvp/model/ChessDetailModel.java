/*
 * Implements every request of the detail screen's model. Each call obtains the CheckerService
 * Retrofit interface from the repository manager and returns its observable unchanged. Report,
 * comment and like requests forward their arguments, and sendComment first turns its map into a
 * JSON request body with the injected Gson. The twenty-two list methods differ only in endpoint
 * and fixed key. The swim pair uses the swim endpoints, while every other pair calls the phone
 * endpoints with its own key, using the same key for a pair's fetter and hero calls.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.app.service.CheckerService;
import com.talvetra.acbox.checker.mvp.contract.ChessDetailContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessDetailBean;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ChessDetailModel extends BaseModel implements ChessDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//必须调用
    }

    /**
     * Clears both injected fields after the base cleanup. sendComment reads mGson, so it has to
     * run before onDestroy, or the Gson call throws a NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ChessDetailBean> getChessDetails(int reportId, int reportType, Integer userId) {
        // Passes reportId, reportType and userId through in that order. A null userId is handed on
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getChessDetails(reportId, reportType, userId);
    }

    @Override
    public Observable<CallBackResponse<CommentBean>> getChessDetailCommentList(Integer pageIndex, int pageSize, Integer parentId, int reportId, int commentType, int reportType) {
        // Forwards all six arguments positionally to the service, so callers must supply them in
        // the order the contract declares.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getChessDetailCommentList(pageIndex, pageSize, parentId, reportId, commentType, reportType);
    }


    @Override
    public Observable<CallBackResponse> likeChess(int reportId, int reportType, Integer userId) {
        // Returns the untyped envelope from the service, so the caller gets no typed payload for a
        // like.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).likeChess(reportId, reportType, userId);
    }

    @Override
    public Observable<CallBackResponse> sendComment(Map<String, Object> map) {
        // body为json格式
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(map));
        // Gson serializes the whole map, so nested maps and lists become nested JSON. An entry
        // with a null value is left out unless the injected Gson was built to serialize nulls. The
        // body is the call's single payload.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).sendComment(body);
    }

    @Override
    public Observable<CallBackResponse> likeComment(Integer commentId, Integer userId) {
        // Routes the comment like to the service's likeChessComment endpoint. Both ids are boxed
        // and passed on unchanged, null included.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).likeChessComment(commentId, userId);
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getSwimFetterBeanList() {
        // The swim pair is the only one that uses the swim endpoints, and it passes the same key
        // for fetters and heroes.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getSwimFetterList("pc");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getSwimHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getSwimHeroList("pc");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterBeanList() {
        // This pair and every pair after it call the same two phone endpoints and differ only in
        // the key string. Adding a variant means adding a pair with a new key.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("mobile");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("mobile");

    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getVPhoneFetterBeanList(){
        // Each pair from here on passes one key to both of its calls, so a pair's fetter and hero
        // lists come from the same key.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("underlords");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getVPhoneHeroBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("underlords");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getRedTidesPhoneFetterBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("chichao");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getRedTidesPhoneHeroBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("chichao");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getLoLPhoneFetterBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("lol");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getLoLPhoneHeroBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("lol");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getRKPhoneFetterBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("rk");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getRKPhoneHeroBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("rk");
    }
    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getKGPhoneFetterBeanList(){
        // Every key string is passed verbatim, so a wrong key surfaces only in the server
        // response, not at compile time.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("kosw");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getKGPhoneHeroBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("kosw");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getZGPhoneFetterBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("cr");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getZGPhoneHeroBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("cr");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getBGPhoneFetterBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("bg");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getBGPhoneHeroBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("bg");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getBLPhoneFetterBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("bl");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getBLPhoneHeroBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("bl");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>>  getFKPhoneFetterBeanList(){
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("sitw");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getFKPhoneHeroBeanList(){
        // The last pair. Like all the others, it returns the service observable without a
        // scheduler, so threading is left to the subscriber.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("sitw");
    }
}
