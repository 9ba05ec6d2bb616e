/*
 * Lists, in a vertical container, the fetters present among the heroes passed in, one FetterView
 * per fetter. There is no presenter or injection. initData wires back to finish and then builds
 * the views. When no hero list was passed, it returns early and leaves the container empty.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.FetterView;

import java.util.ArrayList;

/*
 * 描述: 羁绊详情页 - every fetter of the heroes on the board ("selected_herolist", sent by the
 * board's fetter list), each with all its levels.
 */
@Route(path = "/checker/FetterDetailActivity")
public class FetterDetailActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fetter_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        ArrayList<DotaHeroBean> heroes = getIntent().getParcelableArrayListExtra("selected_herolist");
        // Returns after the back click is wired, so the screen can still be closed when the extra
        // is absent.
        if (heroes == null) return;
        LinearLayout list = findViewById(R.id.ll_fetter_list);
        // FetterUtils computes the fetters from the given heroes. Each result is then swapped for
        // the entry with the same id in AppConfiguration.mSwimFetterBeanList, so the view shows
        // that shared entry.
        for (DotaFetterBean fetter : FetterUtils.getSwimFetterBeanListDislapyAllFetter(heroes)) {
            FetterView view = new FetterView(this);
            // The scan continues after a match, so with duplicate ids the last match wins. With no
            // match, the computed fetter is shown unchanged.
            for (DotaFetterBean all : AppConfiguration.mSwimFetterBeanList) if (all.getFetterId() == fetter.getFetterId()) fetter = all;
            view.setDisPlay(fetter, 1, this);
            list.addView(view);
        }
    }
}
