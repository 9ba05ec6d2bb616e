/*
 * Dagger component for ReleaseInfoActivity; build() combines the given view and AppComponent with
 * the ReleaseInfoModule model binding to produce an injector.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.ReleaseInfoModule;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInfoContract;
import com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReleaseInfoModule.class, dependencies = AppComponent.class)
public interface ReleaseInfoComponent {
    /**
     * Injects the activity's annotated fields; from the parent graph, only objects that
     * AppComponent exposes as provision methods are reachable.
     */
    void inject(ReleaseInfoActivity releaseInfoActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReleaseInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReleaseInfoComponent build();
    }
}
