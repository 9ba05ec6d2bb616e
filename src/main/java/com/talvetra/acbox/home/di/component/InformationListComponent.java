/*
 * Dagger component that fills an InformationListActivity's @Inject fields using
 * InformationListModule and the bindings AppComponent exports, in activity scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.InformationListModule;
import com.talvetra.acbox.home.mvp.contract.InformationListContract;
import com.talvetra.acbox.home.mvp.ui.activity.InformationListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InformationListModule.class)
public interface InformationListComponent {
    void inject(InformationListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view injectable as InformationListContract.View; build() throws unless this
         * and appComponent were both set.
         */
        @BindsInstance
        Builder view(InformationListContract.View view);

        Builder appComponent(AppComponent appComponent);

        InformationListComponent build();
    }
}
