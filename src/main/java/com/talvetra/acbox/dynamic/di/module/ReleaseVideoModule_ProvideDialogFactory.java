/*
 * Supplies the ProgresDialog for the video release screen: get() calls provideInstance, which
 * takes the view from viewProvider and passes it through proxyProvideDialog to
 * ReleaseVideoModule.provideDialog, which builds the dialog on view.getActivity().
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseVideoModule_ProvideDialogFactory implements Factory<ProgresDialog> {
  private final Provider<ReleaseVideoContract.View> viewProvider;

  public ReleaseVideoModule_ProvideDialogFactory(Provider<ReleaseVideoContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProgresDialog get() {
    return provideInstance(viewProvider);
  }

  public static ProgresDialog provideInstance(Provider<ReleaseVideoContract.View> viewProvider) {
    // No instance is kept here; reuse of one dialog relies on the activity scope of the module
    // method.
    return proxyProvideDialog(viewProvider.get());
  }

  public static ReleaseVideoModule_ProvideDialogFactory create(
      Provider<ReleaseVideoContract.View> viewProvider) {
    return new ReleaseVideoModule_ProvideDialogFactory(viewProvider);
  }

  public static ProgresDialog proxyProvideDialog(ReleaseVideoContract.View view) {
    // A null dialog throws NullPointerException with this message.
    return Preconditions.checkNotNull(ReleaseVideoModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
