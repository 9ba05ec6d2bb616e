/*
 * Dagger component that fills a WishSuccessActivity's @Inject fields from WishSuccessModule and
 * AppComponent, in activity scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.WishSuccessModule;
import com.talvetra.acbox.home.mvp.contract.WishSuccessContract;
import com.talvetra.acbox.home.mvp.ui.activity.WishSuccessActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WishSuccessModule.class)
public interface WishSuccessComponent {
    void inject(WishSuccessActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view injectable as WishSuccessContract.View; build() throws unless both this
         * and appComponent were called.
         */
        @BindsInstance
        Builder view(WishSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        WishSuccessComponent build();
    }
}
