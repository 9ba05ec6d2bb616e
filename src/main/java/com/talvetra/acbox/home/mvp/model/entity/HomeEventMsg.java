/*
 * Carries a single boolean visibility flag, which is false until setVisibleToUser is called.
 */
package com.talvetra.acbox.home.mvp.model.entity;

public class HomeEventMsg {
    private boolean isVisibleToUser;

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }
}
