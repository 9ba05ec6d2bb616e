/*
 * MVP contract whose view and model declare no members beyond IView and IModel.
 */
package com.talvetra.acbox.person.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PersonReleaseContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {

    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {

    }
}
