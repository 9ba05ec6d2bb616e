/*
 * Declares a prop list exchange. The model fetches all props of one type as a wrapped response,
 * and the view receives them as an ArrayList.
 */
package com.talvetra.acbox.checker.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PropBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface EquipmentContract {

    interface Model extends IModel {
        Observable<CallBackResponse<PropBean>> getAllProp(int type);
    }

    interface View extends IView {
        void getPropSuccess(ArrayList<PropBean> propList);

    }
}
