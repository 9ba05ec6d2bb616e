/*
 * Builds the object graph for DynamicFragment on top of an AppComponent, in the form Dagger
 * generates. The Builder collects the AppComponent and the view, and build() refuses to go on
 * until both are set. initialize() only links providers: wrappers that ask AppComponent on each
 * call, a fixed provider for the view, and DoubleCheck-cached providers for the model, list,
 * adapter, sort types, tab names and presenter. Objects are created only when inject() pulls the
 * presenter and the extra fields; after that, each cached object is reused for the life of this
 * component.
 */
package com.talvetra.acbox.dynamic.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.dynamic.di.module.DynamicFragmentModule_ProvideDynamicAdapterFactory;
import com.talvetra.acbox.dynamic.di.module.DynamicFragmentModule_ProvideListFactory;
import com.talvetra.acbox.dynamic.di.module.DynamicFragmentModule_ProvideSortTypeFactory;
import com.talvetra.acbox.dynamic.di.module.DynamicFragmentModule_ProvideTabNamesFactory;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;
import com.talvetra.acbox.dynamic.mvp.model.DynamicFragmentModel;
import com.talvetra.acbox.dynamic.mvp.model.DynamicFragmentModel_Factory;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicFragmentPresenter;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicFragmentPresenter_Factory;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicFragment;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DynamicFragment's graph on AppComponent in the generated style: the model and the module's
 * scoped bindings are kept for this component, the view is bound as an instance.
 */
public final class DaggerDynamicFragmentComponent implements DynamicFragmentComponent {
  /**
   * The AppComponent wrapper fields below forward get() to AppComponent on every call and keep
   * nothing themselves, so only the DoubleCheck-wrapped fields give one instance per component.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  private Provider<DynamicFragmentModel> dynamicFragmentModelProvider;
  /**
   * Holds the same cached provider as the field above, typed as the contract interface, so a
   * request for the contract Model gets the one model instance.
   */
  private Provider<DynamicFragmentContract.Model> bindDynamicFragmentModelProvider;
  private Provider<DynamicFragmentContract.View> viewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * A single cached list: both the adapter provider and the presenter provider receive this
   * provider, so they end up holding the same List object.
   */
  private Provider<List<DynamicBean>> provideListProvider;
  private Provider<DynamicAdapter> provideDynamicAdapterProvider;
  private Provider<List<TypeBean>> provideSortTypeProvider;
  private Provider<List<String>> provideTabNamesProvider;
  private Provider<DynamicFragmentPresenter> dynamicFragmentPresenterProvider;

  /**
   * Private, so the only way in is builder() then build(), which ensures that appComponent and
   * view are non-null before initialize() reads them.
   */
  private DaggerDynamicFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. Each component built from one has its own cached model,
   * list, adapter and presenter, and none of them is shared with another component.
   */
  public static DynamicFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast on the model binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assignment order matters because each factory keeps the provider references passed in at
    // this moment. A provider used as an argument must be assigned before it is used; for example,
    // if viewProvider or provideListProvider were assigned after the adapter factory, that factory
    // would hold null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck delays building the model until the first get() and then returns the same
    // instance, building it at most once even when called from several threads.
    this.dynamicFragmentModelProvider =
        DoubleCheck.provider(
            DynamicFragmentModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // A raw cast reuses the cached model provider under the contract type instead of wrapping the
    // factory again, so a second model is never made.
    this.bindDynamicFragmentModelProvider = (Provider) dynamicFragmentModelProvider;
    // The view passed to the Builder is returned as-is from every get(); the component does not
    // make another view.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(DynamicFragmentModule_ProvideListFactory.create());
    // The adapter gets the view and the cached list. Because the presenter receives the same list
    // provider, the adapter and the presenter hold one List object, and a change made through
    // either is seen by both.
    this.provideDynamicAdapterProvider = DoubleCheck.provider(DynamicFragmentModule_ProvideDynamicAdapterFactory.create(viewProvider, provideListProvider));
    // Sort types and tab names are built from the view alone and are not given to the presenter;
    // they reach the fragment only through member injection.
    this.provideSortTypeProvider = DoubleCheck.provider(DynamicFragmentModule_ProvideSortTypeFactory.create(viewProvider));
    this.provideTabNamesProvider = DoubleCheck.provider(DynamicFragmentModule_ProvideTabNamesFactory.create(viewProvider));
    // The factory arguments are positional, so their order must match the parameters of the
    // presenter factory's create method.
    this.dynamicFragmentPresenterProvider =
        DoubleCheck.provider(
            DynamicFragmentPresenter_Factory.create(
            bindDynamicFragmentModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideListProvider,
            provideDynamicAdapterProvider));
  }

  /**
   * Every call uses the same cached providers, so injecting twice hands out the same presenter,
   * sort list and tab names.
   */
  @Override
  public void inject(DynamicFragment fragment) {
    injectDynamicFragment(fragment);
  }

  private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
    // The presenter is fetched first. On the first call this builds the model, list and adapter as
    // the presenter factory asks for them. The sort list and tab names are built separately on
    // their own first get().
    BaseFragment_MembersInjector.injectMPresenter(instance, dynamicFragmentPresenterProvider.get());
    DynamicFragment_MembersInjector.injectSortList(instance, provideSortTypeProvider.get());
    DynamicFragment_MembersInjector.injectTabNames(instance, provideTabNamesProvider.get());
    // The error handler comes straight from AppComponent through the wrapper and is not cached in
    // this component.
    DynamicFragment_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Setters can be called in any order, and calling one again replaces the earlier value.
   */
  private static final class Builder implements DynamicFragmentComponent.Builder {
    private AppComponent appComponent;

    private DynamicFragmentContract.View view;

    @Override
    public DynamicFragmentComponent build() {
      // This only catches inputs that were never set, because the setters already reject null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            DynamicFragmentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicFragmentComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException, so the failure points at the caller
      // rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DynamicFragmentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor into a Provider so factories can take it. get() calls
   * AppComponent each time and throws a NullPointerException with the message below if the result
   * is null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for Gson; the model factory is the only user in this component.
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
   * Same forwarding pattern, for the Application; both the model and the presenter factories take
   * it.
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
   * Same forwarding pattern, for the error handler used by the presenter and by the fragment's own
   * field.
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
   * Same forwarding pattern, for the image loader, which only the presenter receives.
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
   * Same forwarding pattern, for the AppManager, which only the presenter receives.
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
