/*
 * Implements every ActivityLifecycleCallbacks hook with an empty body, so registering it changes
 * no activity's behaviour.
 */
package com.talvetra.acbox.checker.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The module's activity lifecycle hook, registered through GlobalConfiguration.injectActivityLifecycle.
 * The module needs nothing done at these points.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is null when the activity is created fresh rather than restored.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * outState is the Bundle the platform keeps for a later restore; nothing is written to it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
