/*
 * Wires the formation list screen on an AppComponent and injects FormationFragment with a
 * presenter, a layout manager and an adapter. builder() returns a Builder that needs the
 * AppComponent and the list view, and build() runs initialize. initialize chains the providers: a
 * memoized list and the view feed a memoized adapter. The presenter factory takes that same
 * adapter provider along with the model and the AppComponent adapters. Because the list, adapter,
 * layout manager, model and presenter are each memoized per component, the fragment's adapter
 * field and the presenter draw one adapter instance.
 */
package com.talvetra.acbox.formation.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.di.module.FormationModule_ProvideAdapterFactory;
import com.talvetra.acbox.formation.di.module.FormationModule_ProvideLayoutManagerFactory;
import com.talvetra.acbox.formation.di.module.FormationModule_ProvideListFactory;
import com.talvetra.acbox.formation.mvp.contract.FormationContract;
import com.talvetra.acbox.formation.mvp.model.FormationModel;
import com.talvetra.acbox.formation.mvp.model.FormationModel_Factory;
import com.talvetra.acbox.formation.mvp.presenter.FormationPresenter;
import com.talvetra.acbox.formation.mvp.presenter.FormationPresenter_Factory;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;
import com.talvetra.acbox.formation.mvp.ui.fragment.FormationFragment;
import com.talvetra.acbox.formation.mvp.ui.fragment.FormationFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the formation list graph on AppComponent: model, list, adapter, layout manager and presenter are
 * each made once per component (fragment scope), and the fragment gets the same adapter as the presenter.
 */
public final class DaggerFormationComponent implements FormationComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). It and the other AppComponent adapters hold
   * only the component reference and cache nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get builds one FormationModel from the repository manager, Gson and Application
   * providers. Every later get on this component returns it.
   */
  private Provider<FormationModel> formationModelProvider;

  /**
   * The same memoized provider, viewed as the contract's Model, so the presenter uses the one
   * FormationModel instance.
   */
  private Provider<FormationContract.Model> bindFormationModelProvider;

  /**
   * Hands back the builder's view unchanged on every get. The adapter, presenter and layout
   * manager factories all read it.
   */
  private Provider<FormationContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One list per component, created by the module with no inputs and passed only to the adapter
   * factory.
   */
  private Provider<List<FormationBean>> provideListProvider;

  /**
   * One adapter per component. Both the presenter factory and the fragment injector read this
   * provider, so they get the same object.
   */
  private Provider<FormationAdapter> provideAdapterProvider;

  private Provider<FormationPresenter> formationPresenterProvider;

  /**
   * Built from the view alone. Nothing else in this graph depends on it, and only the fragment
   * receives it.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerFormationComponent(Builder builder) {
    initialize(builder);
  }

  public static FormationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the field values at this moment. The list must
   * precede the adapter, the adapter must precede the presenter, and the view must precede all
   * three. Placing a consumer first would hand null to its factory. No object is built until a
   * first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.formationModelProvider =
        DoubleCheck.provider(
            FormationModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast under the unchecked suppression. It only retypes the memoized provider and checks
    // nothing at runtime.
    this.bindFormationModelProvider = (Provider) formationModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The list factory takes no providers, so the list does not depend on the view or the
    // AppComponent.
    this.provideListProvider = DoubleCheck.provider(FormationModule_ProvideListFactory.create());
    // The adapter combines the view with the memoized list, so one adapter is bound to one list
    // per component.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            FormationModule_ProvideAdapterFactory.create(viewProvider, provideListProvider));
    // Unlike the detail screen's presenter, this factory also receives the adapter provider. The
    // presenter therefore works with the adapter that the fragment shows.
    this.formationPresenterProvider =
        DoubleCheck.provider(
            FormationPresenter_Factory.create(
                bindFormationModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideAdapterProvider));
    // Memoized although only the fragment reads it, so repeated injections on one component reuse
    // one layout manager.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(FormationModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(FormationFragment fragment) {
    injectFormationFragment(fragment);
  }

  /**
   * Sets the presenter first, then the layout manager, then the adapter. The adapter is memoized,
   * so mAdapter is the same instance the presenter's factory received. For example, two inject
   * calls on one component give both fragments one presenter, one layout manager and one adapter.
   */
  private FormationFragment injectFormationFragment(FormationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, formationPresenterProvider.get());
    FormationFragment_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    FormationFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the AppComponent and the view until build. A null argument is refused immediately, and a
   * second call to a setter overwrites the first.
   */
  private static final class Builder implements FormationComponent.Builder {
    private AppComponent appComponent;

    private FormationContract.View view;

    @Override
    public FormationComponent build() {
      // A missing input stops the build with IllegalStateException naming its type, before any
      // provider is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            FormationContract.View.class.getCanonicalName() + " must be set");
      }
      // Every build makes a fresh component, with its own list, adapter, layout manager, model and
      // presenter.
      return new DaggerFormationComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException for null, so build's null check
      // catches only an unset value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FormationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Forwards to a single AppComponent accessor and repeats the call on every get. Any sharing of
   * the returned object depends on AppComponent.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws NullPointerException here with the quoted message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson source for the model factory.
   */
  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given only to the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given only to the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Given only to the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
