// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): request(...) gives an Observable that emits
// one Boolean, true when every permission is granted. Permissions already granted
// (ContextCompat.checkSelfPermission) answer at once; the others are asked of the system through a
// headless fragment and answered from its onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                Context context = activity != null ? activity : fragment.getActivity();
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // With no permissions passed, this stub emits true; RxPermissions instead throws
                // IllegalArgumentException when asked for none.
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                requestFragment().request(missing.toArray(new String[0]), new PermissionRequestFragment.Callback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        emitter.onNext(allGranted);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private PermissionRequestFragment requestFragment() {
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        PermissionRequestFragment requestFragment = (PermissionRequestFragment) manager.findFragmentByTag(TAG);
        if (requestFragment == null) {
            requestFragment = new PermissionRequestFragment();
            manager.beginTransaction().add(requestFragment, TAG).commitNow();
        }
        return requestFragment;
    }
}
