/*
 * Shows a list of hero icons, each drawn by HeroUtils.disPlayHeroRes from a HeroPositionBean's
 * hero id and the game type. Each icon gets an ImageGridAdapter$1 listener holding its position.
 * The flags mIsChessDetail and mIsReleaseFormation, fixed at construction, choose the item layout
 * and what a click does. The package-private fields exist so that listener can read them.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.game.HeroUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {

    List<HeroPositionBean> dataList;
    Context mContext;
    private final LayoutInflater mInflater;
    boolean mIsChessDetail;
    int mGameType;
    FormationBean mFormationBean;
    /**
     * Left false by the five-argument constructor, so only the six-argument form enables the
     * item-click callback path.
     */
    boolean mIsReleaseFormation;

    public interface OnItemClickListener{
        void onItemClick();
    }
    /**
     * Used only when mIsReleaseFormation is set. It may stay null, and the click is then ignored.
     */
    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public ImageGridAdapter(Context context, List<HeroPositionBean> dataList, FormationBean formationBean, boolean isChessDetail, int gameType) {
        mContext = context;
        mGameType = gameType;
        mIsChessDetail = isChessDetail;
        mFormationBean = formationBean;
        mInflater = LayoutInflater.from(mContext);
        // Copies the given list, so later changes to the caller's list don't affect the rows. A
        // null list throws here.
        this.dataList = new ArrayList<>(dataList);
    }

    public ImageGridAdapter(Context context, List<HeroPositionBean> dataList, FormationBean formationBean, boolean isChessDetail, int gameType, boolean isReleaseFormation) {
        mContext = context;
        mGameType = gameType;
        mIsChessDetail = isChessDetail;
        mFormationBean = formationBean;
        mIsReleaseFormation = isReleaseFormation;
        mInflater = LayoutInflater.from(mContext);
        this.dataList = new ArrayList<>(dataList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Chess-detail mode uses a different item layout. Both layouts must contain an ImageView
        // with id iv_hero.
        return new ViewHolder(mInflater.inflate(mIsChessDetail ? R.layout.public_item_hero_img26 : R.layout.public_item_hero_img, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The hero id is stored as a string and parsed here, so a non-numeric id throws
        // NumberFormatException during binding.
        HeroUtils.disPlayHeroRes(mContext, Integer.parseInt(dataList.get(i).getHeroId()), mGameType, viewHolder.ivHero);
        viewHolder.ivHero.setOnClickListener(new ImageGridAdapter$1(this, i));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class ViewHolder extends  RecyclerView.ViewHolder {

        private final ImageView ivHero;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
           ivHero = itemView.findViewById(R.id.iv_hero);
        }
    }
}
