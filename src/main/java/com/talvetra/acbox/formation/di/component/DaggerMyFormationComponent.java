/*
 * Wires the my-formation screen on an AppComponent and injects MyFormationFragment with a
 * presenter and an adapter. A Builder from builder() takes the AppComponent and the view, and
 * build() runs initialize. initialize sets up a memoized list and a memoized FormationAdapter
 * built from the view and that list. It passes the adapter provider to the presenter factory along
 * with the model and the AppComponent adapters. Everything module-provided, plus the model and
 * presenter, is memoized per component, so the fragment and the presenter use one adapter. Unlike
 * the formation list screen, no layout manager is provided.
 */
package com.talvetra.acbox.formation.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.formation.di.module.MyFormationModule_ProvideAdapterFactory;
import com.talvetra.acbox.formation.di.module.MyFormationModule_ProvideListFactory;
import com.talvetra.acbox.formation.mvp.contract.MyFormationContract;
import com.talvetra.acbox.formation.mvp.model.MyFormationModel;
import com.talvetra.acbox.formation.mvp.model.MyFormationModel_Factory;
import com.talvetra.acbox.formation.mvp.presenter.MyFormationPresenter;
import com.talvetra.acbox.formation.mvp.presenter.MyFormationPresenter_Factory;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;
import com.talvetra.acbox.formation.mvp.ui.fragment.MyFormationFragment;
import com.talvetra.acbox.formation.mvp.ui.fragment.MyFormationFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the my-formation graph on AppComponent: model, list, adapter and presenter are scoped to this
 * component, and the fragment gets the same adapter as the presenter.
 */
public final class DaggerMyFormationComponent implements MyFormationComponent {
  /**
   * Adapter over AppComponent.repositoryManager(). This and its sibling adapters store only the
   * AppComponent reference and do no caching.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The first get builds one MyFormationModel from the repository manager, Gson and Application
   * providers. Later gets return it.
   */
  private Provider<MyFormationModel> myFormationModelProvider;

  /**
   * The same memoized provider, typed as the contract's Model, so the presenter gets the single
   * MyFormationModel.
   */
  private Provider<MyFormationContract.Model> bindMyFormationModelProvider;

  /**
   * Gives back the builder's view on every get. Both the adapter and the presenter factories read
   * it.
   */
  private Provider<MyFormationContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * One list per component, made by the module with no inputs and consumed only by the adapter
   * factory.
   */
  private Provider<List<FormationBean>> provideListProvider;

  /**
   * One FormationAdapter per component. The presenter factory and the fragment injector read this
   * same provider.
   */
  private Provider<FormationAdapter> provideAdapterProvider;

  /**
   * Memoized, so one component serves one presenter to every injected fragment.
   */
  private Provider<MyFormationPresenter> myFormationPresenterProvider;

  /**
   * Only Builder.build calls this, after confirming that both inputs are set.
   */
  private DaggerMyFormationComponent(Builder builder) {
    initialize(builder);
  }

  public static MyFormationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures provider fields as they are now. The list must come before the adapter,
   * and the adapter and model before the presenter; swapping any pair would hand null to a
   * factory. Creation is deferred to the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.myFormationModelProvider =
        DoubleCheck.provider(
            MyFormationModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Raw cast under the unchecked suppression. It only retypes the provider and checks nothing at
    // runtime.
    this.bindMyFormationModelProvider = (Provider) myFormationModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The list factory takes no inputs, so the list is independent of the view and the
    // AppComponent.
    this.provideListProvider = DoubleCheck.provider(MyFormationModule_ProvideListFactory.create());
    // Builds the adapter from the view and the memoized list, binding one adapter to one list for
    // this component.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            MyFormationModule_ProvideAdapterFactory.create(viewProvider, provideListProvider));
    // The presenter also gets the adapter provider. Because that provider is memoized, the
    // presenter and the fragment work with the same adapter.
    this.myFormationPresenterProvider =
        DoubleCheck.provider(
            MyFormationPresenter_Factory.create(
                bindMyFormationModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideAdapterProvider));
  }

  @Override
  public void inject(MyFormationFragment fragment) {
    injectMyFormationFragment(fragment);
  }

  /**
   * Sets the presenter first, then the adapter. For example, after two inject calls on one
   * component, both fragments hold the same presenter and the same adapter.
   */
  private MyFormationFragment injectMyFormationFragment(MyFormationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, myFormationPresenterProvider.get());
    MyFormationFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  /**
   * Holds the AppComponent and the view until build. Null is refused at once, and calling a setter
   * again replaces the earlier value.
   */
  private static final class Builder implements MyFormationComponent.Builder {
    private AppComponent appComponent;

    private MyFormationContract.View view;

    @Override
    public MyFormationComponent build() {
      // A missing input stops the build with IllegalStateException naming the type, before any
      // provider exists.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            MyFormationContract.View.class.getCanonicalName() + " must be set");
      }
      // Every build returns a fresh component with its own list, adapter, model and presenter.
      return new DaggerMyFormationComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so build's null check can
      // trip only when a setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MyFormationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Forwards to one AppComponent accessor and calls it again on every get. Any reuse of the
   * returned object is AppComponent's.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent fails here with NullPointerException and the quoted message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson for the model factory.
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
   * Consumed only by the presenter factory.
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
   * Consumed only by the presenter factory.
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
   * Consumed only by the presenter factory, with the same null check as the other adapters.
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
