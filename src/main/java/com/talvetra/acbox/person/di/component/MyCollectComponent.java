/*
 * Activity-scoped graph for MyCollectActivity, combining MyCollectModule with objects exported by
 * AppComponent.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.MyCollectModule;
import com.talvetra.acbox.person.mvp.contract.MyCollectContract;
import com.talvetra.acbox.person.mvp.ui.activity.MyCollectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCollectModule.class, dependencies = AppComponent.class)
public interface MyCollectComponent {
    void inject(MyCollectActivity activity);

    /**
     * Both setters are needed before build(); a Dagger builder fails with IllegalStateException
     * when a required input is missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyCollectContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyCollectComponent build();
    }
}
