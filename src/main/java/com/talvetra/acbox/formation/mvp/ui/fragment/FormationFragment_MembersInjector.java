/*
 * Static setters that write the fragment's package-private layout manager and adapter fields.
 */
package com.talvetra.acbox.formation.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

/**
 * Sets the fragment's injected layout manager and adapter; DaggerFormationComponent calls these setters.
 */
public final class FormationFragment_MembersInjector {
  /**
   * Private so the class is never instantiated; only its static methods are used.
   */
  private FormationFragment_MembersInjector() {
  }

  public static void injectMLayoutManager(FormationFragment instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(FormationFragment instance, FormationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
