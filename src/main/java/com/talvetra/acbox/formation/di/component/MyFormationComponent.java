/*
 * Assembles the injection graph for MyFormationFragment under fragment scope. It combines
 * MyFormationModule, the AppComponent it depends on, and the fragment's own view bound through the
 * builder.
 */
package com.talvetra.acbox.formation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.formation.di.module.MyFormationModule;
import com.talvetra.acbox.formation.mvp.contract.MyFormationContract;
import com.talvetra.acbox.formation.mvp.ui.fragment.MyFormationFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：我的阵容页面组件类</p>
 */
@FragmentScope
@Component(modules = MyFormationModule.class, dependencies = AppComponent.class)
public interface MyFormationComponent {

    void inject(MyFormationFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable by type MyFormationContract.View anywhere in this graph.
         */
        @BindsInstance
        Builder view(MyFormationContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyFormationComponent build();
    }
}
