/*
 * Dagger component that injects ApplyExpertActivity. It takes app-wide bindings from AppComponent
 * and the activity's view as a bound instance, and scoped bindings from ApplyExpertModule exist
 * once per built component.
 */
package com.talvetra.acbox.formation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.formation.di.module.ApplyExpertModule;
import com.talvetra.acbox.formation.mvp.contract.ApplyExpertContract;
import com.talvetra.acbox.formation.mvp.ui.activity.ApplyExpertActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：专家申请组件类</p>
 */
@ActivityScope
@Component(modules = ApplyExpertModule.class, dependencies = AppComponent.class)
public interface ApplyExpertComponent {

    void inject(ApplyExpertActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here fails at call time, since the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(ApplyExpertContract.View view);

        Builder appComponent(AppComponent appComponent);

        ApplyExpertComponent build();
    }
}
