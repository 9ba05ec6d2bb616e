/*
 * Declares a rank list exchange keyed by a single type. The model returns wrapped equipment ranks,
 * and the view receives the list with page metadata, though the request itself takes no page
 * number.
 */
package com.talvetra.acbox.checker.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.EquipRankBean;

import io.reactivex.Observable;

import java.util.List;

public interface EquipRankContract {

    interface View extends IView {
        void getEquipRankListSuccess(List<EquipRankBean> equipRankList, CallBackResponse.Page page);
    }

    interface Model extends IModel {
        Observable<CallBackResponse<EquipRankBean>> getEquipRankList(int type);
    }
}
