/*
 * Activity-scoped Dagger component that injects TopicHomeActivity, with shared dependencies from
 * AppComponent and the model binding from TopicHomeModule.
 */
package com.talvetra.acbox.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.di.module.TopicHomeModule;
import com.talvetra.acbox.mvp.contract.TopicHomeContract;
import com.talvetra.acbox.mvp.ui.activity.TopicHomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = TopicHomeModule.class)
public interface TopicHomeComponent {
    void inject(TopicHomeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity as TopicHomeContract.View; view() and appComponent() must both be set
         * before build().
         */
        @BindsInstance
        Builder view(TopicHomeContract.View view);

        Builder appComponent(AppComponent appComponent);
        TopicHomeComponent build();
    }
}
