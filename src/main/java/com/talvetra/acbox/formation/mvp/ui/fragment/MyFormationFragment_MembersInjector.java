package com.talvetra.acbox.formation.mvp.ui.fragment;

import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

/**
 * Sets the fragment's injected adapter; DaggerMyFormationComponent calls this setter.
 */
public final class MyFormationFragment_MembersInjector {
  private MyFormationFragment_MembersInjector() {
  }

  public static void injectMAdapter(MyFormationFragment instance, FormationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
