// Stand-in for the MVPArms framework: a screen (BaseActivity, BaseFragment) whose end a stream can
// be bound to; RxLifecycleUtils.bindToLifecycle completes streams when lifecycleEnd() emits.
package com.jess.arms.integration.lifecycle;

import io.reactivex.Observable;

public interface Lifecycleable {
    /** Emits once when what is shown now goes away (the activity, or the fragment's view). */
    Observable<?> lifecycleEnd();
}
