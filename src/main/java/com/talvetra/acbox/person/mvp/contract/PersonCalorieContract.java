/*
 * MVP contract for a personal home summary. The model loads the home info for a user and posts an
 * inspire status, which answers with an ads count. The view gets one callback for each result, and
 * its members match PersonContract.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

public interface PersonCalorieContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();

        void getPersonHomeInfoSuccess(PersonHomeBean homeInfo);
        void showAdsSuccess(AdsNumBean adsNum);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<PersonHomeBean>> getPersonHomeInfo(Long userId);
        Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String inspiteStatus);
    }
}
