/*
 * Wires FormationDetailActivity to FormationDetailModule within an activity scope, so any scoped
 * binding is shared within one built component and dropped with it. AppComponent supplies the
 * app-level dependencies.
 */
package com.talvetra.acbox.formation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.formation.di.module.FormationDetailModule;
import com.talvetra.acbox.formation.mvp.contract.FormationDetailContract;
import com.talvetra.acbox.formation.mvp.ui.activity.FormationDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：阵容详情组件类</p>
 */
@ActivityScope
@Component(modules = FormationDetailModule.class, dependencies = AppComponent.class)
public interface FormationDetailComponent {

    void inject(FormationDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FormationDetailContract.View view);

        /**
         * Required: build rejects a builder that never received the AppComponent.
         */
        Builder appComponent(AppComponent appComponent);

        FormationDetailComponent build();
    }
}
