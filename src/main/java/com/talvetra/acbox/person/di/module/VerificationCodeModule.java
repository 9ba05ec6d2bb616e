/*
 * Supplies Dagger bindings for VerificationCodeContract: a scoped UserInfoManageUtil built around
 * the view's activity, and VerificationCodeModel as the Model implementation.
 */
package com.talvetra.acbox.person.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.VerificationCodeContract;
import com.talvetra.acbox.person.mvp.model.VerificationCodeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class VerificationCodeModule {

    /**
     * ActivityScope means one scoped component reuses a single helper; the View binding must be
     * present in that component for this to resolve.
     */
    @ActivityScope
    @Provides
    static UserInfoManageUtil provideUserInfoManageUtil(VerificationCodeContract.View view) {
        return new UserInfoManageUtil(view.getActivity());
    }

    @Binds
    abstract VerificationCodeContract.Model bindVerificationCodeModel(VerificationCodeModel model);
}
