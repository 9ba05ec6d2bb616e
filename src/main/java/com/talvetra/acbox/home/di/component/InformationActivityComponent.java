/*
 * Dagger component that injects an InformationActivity from InformationActivityModule and
 * AppComponent, keeping activity-scoped bindings single within each built instance.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.InformationActivityModule;
import com.talvetra.acbox.home.mvp.contract.InformationActivityContract;
import com.talvetra.acbox.home.mvp.ui.activity.InformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InformationActivityModule.class)
public interface InformationActivityComponent {
    void inject(InformationActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Bound as InformationActivityContract.View so injected classes can take it; both this and
         * appComponent are required before build().
         */
        @BindsInstance
        Builder view(InformationActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        InformationActivityComponent build();
    }
}
