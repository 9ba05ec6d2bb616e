// Stand-in for the MVPArms framework: ties a request to the screen that asked for it; the stream
// completes when the activity (or the fragment's view) is destroyed.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof Lifecycleable)) {
            throw new IllegalArgumentException("view isn't Lifecycleable");
        }
        Lifecycleable lifecycleable = (Lifecycleable) view;
        return upstream -> upstream.takeUntil(lifecycleable.lifecycleEnd());
    }
}
