/*
 * Declares empty view and model sides, so implementers carry only the IView and IModel members.
 */
package com.talvetra.acbox.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomePageFragmentContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * A lone semicolon in an interface body is a legal empty declaration and adds no member.
         */
        ;
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {

    }
}
