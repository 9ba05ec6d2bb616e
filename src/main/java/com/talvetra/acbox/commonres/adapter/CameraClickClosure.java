/*
 * Adapts the camera-cell click body to the aspect's closure form: run unpacks the listener, view
 * and join point that CameraClickListener stored, and calls its static click body.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CameraClickClosure extends AroundClosure {
    public CameraClickClosure(java.lang.Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        CameraClickListener.onClick_aroundBody0(
                (CameraClickListener)state[0],
                (View)state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
