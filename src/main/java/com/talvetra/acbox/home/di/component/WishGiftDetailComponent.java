/*
 * Dagger component that injects a WishGiftDetailActivity, combining WishGiftDetailModule with
 * AppComponent and sharing activity-scoped bindings within one built instance.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.WishGiftDetailModule;
import com.talvetra.acbox.home.mvp.contract.WishGiftDetailContract;
import com.talvetra.acbox.home.mvp.ui.activity.WishGiftDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WishGiftDetailModule.class)
public interface WishGiftDetailComponent {
    void inject(WishGiftDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Bound as WishGiftDetailContract.View so the module and presenter can take it; build()
         * fails if this or appComponent was skipped.
         */
        @BindsInstance
        Builder view(WishGiftDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        WishGiftDetailComponent build();
    }
}
