// Stand-in for the MVPArms framework: asks for permissions through RxPermissions and reports the
// answer to a callback.
package com.jess.arms.utils;

import java.util.Arrays;
import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, final String... permissions) {
        // Never calls the ask-never-again callback and reports all asked permissions on refusal;
        // MVPArms checks each and reports only refused ones.
        rxPermissions.request(permissions)
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else {
                            requestPermission.onRequestPermissionFailure(Arrays.asList(permissions));
                        }
                    }
                });
    }
}
