/*
 * Component that injects ReportUserActivity, pairing ReportUserModule with AppComponent under
 * @ActivityScope.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.ReportUserModule;
import com.talvetra.acbox.person.mvp.contract.ReportUserContract;
import com.talvetra.acbox.person.mvp.ui.activity.ReportUserActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReportUserModule.class, dependencies = AppComponent.class)
public interface ReportUserComponent {
    void inject(ReportUserActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as ReportUserContract.View for any binding in this graph
         * that needs it.
         */
        @BindsInstance
        Builder view(ReportUserContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReportUserComponent build();
    }
}
