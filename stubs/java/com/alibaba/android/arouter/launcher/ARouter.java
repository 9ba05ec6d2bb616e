// Stand-in for ARouter (com.alibaba.android.arouter): routes paths to the app's @Route classes using the
// path table /arouter/routes.properties (path=class) that the build writes from them. An Activity route
// is started with the postcard's extras, a Fragment route (support or platform) gives a new instance with
// the extras as arguments, an IProvider route gives its one instance (created and init once). inject()
// runs the committed <Target>$$ARouter$$Autowired syringe.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTES = "/arouter/routes.properties";
    private static volatile ARouter instance;

    private final Map<String, String> routes = new LinkedHashMap<>();
    private final Map<Class<?>, IProvider> providers = new HashMap<>();
    private final Map<Class<?>, ISyringe> syringes = new HashMap<>();
    private Context appContext;
    private Context providersContext;

    /**
     * This stub reads its routes from one properties resource on the first getInstance(), so
     * routing works even if init() was never called; the library's getInstance() throws until
     * ARouter.init() has run, and the library loads its routes from generated index classes
     * instead.
     */
    private ARouter() {
        Properties table = new Properties();
        InputStream in = ARouter.class.getResourceAsStream(ROUTES);
        if (in == null) {
            Log.e(TAG, "no route table " + ROUTES + " on the class path");
            return;
        }
        try {
            table.load(in);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + ROUTES, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        for (String path : table.stringPropertyNames()) {
            routes.put(path, table.getProperty(path).trim());
        }
    }

    public static ARouter getInstance() {
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) {
                    instance = new ARouter();
                }
            }
        }
        return instance;
    }

    public static void init(Application application) {
        getInstance().appContext = application;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Fills the target's @Autowired fields through its committed syringe class, if it has one. */
    public void inject(Object target) {
        Class<?> type = target.getClass();
        ISyringe syringe;
        synchronized (syringes) {
            syringe = syringes.get(type);
            if (syringe == null) {
                try {
                    syringe = (ISyringe) Class.forName(type.getName() + "$$ARouter$$Autowired", true,
                            type.getClassLoader()).newInstance();
                } catch (ClassNotFoundException e) {
                    Log.w(TAG, "no syringe for " + type.getName());
                    return;
                } catch (ReflectiveOperationException e) {
                    // The library's autowiring swallows any failure to create or run a syringe and
                    // skips that class afterwards; this stub skips only a missing syringe class,
                    // logging again on each call, and throws on other reflection failures.
                    throw new IllegalStateException("cannot create the syringe of " + type.getName(), e);
                }
                syringes.put(type, syringe);
            }
        }
        syringe.inject(target);
    }

    /** The provider whose route class implements the given interface, or null if none is routed. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        for (String className : routes.values()) {
            Class<?> type = load(className);
            if (type != null && service.isAssignableFrom(type) && IProvider.class.isAssignableFrom(type)) {
                return (T) provider(type, null);
            }
        }
        Log.w(TAG, "no route provides " + service.getName());
        return null;
    }

    /** Opens the postcard's target; requestCode >= 0 starts an Activity for a result. */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        String className = routes.get(postcard.getPath());
        Class<?> type = className == null ? null : load(className);
        if (type == null) {
            Log.w(TAG, "no route for path " + postcard.getPath());
            return null;
        }
        if (Activity.class.isAssignableFrom(type)) {
            startActivity(context != null ? context : context(), type, postcard, requestCode);
            return null;
        }
        if (IProvider.class.isAssignableFrom(type)) {
            return provider(type, context);
        }
        if (android.support.v4.app.Fragment.class.isAssignableFrom(type)) {
            android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) newInstance(type);
            fragment.setArguments(postcard.getExtras());
            return fragment;
        }
        if (android.app.Fragment.class.isAssignableFrom(type)) {
            android.app.Fragment fragment = (android.app.Fragment) newInstance(type);
            fragment.setArguments(postcard.getExtras());
            return fragment;
        }
        Log.w(TAG, "path " + postcard.getPath() + " names " + className + ", which is no activity, fragment or provider");
        return null;
    }

    private void startActivity(final Context context, Class<?> type, Postcard postcard, final int requestCode) {
        final Intent intent = new Intent(context, type);
        intent.putExtras(postcard.getExtras());
        intent.addFlags(postcard.getFlags());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            new Handler(Looper.getMainLooper()).post(start);
        }
    }

    /**
     * The library keeps each provider for the whole process, while this stub drops every cached
     * provider whenever the context it resolves changes.
     */
    private IProvider provider(Class<?> type, Context context) {
        synchronized (providers) {
            Context app = context != null && appContext == null ? context.getApplicationContext() : context();
            if (app != providersContext) {
                // providers belong to one application: a new one (a new test run) gets new providers
                providers.clear();
                providersContext = app;
            }
            IProvider provider = providers.get(type);
            if (provider == null) {
                provider = (IProvider) newInstance(type);
                providers.put(type, provider);
                provider.init(app);
            }
            return provider;
        }
    }

    /**
     * Without an init() call this stub falls back to the current application taken from the hidden
     * ActivityThread class; the library has no such fallback.
     */
    private Context context() {
        if (appContext != null) {
            return appContext;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter has no context: call ARouter.init(application)", e);
        }
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className, false, ARouter.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "routed class not found: " + className);
            return null;
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            return type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }
}
