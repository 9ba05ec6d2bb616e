/*
 * Injects PersonReleaseActivity from an activity-scoped graph made of PersonReleaseModule plus the
 * objects AppComponent exposes.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PersonReleaseModule;
import com.talvetra.acbox.person.mvp.contract.PersonReleaseContract;
import com.talvetra.acbox.person.mvp.ui.activity.PersonReleaseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonReleaseModule.class, dependencies = AppComponent.class)
public interface PersonReleaseComponent {
    void inject(PersonReleaseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonReleaseContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns the finished component; a missing view or appComponent makes it throw
         * IllegalStateException instead of returning.
         */
        PersonReleaseComponent build();
    }
}
