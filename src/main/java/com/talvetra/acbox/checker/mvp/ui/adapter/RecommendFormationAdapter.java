/*
 * Binds each recommended formation to one card and opens the formation detail screen when the card
 * is tapped. The card shows the author's avatar, nickname and title icon, a relative time, the
 * formation name and a nested vertical list of heroes. onBindViewHolder reads the bean at the
 * given position and builds a FormationBean that carries only its squad id. The hero grid adapter
 * and the click listener share that FormationBean. The game type passed to the constructor decides
 * whether the hero list gets an adapter, and it is also the game_type sent to the detail screen.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.commonres.adapter.ImageWithLabelGridAdapter;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.User;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @Name: RecommendFormationAdapter
 * @Description: 推荐阵容适配器
 */

public class RecommendFormationAdapter extends RecyclerView.Adapter {

    /**
     * Fixed at construction. A value of 0 leaves the hero list without an adapter. Any other value
     * goes to the grid adapter and to the detail route.
     */
    private int mGameType;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Stored as passed in, not copied. It may be null, in which case getItemCount reports 0 items.
     */
    private List<RecommendFormationBean> recommendFormationBeanList;
    public RecommendFormationAdapter(Context context, List<RecommendFormationBean> recommendFormationBeanList, int gameType){
        mGameType = gameType;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.recommendFormationBeanList = recommendFormationBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type. The layout is inflated against the parent so it gets layout
        // params, but it is not attached, because RecyclerView attaches item views itself.
        return new LabelViewHolder(mInflater.inflate(R.layout.item_recommendformation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards the cast. onCreateViewHolder only ever returns LabelViewHolder.
        if (holder instanceof LabelViewHolder) {
            LabelViewHolder holderLabel = (LabelViewHolder) holder;

            RecommendFormationBean recommendFormationBean = recommendFormationBeanList.get(position);

            // A new bean is built on every bind with only the squad id set, so the detail screen
            // receives just that id. It is final so the click listener below can capture it.
            final FormationBean formationBean = new FormationBean();
            formationBean.setSquadId(recommendFormationBean.getSquadId());

            // A null user is replaced by an empty User so the getters below are not called on
            // null. With no portrait, the avatar then falls back to the default drawable.
            User user = ObjectUtil.ifNull(recommendFormationBean.getUser(), new User());

            // The squad time string is parsed as a long for TimeUtil.getLongBefore. A null or
            // non-numeric value throws NumberFormatException and aborts the bind.
            holderLabel.tvTime.setText(TimeUtil.getLongBefore(Long.parseLong(recommendFormationBean.getSquadTime())));
            setTitleLabel(holderLabel, user);
            // Logs the whole bean through toString on every bind.
            LogUtils.warnInfo("RecommendFormationBean","RecommendFormationBean == "+recommendFormationBean.toString());
            /**
             * 作者头像
             */
            Glide.with(mContext).load(
                    user.getUserHeadPortrait()==null?
                            R.drawable.public_default_avatar:
                            user.getUserHeadPortrait()
            ).into(holderLabel.cliv);

            /**
             * 昵称
             */
            holderLabel.tvNick.setText(user.getNickname());

            /**
             * 阵容名
             */
            holderLabel.tvFormationName.setText(recommendFormationBean.getSquadName());

            /**
             * 英雄列表
             */
            ImageWithLabelGridAdapter adapter;
            // A new grid adapter is built on each bind, and only when the game type is nonzero.
            if (mGameType !=0){
                adapter = new ImageWithLabelGridAdapter(mContext, recommendFormationBean.getHeroListPlus(), formationBean, true, mGameType);
            }
            else {
                adapter = null;
            }
            // Passing null here clears any adapter left from an earlier binding of this recycled
            // holder, so a stale hero list does not stay on screen.
            holderLabel.rvList.setAdapter(adapter);

            // Each bind installs a fresh listener, which replaces the one from the holder's
            // previous position.
            holderLabel.llConnent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event is sent before navigation starts.
                    MobclickAgent.onEvent(mContext, "chess_detail_tap_recommend_routine");
                    // The route path must match the detail activity's registered route. The
                    // activity reads the extras "bean" and "game_type".
                    ARouter.getInstance().build("/formation/FormationDetailActivity")
                            .withParcelable("bean", formationBean)
                            .withInt("game_type",mGameType)
                            .navigation(mContext);
                }
            });
        }
    }

    /**
     * 作者头部和称号标签
     */
    private void setTitleLabel(@NonNull LabelViewHolder holderLabel, User user) {
        //显示标签
        List<TitleList> titleList = user.getTitleList();
        // This method hides the author icon on every bind and has no branch that shows it.
        holderLabel.ivAuthorLabel.setVisibility(View.GONE);//默认不显示作者标签
        // Recycled holders may still have the icon hidden from an earlier item, so it is made
        // visible again before an icon is chosen.
        if (titleList != null && titleList.size() > 0) {
            holderLabel.ivTitleLabel.setVisibility(View.VISIBLE);
            // Only the first title decides the icon. An ornament id other than 1, 2 or 3 hides the
            // icon.
            if (titleList.get(0).getOrnamentId() == 1) {//七匣子I形
                holderLabel.ivTitleLabel.setBackgroundResource(R.drawable.qixiazi_mini);
            } else if (titleList.get(0).getOrnamentId() == 2) {//七匣子凤形
                holderLabel.ivTitleLabel.setBackgroundResource(R.drawable.qifengzi_mini);
            } else if (titleList.get(0).getOrnamentId() == 3) {//守护者
                holderLabel.ivTitleLabel.setBackgroundResource(R.drawable.shouhuzhe_mini);
            } else {
                holderLabel.ivTitleLabel.setVisibility(View.GONE);
            }
        } else {
            // A null or empty title list hides the icon.
            holderLabel.ivTitleLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return recommendFormationBeanList==null?0:recommendFormationBeanList.size();
    }

    /**
     * Looks up the child views once per holder. It is an inner class, not static, so it can use
     * the adapter's mContext.
     */
    class LabelViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvList;
        CircleImageView cliv;
        TextView tvNick;
        TextView tvTime;
        LinearLayout llConnent;
        TextView tvFormationName;
        ImageView ivTitleLabel;
        ImageView ivAuthorLabel;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            rvList = (RecyclerView) itemView.findViewById(R.id.rv_formation);
            cliv = (CircleImageView) itemView.findViewById(R.id.cl_iv);
            tvNick = (TextView) itemView.findViewById(R.id.tv_nick);
            tvTime = (TextView) itemView.findViewById(R.id.tv_date);
            llConnent = (LinearLayout) itemView.findViewById(R.id.ll_connent);
            tvFormationName = (TextView) itemView.findViewById(R.id.tv_formation_name);
            ivTitleLabel = (ImageView) itemView.findViewById(R.id.iv_title_ico);
            ivAuthorLabel = (ImageView) itemView.findViewById(R.id.iv_author_ico);

            // Each holder needs its own LinearLayoutManager because a layout manager can be
            // attached to only one RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.setLayoutManager(layoutManager);

            // The date is made visible once at creation, and nothing in this adapter hides it.
            tvTime.setVisibility(View.VISIBLE);
        }
    }
}
