/*
 * Dagger component for DynamicFragment under FragmentScope, combining DynamicFragmentModule with
 * the bindings AppComponent exposes through its provision methods.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.dynamic.di.module.DynamicFragmentModule;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DynamicFragmentModule.class, dependencies = AppComponent.class)
public interface DynamicFragmentComponent {
    void inject(DynamicFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Set this and appComponent, then call build before inject, because build fails when
         * either value is missing.
         */
        @BindsInstance
        Builder view(DynamicFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        DynamicFragmentComponent build();
    }
}
