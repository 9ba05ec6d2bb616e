/*
 * Declares the like call that MyFormationContract.Model and PersonFormationContract.Model both
 * inherit, so one implementation serves both.
 */
package com.talvetra.acbox.formation.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

public interface FormationBaseModel extends IModel{
    Observable<CallBackResponse> likeFormation(Integer formationId, int type);
}
