/*
 * Dagger component that injects a MyInformationFragment, combining MyInformationModule with
 * AppComponent's bindings and sharing fragment-scoped ones within one built instance.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.MyInformationModule;
import com.talvetra.acbox.home.mvp.contract.MyInformationContract;
import com.talvetra.acbox.home.mvp.ui.fragment.MyInformationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyInformationModule.class)
public interface MyInformationComponent {
    void inject(MyInformationFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Bound as MyInformationContract.View for the module and presenter; build() requires both
         * this and appComponent.
         */
        @BindsInstance
        Builder view(MyInformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyInformationComponent build();
    }
}
