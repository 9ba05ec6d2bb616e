/*
 * Declares empty View and Model contracts that only inherit IView and IModel, adding no methods of
 * their own.
 */
package com.talvetra.acbox.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 View 的用法
 *
 */
public interface DataContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
