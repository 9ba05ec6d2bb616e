/*
 * Shows a list of SwitchBean drawables as clickable cells in a RecyclerView. Each bound cell gets
 * a listener holding its position. A click passes getGameType's result to GameUtils.switchGameType
 * and then calls the OnItemClickListener given at construction. getGameType also sends an
 * analytics event keyed by the game type.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.SwitchBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SwitchGameAdapter extends RecyclerView.Adapter<SwitchGameAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is zero before setData. setData stores the caller's reference
     * rather than copying it, so the dialog's later clear-and-refill of that same list shows up on
     * the next refresh.
     */
    List<SwitchBean> drawableList = new ArrayList<>();
    /**
     * Package-private because the cell click listener reads these fields. mOnItemClickListener may
     * be null, which the listener checks before calling it.
     */
    final Context mContext;
    final OnItemClickListener mOnItemClickListener;
    private final LayoutInflater mInflater;

    public SwitchGameAdapter(Context mContext, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.mOnItemClickListener = onItemClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null list is accepted here, and getItemCount then reports zero.
     */
    public void setData(List<SwitchBean> drawableList) {
        this.drawableList = drawableList;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.public_switch_game_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.ivSwitchGame.setImageDrawable(drawableList.get(position).getDrawable());
        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // view carries its current position.
        holder.ivSwitchGame.setOnClickListener(new SwitchGameAdapter$1(this, position));

    }

    /**
     * Logs one analytics event for each known type and returns the type unchanged. For example, 4
     * logs my_change_lol. Unknown types log nothing but are still returned.
     */
    final int getGameType(int position) {
        int gametype = drawableList.get(position).getGameType();
        if (gametype == 4) {
            MobclickAgent.onEvent(mContext, "my_change_lol");
        } else if (gametype == 2) {
            MobclickAgent.onEvent(mContext, "my_change_mobile_chess");
        } else if (gametype == 1) {
            MobclickAgent.onEvent(mContext, "my_change_pc_chess");
        } else if (gametype == 7) {
            MobclickAgent.onEvent(mContext, "my_change_kg");
        } else if (gametype == 5) {
            MobclickAgent.onEvent(mContext, "my_change_chichao");
        } else if (gametype == 3) {
            MobclickAgent.onEvent(mContext, "my_change_underlords");
        } else if (gametype == 6) {
            MobclickAgent.onEvent(mContext, "my_change_rk");
        } else if (gametype == 8) {
            MobclickAgent.onEvent(mContext, "my_change_zg");
        } else if (gametype == 9) {
            MobclickAgent.onEvent(mContext, "my_change_bg");
        } else if (gametype == 100) {
            MobclickAgent.onEvent(mContext, "my_change_bl");
        } else if (gametype == 101) {
            MobclickAgent.onEvent(mContext, "my_change_fk");
        }
        return gametype;
    }

    @Override
    public int getItemCount() {
        return drawableList == null ? 0 : drawableList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivSwitchGame;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSwitchGame = (ImageView) itemView.findViewById(R.id.iv_switch_game);
        }
    }

    public interface OnItemClickListener {

        void onItemClick();
    }
}
