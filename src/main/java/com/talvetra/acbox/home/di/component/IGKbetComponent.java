/*
 * Dagger component that fills an IGKbetActivity's @Inject fields from IGKbetModule and
 * AppComponent, in activity scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.IGKbetModule;
import com.talvetra.acbox.home.mvp.contract.IGKbetContract;
import com.talvetra.acbox.home.mvp.ui.activity.IGKbetActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IGKbetModule.class)
public interface IGKbetComponent {
    void inject(IGKbetActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view becomes injectable as IGKbetContract.View; build() fails if this or
         * appComponent is unset.
         */
        @BindsInstance
        Builder view(IGKbetContract.View view);

        Builder appComponent(AppComponent appComponent);

        IGKbetComponent build();
    }
}
