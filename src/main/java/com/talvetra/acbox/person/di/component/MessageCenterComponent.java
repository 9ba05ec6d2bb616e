/*
 * Describes how MessageCenterActivity gets its dependencies: a builder takes the view and the
 * AppComponent, and inject() fills the activity from MessageCenterModule and AppComponent
 * bindings.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.MessageCenterModule;
import com.talvetra.acbox.person.mvp.contract.MessageCenterContract;
import com.talvetra.acbox.person.mvp.ui.activity.MessageCenterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageCenterModule.class, dependencies = AppComponent.class)
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets any binding in this graph take MessageCenterContract.View
         * as a parameter.
         */
        @BindsInstance
        Builder view(MessageCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageCenterComponent build();
    }
}
