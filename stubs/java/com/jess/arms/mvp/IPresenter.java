// Stand-in for the MVPArms framework: a presenter, started when made and released with its screen.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
