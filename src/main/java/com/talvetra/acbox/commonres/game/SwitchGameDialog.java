/*
 * Dialog that lists game types in a two-column grid and shows the current game's name. Touches
 * outside the dialog do not cancel it. The list is built from AppConfiguration.mGameType, so the
 * matching type's cell uses its selected drawable and every other cell uses its normal one. The
 * dialog serves as the adapter's item listener: after a cell click has called
 * GameUtils.switchGameType, onItemClick rebuilds the list, refreshes the adapter and label, and
 * closes the dialog.
 */
package com.talvetra.acbox.commonres.game;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.SwitchBean;

import java.util.ArrayList;
import java.util.List;

public class SwitchGameDialog extends Dialog implements SwitchGameAdapter.OnItemClickListener {

    private Context mContext;
    RecyclerView refreshRecyclerView;
    TextView tvCurrentgame;
    LinearLayout layout_2;
    SwitchGameAdapter adapter;
    /**
     * Shared with the adapter by reference. initData clears and refills this same list.
     */
    List<SwitchBean> dataList = new ArrayList<>();

    public SwitchGameDialog(Context context) {
        super(context, R.style.public_gameselect_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.public_dialog_switch_game);
        this.setCanceledOnTouchOutside(false);
        // initData fills dataList before initView hands it to the adapter, so the first setData
        // already sees all eleven items.
        initData();
        initView();
    }

    private void initView() {
        refreshRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        tvCurrentgame = (TextView) findViewById(R.id.tv_currentgame);
        tvCurrentgame.setText(mContext.getString(R.string.public_current_game, GameUtils.getCurrentGameName(AppConfiguration.mGameType)));
        layout_2 = (LinearLayout) findViewById(R.id.layout);
        adapter = new SwitchGameAdapter(mContext, this);
        refreshRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        refreshRecyclerView.setAdapter(adapter);
        adapter.setData(dataList);
        // Clicks on the outer layout close the dialog through the click-filtered listener.
        layout_2.setOnClickListener(new SwitchGameDialog$1(this));
    }

    /**
     * Eleven entries in a fixed order, each pairing a drawable with its game type. The selected
     * variant is used only where the type equals AppConfiguration.mGameType. For example, with
     * mGameType 7 only the fourth entry uses its selected drawable. Clearing first keeps repeat
     * calls from duplicating items.
     */
    private void initData() {
        dataList.clear();
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 4 ? R.drawable.me_lol_s : R.drawable.me_lol_n), 4));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 2 ? R.drawable.me_shouyou_s : R.drawable.me_shouyou_n), 2));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 1 ? R.drawable.me_duanyou_s : R.drawable.me_duanyou_n), 1));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 7 ? R.drawable.me_wangzhe_s : R.drawable.me_wangzhe_n), 7));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 5 ? R.drawable.me_chichao_s : R.drawable.me_chichao_n), 5));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 9 ? R.drawable.me_jiuguan_s : R.drawable.me_jiuguan_n), 9));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 101 ? R.drawable.public_fk_s : R.drawable.public_fk_n), 101));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 100 ? R.drawable.public_buluo_selected : R.drawable.public_buluo_normal), 100));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 3 ? R.drawable.me_daotabaye_s : R.drawable.me_daotabaye_n), 3));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 6 ? R.drawable.me_300_s : R.drawable.me_300_n), 6));
        dataList.add(new SwitchBean(ArmsUtils.getDrawablebyResource(mContext, AppConfiguration.mGameType == 8 ? R.drawable.me_zhange_s : R.drawable.me_zhange_n), 8));
    }

    /**
     * Reads AppConfiguration.mGameType again, so the highlight and label reflect whatever value it
     * holds after the click's switch call.
     */
    @Override
    public void onItemClick() {
        initData();
        adapter.setData(dataList);
        tvCurrentgame.setText(mContext.getString(R.string.public_current_game, GameUtils.getCurrentGameName(AppConfiguration.mGameType)));
        dismiss();
    }
}
