/*
 * Builds the dependency graph for MyProfileActivity from MyProfileModule plus AppComponent, with
 * @ActivityScope bindings shared inside one component instance.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.MyProfileModule;
import com.talvetra.acbox.person.mvp.contract.MyProfileContract;
import com.talvetra.acbox.person.mvp.ui.activity.MyProfileActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyProfileModule.class, dependencies = AppComponent.class)
public interface MyProfileComponent {
    void inject(MyProfileActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyProfileContract.View view);

        /**
         * AppComponent is a component dependency, so only objects it exposes through its own
         * methods can be used here.
         */
        Builder appComponent(AppComponent appComponent);

        MyProfileComponent build();
    }
}
