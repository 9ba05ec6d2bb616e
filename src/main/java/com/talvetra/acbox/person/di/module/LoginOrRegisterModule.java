/*
 * Supplies the Dagger bindings for LoginOrRegisterContract: a scoped PersonFragment, a scoped
 * UserInfoManageUtil built from the contract's view, and the Model implementation
 * LoginOrRegisterModel.
 */
package com.talvetra.acbox.person.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.LoginOrRegisterContract;
import com.talvetra.acbox.person.mvp.model.LoginOrRegisterModel;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LoginOrRegisterModule {

    /**
     * ActivityScope makes one scoped component reuse a single PersonFragment for every injection
     * instead of calling newInstance each time.
     */
    @ActivityScope
    @Provides
    static PersonFragment providePersonFragment() {
        return PersonFragment.newInstance();
    }

    /**
     * The View binding must exist in the same component, because the helper is built around that
     * view's activity.
     */
    @ActivityScope
    @Provides
    static UserInfoManageUtil provideUserInfoMange(LoginOrRegisterContract.View view) {
        return new UserInfoManageUtil(view.getActivity());
    }

    @Binds
    abstract LoginOrRegisterContract.Model bindLoginOrRegisterModel(LoginOrRegisterModel model);
}
