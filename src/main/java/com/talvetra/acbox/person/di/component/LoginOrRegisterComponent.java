/*
 * Declares the component behind LoginOrRegisterActivity: LoginOrRegisterModule supplies screen
 * bindings, AppComponent supplies app-wide ones, and @ActivityScope bindings are made once per
 * built component.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.LoginOrRegisterModule;
import com.talvetra.acbox.person.mvp.contract.LoginOrRegisterContract;
import com.talvetra.acbox.person.mvp.ui.activity.LoginOrRegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginOrRegisterModule.class, dependencies = AppComponent.class)
public interface LoginOrRegisterComponent {
    void inject(LoginOrRegisterActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginOrRegisterContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginOrRegisterComponent build();
    }
}
