/*
 * Declares the object graph for CollectFormationFragment. The builder takes its view and the
 * shared AppComponent, and inject fills the fragment using CollectFormationModule.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.person.di.module.CollectFormationModule;
import com.talvetra.acbox.person.mvp.contract.CollectFormationContract;
import com.talvetra.acbox.person.mvp.ui.fragment.CollectFormationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CollectFormationModule.class, dependencies = AppComponent.class)
public interface CollectFormationComponent {
    void inject(CollectFormationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view unchanged, so the presenter is handed this exact object.
         */
        @BindsInstance
        Builder view(CollectFormationContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectFormationComponent build();
    }
}
