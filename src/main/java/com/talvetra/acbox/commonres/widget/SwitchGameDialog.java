/*
 * Dialog that shows a two-column grid of five game icons, using the selected drawable for the
 * current AppConfiguration.mGameType and the normal one for the rest. onCreate must run initData
 * before initView, because initView hands drawableList to the adapter. The adapter calls
 * onItemClick without a position, so the dialog rebuilds the icons and the current-game label from
 * the global type. It reflects a new choice only if mGameType was changed before that call, and
 * then dismisses itself.
 */
package com.talvetra.acbox.commonres.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.AppConfiguration;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.adapter.SwitchGameAdapter;
import com.talvetra.acbox.commonres.utils.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchGameDialog extends Dialog implements SwitchGameAdapter.OnItemClickListener {
    RecyclerView refreshRecyclerView;
    TextView tvCurrentgame;
    LinearLayout layout_2;
    /**
     * Index order differs from type codes: indices 0 to 4 hold codes 1, 2, 3, 5, 4.
     */
    List<Drawable> drawableList = new ArrayList<>();
    SwitchGameAdapter adapter;
    private Context mContext;

    public SwitchGameDialog(Context context) {
        super(context, R.style.public_gameselect_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_dialog_switch_game);
        setCanceledOnTouchOutside(false);
        //点击事件拦截，点击空白处不消失
        initData();
        initView();
    }

    private void initView() {
        refreshRecyclerView = findViewById(R.id.recycler);
        tvCurrentgame = findViewById(R.id.tv_currentgame);
        // The label is built from the static type, not from the stored preference.
        tvCurrentgame.setText(mContext.getString(R.string.public_current_game, GameUtils.getCurrentGameName(AppConfiguration.mGameType)));

        layout_2 = findViewById(R.id.layout);
        adapter = new SwitchGameAdapter(mContext, this);
        refreshRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        refreshRecyclerView.setAdapter(adapter);
        adapter.setData(drawableList);
        // A tap on this outer layout closes the dialog, since tapping outside the window is
        // disabled.
        layout_2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                SwitchGameDialog.this.dismiss();
            }
        });
    }

    private void initData() {
                    /*
             *drawlist:
             * 0:刀塔自走棋
             * 1:多多自走棋
             * 2:刀塔霸业
             * 3:赤潮自走棋
             * 4:云顶之弈
             */
        drawableList.clear();
        // The list is cleared first, so repeated calls from onItemClick keep exactly five entries.
        drawableList.add(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 1 ? R.drawable.me_duanyou_s : R.drawable.me_duanyou_n));
        drawableList.add(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 2 ? R.drawable.me_shouyou_s : R.drawable.me_shouyou_n));
        drawableList.add(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 3 ? R.drawable.me_daotabaye_s : R.drawable.me_daotabaye_n));
        // Code 5 sits at index 3 and code 4 at index 4, matching the order described above.
        drawableList.add(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 5 ? R.drawable.me_chichao_s : R.drawable.me_chichao_n));
        drawableList.add(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 4 ? R.drawable.me_lol_s : R.drawable.me_lol_n));
    }

    @Override
    public void onItemClick() {
        initData();
        // Passes the same list instance again after refilling it, so the adapter shows the new
        // highlight state.
        adapter.setData(drawableList);
        tvCurrentgame.setText(mContext.getString(R.string.public_current_game, GameUtils.getCurrentGameName(AppConfiguration.mGameType)));
        this.dismiss();
    }
}
