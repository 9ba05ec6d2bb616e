/*
 * Dagger component for MyDynamicFragment with FragmentScope, mixing MyDynamicModule's bindings
 * with those AppComponent exposes through its provision methods.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.dynamic.di.module.MyDynamicModule;
import com.talvetra.acbox.dynamic.mvp.contract.MyDynamicContract;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.MyDynamicFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyDynamicModule.class, dependencies = AppComponent.class)
public interface MyDynamicComponent {
    void inject(MyDynamicFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view set here satisfies MyDynamicContract.View; build needs it and appComponent set
         * beforehand, or it throws.
         */
        @BindsInstance
        Builder view(MyDynamicContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyDynamicComponent build();
    }
}
