// Stand-in for the MVPArms framework: a model, released with its presenter.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
