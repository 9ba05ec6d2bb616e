/*
 * Defines both sides of one screen's MVP pair. The model offers four observable requests: fetter
 * and hero lists in two variants. The view receives a hero list and a separate success signal.
 */
package com.talvetra.acbox.checker.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;

import io.reactivex.Observable;

import java.util.List;

public interface CheckerFragmentContract {

    interface View extends IView {
        void notifyHeroList(List<DotaHeroBean> dotaHeroBeanList);

        void getDataSuccess();
    }

    interface Model extends IModel {
        Observable<CallBackResponse<DotaFetterBean>> getSwimFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getSwimHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroBeanList();
    }
}
