/*
 * Shows a fixed 32-cell board for a formation. Each cell is a square one-eighth of the screen
 * width, and a cell holds a hero when some HeroPositionBean's location equals its position.
 * Binding a cell calls isShowChess, which also records that bean's hero id in mHeroId, and then
 * draws that hero for the game type. Empty cells clear their image, text and click. Clicks on
 * filled cells go through ChessClickListener, which finds the hero again with getSwimHero and
 * passes it to OnImageClickListener.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.game.DrawTextDragCircleImageView;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.formation.R;

import java.util.List;

/**
 * （对战搭配中）的英雄适配器
 */
public class ChessAdapter extends RecyclerView.Adapter<ChessAdapter.ViewHolder> {

    private Context mContext;
    private List<HeroPositionBean> dataList;
    /**
     * mGameType and mListener are package-private because ChessClickListener reads them. With a
     * game type of 0, no hero is drawn and clicks report nothing.
     */
    int mGameType;
    OnImageClickListener mListener;
    /**
     * Scratch value set by isShowChess and read right after it in onBindViewHolder, so those two
     * steps must stay in that order.
     */
    private int mHeroId;

    public ChessAdapter(Context context, List<HeroPositionBean> dataList, int gameType, OnImageClickListener listener) {
        this.mGameType = gameType;
        this.mContext = context;
        this.mListener = listener;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chess_with_checkerboard, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ViewGroup.LayoutParams lp = holder.cvChess.getLayoutParams();
        // Width and height are both one-eighth of the screen width; for example, 1080 px gives 135
        // px squares.
        lp.height = ArmsUtils.getScreenWidth(mContext) / 8;
        lp.width = ArmsUtils.getScreenWidth(mContext) / 8;
        holder.cvChess.setLayoutParams(lp);
        if (isShowChess(position)) {
            if (dataList != null) {
                LogUtils.warnInfo("mHeroId", "mHeroId == " + mHeroId);
                if (mGameType != 0) {
                    HeroUtils.disPlayHeroRes(mContext, mHeroId, mGameType, holder.cvChess);
                }
            }
            holder.cvChess.setOnClickListener(new ChessClickListener(this, position));
        } else {
            // Holders are recycled, so without this clearing a cell that once showed a hero would
            // keep its image, label and click.
            Glide.with(mContext).clear(holder.cvChess);
            holder.cvChess.setDrawText(null);
            holder.cvChess.setOnClickListener(null);
        }

    }

    private boolean isShowChess(int position) {
        if (dataList == null)
            return false;
        for (final HeroPositionBean bean : dataList) {
            // Locations and ids are stored as strings and parsed here, so a non-numeric value
            // throws NumberFormatException. If two beans share a location, the first one wins.
            if (Integer.parseInt(bean.getHeroLocation()) == position) {
                mHeroId = Integer.parseInt(bean.getHeroId());
                LogUtils.warnInfo("mHeroId", "position == " + position + " mHeroId == " + mHeroId);
                return true;
            }
        }
        return false;
    }

    final DotaHeroBean getSwimHero(int position) {
        for (final HeroPositionBean bean : dataList) {
            if (Integer.parseInt(bean.getHeroLocation()) == position) {
                return HeroUtils.getSwimHeroByHeroId(Integer.parseInt(bean.getHeroId()), mGameType);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Always 32 cells, however many heroes are placed.
        return 32;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        DrawTextDragCircleImageView cvChess;

        public ViewHolder(@NonNull View view) {
            super(view);
            cvChess = view.findViewById(R.id.cv_chess);
        }
    }

    public interface OnImageClickListener {
        void onHeroClick(DotaHeroBean bean);
    }
}
