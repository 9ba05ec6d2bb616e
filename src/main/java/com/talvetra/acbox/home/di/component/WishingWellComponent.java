/*
 * Dagger component that injects a WishingWellActivity using WishingWellModule and the dependencies
 * AppComponent exposes, in activity scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.WishingWellModule;
import com.talvetra.acbox.home.mvp.contract.WishingWellContract;
import com.talvetra.acbox.home.mvp.ui.activity.WishingWellActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WishingWellModule.class)
public interface WishingWellComponent {
    void inject(WishingWellActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view as WishingWellContract.View; call this and appComponent before build(),
         * which otherwise fails.
         */
        @BindsInstance
        Builder view(WishingWellContract.View view);

        Builder appComponent(AppComponent appComponent);

        WishingWellComponent build();
    }
}
