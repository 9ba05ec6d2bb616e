/*
 * Fills one row of a formation list from a FormationBean and wires up its taps. setData drives
 * everything: it picks the author (the bean's user, or the signed-in user from mUtil when the bean
 * carries none), sets texts and icons, hides empty sections through setWeightShowOrHide, builds a
 * fresh horizontal hero strip and loads both avatars. Four areas of the row open the same detail
 * route with the bean, its position and the current game type. The like area checks login through
 * mUtil, then posts an event and updates the count and like styling locally through setBackGround,
 * so the row changes at once.
 */
package com.talvetra.acbox.formation.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.adapter.ImageWithLabelGridAdapter;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.event.EventLike;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.PersonTitleUtil;
import com.talvetra.acbox.commonres.utils.SpacesItemDecoration;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.formation.R;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 阵容item 的ViewHolder
 */
public class FormationItemHolder extends BaseHolder<FormationBean> {
    @BindView(R.id.cl_iv)
    CircleImageView mClIv;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.rv_formation)
    RecyclerView mRvFormation;
    @BindView(R.id.tv_intro)
    TextView mTvIntro;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_commentator)
    TextView mTvCommentator;
    @BindView(R.id.tv_comment_content)
    TextView mTvCommentContent;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.tv_formation_name)
    TextView tvTitleName;

    @BindView(R.id.ll_first_comment)
    RelativeLayout mLinearLayout;

    @BindView(R.id.iv_bottom_like)
    ImageView mIvBottomLike;
    @BindView(R.id.ll_item_like)
    LinearLayout mLlItemLike;

    @BindView(R.id.item_formation_view)
    View mItemView;
    @BindView(R.id.cv_ico)
    CircleImageView cvIco;
    @BindView(R.id.iv_title_ico)
    ImageView mIvTitleIco;// 称号
    @BindView(R.id.iv_week_hot_ico)
    ImageView weekHotIco;

    /**
     * Created in the constructor and reused across binds; it supplies the fallback author and the
     * login check for the like tap.
     */
    private UserInfoManageUtil mUtil;


    public FormationItemHolder(View itemView) {
        super(itemView);
        mUtil = new UserInfoManageUtil(itemView.getContext());
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another item, so
     * visibility states are reset before being set conditionally, as with the title badge below.
     */
    @Override
    public void setData(final FormationBean data, final int position) {
        setFire(data);
        setBackGround(data);
        setHeadIcoClick(data);
        UserBean user = data.getUser();
        if (user == null) {
            if (mUtil == null)
                mUtil = new UserInfoManageUtil(itemView.getContext());
            user = mUtil.getUserInfo();
        }
        weekHotIco.setVisibility(data.isWeekHot() ? View.VISIBLE : View.GONE);
        // Hidden first so that a badge left from a previously bound item does not stay when this
        // user has no titles; only the first title's ornament is shown.
        mIvTitleIco.setVisibility(View.GONE);
        List<TitleList> titleList = user.getTitleList();
        if (titleList != null && titleList.size() > 0) {
            PersonTitleUtil.setTitleLable(titleList.get(0).getOrnamentId(), mIvTitleIco);
            mIvTitleIco.setVisibility(View.VISIBLE);
        }
        tvTitleName.setText(data.getSquadName());
        mTvCommentator.setText(ObjectUtil.ifNull(data.getCommentName(), ""));
        mTvCommentContent.setText(ObjectUtil.ifNull(data.getCommentContent(), ""));
        mTvNick.setText(ObjectUtil.ifNull(user.getNickname(), ""));
        mTvComment.setText(String.valueOf(data.getSquadComment()));
        // The first-comment block, the intro text, the more link and the whole row all open the
        // same detail screen with identical extras; only the analytics event name differs for this
        // block.
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(itemView.getContext(), "social_tap_routine_list_reply_button");
                ARouter.getInstance().build("/formation/FormationDetailActivity")
                        .withParcelable("bean", data)
                        .withInt("position", position)
                        .withInt("game_type", AppConfiguration.mGameType)
                        .navigation(v.getContext());
            }
        });
        setWeightShowOrHide(data);
        mTvIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(itemView.getContext(), "social_tap_routine_list_reply_content");
                ARouter.getInstance().build("/formation/FormationDetailActivity")
                        .withParcelable("bean", data)
                        .withInt("position", position)
                        .withInt("game_type", AppConfiguration.mGameType)
                        .navigation(v.getContext());
            }
        });
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(itemView.getContext(), "social_tap_routine_list_reply_content");
                ARouter.getInstance().build("/formation/FormationDetailActivity")
                        .withParcelable("bean", data)
                        .withInt("position", position)
                        .withInt("game_type", AppConfiguration.mGameType)
                        .navigation(v.getContext());
            }
        });
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(itemView.getContext(), "social_tap_routine_list_reply_content");
                ARouter.getInstance().build("/formation/FormationDetailActivity")
                        .withParcelable("bean", data)
                        .withInt("position", position)
                        .withInt("game_type", AppConfiguration.mGameType)
                        .navigation(v.getContext());
            }
        });

        mTvCommentContent.setText(ObjectUtil.ifNull(data.getCommentContent(), ""));
        mTvLike.setText(String.valueOf(data.getSquadSupport()));
        mTvTime.setText(TimeUtil.getLongBefore(data.getSquadTime()));
        // A new layout manager and adapter are set on each bind, so the hero strip always reflects
        // this item's hero list, position and game type.
        mRvFormation.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        ImageWithLabelGridAdapter adapter = new ImageWithLabelGridAdapter(itemView.getContext(), data.getHeroListPlus(), data, position, false, AppConfiguration.mGameType);
        mRvFormation.setAdapter(adapter);
        // Decorations survive across binds of a recycled holder, so adding one only when none
        // exists keeps the 5-unit spacing from stacking up on every reuse.
        if (mRvFormation.getItemDecorationCount() == 0) {
            mRvFormation.addItemDecoration(new SpacesItemDecoration(5));
        }
        mRvFormation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.warnInfo(TAG, "mRvFormation setOnClickListener");
            }
        });
        // The top avatar shows the author (possibly the fallback user), while cvIco shows the
        // first commenter's portrait.
        setHeadIco(mClIv, user.getUserHeadPortrait());
        setHeadIco(cvIco, data.getCommentPortrait());
        mLlItemLike.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to the login screen, and the like is not counted.
                if (!mUtil.isLogin()) {
                    Utils.navigation(itemView.getContext(), "/person/LoginOrRegisterActivity");
                    return;
                }
                // An empty support id means the item is not yet liked; a non-empty one only
                // produces the already-liked toast.
                if (TextUtils.isEmpty(data.getSquadSupportId())) {
                    MobclickAgent.onEvent(itemView.getContext(), "social_tap_routine_list_like_button");
                    EventLike bean = new EventLike();
                    bean.setMessage(data);
                    bean.setPosition(position);
                    EventBusManager.getInstance().post(new MessageEvent("event_like_formation_position", bean));//发送包含position的消息

                    // The change is written into the bean itself, so a rebind of this row keeps
                    // it. For example, a count of 12 becomes 13 and the id becomes "1", after
                    // which setBackGround shows the liked icon and color and further taps reach
                    // the toast branch.
                    data.setSquadSupport(data.getSquadSupport() + 1);
                    mTvLike.setText(String.valueOf(data.getSquadSupport()));
                    data.setSquadSupportId("1");
                    setBackGround(data);
                } else {
                    ArmsUtils.makeText(itemView.getContext(), ArmsUtils.getString(itemView.getContext(), R.string.public_liked));
                }
            }
        });
    }

    /**
     * Null urls become an empty string for Glide; if loading fails, the default avatar drawable is
     * shown instead.
     */
    private void setHeadIco(ImageView imageView, String url) {
        GlideArms.with(itemView)
                .load((String) ObjectUtil.ifNull(url, ""))
                .error(ArmsUtils.getDrawablebyResource(itemView.getContext(), R.drawable.public_default_avatar))
                .into(imageView);
    }

    /**
     * Only a positive isHot value puts the fire drawable at the title's left; zero or a negative
     * value clears the left drawable, which also removes one left by a previous item.
     */
    private void setFire(FormationBean data) {
        Drawable drawable = ArmsUtils.getDrawablebyResource(itemView.getContext(), R.drawable.fire_icon);
        tvTitleName.setCompoundDrawablesWithIntrinsicBounds(data.getIsHot() <= 0 ? null : drawable, null, null, null);
    }

    /**
     * The tap only navigates when the bean carries its own user, and the id sent to the profile
     * screen comes from data.getUserId(), not from the user object.
     */
    private void setHeadIcoClick(final FormationBean data) {
        mClIv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (data.getUser() != null)
                    ARouter.getInstance().build("/person/PersonHomeActivity")
                            .withLong("userId", data.getUserId()).navigation(itemView.getContext());
            }
        });
    }

    /**
     * Shows or hides the title, hero strip, intro, more link and first-comment block according to
     * this bean's data, so a recycled row never keeps sections from the last item.
     */
    private void setWeightShowOrHide(final FormationBean data) {
        //判断“标题”，“简介”，“评论”是否为空
        tvTitleName.setVisibility(TextUtils.isEmpty(data.getSquadName()) ? View.GONE : View.VISIBLE);
        if (data.getHeroListPlus() != null && data.getHeroListPlus().size() > 0) {
            mRvFormation.setVisibility(View.VISIBLE);
        } else {
            mRvFormation.setVisibility(View.GONE);
        }
        mTvIntro.setVisibility(TextUtils.isEmpty(data.getSquadDescribe()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(data.getSquadDescribe())) {
            // Max lines are lifted before measuring because a recycled view may still be capped at
            // 7, and a capped TextView reports no more than 7 lines, so the more link could never
            // appear.
            mTvIntro.setMaxLines(Integer.MAX_VALUE);
            mTvIntro.setText(ObjectUtil.ifNull(data.getSquadDescribe(), ""));
            // Line count is only known after the text is laid out, so the check is posted to run
            // later. For example, 10 measured lines clamp the intro to 7 and show the more link,
            // while 5 lines keep it hidden.
            mTvIntro.post(new Runnable() {
                @Override
                public void run() {
                    //行数小于等于7行,就隐藏 展开的TextView ，行数大于7行,就显示展开的TextView
                    if (mTvIntro.getLineCount() > 7) {
                        LogUtils.warnInfo("setVisibility", "setVisibility  VISIBLE == title == " + data.getSquadName() + " mTvIntro.getLineCount() == " + mTvIntro.getLineCount());

                        mTvIntro.setMaxLines(7);
                        mTvIntro.setText(ObjectUtil.ifNull(data.getSquadDescribe(), ""));
                        mTvMore.setVisibility(View.VISIBLE);
                    } else {
                        LogUtils.warnInfo("setVisibility", "setVisibility  GONE == title == " + data.getSquadName() + " mTvIntro.getLineCount() == " + mTvIntro.getLineCount());

                        mTvIntro.setMaxLines(7);
                        mTvMore.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // With no description there is nothing to expand, so the more link is hidden directly
            // without waiting for layout.
            mTvMore.setVisibility(View.GONE);
            LogUtils.warnInfo("setVisibility", "setVisibility  isEmpty == title == " + data.getSquadName());

        }
        // The first-comment block appears only when comment text exists.
        mLinearLayout.setVisibility(TextUtils.isEmpty(data.getCommentContent()) ? View.GONE : View.VISIBLE);

    }

    /**
     * Any non-empty support id counts as liked. It sets the like text's clickability, the icon and
     * the count color.
     */
    private void setBackGround(FormationBean data) {
        boolean isLiked = !TextUtils.isEmpty(data.getSquadSupportId());
        // Once liked, the count text stops taking taps; the like tap itself is handled by
        // mLlItemLike in setData.
        mTvLike.setClickable(!isLiked);
        mIvBottomLike.setBackground(ArmsUtils.getDrawablebyResource(itemView.getContext(), isLiked ? R.drawable.like_min_s : R.drawable.like_min_n));
        mTvLike.setTextColor(isLiked ? ArmsUtils.getColor(itemView.getContext(), R.color.public_color_F77474) : ArmsUtils.getColor(itemView.getContext(), R.color.public_color_ff777777));

    }
}
