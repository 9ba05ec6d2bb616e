/*
 * Declares empty view and model interfaces that only inherit the base MVP contracts.
 */
package com.talvetra.acbox.checker.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ReleaseInfoContract {

    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
