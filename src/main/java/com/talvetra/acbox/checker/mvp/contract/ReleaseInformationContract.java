/*
 * Declares a release exchange. The model posts a parameter map, and the view, which also exposes
 * its Activity, is told the int id of the released report.
 */
package com.talvetra.acbox.checker.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ReleaseInformationContract {

    interface View extends IView {
        Activity getActivity();

        void releasTeamSuccess(int reportId);
    }

    interface Model extends IModel {
        Observable<CallBackResponse> releaseTeam(Map<String, Object> params);
    }
}
