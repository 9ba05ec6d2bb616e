/*
 * Feeds a RecyclerView list that mixes wish-gift entries with formation and topic posts.
 * getItemViewType picks the layout from each entry's class, onCreateViewHolder inflates it, and
 * onBindViewHolder fills the matching holder. Post rows get their content block from setLayoutType
 * (hero grid, image grid or inline video) and their like state from setBackGround, and taps route
 * to detail screens through ARouter. Video rows share the video_volume preference and write player
 * state into isStatePlaying and mVideoPlayPosition, which pauseVideo uses together with mOnPause
 * to rebind the playing row. Gift rows run per-holder countdown timers, also recorded in
 * countDownMap so cancelAllTimers can stop them.
 */
package com.talvetra.acbox.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.adapter.GridImageAdapter;
import com.talvetra.acbox.commonres.adapter.ImageWithLabelGridAdapter;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.ImageUtil;
import com.talvetra.acbox.commonres.utils.JzViewOutlineProvider;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SpacesItemDecoration;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnImageClickListener so that each GridImageAdapter built in setLayoutType reports
 * image taps back here, where onImageClick opens the preview screen.
 */
public class FormationAndDynamicAdapter extends RecyclerView.Adapter implements GridImageAdapter
        .OnImageClickListener {

    private static final String TAG = FormationAndDynamicAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * Holds WishGiftBean entries and GameCircleRecommendResultBean.ResultsBean entries. Any entry
     * that is not a WishGiftBean is cast to ResultsBean when bound.
     */
    private List<Object> dataList;
    private OnDynamicItemClickListener mOnDynamicItemClickListener;
    /**
     * View-type ids returned by getItemViewType and tested in onCreateViewHolder.
     */
    public static final int ITEM_WISH = 0;//心愿礼物
    public static final int ITEM_NORMAL = 1;//编队

    /**
     * Used here only to check login before a like is applied.
     */
    private UserInfoManageUtil mUtil;

    /**
     * A null list is replaced by an empty one so that getItemViewType and onBindViewHolder can
     * index it at once. A non-null list is kept by reference, so appending in updateList also
     * changes the caller's list.
     */
    public FormationAndDynamicAdapter(List<Object> dataList, Context context) {
        this.dataList = dataList;

        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.mContext = context;
        // Created before any bind because gift-row timers register into it from onTick.
        countDownMap = new SparseArray<>();
        mUtil = new UserInfoManageUtil(context);
    }

    /**
     * Gift-row timers keyed by the hash code of the row's tv_time view. A rebound holder keeps the
     * same key and overwrites its earlier entry instead of adding one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * Cancels every registered timer so that no onFinish posts an event after the list is gone.
     */
    public void cancelAllTimers() {
        for (int i = 0; i < countDownMap.size(); i++) {
            countDownMap.valueAt(i).cancel();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType. ITEM_WISH inflates the gift layout and every other
        // value inflates the post layout.
        if (viewType == ITEM_WISH) {
            holder = new WishViewHolder(LayoutInflater.from(mContext).inflate(R.layout
                    .public_item_wish, viewGroup, false));
        } else {
            holder = new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout
                    .item_formation_and_dynamic, viewGroup, false));
        }
        return holder;
    }

    /**
     * When isLoadMore is false, the current list is emptied and the given list becomes the backing
     * list; when it is true, the given items are appended. In both cases every row is redrawn.
     */
    public void updateList(List<Object> dataList, boolean isLoadMore) {
        if (!isLoadMore) this.dataList.clear();
        if (isLoadMore) {
            this.dataList.addAll(dataList);
        } else
            this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnDynamicItemClickListener(OnDynamicItemClickListener onDynamicItemClickListener) {
        this.mOnDynamicItemClickListener = onDynamicItemClickListener;
    }


    /**
     * Set by pauseVideo and consumed, then reset to false, by the next bind of a video row.
     */
    private boolean mOnPause;
    /**
     * Adapter position of the row whose video last reported playing; pauseVideo rebinds this
     * position.
     */
    private int     mVideoPlayPosition;

    public int getPlayPosition() {
        return mVideoPlayPosition;
    }
    /**
     * True from onStatePlaying until any other player state callback arrives.
     */
    private boolean isStatePlaying;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NormalViewHolder) {
            final NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            // Unchecked cast: getItemViewType routes every entry that is not a WishGiftBean to
            // this holder type.
            final GameCircleRecommendResultBean.ResultsBean result = (GameCircleRecommendResultBean.ResultsBean)
                    dataList.get(position);
            final GameCircleRecommendResultBean.ResultsBean.BodyBean data = result.getBody();
            // setLayoutType runs first, so the tvDes visibility it sets is then overridden by the
            // content check further down.
            setLayoutType(normalViewHolder, result);
            UserBean user = result.getUser();
            // An empty title is set to GONE so it leaves no gap. VISIBLE is set explicitly because
            // a recycled holder may still carry GONE from an earlier row.
            if (TextUtils.isEmpty(data.getTitle())) {
                normalViewHolder.tvTitle.setVisibility(View.GONE);
            } else {
                normalViewHolder.tvTitle.setText(data.getTitle());
                normalViewHolder.tvTitle.setVisibility(View.VISIBLE);
            }
            normalViewHolder.tvComment.setText(NumberUtil.sysConvert(result.getComments()));
            normalViewHolder.tvLike.setText(NumberUtil.sysConvert(result.getSupports()));
            normalViewHolder.tvTime.setText(TimeUtil.getLongBefore(result.getCreateTime()));
            // Draws the like icon, colour, clickability and count from the bean; the like click
            // calls it again after changing the bean.
            setBackGround(result, normalViewHolder);
            //设置标签
            if (result.getType() == 1) {
                // For type 1 the tag names the game type, and a tap opens the topic home for that
                // game with TYPE 0.
                normalViewHolder.tvType.setText(TopicTypeUtil.getTag(data.getGameType(), holder.itemView.getContext()));

                normalViewHolder.tvType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/app/TopicHomeActivity")
                                .withInt("TOPIC", data.getGameType())
                                .withInt("TYPE",0)
                                .navigation(mContext);
                    }
                });
            } else if (result.getType() == 2) {
                normalViewHolder.tvType.setText(TopicTypeUtil.getTag(data.getTopicType(),
                        holder.itemView.getContext()));

                // Type 2 posts, video or not, open the topic home with TYPE 2 and the topic type.
                normalViewHolder.tvType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/app/TopicHomeActivity")
                                .withInt("TOPIC", data.getTopicType())
                                .withInt("TYPE",2)
                                .navigation(mContext);
                    }
                });

                /* 话题 视频 */
                if (data.getMediaType() == 2) {
                    normalViewHolder.jzVideo.setUp(ObjectUtil.ifNull(data.getVideoUrl(), ""), "", 0);
                    // Outline clipping exists only from API 21, so older devices skip it. The 6dp
                    // corner radius is converted to pixels for the current screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        normalViewHolder.jzVideo.setOutlineProvider(new JzViewOutlineProvider(DisplayUtils.dip2px(holder.itemView.getContext(), 6)));
                        normalViewHolder.jzVideo.setClipToOutline(true);
                    }
                    // Hides the player's built-in controls because the row shows its own play and
                    // volume icons.
                    normalViewHolder.jzVideo.progressBar.setVisibility(View.GONE);
                    normalViewHolder.jzVideo.fullscreenButton.setVisibility(View.GONE);
                    normalViewHolder.jzVideo.currentTimeTextView.setVisibility(View.GONE);
                    normalViewHolder.jzVideo.totalTimeTextView.setVisibility(View.GONE);
                    normalViewHolder.jzVideo.startButton.setVisibility(View.GONE);
                    normalViewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);

                    // The icon and player volume come from the shared video_volume preference,
                    // which defaults to false (muted). Every video row therefore starts in
                    // whatever state was last chosen on any row.
                    if (AppSP.getBoolean(holder.itemView.getContext(), "video_volume", false)) {
                        normalViewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_play_icon));
                        normalViewHolder.jzVideo.jzDataSource.setHasVolume(true);
                    } else {
                        normalViewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_mute_icon));
                        normalViewHolder.jzVideo.jzDataSource.setHasVolume(false);
                    }

                    // Flips the shared preference and applies it to the live player only when
                    // mediaInterface exists. For example, tapping a muted row while it plays
                    // stores true, calls setVolume(1, 1) and shows the play-volume icon.
                    normalViewHolder.ivVolume.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataList != null) {
                                if (AppSP.getBoolean(holder.itemView.getContext(), "video_volume", false)) {
                                    normalViewHolder.jzVideo.jzDataSource.setHasVolume(false);
                                    AppSP.putBoolean(holder.itemView.getContext(), "video_volume", false);
                                    if (normalViewHolder.jzVideo.mediaInterface != null) {
                                        normalViewHolder.jzVideo.mediaInterface.setVolume(0f, 0f);
                                    }
                                    normalViewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_mute_icon));
                                } else {
                                    normalViewHolder.jzVideo.jzDataSource.setHasVolume(true);
                                    AppSP.putBoolean(holder.itemView.getContext(), "video_volume", true);
                                    if (normalViewHolder.jzVideo.mediaInterface != null) {
                                        normalViewHolder.jzVideo.mediaInterface.setVolume(1f, 1f);
                                    }
                                    normalViewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_play_icon));
                                }

                            }
                        }
                    });

                    //事件透传
                    normalViewHolder.jzVideo.setDealTouch(false);
                    //设置视频点击监听
                    normalViewHolder.jzVideo.textureViewContainer.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only ACTION_UP opens the video detail screen, so the down and move
                            // parts of a gesture trigger nothing here.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                LogUtils.warnInfo("onTouch", " textureViewContainer onTouch ");
                                DynamicBean bean = new DynamicBean();
                                // The detail screen receives a DynamicBean that carries only the
                                // item id, under the key user_info.
                                bean.setDynamicId(data.getItemId());
                                ARouter.getInstance()
                                        .build("/dynamic/DynamicVideoDetailActivity")
                                        .withParcelable("user_info", bean)
                                        .navigation(mContext);
                            }
                            // Returning false leaves the event unconsumed, so the view's own touch
                            // handling still receives it.
                            return false;
                        }
                    });

                    // The play overlay starts visible. The state listener below hides it while
                    // preparing or playing and shows it again on pause, completion, error or
                    // normal state.
                    normalViewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                    normalViewHolder.jzVideo.setStateListener(new MyJzvdStd.OnStateListener() {
                        @Override
                        public void onStatePreparing() {
                            // Re-applies the saved volume preference each time the player prepares
                            // and writes the same value back. A video starting on any row
                            // therefore follows the last mute choice.
                            isStatePlaying = false;
                            normalViewHolder.ivVolume.setVisibility(View.GONE);
                            normalViewHolder.ivVideoPlay.setVisibility(View.GONE);
                            normalViewHolder.jzVideo.startButton.setVisibility(View.GONE);
                            normalViewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);

                            if (AppSP.getBoolean(holder.itemView.getContext(), "video_volume", false)) {
                                normalViewHolder.jzVideo.jzDataSource.setHasVolume(true);
                                AppSP.putBoolean(holder.itemView.getContext(), "video_volume", true);
                                if (normalViewHolder.jzVideo.mediaInterface != null) {
                                    normalViewHolder.jzVideo.mediaInterface.setVolume(1f, 1f);
                                }
                                normalViewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_play_icon));
                            } else {
                                normalViewHolder.jzVideo.jzDataSource.setHasVolume(false);
                                AppSP.putBoolean(holder.itemView.getContext(), "video_volume", false);
                                if (normalViewHolder.jzVideo.mediaInterface != null) {
                                    normalViewHolder.jzVideo.mediaInterface.setVolume(0f, 0f);
                                }
                                normalViewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_mute_icon));
                            }
                        }

                        @Override
                        public void onStatePlaying() {
                            isStatePlaying = true;
                            // position is the bind-time value captured by this listener;
                            // pauseVideo later rebinds that position.
                            mVideoPlayPosition = position;
                            normalViewHolder.ivVolume.setVisibility(View.VISIBLE);
                            LogUtils.warnInfo("HomeTabFragment", "mVideoPlayPosition == " + mVideoPlayPosition);
                            normalViewHolder.ivVideoPlay.setVisibility(View.GONE);
                            normalViewHolder.jzVideo.startButton.setVisibility(View.GONE);
                            normalViewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStatePause() {
                            // The pause, completion, error and normal callbacks all clear
                            // isStatePlaying, hide the volume icon and show the play overlay.
                            isStatePlaying = false;
                            normalViewHolder.ivVolume.setVisibility(View.GONE);
                            normalViewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                            normalViewHolder.jzVideo.startButton.setVisibility(View.GONE);
                            normalViewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStateAutoComplete() {
                            isStatePlaying = false;
                            normalViewHolder.ivVolume.setVisibility(View.GONE);
                            normalViewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                            normalViewHolder.jzVideo.startButton.setVisibility(View.GONE);
                            normalViewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStateError() {
                            isStatePlaying = false;
                            normalViewHolder.ivVolume.setVisibility(View.GONE);
                            normalViewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                            normalViewHolder.jzVideo.startButton.setVisibility(View.GONE);
                            normalViewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onStateNormal() {
                            isStatePlaying = false;
                            normalViewHolder.ivVolume.setVisibility(View.GONE);
                            normalViewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                            normalViewHolder.jzVideo.startButton.setVisibility(View.GONE);
                            normalViewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        }
                    });
                    // Taps on the cover and on the play overlay open the same video detail screen
                    // as a tap on the row.
                    normalViewHolder.jzVideo.thumbImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DynamicBean bean = new DynamicBean();
                            bean.setDynamicId(data.getItemId());
                            ARouter.getInstance()
                                    .build("/dynamic/DynamicVideoDetailActivity")
                                    .withParcelable("user_info", bean)
                                    .navigation(mContext);
                        }
                    });
                    normalViewHolder.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DynamicBean bean = new DynamicBean();
                            bean.setDynamicId(data.getItemId());
                            ARouter.getInstance()
                                    .build("/dynamic/DynamicVideoDetailActivity")
                                    .withParcelable("user_info", bean)
                                    .navigation(mContext);
                        }
                    });

                    // The cover is cropped to fill, with the placeholder drawable shown while
                    // loading and on failure.
                    normalViewHolder.jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GlideArms.with(holder.itemView).load(ObjectUtil.ifNull(ImageUtil.dealUrl(data.getVideoCoverUrl(), "?imageView2/1/w/640/h/372/q/80"))).placeholder(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.public_placeholder_img)).error(ArmsUtils.getDrawablebyResource(holder.itemView
                            .getContext(), R.drawable.public_placeholder_img)).into(normalViewHolder.jzVideo.thumbImageView);
                    normalViewHolder.jzVideo.positionInList = position;
                    // A pending pause request from pauseVideo is consumed by the first video row
                    // bound afterwards. If that player is in state 4, which the log below tags
                    // STATE_PLAYING, MyJzvdStd.goOnPlayOnPause runs and the play overlay is shown.
                    if (mOnPause) {
                        mOnPause = false;
                        if (normalViewHolder.jzVideo.state == 4) {
                            LogUtils.warnInfo("HomeTabFragment", "STATE_PLAYING");
                            MyJzvdStd.goOnPlayOnPause();
                            normalViewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    ArmsUtils.getDrawablebyResource(holder.itemView.getContext(),
                            TopicTypeUtil.getTagImgResId(data.getTopicType()));
                }
            }
            // Post rows need a non-null user: the nickname, title list and avatar all read it
            // without a check.
            normalViewHolder.tvNick.setText(user.getNickname());
            LogUtils.warnInfo(TAG, "data.getContent() == " + data.getContent());
            // Empty content hides both the description and the more label.
            if (TextUtils.isEmpty(data.getContent())) {
                LogUtils.warnInfo(TAG, "data.getContent() == 000");
                normalViewHolder.tvDes.setVisibility(View.GONE);
                normalViewHolder.tvMore.setVisibility(View.GONE);
            } else {
                LogUtils.warnInfo(TAG, "data.getContent() == 111");
                normalViewHolder.tvDes.setVisibility(View.VISIBLE);
                normalViewHolder.tvDes.setText(data.getContent());
                // The line limit is lifted before measuring, because a recycled holder may still
                // carry a 3-line limit from another row and would then report at most 3 lines.
                normalViewHolder.tvDes.setMaxLines(Integer.MAX_VALUE);
                // post defers the check until tvDes has been laid out with the new text, so
                // getLineCount reflects the real width.
                normalViewHolder.tvDes.post(new Runnable() {
                    @Override
                    public void run() {
                        // More than 4 lines collapses to 3 lines and shows the more label. For
                        // example, 5 lines shows 3 plus the label, while exactly 4 lines shows all
                        // 4 and hides the label.
                        if (normalViewHolder.tvDes.getLineCount() > 4) {
                            normalViewHolder.tvDes.setMaxLines(3);
                            normalViewHolder.tvDes.setText(data.getContent());
                            normalViewHolder.tvMore.setVisibility(View.VISIBLE);
                        } else {
                            normalViewHolder.tvDes.setMaxLines(4);
                            normalViewHolder.tvMore.setVisibility(View.GONE);
                        }
                    }
                });
            }

            // Only the first title's icon is shown. A null or empty list hides the icon so that a
            // recycled holder does not keep another user's icon.
            List<TitleList> titleList = user.getTitleList();
            if (titleList != null && titleList.size() > 0) {
                TitleList list = titleList.get(0);
                GlideArms.with(mContext).load(list.getIco()).into(normalViewHolder
                        .ivTitleIco);
                normalViewHolder
                        .ivTitleIco
                        .setVisibility(View.VISIBLE);
            } else {
                normalViewHolder
                        .ivTitleIco
                        .setVisibility(View.GONE);
            }
            // The avatar falls back to the default avatar drawable when loading fails.
            GlideArms.with(mContext).load(user.getUserHeadPortrait())
                    .error(R.drawable.public_default_avatar)
                    .into(normalViewHolder.headIco);

            normalViewHolder.llPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens when the user or its id is missing. Otherwise the id is
                    // turned into a long through its string form before navigating.
                    if (result.getUser() == null || result.getUser().getUserId() == null) {
                        return;
                    }
                    ARouter.getInstance().build("/person/PersonHomeActivity")
                            .withLong("userId", Long.valueOf(result.getUser().getUserId() + ""))
                            .navigation(mContext);
                }
            });
            // Whole-row tap: type 1 opens formation detail with the squad id and game type. Type 2
            // opens the video detail for media type 2 and the plain detail otherwise. Any other
            // type does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result.getType() == 1) {
                        FormationBean bean = new FormationBean();
                        bean.setSquadId(data.getItemId());
                        ARouter.getInstance()
                                .build("/formation/FormationDetailActivity")
                                .withParcelable("bean", bean)
                                .withInt("game_type",data.getGameType())
                                .navigation(mContext);
                    }
                    if (result.getType() == 2) {
                        if (data.getMediaType() == 2) {
                            DynamicBean bean = new DynamicBean();
                            bean.setDynamicId(data.getItemId());
                            ARouter.getInstance()
                                    .build("/dynamic/DynamicVideoDetailActivity")
                                    .withParcelable("user_info", bean)
                                    .navigation(mContext);
                        } else {
                            DynamicBean bean = new DynamicBean();
                            bean.setDynamicId(data.getItemId());
                            ARouter.getInstance()
                                    .build("/dynamic/DynamicDetailActivity")
                                    .withParcelable("user_info", bean)
                                    .withBoolean("isPersonDynamicList", false)
                                    .navigation(mContext);
                        }
                    }
                }
            });
            normalViewHolder.mLlItemLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener the tap does nothing, and a logged-out user is sent to
                    // the login screen. A post can only be liked once: isSupport 0 becomes 1 and
                    // supports rises locally, for example from 12 to 13, before the listener is
                    // told, so the row updates without waiting for the request. An already-liked
                    // post only shows a toast.
                    if (mOnDynamicItemClickListener == null) return;
                    if (!mUtil.isLogin()) {
                        Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
                        return;
                    }
                    if (result.getIsSupport() == 0) {
                        result.setIsSupport(1);
                        result.setSupports(result.getSupports() + 1);
                        setBackGround(result, normalViewHolder);
                        // getAdapterPosition is read at click time rather than using the bind-time
                        // position, so the index matches the row's current place. The last
                        // argument is whether the post type is 2.
                        mOnDynamicItemClickListener.likeDynamicItemClicked(data.getItemId(),
                                holder.getAdapterPosition(), result.getType() == 2);
                    } else {
                        ArmsUtils.makeText(view.getContext(), ArmsUtils.getString(view.getContext
                                (), R.string.public_liked));
                    }
                }
            });
        } else if (holder instanceof WishViewHolder) {
            final WishViewHolder headHolder = (WishViewHolder) holder;
            // A recycled holder may still be running the timer of its previous gift. Cancelling it
            // first keeps two timers from writing into the same views.
            if (null != headHolder.mCountDownTimer) {
                headHolder.mCountDownTimer.cancel();
            }
            final WishGiftBean giftBean = (WishGiftBean) dataList.get(position);
            // Logs the social_tap_gift analytics event, then opens the gift detail with the time
            // left until opening, clamped at 0 once the open time has passed. For example, an open
            // time 90,000 ms from now passes 90000, and an open time in the past passes 0.
            headHolder.mLlWishTtem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //友盟事件统计
                    MobclickAgent.onEvent(mContext, "social_tap_gift");
                    //跳转心愿礼物详情
                    ARouter.getInstance().build("/home/WishGiftDetailActivity")
                            .withParcelable("bean", giftBean)
                            .withLong("calorie", 0)
                            .withBoolean("isFormation", true)
                            .withLong("differenceTime", Math.abs(giftBean.getOpenTime() - System.currentTimeMillis() > 0 ? giftBean.getOpenTime() - System.currentTimeMillis() : 0))
                            .navigation(mContext);
                }
            });
            // Open state 2 hides all six time views and starts no timer; any other state shows
            // them and counts down.
            boolean isLottery = giftBean.getOpenState() == 2;//抽奖结束
            headHolder.mTvTime.setVisibility(isLottery ? View.GONE : View.VISIBLE);
            headHolder.mTvTime1.setVisibility(isLottery ? View.GONE : View.VISIBLE);
            headHolder.mTvTime2.setVisibility(isLottery ? View.GONE : View.VISIBLE);
            headHolder.mTvTime3.setVisibility(isLottery ? View.GONE : View.VISIBLE);
            headHolder.mTvTime4.setVisibility(isLottery ? View.GONE : View.VISIBLE);
            headHolder.mTvTime5.setVisibility(isLottery ? View.GONE : View.VISIBLE);
            headHolder.mTvName.setText(giftBean.getGiftName());
            headHolder.mTvState.setText(isLottery ? mContext.getString(R.string.home_had_lottery) : mContext.getString(R.string.home_after_lottery));
            if (!isLottery) {
                headHolder.mIvEnter.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_receive_but));
                headHolder.mTvState.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_ff555555));
                // The duration is the time left until getOpenTime, or 0 if that time has passed,
                // ticking every 1000 ms. CountDownTimer with a duration of 0 goes straight to
                // onFinish, which posts the refresh event.
                headHolder.mCountDownTimer = new CountDownTimer(Math.abs(giftBean.getOpenTime() - System.currentTimeMillis() > 0 ? giftBean.getOpenTime() - System.currentTimeMillis() : 0), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // A 4-part result fills tv_time, tv_time1, tv_time3 and tv_time5. Any
                        // other length is read as 3 parts: tv_time is hidden and the rest shift
                        // left by one slot. The text of tv_time2 and tv_time4 is never set here.
                        String[] ms = TimeUtil.getAfterS(millisUntilFinished);
                        if (ms.length == 4) {
                            headHolder.mTvTime.setVisibility(View.VISIBLE);
                            headHolder.mTvTime.setText(ms[0]);
                            headHolder.mTvTime1.setText(ms[1]);
                            headHolder.mTvTime3.setText(ms[2]);
                            headHolder.mTvTime5.setText(ms[3]);
                        } else {
                            headHolder.mTvTime.setVisibility(View.GONE);
                            headHolder.mTvTime1.setText(ms[0]);
                            headHolder.mTvTime3.setText(ms[1]);
                            headHolder.mTvTime5.setText(ms[2]);
                        }
                        // The timer is registered on every tick so cancelAllTimers can reach it. A
                        // reused holder keeps the same key and replaces its own entry.
                        countDownMap.put(headHolder.mTvTime.hashCode(), headHolder.mCountDownTimer);
                    }

                    @Override
                    public void onFinish() {
                        // At zero the row switches to the opened look, the same one used for open
                        // state 2, and event_refresh_formation is posted on the event bus.
                        headHolder.mIvEnter.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_next_but));
                        headHolder.mTvState.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_909090));
                        EventBusManager.getInstance().post(new MessageEvent("event_refresh_formation"));
                    }
                }.start();
            } else {
                // An already-opened gift gets the same look that onFinish applies when a countdown
                // ends.
                headHolder.mIvEnter.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.squad_next_but));
                headHolder.mTvState.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_909090));
            }
            GlideArms.with(mContext).load(ObjectUtil.ifNull(giftBean.getGiftPicUrl())).error
                    (R.drawable.public_placeholder_img).placeholder(R.drawable.public_placeholder_img).into(headHolder.mRoundedImageView);
        }
    }


    /**
     * isSupport 1 shows the filled icon and the public_color_F77474 count and makes tvLike
     * unclickable; any other value shows the empty icon and the grey-named count colour. The count
     * text is also rewritten, so calling this after changing supports updates the number.
     */
    private void setBackGround(GameCircleRecommendResultBean.ResultsBean bean, NormalViewHolder normalViewHolder) {
        boolean isSupport = bean.getIsSupport() == 1;
        normalViewHolder.ivLike.setBackground(ArmsUtils.getDrawablebyResource(normalViewHolder
                .itemView.getContext(), isSupport ? R.drawable.like_min_s : R.drawable.like_min_n));
        normalViewHolder.tvLike.setClickable(!isSupport);
        normalViewHolder.tvLike.setTextColor(isSupport ? ArmsUtils.getColor(normalViewHolder.itemView
                .getContext(), R.color.public_color_F77474) : ArmsUtils.getColor(normalViewHolder
                .itemView.getContext(), R.color.public_color_ff777777));
        normalViewHolder.tvLike.setText(NumberUtil.sysConvert(bean.getSupports()));
    }

    /**
     * Stores the request and rebinds only the last playing row. The video branch of
     * onBindViewHolder acts on the request and clears it.
     */
    public void pauseVideo(boolean isPause) {
        mOnPause = isPause;
        notifyItemChanged(mVideoPlayPosition);
    }

    /**
     * Reads the player's current playback position and stores it through JZUtils.saveProgress
     * under the player's current URL.
     */
    private void saveProgress(@NonNull FormationAndDynamicAdapter.NormalViewHolder holder) {
        long currentPositionWhenPlaying = holder
                .jzVideo.getCurrentPositionWhenPlaying();
        JZUtils.saveProgress(holder.itemView.getContext(),
                holder.jzVideo.jzDataSource.getCurrentUrl(), currentPositionWhenPlaying);
    }

    /**
     * Type 1 shows a horizontal hero grid. Type 2 with media type 2 shows the video block, and
     * other type 2 posts show the image grid. Any other type changes no visibility. The image-list
     * check below runs for video posts too, so a type 2 video post with images also shows the
     * grid.
     */
    private void setLayoutType(NormalViewHolder normalViewHolder, GameCircleRecommendResultBean
            .ResultsBean bean) {
        if (bean.getType() == 1) {
            GameCircleRecommendResultBean.ResultsBean.BodyBean body = bean.getBody();
            normalViewHolder.rvGrid.setVisibility(View.VISIBLE);
            normalViewHolder.rvImage.setVisibility(View.GONE);
            normalViewHolder.tvDes.setVisibility(View.VISIBLE);
            normalViewHolder.llVideo.setVisibility(View.GONE);
            FormationBean bean1 = new FormationBean();
            bean1.setSquadId(body.getItemId());
            bean1.setHeroListPlus(body.getHeroList());
            normalViewHolder.rvGrid.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A new child adapter is built on every bind from the hero list and game type, wrapped
            // in a FormationBean with the squad id.
            ImageWithLabelGridAdapter adapter = new ImageWithLabelGridAdapter(mContext, bean1.getHeroListPlus(),
                    bean1,
                    normalViewHolder.getAdapterPosition(), false,body.getGameType());
            normalViewHolder.rvGrid.setAdapter(adapter);
            // The spacing decoration is added once per RecyclerView. Without the count check, each
            // rebind of a recycled holder would stack another spacing of 5.
            if (normalViewHolder.rvGrid.getItemDecorationCount() == 0) {
                normalViewHolder.rvGrid.addItemDecoration(new SpacesItemDecoration(5));
            }
        } else if (bean.getType() == 2) {
            if (bean.getBody().getMediaType() == 2) {
                normalViewHolder.rvGrid.setVisibility(View.GONE);
                normalViewHolder.rvImage.setVisibility(View.GONE);
                normalViewHolder.tvDes.setVisibility(View.GONE);
                normalViewHolder.llVideo.setVisibility(View.VISIBLE);
            } else {
                normalViewHolder.rvGrid.setVisibility(View.GONE);
                normalViewHolder.rvImage.setVisibility(View.VISIBLE);
                normalViewHolder.tvDes.setVisibility(View.VISIBLE);
                normalViewHolder.llVideo.setVisibility(View.GONE);
            }
            // Keeps at most the first 3 images and uses one column per image; for example, 5
            // images show the first 3 in 3 columns. The span count must be at least 1, so an
            // empty list hides the grid like a missing one.
            if (bean.getBody().getDynamicImage() != null && !bean.getBody().getDynamicImage().isEmpty()) {
                List<String> images = bean.getBody().getDynamicImage();
                List<String> realImages = new ArrayList<>();
                if (images.size() > 3) {
                    realImages.add(images.get(0));
                    realImages.add(images.get(1));
                    realImages.add(images.get(2));
                    images = realImages;
                }
                normalViewHolder.rvImage.setVisibility(View.VISIBLE);
                // The span count equals the image count (1 to 3), so the images always share one
                // row evenly.
                normalViewHolder.rvImage.setLayoutManager(new GridLayoutManager(mContext,
                        images
                        .size
                                ()));
                // Passing this as the click listener routes image taps to onImageClick.
                GridImageAdapter imageAdapter = new GridImageAdapter(mContext, images, this);
                normalViewHolder.rvImage.setAdapter(imageAdapter);
            } else {
                normalViewHolder.rvImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the entry's runtime class, so gift and post entries can appear in
        // any order.
        if (dataList.get(position) instanceof WishGiftBean) {
            return ITEM_WISH;
        } else {
            return ITEM_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        // updateList can replace the list with null, which counts as empty here.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public void onImageClick(View view, List<String> stringList, int position) {
        // Opens the preview at the tapped index with the image list reported by the child adapter.
        PreviewImageActivity.start(mContext, stringList, position);
    }

    /**
     * Callbacks from post rows. Of these two, this adapter only calls likeDynamicItemClicked,
     * passing the item id, the click-time adapter position and whether the post type is 2.
     */
    public interface OnDynamicItemClickListener {
        void dynamicItemClicked(Intent intent, int type);

        void likeDynamicItemClicked(int detailId, int adapterPosition, boolean isFormation);
    }


    /**
     * Gift row. Its views are bound through ButterKnife.bind, and it holds the countdown timer of
     * the gift it last counted down.
     */
    class WishViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView             mTvState;
        @BindView(R.id.iv_gift)
        RoundedImageView     mRoundedImageView;
        @BindView(R.id.tv_name)
        TextView             mTvName;
        @BindView(R.id.iv_enter)
        TextView             mIvEnter;
        @BindView(R.id.tv_time)
        TextView             mTvTime;
        @BindView(R.id.tv_time1)
        TextView             mTvTime1;
        @BindView(R.id.tv_time2)
        TextView             mTvTime2;
        @BindView(R.id.tv_time3)
        TextView             mTvTime3;
        @BindView(R.id.tv_time4)
        TextView             mTvTime4;
        @BindView(R.id.tv_time5)
        TextView             mTvTime5;
        @BindView(R.id.ll_wish_item)
        LinearLayout         mLlWishTtem;
        /**
         * Assigned when a countdown starts; onBindViewHolder cancels it before every rebind of
         * this holder.
         */
        private CountDownTimer mCountDownTimer;

        WishViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Post row. Its views are found once by id here and reused on every bind, so each bind must
     * reset every view state it changes.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView     headIco;
        private TextView            tvNick;
        private TextView            tvTime;
        private TextView            tvMore;
        private TextView            tvDes;
        private ImageView           ivTitleIco;
        private TextView            tvType;
        private RecyclerView        rvGrid;
        private RecyclerView        rvImage;
        private TextView            tvTitle;
        private LinearLayout        mLlItemLike;
        private LinearLayout        llPerson;
        MyJzvdStd jzVideo;
        private RelativeLayout llVideo;
        ImageView ivVolume;
        ImageView ivVideoPlay;
        private ImageView ivLike;
        private TextView  tvComment;
        private TextView  tvLike;

        public NormalViewHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title_name);
            tvDes = view.findViewById(R.id.tv_intro);
            tvMore = view.findViewById(R.id.tv_more);
            tvNick = view.findViewById(R.id.tv_nick);
            tvType = view.findViewById(R.id.tv_type);
            jzVideo = view.findViewById(R.id.jz_video);
            ivVolume = view.findViewById(R.id.iv_volume);
            ivVideoPlay = view.findViewById(R.id.iv_video_play_1);
            rvImage = view.findViewById(R.id.rv_images);
            rvGrid = view.findViewById(R.id.rv_grid);
            headIco = view.findViewById(R.id.cl_iv);
            ivTitleIco = view.findViewById(R.id.iv_title_ico);
            tvTime = view.findViewById(R.id.tv_time);
            llVideo = view.findViewById(R.id.ll_video);
            mLlItemLike = view.findViewById(R.id.ll_item_like);
            tvComment = view.findViewById(R.id.tv_comment);
            tvLike = view.findViewById(R.id.tv_like);
            llPerson = view.findViewById(R.id.ll_person);
            ivLike = view.findViewById(R.id.iv_bottom_like);
        }
    }
}
