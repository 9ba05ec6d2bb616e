/*
 * Fragment-scoped injector for FormationFragment. FormationModule bindings are resolved against
 * AppComponent and the FormationContract.View handed to the builder, so module providers can ask
 * for that view.
 */
package com.talvetra.acbox.formation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.formation.di.module.FormationModule;
import com.talvetra.acbox.formation.mvp.contract.FormationContract;
import com.talvetra.acbox.formation.mvp.ui.fragment.FormationFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：阵容页面组件类</p>
 */
@FragmentScope
@Component(modules = FormationModule.class, dependencies = AppComponent.class)
public interface FormationComponent {

    /**
     * Fills the given fragment's injected fields from this component's graph.
     */
    void inject(FormationFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FormationContract.View view);

        Builder appComponent(AppComponent appComponent);

        FormationComponent build();
    }
}
