/*
 * Declares how PrivateMessageActivity is injected: PrivateMessageModule gives screen bindings,
 * AppComponent gives app-wide ones, and activity-scoped objects last as long as the component.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PrivateMessageModule;
import com.talvetra.acbox.person.mvp.contract.PrivateMessageContract;
import com.talvetra.acbox.person.mvp.ui.activity.PrivateMessageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PrivateMessageModule.class, dependencies = AppComponent.class)
public interface PrivateMessageComponent {
    void inject(PrivateMessageActivity activity);

    /**
     * Each setter returns the builder, so view and appComponent chain before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PrivateMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrivateMessageComponent build();
    }
}
