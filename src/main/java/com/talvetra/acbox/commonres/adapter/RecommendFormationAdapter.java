/*
 * Shows recommended formations, one card per RecommendFormationBean. Each card has the author's
 * avatar, nickname, first title icon, relative time, formation name and a nested vertical hero
 * list. A game type fixed at construction overrides each row's own type. Tapping a card's content
 * area opens its detail through DetailClickListener, which receives a FormationBean carrying only
 * the squad id, plus the resolved game type.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.User;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RecommendFormationAdapter extends RecyclerView.Adapter {

    /**
     * Package-private because DetailClickListener reads it for analytics and navigation.
     */
    Context mContext;
    private List<RecommendFormationBean> recommendFormationBeanList;
    private LayoutInflater mInflater;
    private int mGameType = -1;//-1标识RecommendFormationBean同时存在两个游戏的阵容
    public RecommendFormationAdapter(Context mContext, List<RecommendFormationBean> recommendFormationBeanList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.recommendFormationBeanList = recommendFormationBeanList;
    }

    /**
     * A gameType other than -1 overrides every row's own type; passing -1 behaves like the other
     * constructor.
     */
    public RecommendFormationAdapter(Context mContext, List<RecommendFormationBean> recommendFormationBeanList,int gameType) {
        mGameType = gameType;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.recommendFormationBeanList = recommendFormationBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so every row gets a LabelViewHolder.
        return new LabelViewHolder(mInflater.inflate(R.layout.public_item_recommendformation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LabelViewHolder) {
            LabelViewHolder labelHolder = (LabelViewHolder) holder;
            RecommendFormationBean rfb = recommendFormationBeanList.get(position);
            ImageWithLabelGridAdapter adapter = null;
            // Example: with mGameType -1 and a row of type 2 the result is 2; with mGameType 1 it
            // is 1 whatever the row says.
            int gameType = mGameType == -1 ? rfb.getGameType() : mGameType;
            // Only the squad id is filled, so the detail screen gets this minimal bean rather than
            // the row.
            FormationBean formationBean = new FormationBean();
            formationBean.setSquadId(rfb.getSquadId());
            // A missing user is replaced by an empty User, so the getters below need no null
            // checks.
            User user = ObjectUtil.ifNull(rfb.getUser(),new User());

            // getSquadTime must be a decimal long string; otherwise parseLong throws
            // NumberFormatException and binding fails.
            labelHolder.tvTime.setText(TimeUtil.getLongBefore(Long.parseLong(rfb.getSquadTime())));
            setTitleLabel(labelHolder,user);
            LogUtils.warnInfo("RecommendFormationBean","RecommendFormationBean == "+rfb.toString());
            // A null avatar URL loads the bundled default avatar instead.
            Glide.with(mContext).load(
                    user.getUserHeadPortrait() == null ?
                            R.drawable.public_default_avatar :
                            user.getUserHeadPortrait()).into(labelHolder.cliv);
            labelHolder.tvNick.setText(user.getNickname());
            labelHolder.tvFormationName.setText(rfb.getSquadName());
            // Game type 0 leaves adapter null, so setAdapter(null) clears any hero list left in a
            // recycled holder.
            if (gameType != 0) {
                adapter = new ImageWithLabelGridAdapter(mContext, rfb.getHeroListPlus(),formationBean ,true, gameType);
            }

            labelHolder.rvList.setAdapter(adapter);
            // A fresh listener on each bind replaces the one from the holder's previous row, so a
            // tap uses this row's bean.
            labelHolder.llConnent.setOnClickListener(new DetailClickListener(this, formationBean, gameType));
        }

    }

    /*
     * 设置称号
     * */
    private void setTitleLabel(@NonNull LabelViewHolder holder,User user){
        List<TitleList> titleList = user.getTitleList();
        // The author icon is always hidden here. Only the title icon can show.
        holder.ivAuthorLabel.setVisibility(View.GONE);

        // A null or empty title list hides the title icon; otherwise only the first title's icon
        // is loaded.
        if(titleList!=null&&titleList.size()>0){
            holder.ivTitleLabel.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(titleList.get(0).getIco()).into(holder.ivTitleLabel);
        }else{
            holder.ivTitleLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return recommendFormationBeanList == null ? 0 : recommendFormationBeanList.size();
    }

    /**
     * Inner, not static, so the constructor can use the adapter's mContext for the nested layout
     * manager.
     */
    class LabelViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvList;
        CircleImageView cliv;
        TextView tvNick;
        TextView tvTime;
        LinearLayout llConnent;
        TextView tvFormationName;
        ImageView ivTitleLabel;//称号图标
        ImageView ivAuthorLabel;//作者图标

        public LabelViewHolder(@NonNull View view) {
            super(view);
            rvList = view.findViewById(R.id.rv_formation);
            cliv = view.findViewById(R.id.cl_iv);
            tvNick = view.findViewById(R.id.tv_nick);
            tvTime = view.findViewById(R.id.tv_date);
            llConnent = view.findViewById(R.id.ll_connent);
            tvFormationName = view.findViewById(R.id.tv_formation_name);
            ivTitleLabel = view.findViewById(R.id.iv_title_ico);
            ivAuthorLabel = view.findViewById(R.id.iv_author_ico);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            rvList.setLayoutManager(layoutManager);
            tvTime.setVisibility(View.VISIBLE);
        }
    }

}
