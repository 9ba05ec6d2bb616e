/*
 * Activity-scoped Dagger component for PersonFormationActivity. Its graph is PersonFormationModule
 * plus whatever AppComponent exposes, and the view is registered as an instance rather than
 * constructed.
 */
package com.talvetra.acbox.formation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.formation.di.module.PersonFormationModule;
import com.talvetra.acbox.formation.mvp.contract.PersonFormationContract;
import com.talvetra.acbox.formation.mvp.ui.activity.PersonFormationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：个人阵容组件类</p>
 */
@ActivityScope
@Component(modules = PersonFormationModule.class, dependencies = AppComponent.class)
public interface PersonFormationComponent {

    void inject(PersonFormationActivity activity);

    /**
     * Both view and appComponent must be called before build; the order between them does not
     * matter.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonFormationContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonFormationComponent build();
    }
}
