/*
 * Dagger graph that injects CheckerFragment, taking its view contract from the builder, its model
 * through CheckerFragmentModule and other objects only from what AppComponent exposes.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.checker.di.module.CheckerFragmentModule;
import com.talvetra.acbox.checker.mvp.contract.CheckerFragmentContract;
import com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CheckerFragmentModule.class, dependencies = AppComponent.class)
public interface CheckerFragmentComponent {
    void inject(CheckerFragment checkerFragment);

    @Component.Builder
    interface Builder {
        /**
         * Both view and appComponent must be set before build(), or the generated builder throws
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(CheckerFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckerFragmentComponent build();
    }
}
