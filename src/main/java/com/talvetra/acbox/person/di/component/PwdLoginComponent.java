/*
 * Supplies PwdLoginActivity's injected members from PwdLoginModule and AppComponent, within
 * activity scope.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PwdLoginModule;
import com.talvetra.acbox.person.mvp.contract.PwdLoginContract;
import com.talvetra.acbox.person.mvp.ui.activity.PwdLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PwdLoginModule.class, dependencies = AppComponent.class)
public interface PwdLoginComponent {
    void inject(PwdLoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PwdLoginContract.View view);

        /**
         * Required, since the graph reads app-wide objects only through the methods AppComponent
         * exposes.
         */
        Builder appComponent(AppComponent appComponent);

        PwdLoginComponent build();
    }
}
