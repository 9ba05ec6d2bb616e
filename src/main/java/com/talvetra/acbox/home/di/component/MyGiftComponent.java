/*
 * Dagger component that injects a MyGiftActivity from MyGiftModule and AppComponent, in activity
 * scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.MyGiftModule;
import com.talvetra.acbox.home.mvp.contract.MyGiftContract;
import com.talvetra.acbox.home.mvp.ui.activity.MyGiftActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyGiftModule.class)
public interface MyGiftComponent {
    void inject(MyGiftActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as MyGiftContract.View; call this and appComponent before build(),
         * which otherwise fails.
         */
        @BindsInstance
        Builder view(MyGiftContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyGiftComponent build();
    }
}
