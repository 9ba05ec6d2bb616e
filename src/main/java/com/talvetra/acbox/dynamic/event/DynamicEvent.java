/*
 * Holds one flag saying whether a dynamic post should be published, with a constructor, getter and
 * setter around it.
 */
package com.talvetra.acbox.dynamic.event;

public class DynamicEvent {
    /**
     * 是否发布动态
     */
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
