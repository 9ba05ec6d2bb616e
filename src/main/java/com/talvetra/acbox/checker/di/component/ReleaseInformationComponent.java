/*
 * Builds and injects ReleaseInformationActivity's dependencies: the builder takes the view and
 * AppComponent, while ReleaseInformationModule maps the contract model to its implementation.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.ReleaseInformationModule;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInformationContract;
import com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReleaseInformationModule.class, dependencies = AppComponent.class)
public interface ReleaseInformationComponent {
    void inject(ReleaseInformationActivity releaseInformationActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReleaseInformationContract.View view);

        /**
         * AppComponent is a component dependency, not a subcomponent parent, so this graph sees
         * only its explicit provision methods; omitting it makes build() throw
         * IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ReleaseInformationComponent build();
    }
}
