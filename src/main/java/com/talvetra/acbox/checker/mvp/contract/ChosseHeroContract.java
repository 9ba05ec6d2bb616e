/*
 * Declares empty view and model interfaces, so this screen adds nothing beyond the base MVP
 * contracts.
 */
package com.talvetra.acbox.checker.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ChosseHeroContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
