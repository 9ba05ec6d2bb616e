/*
 * Injection graph for EquipmentActivity, fed by the view instance passed to the builder, the
 * EquipmentModule model binding and AppComponent's provision methods.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.EquipmentModule;
import com.talvetra.acbox.checker.mvp.contract.EquipmentContract;
import com.talvetra.acbox.checker.mvp.ui.activity.EquipmentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EquipmentModule.class, dependencies = AppComponent.class)
public interface EquipmentComponent {
    void inject(EquipmentActivity equipmentActivity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance rather than provided by a module, so it must be
         * supplied each time a component is built.
         */
        @BindsInstance
        Builder view(EquipmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        EquipmentComponent build();
    }
}
