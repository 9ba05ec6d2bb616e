/*
 * Activity-scoped dependency graph for PrizeTaskActivity, fed by PrizeTaskModule and by
 * AppComponent as a component dependency.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PrizeTaskModule;
import com.talvetra.acbox.person.mvp.contract.PrizeTaskContract;
import com.talvetra.acbox.person.mvp.ui.activity.PrizeTaskActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PrizeTaskModule.class, dependencies = AppComponent.class)
public interface PrizeTaskComponent {
    void inject(PrizeTaskActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets bindings in this graph receive the
         * PrizeTaskContract.View the caller passes.
         */
        @BindsInstance
        Builder view(PrizeTaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrizeTaskComponent build();
    }
}
