/*
 * Binds a ranked list of ExpertRankBean entries into RecyclerView rows showing the rank number,
 * avatar, nickname, first title, signature, and either a fan count or a calorie count chosen by
 * mIsKCAL. A tap on the avatar opens that user's home page. A tap on follow first passes through
 * checkLogin, then reports the current attention state, the user and the row's adapter position to
 * OnItemClickListener; the adapter changes nothing itself on that tap. The owner applies the
 * result through refreshItemFollowState, which stores the new state, adjusts the fan count and
 * rebinds that one row. The first three positions get coloured avatar borders, rank drawables and
 * badge images.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.ExpertRankBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.User;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.FollowUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TVDrawableUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.formation.R;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * @ClassName: ExpertRankAdapter
 */

public class ExpertRankAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so addList appends into the same list object the caller
     * passed in; refreshData swaps the reference instead.
     */
    private List<ExpertRankBean> dataList;
    private LayoutInflater mInflater;
    Context mContext;
    private OnItemClickListener mListener;
    /**
     * When true, the number column shows getCaloryNum and the calorie icon replaces the tvRank
     * label; otherwise the fan count is shown.
     */
    private boolean mIsKCAL;//是否是卡路里排行榜，控制一些列之间的变化
    private UserInfoManageUtil mUserInfoManageUtil;

    /**
     * i is the new attention state: 0 counts as an unfollow and lowers fans by one, and any other
     * value counts as a follow and raises it. For example, fans 10 with i = 1 becomes 11. It does
     * nothing when dataList is null.
     */
    public void refreshItemFollowState(int i, int pos) {
        if (dataList != null) {
            int fans = dataList.get(pos).getFans();
            dataList.get(pos).setAttentionState(i);
            if (i == 0) {
                // The prefix form matters here, because the already-changed value is what gets
                // stored; a postfix form would write back the old count.
                dataList.get(pos).setFans(--fans);
            } else {
                dataList.get(pos).setFans(++fans);
            }
            // Rebinds only this row, so the follow button and the fan number pick up the new
            // values.
            notifyItemChanged(pos);
        }
    }

    /**
     * i is the attention state before the tap, and adapterPosition is the value to hand back to
     * refreshItemFollowState.
     */
    public interface OnItemClickListener {
        void onFollowClick(int i, User niceUser, int adapterPosition);
    }

    /**
     * The context is used for inflation, image loading, navigation, colours and drawables. A null
     * listener makes follow taps do nothing once the login check passes.
     */
    public ExpertRankAdapter(Context mContext, List<ExpertRankBean> dataList, OnItemClickListener mListener, boolean mIsKCAL) {
        this.dataList = dataList;
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mListener = mListener;
        this.mIsKCAL = mIsKCAL;
        mUserInfoManageUtil = new UserInfoManageUtil(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new ExpertRankViewHolder(mInflater.inflate(R.layout.public_item_expertrank, parent, false));
    }

    /**
     * Returns true when nobody is logged in, after opening the login screen, so click handlers can
     * simply return on true.
     */
    private boolean checkLogin() {
        if (!mUserInfoManageUtil.isLogin()) {
            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ExpertRankViewHolder, so this branch handles every
        // row.
        if (holder instanceof ExpertRankViewHolder) {
            ExpertRankViewHolder expertHolder = (ExpertRankViewHolder) holder;
            final ExpertRankBean expertRankBean = dataList.get(position);
            // The rank comes from list order, not from the bean: index 0 shows "1" and index 4
            // shows "5".
            expertHolder.tvChessRank.setText(String.valueOf(position + 1));//设置排名
            User user = expertRankBean.getUser();
            FollowUtil.setFollowTextViewState(mContext, expertHolder.ivFollow, expertRankBean.getAttentionState());//设置是否已经关注
            // A null portrait URL goes through ObjectUtil.ifNull with an empty-string fallback,
            // and the default avatar drawable is the Glide error image.
            GlideArms.with(mContext)//设置头像
                    .load((String) ObjectUtil.ifNull(user.getUserHeadPortrait(), ""))
                    .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                    .into(expertHolder.ivChessHead);
            expertHolder.tvChessName.setText(user.getNickname());//设置名字

            List<TitleList> titleList = user.getTitleList();//设置昵称下的头衔
            // Hidden first because recycled holders may still show a previous row's title; only
            // the first entry of a non-empty list is displayed.
            expertHolder.llTitle.setVisibility(View.GONE);
            if (titleList != null && titleList.size() > 0) {
                GlideArms.with(mContext).load(titleList.get(0).getIco()).into(expertHolder.ivTitleIco);
                expertHolder.llTitle.setVisibility(View.VISIBLE);
                expertHolder.tvTitleName.setText(titleList.get(0).getName());
            }

            //个性签名
            expertHolder.tvRankInfo.setText(expertRankBean.getDetails());

            //设置粉丝数
            if (mIsKCAL) {
                expertHolder.tvFansnum.setText(String.valueOf(expertRankBean.getCaloryNum()));
            } else {
                expertHolder.tvFansnum.setText(String.valueOf(expertRankBean.getFans()));
            }
            // Listeners are set again on every bind, so each recycled row captures its own
            // expertRankBean rather than a stale one.
            expertHolder.ivChessHead.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // 达人榜点击头像事件
                    MobclickAgent.onEvent(mContext, "daren_list_tap_other");
                    ARouter.getInstance()
                            .build("/person/PersonHomeActivity")
                            .withLong("userId", expertRankBean.getUser().getUserId())//进入个人主页
                            .navigation(mContext);
                }
            });

            //点击关注或者取消关注
            expertHolder.ivFollow.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    if (checkLogin()) return;
                    if (mListener != null) {
                        // getAdapterPosition is read at tap time rather than the bound position,
                        // which may have shifted after inserts or removals.
                        mListener.onFollowClick(expertRankBean.getAttentionState(), expertRankBean.getUser(), holder.getAdapterPosition());
                    }
                }
            });

            if (mIsKCAL) {//如果是卡路里排行版就显示卡路里并将排名文字隐藏
                expertHolder.tvRank.setVisibility(View.GONE);
                expertHolder.ivCal.setVisibility(View.VISIBLE);
            } else {
                expertHolder.tvRank.setVisibility(View.VISIBLE);
                expertHolder.ivCal.setVisibility(View.GONE);
            }

            // Positions 0, 1 and 2 each get a 2dp border in their own colour, a rank drawable
            // under the number, and a visible ivRank badge.
            if (position == 0) {//设置第一名
                TVDrawableUtils.drawBottom(expertHolder.tvChessRank, R.drawable.public_chess_rank_drawable_first, mContext);
                expertHolder.ivChessHead.setBorderColor(ArmsUtils.getColor(mContext, R.color.public_color_first));
                expertHolder.ivChessHead.setBorderWidth(DisplayUtils.dip2px(mContext, 2));
                expertHolder.ivRank.setImageDrawable(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_one));
                expertHolder.ivRank.setVisibility(View.VISIBLE);
            } else if (position == 1) {//设置第二名
                TVDrawableUtils.drawBottom(expertHolder.tvChessRank, R.drawable.public_chess_rank_drawable_second, mContext);
                expertHolder.ivChessHead.setBorderColor(ArmsUtils.getColor(mContext, R.color.public_color_second));
                expertHolder.ivChessHead.setBorderWidth(DisplayUtils.dip2px(mContext, 2));
                expertHolder.ivRank.setVisibility(View.VISIBLE);
                expertHolder.ivRank.setImageDrawable(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_two));
            } else if (position == 2) {//设置第三名
                TVDrawableUtils.drawBottom(expertHolder.tvChessRank, R.drawable.public_chess_rank_drawable_third, mContext);
                expertHolder.ivChessHead.setBorderColor(ArmsUtils.getColor(mContext, R.color.public_color_third));
                expertHolder.ivChessHead.setBorderWidth(DisplayUtils.dip2px(mContext, 2));
                expertHolder.ivRank.setVisibility(View.VISIBLE);
                expertHolder.ivRank.setImageDrawable(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_three));
            } else {//设置其他名
                // Resets the styling a recycled top-three holder may carry: a plain drawable, a
                // hidden badge, and a border width of 0 so the leftover border colour does not
                // show.
                TVDrawableUtils.drawBottom(expertHolder.tvChessRank, R.drawable.tra_bg, mContext);
                expertHolder.ivRank.setVisibility(View.GONE);
                expertHolder.ivChessHead.setBorderWidth(DisplayUtils.dip2px(mContext, 0));
            }



        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    class ExpertRankViewHolder extends RecyclerView.ViewHolder {

        TextView tvChessRank, tvChessName, tvRank, tvTitleName, tvRankInfo, tvFansnum;
        CircleImageView ivChessHead;
        ImageView ivRank, ivCal, ivTitleIco, ivFollow;
        LinearLayout llTitle;

        public ExpertRankViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChessRank = itemView.findViewById(R.id.tv_chess_rank);
            ivChessHead = itemView.findViewById(R.id.cl_iv);
            ivRank = itemView.findViewById(R.id.iv_rank);
            ivCal = itemView.findViewById(R.id.iv_cal);

            tvChessName = itemView.findViewById(R.id.tv_nick);
            tvRank = itemView.findViewById(R.id.tv_rank);
            ivTitleIco = itemView.findViewById(R.id.iv_title_ico);
            tvTitleName = itemView.findViewById(R.id.tv_title_name);
            tvRankInfo = itemView.findViewById(R.id.tv_rank_info);

            tvFansnum = itemView.findViewById(R.id.tv_fansnum);
            ivFollow = itemView.findViewById(R.id.iv_follow);
            llTitle = itemView.findViewById(R.id.ll_title);//头衔布局
        }
    }

    /**
     * Replaces the whole list and rebinds every row; a null list leaves the view empty through
     * getItemCount.
     */
    public void refreshData(List<ExpertRankBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place and then rebinds all rows rather than only the inserted range.
     */
    public void addList(List<ExpertRankBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }
}
