/*
 * Supplies Dagger bindings for PersonHomeContract: an activity-scoped PersonHomeBean, a scoped
 * UserInfoManageUtil built from the contract's view, and PersonHomeModel as the Model
 * implementation.
 */
package com.talvetra.acbox.person.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.PersonHomeContract;
import com.talvetra.acbox.person.mvp.model.PersonHomeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PersonHomeModule {

    /**
     * Because it is scoped, all injections within one component share the same PersonHomeBean, so
     * changes made through one reference are seen by the others.
     */
    @ActivityScope
    @Provides
    static PersonHomeBean providerPersonHomeBean() {
        return new PersonHomeBean();
    }

    /**
     * Requires PersonHomeContract.View bound in the component; the helper wraps that view's
     * activity.
     */
    @ActivityScope
    @Provides
    static UserInfoManageUtil providerUserInfoManageUtil(PersonHomeContract.View view) {
        return new UserInfoManageUtil(view.getActivity());
    }

    @Binds
    abstract PersonHomeContract.Model bindPersonInfoDetailModel(PersonHomeModel model);
}
