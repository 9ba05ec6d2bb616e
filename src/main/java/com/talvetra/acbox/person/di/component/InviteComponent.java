/*
 * Declares the activity-scoped graph for InviteActivity, which draws shared objects from
 * AppComponent and screen bindings from InviteModule; scoped bindings live as long as one built
 * component.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.InviteModule;
import com.talvetra.acbox.person.mvp.contract.InviteContract;
import com.talvetra.acbox.person.mvp.ui.activity.InviteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InviteModule.class, dependencies = AppComponent.class)
public interface InviteComponent {
    void inject(InviteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so bindings here can ask for InviteContract.View
         * directly.
         */
        @BindsInstance
        Builder view(InviteContract.View view);

        Builder appComponent(AppComponent appComponent);

        InviteComponent build();
    }
}
