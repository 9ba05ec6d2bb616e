/*
 * MVP contract for title ornaments. The model reads a user's ornament info, applies an ornament by
 * id with a use flag, and posts an inspire status that returns an ads count. getPersonOrnamentInfo
 * returns its bean directly, not wrapped in CallBackResponse. The view gets one callback for each
 * result.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.mvp.model.entity.OrnamentResultBean;

import io.reactivex.Observable;

public interface PersonTitleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();

        void showAdsSuccess(AdsNumBean adsNum);
        void getPersonOrnamentInfoSuccess(OrnamentResultBean ornamentResult);
        void doPersonOrnamentSuccess();
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String inspiteStatus);
        Observable<OrnamentResultBean> getPersonOrnamentInfo(Long userId);
        Observable<CallBackResponse> doPersonOrnament(Long userId, int ornamentId, int use);
    }
}
