/*
 * Dagger component that wires ReleaseTeamActivity to its view, its ReleaseTeamModule model and the
 * objects exposed by AppComponent.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.ReleaseTeamModule;
import com.talvetra.acbox.checker.mvp.contract.ReleaseTeamContract;
import com.talvetra.acbox.checker.mvp.ui.activity.ReleaseTeamActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReleaseTeamModule.class, dependencies = AppComponent.class)
public interface ReleaseTeamComponent {
    void inject(ReleaseTeamActivity releaseTeamActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReleaseTeamContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReleaseTeamComponent build();
    }
}
