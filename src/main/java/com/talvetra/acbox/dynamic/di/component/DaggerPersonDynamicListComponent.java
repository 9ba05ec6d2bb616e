/*
 * Assembles a PersonDynamicListActivity from an AppComponent and the activity's view. Both are
 * gathered and null-checked by Builder before the constructor calls initialize a single time.
 * initialize builds a chain of Providers: pass-through adapters that ask the AppComponent on every
 * get, and DoubleCheck wrappers around the model, list, adapter, layout manager and presenter so
 * each is made once per component instance. inject reads the presenter, adapter and layout manager
 * from that chain into the activity, so the list and adapter the presenter works with are the ones
 * the activity shows.
 */
package com.talvetra.acbox.dynamic.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.di.module.PersonDynamicListModule_ProvideLayoutManagerFactory;
import com.talvetra.acbox.dynamic.di.module.PersonDynamicListModule_ProvideListFactory;
import com.talvetra.acbox.dynamic.di.module.PersonDynamicListModule_ProvidePersonAdapterFactory;
import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;
import com.talvetra.acbox.dynamic.mvp.model.PersonDynamicListModel;
import com.talvetra.acbox.dynamic.mvp.model.PersonDynamicListModel_Factory;
import com.talvetra.acbox.dynamic.mvp.presenter.PersonDynamicListPresenter;
import com.talvetra.acbox.dynamic.mvp.presenter.PersonDynamicListPresenter_Factory;
import com.talvetra.acbox.dynamic.mvp.ui.activity.PersonDynamicListActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.PersonDynamicListActivity_MembersInjector;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds PersonDynamicListActivity's graph on AppComponent in the generated style: the model and the module's
 * scoped bindings are kept for this component, the view is bound as an instance.
 */
public final class DaggerPersonDynamicListComponent implements PersonDynamicListComponent {
  /**
   * Pass-through to AppComponent.repositoryManager(), consumed only by the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
  private com_jess_arms_di_component_AppComponent_gson gsonProvider;
  private com_jess_arms_di_component_AppComponent_application applicationProvider;
  /**
   * Memoizing provider for the model; its dependencies are not touched until the first get.
   */
  private Provider<PersonDynamicListModel> personDynamicListModelProvider;
  /**
   * Aliases personDynamicListModelProvider under the contract's Model type, so the presenter
   * shares the cached model rather than getting a second one.
   */
  private Provider<PersonDynamicListContract.Model> bindPersonDynamicListModelProvider;
  /**
   * Holds the view from Builder.view and returns that same object on each get.
   */
  private Provider<PersonDynamicListContract.View> viewProvider;
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;
  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;
  /**
   * One cached list, captured by both the adapter and the presenter factories, so both see the
   * same list instance.
   */
  private Provider<List<DynamicBean>> provideListProvider;
  /**
   * Memoized, so the presenter and the activity's mAdapter field end up with one adapter instance.
   */
  private Provider<DynamicAdapter> providePersonAdapterProvider;
  /**
   * Built from the view on first get and reused for any later inject on this component.
   */
  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;
  private Provider<PersonDynamicListPresenter> personDynamicListPresenterProvider;

  /**
   * Reachable only through Builder.build, after both inputs have been checked.
   */
  private DaggerPersonDynamicListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type, so callers cannot see the private Builder class.
   */
  public static PersonDynamicListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: every factory stores the provider fields it receives at creation time, so a
    // provider must be assigned before any line that passes it on.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The first get creates the model; later gets return the same instance, guarded against
    // concurrent first calls.
    this.personDynamicListModelProvider =
        DoubleCheck.provider(
            PersonDynamicListModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // A raw cast is needed because Provider<PersonDynamicListModel> is not a
    // Provider<PersonDynamicListContract.Model>; the object itself is unchanged.
    this.bindPersonDynamicListModelProvider = (Provider) personDynamicListModelProvider;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The list factory needs no inputs but must come before the adapter and presenter lines that
    // capture provideListProvider.
    this.provideListProvider = DoubleCheck.provider(PersonDynamicListModule_ProvideListFactory.create());
    // Requires viewProvider and provideListProvider to be assigned already; moving it up would
    // pass null for them.
    this.providePersonAdapterProvider = DoubleCheck.provider(PersonDynamicListModule_ProvidePersonAdapterFactory.create(viewProvider, provideListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(PersonDynamicListModule_ProvideLayoutManagerFactory.create(viewProvider));
    // Last, since it captures eight providers assigned above; the presenter is not created until
    // inject asks for it.
    this.personDynamicListPresenterProvider =
        DoubleCheck.provider(
            PersonDynamicListPresenter_Factory.create(
            bindPersonDynamicListModelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider,
            provideListProvider,
            providePersonAdapterProvider));
  }

  /**
   * Injecting another activity with the same component hands it the same cached presenter, adapter
   * and layout manager.
   */
  @Override
  public void inject(PersonDynamicListActivity activity) {
    injectPersonDynamicListActivity(activity);
  }

  /**
   * mPresenter is set through BaseActivity's members injector; mAdapter and mLayoutManager through
   * the activity's own. Cached providers keep repeated gets returning the first instance.
   */
  private PersonDynamicListActivity injectPersonDynamicListActivity(PersonDynamicListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personDynamicListPresenterProvider.get());
    PersonDynamicListActivity_MembersInjector.injectMAdapter(instance, providePersonAdapterProvider.get());
    PersonDynamicListActivity_MembersInjector.injectMLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build; each rejects null immediately.
   */
  private static final class Builder implements PersonDynamicListComponent.Builder {
    private AppComponent appComponent;

    private PersonDynamicListContract.View view;

    @Override
    public PersonDynamicListComponent build() {
      // With view set but appComponent missing, this throws
      // "com.jess.arms.di.component.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached when appComponent was set but view(...) never was; the message names
      // PersonDynamicListContract.View.
      if (view == null) {
        throw new IllegalStateException(
            PersonDynamicListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonDynamicListComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws a NullPointerException here, so build's checks only detect a setter
      // that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PersonDynamicListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Keeps only the AppComponent reference and asks it again on each get.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result is turned into a NullPointerException with this message instead of being
      // handed to a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Supplied to the presenter factory; no caching here, so each get calls
   * AppComponent.rxErrorHandler().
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
