/*
 * Dagger component that injects a VideoDetailActivity from VideoDetailModule and the bindings
 * AppComponent exports, in activity scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.VideoDetailModule;
import com.talvetra.acbox.home.mvp.contract.VideoDetailContract;
import com.talvetra.acbox.home.mvp.ui.activity.VideoDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoDetailModule.class)
public interface VideoDetailComponent {
    void inject(VideoDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as VideoDetailContract.View; this and appComponent must both be set
         * before build().
         */
        @BindsInstance
        Builder view(VideoDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoDetailComponent build();
    }
}
