/*
 * Declares the graph for VerificationCodeActivity; DaggerVerificationCodeComponent implements it,
 * giving the activity one presenter and one UserInfoManageUtil per component.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.VerificationCodeModule;
import com.talvetra.acbox.person.mvp.contract.VerificationCodeContract;
import com.talvetra.acbox.person.mvp.ui.activity.VerificationCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VerificationCodeModule.class, dependencies = AppComponent.class)
public interface VerificationCodeComponent {
    void inject(VerificationCodeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VerificationCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        VerificationCodeComponent build();
    }
}
