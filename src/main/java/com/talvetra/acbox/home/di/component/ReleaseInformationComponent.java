/*
 * Dagger component that injects a ReleaseInformationActivity using ReleaseInformationModule and
 * AppComponent, with activity-scoped bindings created once per built component.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.ReleaseInformationModule;
import com.talvetra.acbox.home.mvp.contract.ReleaseInformationContract;
import com.talvetra.acbox.home.mvp.ui.activity.ReleaseInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReleaseInformationModule.class)
public interface ReleaseInformationComponent {
    void inject(ReleaseInformationActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view as ReleaseInformationContract.View for injection; both setters must be
         * called before build(), which otherwise throws.
         */
        @BindsInstance
        Builder view(ReleaseInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReleaseInformationComponent build();
    }
}
