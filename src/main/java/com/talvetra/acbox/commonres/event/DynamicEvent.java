/*
 * A single-flag event holder: the only constructor fixes isReleaseDynamic, and the setter can
 * change it afterwards.
 */
package com.talvetra.acbox.commonres.event;

public class DynamicEvent {

    private boolean isReleaseDynamic;

    public DynamicEvent(boolean isReleaseDynamic) {
        this.isReleaseDynamic = isReleaseDynamic;
    }

    public boolean isReleaseDynamic() {
        return isReleaseDynamic;
    }

    public void setReleaseDynamic(boolean releaseDynamic) {
        isReleaseDynamic = releaseDynamic;
    }
}
