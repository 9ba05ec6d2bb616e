/*
 * Feeds one RecyclerView with a mixed list of formation posts, a wish-gift countdown row and
 * native express ad views, all held in one Object list. getItemViewType picks the row kind from
 * each element's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it, wiring like, delete, detail and profile clicks to listeners the host sets. Callers add
 * data through setFormationBeans, refleshWishItem and addADViewToPosition. The wish row draws from
 * the stored mWishGiftBean rather than from its list element. Countdown timers started during
 * binding are collected in countDownMap so that cancelAllTimers can stop them when the host is
 * done.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.adapter.ImageWithLabelGridAdapter;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SpacesItemDecoration;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.R2;
import com.talvetra.acbox.formation.mvp.ui.activity.FormationDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormationAdapter extends RecyclerView.Adapter {

    //定义三种类型
    private static final int WISH_ITEM = 0x00000000;//心愿礼物
    /**
     * Type codes follow WISH_ITEM in steps of one, giving wish 0, formation 1 and ad 2;
     * getItemViewType returns them and onCreateViewHolder tests them.
     */
    private static final int FORMATION_ITEM = WISH_ITEM + 1;//阵容
    private static final int TYPE_AD = WISH_ITEM + 2;//广告
    /**
     * When true, every formation row shows its delete button; it is set through setDelBtnShow,
     * which rebinds all rows.
     */
    private boolean DelBtnShow;

    public void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setLikeItemClickListener(OnLikeItemClickListener mLikeItemClickListener) {
        this.mLikeItemClickListener = mLikeItemClickListener;
    }

    /**
     * Appends a page of posts. With isRefresh the whole list is cleared first, which also drops
     * the wish row and any ad views held in it, so those must be inserted again afterwards. Every
     * call rebinds the full list.
     */
    public void setFormationBeans(List<FormationBean> formationBeans, boolean isRefresh) {
        if (isRefresh) {//刷新
            dataList.clear();
        }
        dataList.addAll(formationBeans);
        notifyDataSetChanged();
    }

    /**
     * Holds FormationBean, WishGiftBean and NativeExpressADView elements side by side; the class
     * of each element decides its row type.
     */
    private List<Object> dataList;

    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mItemClickListener;
    private OnLikeItemClickListener mLikeItemClickListener;
    private OnDelItemClickListener mDelItemClickListener;
    private UserInfoManageUtil mUtil;

    /**
     * 广告view与其在列表中位置的映射
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap;

    /**
     * The gift shown by every wish row. refleshWishItem sets it, and binding reads it instead of
     * the list element at that position.
     */
    private WishGiftBean mWishGiftBean;

    /**
     * Keys are the hash code of a wish row's first countdown view, so a recycled holder overwrites
     * its own entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap;//用于存放timer  用于销毁倒计时进程使用

    public void setDelItemClickListener(OnDelItemClickListener mDelItemClickListener) {
        this.mDelItemClickListener = mDelItemClickListener;
    }

    /***  构造：组装数据，设置成员变量 */
    public FormationAdapter(List<FormationBean> contents, HashMap<NativeExpressADView, Integer> mAdViewPositionMap, Context context) {
        // The list starts empty here, so its entries come only from contents and from later calls;
        // a null or empty contents leaves it empty.
        this.mContext = context;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (contents != null && contents.size() > 0) {
            LogUtils.warnInfo("onBindViewHolder", "infos == " + contents.size());
            dataList.addAll(contents);
        }
        mInflater = LayoutInflater.from(mContext);
        mUtil = new UserInfoManageUtil(mContext);
        // The caller's map is kept as given, so positions written during ad binding are visible to
        // the caller.
        this.mAdViewPositionMap = mAdViewPositionMap;
        countDownMap = new SparseArray<>();
    }

    public void setAdViewHashMap(HashMap<NativeExpressADView, Integer> adViewPositionMap) {
        mAdViewPositionMap = adViewPositionMap;
    }

    /**
     * 刷新指定项的点赞状态
     *
     * @param position
     */
    public void refreshLikeState(int position) {
        // Marks the row at position as liked when the like comes from outside the row's own click.
        // It adds one to the support count and sets a non-empty SquadSupportId, which
        // setBackGround treats as liked; a count of 12 then shows as 13. The element at position
        // must be a FormationBean. This adapter does not read the "refresh" payload, so
        // RecyclerView's default path runs a full onBindViewHolder for the row.
        if (dataList != null) {
            int squadSupport = ((FormationBean) dataList.get(position)).getSquadSupport();
            ((FormationBean) dataList.get(position)).setSquadSupportId("1");
            ((FormationBean) dataList.get(position)).setSquadSupport(squadSupport + 1);
            notifyItemChanged(position, "refresh");
        }
    }

    /***更改显示删除状态 * @param DelBtnShow       */
    public void setDelBtnShow(boolean DelBtnShow) {
        this.DelBtnShow = DelBtnShow;
        notifyDataSetChanged();
    }

    /**  删除指定位置的Item  @param position  */
    public void removeItem(int position) {
        // Only positions holding a FormationBean can be removed here, because the element is cast
        // before the null check. A null element is left in place and nothing is notified.
        FormationBean formationBean = (FormationBean)dataList.get(position);
        if (formationBean!=null){
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    //加载新布局类型
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown type codes fall back to the formation layout, matching getItemViewType's own
        // fallback. Layouts are inflated with attachToRoot false because RecyclerView adds the row
        // itself.
        if (viewType == WISH_ITEM) {
            LogUtils.warnInfo("onBindViewHolder", "WISH_ITEM == 00");
            return new WishViewHolder(mInflater.inflate(R.layout.public_item_wish,
                    parent, false));
        } else if (viewType == FORMATION_ITEM) {
            LogUtils.warnInfo("onBindViewHolder", "FORMATION_ITEM == 00");
            return new FormationViewHolder(mInflater.inflate(R.layout.public_item_formation,
                    parent, false));
        } else if (viewType == TYPE_AD) {
            LogUtils.warnInfo("onBindViewHolder", "TYPE_AD == 00");
            return new ADViewHolder(mInflater.inflate(R.layout.public_item_express_ad,
                    parent, false));
        } else {
            LogUtils.warnInfo("onBindViewHolder", "OTHER == 00");
            return new FormationViewHolder(mInflater.inflate(R.layout.public_item_formation,
                    parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtils.warnInfo("onBindViewHolder", "itemViewType == " + getItemViewType(position));
        if (holder instanceof FormationViewHolder) {
            FormationViewHolder headHolder = (FormationViewHolder) holder;
            // Visibility is set on every bind because recycled holders keep whatever the previous
            // row set.
            headHolder.delBtn.setVisibility(DelBtnShow ? View.VISIBLE : View.GONE);
            FormationBean data;
            Object object = dataList.get(position);
            // A null or non-FormationBean element is drawn as an empty FormationBean, so binding
            // does not fail on a stray element; getItemViewType sends such elements here through
            // its fallback.
            if (object != null) {
                if (object instanceof FormationBean) {
                    data = (FormationBean) object;
                } else {
                    data = new FormationBean();
                }
            } else {
                data = new FormationBean();
            }
            setFire(data, holder);//设置红火
            setBackGround(data, holder);//设置点赞颜色
            setHeadIcoClick(data, holder);//设置头像点击
            UserBean user = data.getUser();
            // A post without a user object is shown with the signed-in user's stored profile. A
            // new UserInfoManageUtil is created if none is held.
            if (user == null) {
                if (mUtil == null) {
                    mUtil = new UserInfoManageUtil(mContext);
                }
                user = mUtil.getUserInfo();
            }
            // A visible value of 0 shows the only-me icon; any other value hides it.
            headHolder.mIvOnlymyselfIco.setVisibility(data.getVisible() == 0 ? View.VISIBLE : View.GONE);//设置仅我可见
            headHolder.weekHotIco.setVisibility(data.isWeekHot() ? View.VISIBLE : View.GONE);//设置周热门
            // The achievement icon is hidden first and shown only when the user has at least one
            // title, using the first title's icon, so a recycled row does not keep another user's
            // icon.
            headHolder.mIvTitleIco.setVisibility(View.GONE);//设置成就图标
            List<TitleList> titleList = user.getTitleList();//拿到成就
            if (titleList != null && titleList.size() > 0) {
                TitleList titleBean = titleList.get(0);
                GlideArms.with(mContext).load(titleBean.getIco()).into(headHolder.mIvTitleIco);
                headHolder.mIvTitleIco.setVisibility(View.VISIBLE);
            }
            headHolder.tvTitleName.setText(data.getSquadName());
            headHolder.mTvCommentator.setText(ObjectUtil.ifNull(data.getCommentName(), ""));
            headHolder.mTvCommentContent.setText(ObjectUtil.ifNull(data.getCommentContent(), ""));
            headHolder.mTvNick.setText(ObjectUtil.ifNull(user.getNickname(), ""));
            headHolder.mTvComment.setText(NumberUtil.sysConvert(data.getSquadComment()));
            setWeightShowOrHide(data, holder);//设置显示和隐藏
            headHolder.mTvCommentContent.setText(ObjectUtil.ifNull(data.getCommentContent(), ""));
            headHolder.mTvLike.setText(NumberUtil.sysConvert(data.getSquadSupport()));
            headHolder.mTvType.setText(TopicTypeUtil.getTag(data.getGameType(), holder.itemView.getContext()));
            // Tapping the game tag opens the topic home for this post's game type, with TYPE 0.
            headHolder.mTvType.setOnClickListener(view -> {
                ARouter.getInstance().build("/app/TopicHomeActivity")
                        .withInt("TOPIC", data.getGameType())
                        .withInt("TYPE", 0)
                        .navigation(mContext);
            });
            headHolder.mTvTime.setText(TimeUtil.getLongBefore(data.getSquadTime()));
            // A new horizontal layout manager and hero adapter are attached on each bind, so the
            // inner list shows this post's heroes even in a recycled row. The hero adapter also
            // receives the post and its current adapter position.
            headHolder.mRvFormation.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ImageWithLabelGridAdapter mImageWithLabelGridAdapter = new ImageWithLabelGridAdapter(mContext, data.getHeroListPlus(),
                    data, holder.getAdapterPosition(), false, data.getGameType());
            headHolder.mRvFormation.setAdapter(mImageWithLabelGridAdapter);
            // Decorations accumulate on a reused RecyclerView, so the spacing decoration is added
            // only when none is present; without this check the gaps would widen with every
            // rebind.
            if (headHolder.mRvFormation.getItemDecorationCount() == 0) {
                headHolder.mRvFormation.addItemDecoration(new SpacesItemDecoration(5));
            }
            headHolder.mRvFormation.setOnClickListener(v -> {

            });
            /** 用户头像 */
            setHeadIco(headHolder.mClIv, user.getUserHeadPortrait());
            /** 评论头像 */
            setHeadIco(headHolder.cvIco, data.getCommentPortrait());

            //点赞
            headHolder.mLlItemLike.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // With no like listener set, the tap does nothing, even for a signed-out user.
                    if (mLikeItemClickListener == null) {
                        return;
                    }
                    // Signed-out users are sent to the login screen, and the count is left
                    // unchanged.
                    if (!mUtil.isLogin()) {
                        Utils.navigation(mContext, "/person/LoginOrRegisterActivity");//去登录
                        return;
                    }
                    String squadSupportId = data.getSquadSupportId();
                    // An empty support id means not yet liked. The count is raised locally, for
                    // example from 7 to 8, and the row is marked liked and recolored before the
                    // listener is told, so the screen updates without waiting for it. A row
                    // already liked only shows the already-liked toast.
                    if (TextUtils.isEmpty(squadSupportId)) {
                        MobclickAgent.onEvent(mContext, "social_tap_routine_list_like_button");
                        data.setSquadSupport(data.getSquadSupport() + 1);
                        headHolder.mTvLike.setText(String.valueOf(data.getSquadSupport()));
                        data.setSquadSupportId("1");
                        setBackGround(data, holder);
                        mLikeItemClickListener.likeItemClick(holder.getAdapterPosition(), data);
                    } else {
                        ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.public_liked));
                    }
                }
            });
            //删除
            headHolder.delBtn.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // The adapter does not remove the row itself; the listener gets the adapter
                    // position at tap time together with the post, and decides what to do.
                    if (mDelItemClickListener != null) {
                        mDelItemClickListener.deleteClicked(holder.getAdapterPosition(), data);
                    }
                }
            });
            //点击进入详情
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext, "social_tap_routine");
                    // The detail Intent is built here but only handed to the item listener, which
                    // decides whether to start it; without a listener, the tap only records the
                    // analytics event.
                    if (mItemClickListener != null) {
                        Intent intent = new Intent(mContext, FormationDetailActivity.class);
                        intent.putExtra("bean", data);
                        intent.putExtra("position", holder.getAdapterPosition());
                        intent.putExtra("game_type", data.getGameType());
                        mItemClickListener.onItemClick(intent, holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof WishViewHolder) {
            WishViewHolder headHolder = (WishViewHolder) holder;
            // A recycled wish holder may still be running the timer from its previous bind;
            // cancelling it first keeps two timers from writing into the same views.
            if (headHolder.mCountDownTimer != null) {
                headHolder.mCountDownTimer.cancel();
            }
            // The row always shows the stored gift, not the list element at position, so every
            // wish row reflects the latest refleshWishItem call.
            WishGiftBean giftBean = mWishGiftBean;
            headHolder.mLlWishTtem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext, "social_tap_gift");
                    // differenceTime carries the milliseconds left until the open time, or 0 once
                    // that time has passed. calorie is always 0 and isFormation is always true
                    // from this list.
                    ARouter.getInstance().build("/home/WishGiftDetailActivity")
                            .withParcelable("bean", giftBean)
                            .withLong("calorie", 0)
                            .withBoolean("isFormation", true)
                            .withLong("differenceTime", Math.abs((giftBean.getOpenTime() -
                                    System.currentTimeMillis()) > 0 ? (giftBean.getOpenTime() -
                                    System.currentTimeMillis()) : 0))
                            .navigation(mContext);
                }
            });
            // An open state of exactly 2 sets draw. In that case all six countdown views are
            // hidden, the state text uses the home_had_lottery string and the enter control gets
            // the squad_next_but background. Any other state starts a countdown.
            boolean draw = giftBean.getOpenState() == 2;
            headHolder.mTvTime.setVisibility(draw ? View.GONE : View.VISIBLE);
            headHolder.mTvTime1.setVisibility(draw ? View.GONE : View.VISIBLE);
            headHolder.mTvTime2.setVisibility(draw ? View.GONE : View.VISIBLE);
            headHolder.mTvTime3.setVisibility(draw ? View.GONE : View.VISIBLE);
            headHolder.mTvTime4.setVisibility(draw ? View.GONE : View.VISIBLE);
            headHolder.mTvTime5.setVisibility(draw ? View.GONE : View.VISIBLE);

            headHolder.mTvName.setText(giftBean.getGiftName());
            headHolder.mTvState.setText(draw ? mContext.getString(R.string.home_had_lottery) : mContext.getString(R.string.home_after_lottery));
            if (!draw) {
                headHolder.mIvEnter.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_receive_but));
                headHolder.mTvState.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_ff555555));
                // The timer runs for the time left until the open time and ticks about once a
                // second. An open time 90,000 ms ahead gives a 90-second timer. An open time
                // already passed gives 0, so the timer goes to onFinish without ticking.
                headHolder.mCountDownTimer = new CountDownTimer(Math.abs((giftBean.getOpenTime() -
                        System.currentTimeMillis()) > 0 ? (giftBean.getOpenTime() -
                        System.currentTimeMillis()) : 0), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        /** 剩余的时间转换成时间String */
                        String[] afterS = TimeUtil.getAfterS(millisUntilFinished);
                        // When TimeUtil.getAfterS returns four parts, the first countdown view is
                        // shown and takes the first part. With any other length it is hidden, and
                        // three parts fill views 1, 3 and 5. This adapter does not set the text of
                        // views 2 and 4.
                        if (afterS.length == 4) {
                            headHolder.mTvTime.setVisibility(View.VISIBLE);
                            headHolder.mTvTime.setText(afterS[0]);
                            headHolder.mTvTime1.setText(afterS[1]);
                            headHolder.mTvTime3.setText(afterS[2]);
                            headHolder.mTvTime5.setText(afterS[3]);
                        } else {
                            headHolder.mTvTime.setVisibility(View.GONE);
                            headHolder.mTvTime1.setText(afterS[0]);
                            headHolder.mTvTime3.setText(afterS[1]);
                            headHolder.mTvTime5.setText(afterS[2]);
                        }
                        // The timer is stored on each tick under the hash of this row's first
                        // countdown view, so that cancelAllTimers can reach it; repeated ticks
                        // overwrite the same entry.
                        countDownMap.put(headHolder.mTvTime.hashCode(), headHolder.mCountDownTimer);
                    }

                    @Override
                    public void onFinish() {
                        // On finish, the row switches to the finished background and color and
                        // posts an event_refresh_formation message on the event bus for whoever
                        // listens for it.
                        headHolder.mIvEnter.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_next_but));
                        headHolder.mTvState.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_909090));
                        EventBusManager.getInstance().post(new MessageEvent("event_refresh_formation"));
                    }
                }.start();
            } else {
                headHolder.mIvEnter.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_next_but));
                headHolder.mTvState.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_909090));
            }
            // A null picture URL goes through ObjectUtil.ifNull before loading; the placeholder
            // image shows while loading and again on error.
            GlideArms.with(mContext).load(ObjectUtil.ifNull(giftBean.getGiftPicUrl())).error(R.drawable.public_placeholder_img).placeholder(R.drawable.public_placeholder_img).into(headHolder.mRoundedImageView);
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder holder2 = (ADViewHolder) holder;
            // The ad's current position is recorded in the shared map on every bind, so the map
            // follows the ad as rows shift.
            NativeExpressADView adView = (NativeExpressADView) dataList.get(position);
            mAdViewPositionMap.put(adView, position); // 广告在列表中出现的位置
            // If the container already holds this exact ad view, the row is left as is, which
            // avoids rendering the ad again on each rebind.
            if (holder2.adContainer.getChildCount() > 0
                    && holder2.adContainer.getChildAt(0) == adView) {
                return;
            }

            if (holder2.adContainer.getChildCount() > 0) {
                holder2.adContainer.removeAllViews();
            }
            // A View can have only one parent, so the ad is detached from any earlier container
            // before addView, which would otherwise throw. render is called only after the ad is
            // attached.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            holder2.adContainer.addView(adView);
            adView.render();
        }
    }

    /**
     * Cancels every timer collected by wish rows. The map is not emptied, so a later call cancels
     * the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * 设置头像
     *
     * @param cvIco
     * @param url
     */
    private void setHeadIco(ImageView cvIco, String url) {
        // A null URL is replaced by an empty string before loading, and any failed load shows the
        // default avatar.
        GlideArms.with(mContext).load((String) ObjectUtil.ifNull(url, "")).error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar)).into(cvIco);
    }

    /**
     * 设置红火
     *
     * @param data
     * @param holder
     */
    private void setFire(FormationBean data, RecyclerView.ViewHolder holder) {
        FormationViewHolder headHolder = (FormationViewHolder) holder;
        Drawable drawable = ArmsUtils.getDrawablebyResource(mContext, R.drawable.fire_icon);
        // Only a hot value above 0 puts the fire icon at the left of the title. A value of zero or
        // less clears it, which also removes an icon left over from a recycled row.
        headHolder.tvTitleName.setCompoundDrawablesWithIntrinsicBounds(data.getIsHot() <= 0 ? null : drawable, null, null, null);
    }

    /**
     * 设置头像点击
     *
     * @param data
     * @param holder
     */
    private void setHeadIcoClick(FormationBean data, RecyclerView.ViewHolder holder) {
        FormationViewHolder headHolder = (FormationViewHolder) holder;
        headHolder.mClIv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The profile opens only when the post carries a user object, so rows drawn with
                // the signed-in user's fallback profile do not respond. The id sent is the post's
                // own userId field.
                if (data.getUser() != null) {
                    ARouter.getInstance().build("/person/PersonHomeActivity")
                            .withLong("userId", data.getUserId())
                            .navigation(mContext);
                }
            }
        });
    }

    /**
     * 设置介绍是否展示
     *
     * @param data
     * @param holder
     */
    private void setWeightShowOrHide(FormationBean data, RecyclerView.ViewHolder holder) {
        FormationViewHolder headHolder = (FormationViewHolder) holder;
        headHolder.tvTitleName.setVisibility(TextUtils.isEmpty(data.getSquadName()) ? View.GONE : View.VISIBLE);
        // The hero strip is hidden when the hero list is null or empty.
        if (data.getHeroListPlus() != null && data.getHeroListPlus().size() > 0) {
            headHolder.mRvFormation.setVisibility(View.VISIBLE);
        } else {
            headHolder.mRvFormation.setVisibility(View.GONE);
        }
        headHolder.mTvIntro.setVisibility(TextUtils.isEmpty(data.getSquadDescribe()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(data.getSquadDescribe())) {
            headHolder.mTvMore.setVisibility(View.GONE);
            LogUtils.warnInfo("setVisibility", "setVisibility  isEmpty == title == " + data.getSquadName());
        } else {
            // Max lines are lifted before the text is set, so the next layout measures the full
            // line count; the posted check then runs after layout, when getLineCount is valid.
            headHolder.mTvIntro.setMaxLines(Integer.MAX_VALUE);
            headHolder.mTvIntro.setText(ObjectUtil.ifNull(data.getSquadDescribe(), ""));
            headHolder.mTvIntro.post(new Runnable() {
                @Override
                public void run() {
                    // More than 7 lines are cut to 7 and the more label is shown; for example, a
                    // 10-line intro shows 7 lines plus more. An intro of 7 lines or fewer shows in
                    // full with more hidden.
                    if (headHolder.mTvIntro.getLineCount() > 7) {
                        LogUtils.warnInfo("setVisibility", "setVisibility  VISIBLE == title == " + data.getSquadName() +
                                " mTvIntro.getLineCount() == " + headHolder.mTvIntro.getLineCount());
                        headHolder.mTvIntro.setMaxLines(7);//设置显示7行文字
                        headHolder.mTvIntro.setText(ObjectUtil.ifNull(data.getSquadDescribe(), ""));
                        headHolder.mTvMore.setVisibility(View.VISIBLE);
                    } else {
                        LogUtils.warnInfo("setVisibility", "setVisibility  GONE == title == " + data.getSquadName() +
                                " mTvIntro.getLineCount() == " + headHolder.mTvIntro.getLineCount());
                        headHolder.mTvIntro.setMaxLines(7);//设置显示7行文字
                        headHolder.mTvMore.setVisibility(View.GONE);
                    }
                }
            });
        }
        // The first-comment block shows only when the comment content is non-empty.
        headHolder.mLinearLayout.setVisibility(TextUtils.isEmpty(data.getCommentContent()) ? View.GONE : View.VISIBLE);
    }


    /**
     * Adds the Ad view to position of index
     *
     * @param index ad itemView will be added to position of index
     * @param ad    the ad view
     */
    public void addADViewToPosition(int index, NativeExpressADView ad) {
        // Valid indexes run from 0 to size minus 1, so an ad cannot be added after the last row;
        // for a list of 10, index 10 is ignored. No change is notified here, so the caller must
        // refresh the view after inserting.
        if (index < 0 || index >= dataList.size() || ad == null) {
            return;
        }

        dataList.add(index, ad);
    }

    /**
     * Removes the ad view from position of index.
     *
     * @param index
     * @param ad    not used
     */
    public void removeADView(int index, NativeExpressADView ad) {
        // The index must be in range. After the removal is announced, a range starting at 0 is
        // marked changed, so the shifted rows rebind and capture their new adapter positions.
        dataList.remove(index);
        notifyItemRemoved(index); // position为adView在列表中的位置
        notifyItemRangeChanged(0, dataList.size() - 1);
    }


    /**
     *设置点赞颜色
     * @param data
     * @param holder
     */
    private void setBackGround(FormationBean data, RecyclerView.ViewHolder holder) {
        // Liked means any non-empty SquadSupportId. A liked row gets the filled heart and red
        // count, and the count text stops taking clicks.
        boolean isLike = !TextUtils.isEmpty(data.getSquadSupportId());
        FormationViewHolder headHolder = (FormationViewHolder) holder;
        headHolder.mTvLike.setClickable(!isLike);//设置可否点击.
        //设置喜欢
        headHolder.mIvBottomLike.setBackground(ArmsUtils.getDrawablebyResource(mContext, isLike ? R.drawable.like_min_s : R.drawable.like_min_n));
        headHolder.mTvLike.setTextColor(isLike ? ArmsUtils.getColor(mContext, R.color.public_color_F77474) : ArmsUtils.getColor(mContext, R.color.public_color_ff777777));
    }

    @Override
    public int getItemCount() {
        // A missing list counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Classes are checked in the order ad, formation, wish. Anything else, including a null
        // element, falls back to the formation type, which onBindViewHolder then draws as an empty
        // post.
        if (dataList.get(position) instanceof NativeExpressADView) {
            LogUtils.warnInfo("onBindViewHolder", "TYPE_AD == 11");
            return TYPE_AD;
        } else if (dataList.get(position) instanceof FormationBean) {
            LogUtils.warnInfo("onBindViewHolder", "FORMATION_ITEM == 11");
            return FORMATION_ITEM;
        } else if (dataList.get(position) instanceof WishGiftBean) {
            LogUtils.warnInfo("onBindViewHolder", "WISH_ITEM == 11");
            return WISH_ITEM;
        } else {
            LogUtils.warnInfo("onBindViewHolder", "OTHER == 11");
            return FORMATION_ITEM;
        }
    }

    /**
     * 刷新心愿Item
     * @param wishGiftBean
     */
    public void refleshWishItem(WishGiftBean wishGiftBean) {
        LogUtils.warnInfo("onBindViewHolder", "WISH_ITEM == 22");
        // Each call stores the gift and inserts a new row at the top. Earlier wish rows stay in
        // the list, and all of them show this latest gift. The whole list is rebound.
        mWishGiftBean = wishGiftBean;
        dataList.add(0, wishGiftBean);
        notifyDataSetChanged();
    }

    /**
     * 阵容
     */
    class FormationViewHolder extends RecyclerView.ViewHolder {


        /**
         * The annotations use R2 ids, while the matching binding class looks the views up by the R
         * ids with the same names.
         */
        @BindView(R2.id.cl_iv)
        CircleImageView mClIv;//头像
        @BindView(R2.id.tv_nick)
        TextView mTvNick;//昵称
        @BindView(R2.id.tv_formation_name)
        TextView tvTitleName;//标题
        @BindView(R2.id.rv_formation)
        RecyclerView mRvFormation;//英雄头像列表
        @BindView(R2.id.tv_intro)
        TextView mTvIntro;//简介
        @BindView(R2.id.tv_more)
        TextView mTvMore;//显示更多
        @BindView(R2.id.tv_commentator)
        TextView mTvCommentator;//评论名字
        @BindView(R2.id.tv_comment_content)
        TextView mTvCommentContent;//评论内容
        @BindView(R2.id.tv_time)
        TextView mTvTime;//发布时间
        @BindView(R2.id.tv_comment)
        TextView mTvComment;//评论个数
        @BindView(R2.id.tv_like)
        TextView mTvLike;//点赞个数
        @BindView(R2.id.tv_type)
        TextView mTvType;//游戏类型
        @BindView(R2.id.ll_first_comment)
        RelativeLayout mLinearLayout;//第一条评论布局
        @BindView(R2.id.iv_bottom_like)
        ImageView mIvBottomLike;//底部喜欢
        @BindView(R2.id.ll_item_like)
        LinearLayout mLlItemLike;//喜欢
        @BindView(R2.id.item_formation_view)
        View mItemView;//根布局
        @BindView(R2.id.cv_ico)
        CircleImageView cvIco;//评论头像
        @BindView(R2.id.iv_title_ico)
        ImageView mIvTitleIco;//成就
        @BindView(R2.id.iv_week_hot_ico)
        ImageView weekHotIco;//周热门图标
        @BindView(R2.id.btn_delete)
        ImageView delBtn;//删除按钮
        @BindView(R2.id.iv_onlymyself_ico)
        ImageView mIvOnlymyselfIco;//仅我可见

        /**
         * Binding inside the constructor means every field is set before onBindViewHolder first
         * reads it.
         */
        FormationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 心愿礼物
     */
    class WishViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_state)
        TextView mTvState;//状态
        @BindView(R2.id.iv_gift)
        RoundedImageView mRoundedImageView;//礼物图标
        @BindView(R2.id.tv_name)
        TextView mTvName;//名字
        @BindView(R2.id.iv_enter)
        TextView mIvEnter;//进入按钮
        @BindView(R2.id.tv_time)
        TextView mTvTime;//倒计时第一段
        @BindView(R2.id.tv_time1)
        TextView mTvTime1;//倒计时
        @BindView(R2.id.tv_time2)
        TextView mTvTime2;//分隔符
        @BindView(R2.id.tv_time3)
        TextView mTvTime3;//倒计时
        @BindView(R2.id.tv_time4)
        TextView mTvTime4;//分隔符
        @BindView(R2.id.tv_time5)
        TextView mTvTime5;//倒计时
        @BindView(R2.id.ll_wish_item)
        LinearLayout mLlWishTtem;//点击
        //倒计时计时器声明
        private CountDownTimer mCountDownTimer;

        /**
         * The timer field starts null and is set only when a wish row is bound with an open state
         * other than 2; onBindViewHolder cancels it before replacing it.
         */
        WishViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    //广告
    class ADViewHolder extends RecyclerView.ViewHolder {
        /**
         * The container starts empty; onBindViewHolder puts the ad view into it.
         */
        @BindView(R2.id.express_ad_container)
        ViewGroup adContainer;

        ADViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The intent carries the post under bean, plus its adapter position and game type; the
     * listener decides whether to start it.
     */
    public interface OnItemClickListener {
        void onItemClick(Intent intent, int position);
    }

    /**
     * Called only after the adapter has already raised the count and marked the post liked.
     */
    public interface OnLikeItemClickListener {
        void likeItemClick(int position, FormationBean bean);
    }

    /**
     * Called with the adapter position at tap time; removing the row, for example through
     * removeItem, is left to the listener.
     */
    public interface OnDelItemClickListener {
        void deleteClicked(int position, FormationBean formationBean);
    }
}
