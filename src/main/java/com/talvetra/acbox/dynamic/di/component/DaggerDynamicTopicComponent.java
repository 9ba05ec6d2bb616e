/*
 * Builds the object graph for DynamicTopicActivity on top of an AppComponent. The Builder requires
 * an AppComponent and the view, and initialize() connects providers without creating any objects.
 * The model, list, adapter, sort types, tab names and presenter are each created once per
 * component by DoubleCheck. AppComponent values are fetched again on every get(). inject() fills
 * the activity's presenter, sort list, tab names and error handler in that order.
 */
package com.talvetra.acbox.dynamic.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.dynamic.di.module.DynamicTopicModule_ProvideDynamicAdapterFactory;
import com.talvetra.acbox.dynamic.di.module.DynamicTopicModule_ProvideListFactory;
import com.talvetra.acbox.dynamic.di.module.DynamicTopicModule_ProvideSortTypeFactory;
import com.talvetra.acbox.dynamic.di.module.DynamicTopicModule_ProvideTabNamesFactory;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;
import com.talvetra.acbox.dynamic.mvp.model.DynamicTopicModel;
import com.talvetra.acbox.dynamic.mvp.model.DynamicTopicModel_Factory;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicTopicPresenter;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicTopicPresenter_Factory;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicTopicActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicTopicActivity_MembersInjector;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DynamicTopicActivity's graph on AppComponent in the generated style: the model and the module's
 * scoped bindings are kept for this component, the view is bound as an instance.
 */
public final class DaggerDynamicTopicComponent implements DynamicTopicComponent {
  /**
   * Wrapper fields forward to AppComponent each time; only DoubleCheck-wrapped fields hold a
   * single instance per component.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  private Provider<DynamicTopicModel> dynamicTopicModelProvider;
  /**
   * The same cached provider as the model field, typed as the contract, so both resolve to one
   * model.
   */
  private Provider<DynamicTopicContract.Model> bindDynamicTopicModelProvider;
  private Provider<DynamicTopicContract.View> viewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * A cached list handed to both the adapter and the presenter, which therefore share one List
   * object.
   */
  private Provider<List<DynamicBean>> provideListProvider;
  private Provider<DynamicAdapter> provideDynamicAdapterProvider;
  /**
   * Sort types and tab names are cached here but not given to the presenter; only the activity
   * receives them.
   */
  private Provider<List<TypeBean>> provideSortTypeProvider;
  private Provider<List<String>> provideTabNamesProvider;
  private Provider<DynamicTopicPresenter> dynamicTopicPresenterProvider;

  /**
   * Private, so build() has already checked both inputs before initialize() runs.
   */
  private DaggerDynamicTopicComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A new Builder on each call; each resulting component keeps its own cached objects.
   */
  public static DynamicTopicComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast used for the model binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Factories keep the provider references given at creation, so each provider must be assigned
    // before any factory that takes it. Otherwise that factory would hold null. For example,
    // viewProvider and provideListProvider must be assigned before the adapter factory.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck delays creation to the first get() and then returns the same model, building it
    // at most once even across threads.
    this.dynamicTopicModelProvider =
        DoubleCheck.provider(
            DynamicTopicModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // A raw cast exposes the one cached model provider as the contract Model provider, so no
    // second model is built.
    this.bindDynamicTopicModelProvider = (Provider) dynamicTopicModelProvider;
    // Every get() returns the view reference given to the Builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(DynamicTopicModule_ProvideListFactory.create());
    // The adapter takes the view and the cached list, so the list it holds is the one the
    // presenter gets.
    this.provideDynamicAdapterProvider = DoubleCheck.provider(DynamicTopicModule_ProvideDynamicAdapterFactory.create(viewProvider, provideListProvider));
    // Built from the view only; it is cached after the first get() in inject().
    this.provideSortTypeProvider = DoubleCheck.provider(DynamicTopicModule_ProvideSortTypeFactory.create(viewProvider));
    this.provideTabNamesProvider = DoubleCheck.provider(DynamicTopicModule_ProvideTabNamesFactory.create(viewProvider));
    // The arguments are positional and follow this presenter factory's parameter order, with the
    // adapter before the list.
    this.dynamicTopicPresenterProvider =
        DoubleCheck.provider(
            DynamicTopicPresenter_Factory.create(
            bindDynamicTopicModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideDynamicAdapterProvider,
            provideListProvider));
  }

  /**
   * Repeated calls reuse the cached providers, so the same presenter, sort list and tab names are
   * handed out again.
   */
  @Override
  public void inject(DynamicTopicActivity activity) {
    injectDynamicTopicActivity(activity);
  }

  private DynamicTopicActivity injectDynamicTopicActivity(DynamicTopicActivity instance) {
    // The presenter goes first. Its first get() builds the model, list and adapter. The sort list
    // and tab names that follow are built separately, each on its own first get().
    BaseActivity_MembersInjector.injectMPresenter(instance, dynamicTopicPresenterProvider.get());
    DynamicTopicActivity_MembersInjector.injectSortList(instance, provideSortTypeProvider.get());
    DynamicTopicActivity_MembersInjector.injectTabNames(instance, provideTabNamesProvider.get());
    // The error handler is fetched from AppComponent at this point, not cached by the component.
    DynamicTopicActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Setters may be called in any order, and a later call replaces the earlier value.
   */
  private static final class Builder implements DynamicTopicComponent.Builder {
    private AppComponent appComponent;

    private DynamicTopicContract.View view;

    @Override
    public DynamicTopicComponent build() {
      // This only catches an input that was never set, because the setters reject null first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            DynamicTopicContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicTopicComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Throws a NullPointerException at once if given null, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(DynamicTopicContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor into a Provider. get() calls it every time and throws a
   * NullPointerException with the message below if the result is null.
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
   * Same forwarding pattern, for Gson; only the model factory uses it.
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
   * Same forwarding pattern, for the Application, given to the model and the presenter.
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
   * Same forwarding pattern, for the error handler, used by the presenter and the activity's own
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
   * Same forwarding pattern, for the image loader passed only to the presenter.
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
   * Same forwarding pattern, for the AppManager passed only to the presenter.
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
