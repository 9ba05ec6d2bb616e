/*
 * Wires ChosseHeroActivity through Dagger: the builder supplies the view and AppComponent, and
 * ChosseHeroModule supplies the model implementation.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.ChosseHeroModule;
import com.talvetra.acbox.checker.mvp.contract.ChosseHeroContract;
import com.talvetra.acbox.checker.mvp.ui.activity.ChosseHeroActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChosseHeroModule.class, dependencies = AppComponent.class)
public interface ChosseHeroComponent {
    void inject(ChosseHeroActivity chosseHeroActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChosseHeroContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChosseHeroComponent build();
    }
}
