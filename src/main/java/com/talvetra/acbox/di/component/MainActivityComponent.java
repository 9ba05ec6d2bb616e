/*
 * Activity-scoped Dagger component that injects MainActivity, with shared dependencies from
 * AppComponent and the model binding from MainActivityModule.
 */
package com.talvetra.acbox.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.di.module.MainActivityModule;
import com.talvetra.acbox.mvp.contract.MainActivityContract;
import com.talvetra.acbox.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MainActivityModule.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the calling view as MainActivityContract.View; view() and appComponent() must both
         * be set before build().
         */
        @BindsInstance
        Builder view(MainActivityContract.View view);

        Builder appComponent(AppComponent appComponent);
        MainActivityComponent build();
    }
}
