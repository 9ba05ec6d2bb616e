/*
 * Binds a list of DynamicBean posts into RecyclerView rows, choosing per item between a video
 * layout and a text-and-image layout. When state is not STATE_MYSELFY, video posts play inline in
 * a MyJzvdStd player. Its state callbacks switch the adapter's own volume and play overlays and
 * record the playing row in mVideoPlayPosition. In STATE_MYSELFY only a cover image is shown. Taps
 * build a DynamicVideoDetailActivity intent and hand it to OnDynamicItemClickListener rather than
 * starting it. The delete button reports to OnDelItemListener, and the mute choice is shared by
 * every row through the "video_volume" AppSP flag.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.adapter.GridImageAdapter;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.ImageUtil;
import com.talvetra.acbox.commonres.utils.JzViewOutlineProvider;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicVideoDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Also serves as the click listener for every photo grid it creates, so image taps from any row
 * come back to onImageClick.
 */
public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicItemHolder> implements GridImageAdapter.OnImageClickListener {

    /**
     * State value that makes video rows show only a cover image and hides the person header;
     * compared against mState at bind time.
     */
    public static int STATE_MYSELFY = 1;//个人动态
    /**
     * Besides showing mLlPerson, this state allows the pinned layout when currTab is 0.
     */
    public static int STATE_NORMAL = 0;//普通状态,可点赞，删除，更多等事件
    /**
     * Overwritten with the current item's images on every bind and read by setPhotoGrid in the
     * same bind, so it is meaningful only during onBindViewHolder.
     */
    private List<String> mImgList;
    List<DynamicBean> dataList;
    Context mContext;
    /**
     * Any value other than the two constants hides mLlPerson (it is not STATE_NORMAL) yet still
     * plays video inline (it is not STATE_MYSELFY).
     */
    private int mState;//状态
    /**
     * Supplies the fallback author for posts whose getUser() is null; rebuilt lazily at bind time
     * if it has become null.
     */
    UserInfoManageUtil mUtil;
    /**
     * The pinned layout is used only when this is 0; a post with isOnTop 1 on tab 1 renders as a
     * normal row.
     */
    private int currTab = 0;
    /**
     * Set by pauseVideo and reset to false by the next bind of an inline video row, so only one
     * row acts on it.
     */
    private boolean mOnPause;
    /**
     * Forwarded unchanged as the "isPersonDynamicList" extra of every detail intent.
     */
    boolean isPersonList;
    /**
     * Drives btnDel visibility in every row, in both the video and the non-video branch.
     */
    private boolean isShow;

    /**
     * Stays -1 until some player reports playing. It then holds that item's adapter position, kept
     * current across removeItem.
     */
    private int mVideoPlayPosition = -1;//视频播放位置
    OnDynamicItemClickListener mOnDynamicItemClickListener;
    OnDelItemListener mDelItemListener;

    /**
     * Keeps the caller's list by reference, so removeItem and refreshItemLikeState change the
     * caller's list as well.
     */
    public DynamicAdapter(List<DynamicBean> dataList, Context context, int state) {
        this.dataList = dataList;
        this.mContext = context;
        this.mState = state;
        mUtil = new UserInfoManageUtil(mContext);
    }

    public int getCurrTab() {
        return currTab;
    }

    /**
     * Does not notify; rows already bound keep their pinned or normal layout until the caller
     * refreshes them.
     */
    public void setCurrTab(int currTab) {
        this.currTab = currTab;
    }

    /**
     * Affects only intents built after the call, because the flag is read when a tap happens.
     */
    public void setPersonList(boolean personList) {
        isPersonList = personList;
    }

    public void setDelItemListener(OnDelItemListener delItemListener) {
        this.mDelItemListener = delItemListener;
    }

    public void setOnDynamicItemClickListener(OnDynamicItemClickListener onDynamicItemClickListener) {
        this.mOnDynamicItemClickListener = onDynamicItemClickListener;
    }

    /**
     * Stores the flag, then rebinds the row at mVideoPlayPosition. That bind consumes the flag
     * and, if the player's state is 4, calls MyJzvdStd.goOnPlayOnPause. The flag stays set until
     * some inline video row is bound.
     */
    public void pauseVideo(boolean onPause) {
        this.mOnPause = onPause;
        notifyItemChanged(mVideoPlayPosition);
    }

    /**
     * Returns -1 until a player has reported onStatePlaying.
     */
    public int getPlayPosition() {
        return mVideoPlayPosition;
    }

    /**
     * 刷新点赞状态
     */
    public void refreshItemLikeState(int position) {
        // Setting the support id to 1 is enough to show the liked look, because setBackGround only
        // checks that the id is non-null. The count is then raised by one, so 7 becomes 8; there
        // is no guard, and a second call makes it 9.
        int dynamicSupport = dataList.get(position).getDynamicSupport();
        dataList.get(position).setDynamicSupportId(1);
        dataList.get(position).setDynamicSupport(dynamicSupport + 1);
        notifyItemChanged(position);
    }

    /**
     * The list is changed before notifyItemRemoved, because RecyclerView expects the data to match
     * when notified. The play position shifts only for removals above it: playing at 5, remove 2
     * gives 4; removing 5 itself leaves 5.
     */
    public void removeItem(int pos) {
        if (dataList != null)
            dataList.remove(pos);
        if (pos < mVideoPlayPosition)
            mVideoPlayPosition--;
        notifyItemRemoved(pos);
    }

    /**
     * 显示删除按钮
     */
    public void setDelBtnShow(boolean show) {
        // A full rebind is needed because every bound row reads isShow for its delete button.
        isShow = show;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DynamicItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new DynamicItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic, parent, false));
    }

    final void saveProgress(@NonNull DynamicItemHolder holder) {
        // Stores the current playback position through JZUtils, keyed by the player's current URL.
        // Each video tap calls this just before handing off the detail intent.
        long currentPositionWhenPlaying = holder.jzVideo.getCurrentPositionWhenPlaying();
        JZUtils.saveProgress(holder.itemView.getContext(), holder.jzVideo.jzDataSource.getCurrentUrl(), currentPositionWhenPlaying);
    }

    @Override
    public void onBindViewHolder(@NonNull final DynamicItemHolder holder, final int position) {
        // A null entry is replaced by an empty bean so binding can proceed. A row is pinned only
        // when the post has isOnTop 1 and the first tab is showing.
        DynamicBean data = ObjectUtil.ifNull(dataList.get(position), new DynamicBean());
        boolean isTop = data.isOnTop() == 1 && currTab == 0;
        // A media type of 2 takes the video branch; any other value takes the text-and-image
        // branch, which always hides the review label.
        boolean isVideo = data.getMediaType() == 2;
        if (mState == STATE_NORMAL)
            holder.mLlPerson.setVisibility(View.VISIBLE);
        else
            holder.mLlPerson.setVisibility(View.GONE);
        if (isVideo) {
            // isverify 0 shows the not-passed text, 1 shows the review text, and any other value
            // hides the label.
            if (data.getIsverify() == 0) {
                holder.tvReview.setVisibility(View.VISIBLE);
                holder.tvReview.setText(ArmsUtils.getString(mContext, R.string.public_review_nopass));
            } else if (data.getIsverify() == 1) {
                holder.tvReview.setVisibility(View.VISIBLE);
                holder.tvReview.setText(ArmsUtils.getString(mContext, R.string.public_review));
            } else {
                holder.tvReview.setVisibility(View.GONE);
            }
            if (mState == STATE_MYSELFY) {//在个人中心页面统一使用封面显示
                holder.rlVideo.setVisibility(View.VISIBLE);
                holder.llVideo.setVisibility(View.GONE);
                // Only the cover is loaded here, so no player is set up and none of the state
                // listeners below are attached for this row.
                GlideArms.with(mContext)
                        .load((String) ObjectUtil.ifNull(data.getVideoCoverUrl(), "error"))
                        .placeholder(R.drawable.public_placeholder_img)
                        .error(R.drawable.public_placeholder_img)
                        .into(holder.videoImg);
            } else {//在动态页面统一使用视频显示
                holder.rlVideo.setVisibility(View.GONE);
                holder.llVideo.setVisibility(View.VISIBLE);
                // A null URL becomes an empty string before being passed to setUp.
                holder.jzVideo.setUp(ObjectUtil.ifNull(data.getVideoUrl(), ""), "", 0);
                // Outline clipping exists from API 21, so older devices show square player
                // corners; the 6dp radius is converted to pixels for this screen.
                if (Build.VERSION.SDK_INT >= 21) {
                    holder.jzVideo.setOutlineProvider(new JzViewOutlineProvider(DisplayUtils.dip2px(holder.itemView.getContext(), 6)));
                    holder.jzVideo.setClipToOutline(true);
                }
                // The player's built-in controls are hidden so that the adapter's ivVideoPlay and
                // ivVolume overlays are the only visible controls.
                holder.jzVideo.progressBar.setVisibility(View.GONE);
                holder.jzVideo.fullscreenButton.setVisibility(View.GONE);
                holder.jzVideo.currentTimeTextView.setVisibility(View.GONE);
                holder.jzVideo.totalTimeTextView.setVisibility(View.GONE);
                holder.jzVideo.startButton.setVisibility(View.GONE);
                holder.jzVideo.loadingProgressBar.setVisibility(View.GONE);

                // The flag defaults to false, so videos start muted until the user turns sound on
                // in any row.
                if (AppSP.getBoolean(holder.itemView.getContext(), "video_volume", false)) {//根据视频是否有声音设置播放声音图标和状态值
                    holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_play_icon));
                    holder.jzVideo.jzDataSource.setHasVolume(true);
                } else {
                    holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_mute_icon));
                    holder.jzVideo.jzDataSource.setHasVolume(false);
                }
                // Toggles the shared flag, the icon and the data source. Live volume is changed
                // only when the player already has a media interface. Before that, only the flag
                // and data source change, and onStatePreparing re-reads the flag.
                holder.ivVolume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//设置视频播放是否有声音
                        if (AppSP.getBoolean(holder.itemView.getContext(), "video_volume", false)) {
                            holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_mute_icon));
                            holder.jzVideo.jzDataSource.setHasVolume(false);
                            AppSP.putBoolean(holder.itemView.getContext(), "video_volume", false);
                            if (holder.jzVideo.mediaInterface != null) {
                                holder.jzVideo.mediaInterface.setVolume(0, 0);
                            }
                        } else {
                            holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_play_icon));
                            holder.jzVideo.jzDataSource.setHasVolume(true);
                            AppSP.putBoolean(holder.itemView.getContext(), "video_volume", true);
                            if (holder.jzVideo.mediaInterface != null) {
                                holder.jzVideo.mediaInterface.setVolume(1.0f, 1.0f);
                            }
                        }
                    }
                });
                holder.jzVideo.setDealTouch(false);
                // Acts only on ACTION_UP. It always returns false, so the touch is not consumed
                // and keeps propagating to other handlers.
                holder.jzVideo.textureViewContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            LogUtils.warnInfo("onTouch", " textureViewContainer onTouch ");
                            if (mOnDynamicItemClickListener == null)
                                return false;
                            // The top-post event fires only for pinned rows; the other two events
                            // fire on every tap that reaches this point.
                            if (isTop)
                                MobclickAgent.onEvent(mContext, "social_tap_top_post");
                            MobclickAgent.onEvent(mContext, "social_tap_ad");
                            // Progress is saved before the intent is handed off, while the player
                            // still reports the current position.
                            saveProgress(holder);
                            MobclickAgent.onEvent(mContext, "social_tap_post");
                            Intent intent = new Intent(mContext, DynamicVideoDetailActivity.class);
                            intent.putExtra("user_info", data);
                            // The position is read at tap time rather than taken from the bind
                            // parameter, so rows that have shifted after a removal report their
                            // current index.
                            intent.putExtra("position", holder.getAdapterPosition());
                            intent.putExtra("isPersonDynamicList", isPersonList);
                            mOnDynamicItemClickListener.dynamicItemClicked(intent, holder.getAdapterPosition());
                        }
                        return false;
                    }
                });
                holder.ivVideoPlay.setVisibility(View.VISIBLE);
                // Every state except playing hides the volume icon. Every state except preparing
                // and playing shows the play overlay. The player's own start button and loading
                // bar stay hidden in all states.
                holder.jzVideo.setStateListener(new MyJzvdStd.OnStateListener() {
                    @Override
                    public void onStatePreparing() {
                        isStatePlaying = false;
                        holder.ivVolume.setVisibility(View.GONE);
                        holder.ivVideoPlay.setVisibility(View.GONE);
                        holder.jzVideo.startButton.setVisibility(View.GONE);
                        holder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        // Applies the shared flag again at preparation, so a volume toggle made in
                        // another row takes effect here. The putBoolean calls write back the value
                        // just read.
                        if (AppSP.getBoolean(holder.itemView.getContext(), "video_volume", false)) {
                            holder.jzVideo.jzDataSource.setHasVolume(true);
                            AppSP.putBoolean(holder.itemView.getContext(), "video_volume", true);
                            if (holder.jzVideo.mediaInterface != null) {
                                holder.jzVideo.mediaInterface.setVolume(1.0f, 1.0f);
                            }
                            holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_play_icon));
                        } else {
                            holder.jzVideo.jzDataSource.setHasVolume(false);
                            AppSP.putBoolean(holder.itemView.getContext(), "video_volume", false);
                            if (holder.jzVideo.mediaInterface != null) {
                                holder.jzVideo.mediaInterface.setVolume(0.0f, 0.0f);
                            }
                            holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.home_video_mute_icon));
                        }
                    }

                    @Override
                    public void onStatePlaying() {
                        isStatePlaying = true;
                        // The adapter position is read when playback starts, so removals made
                        // since bind are reflected.
                        mVideoPlayPosition = holder.getAdapterPosition();
                        holder.ivVolume.setVisibility(View.VISIBLE);
                        LogUtils.warnInfo("HomeTabFragment", "mVideoPlayPosition == " + mVideoPlayPosition);
                        holder.ivVideoPlay.setVisibility(View.GONE);
                        holder.jzVideo.startButton.setVisibility(View.GONE);
                        holder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStatePause() {
                        isStatePlaying = false;
                        holder.ivVolume.setVisibility(View.GONE);
                        holder.ivVideoPlay.setVisibility(View.VISIBLE);
                        holder.jzVideo.startButton.setVisibility(View.GONE);
                        holder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateAutoComplete() {
                        isStatePlaying = false;
                        holder.ivVolume.setVisibility(View.GONE);
                        holder.ivVideoPlay.setVisibility(View.VISIBLE);
                        holder.jzVideo.startButton.setVisibility(View.GONE);
                        holder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateError() {
                        isStatePlaying = false;
                        holder.ivVolume.setVisibility(View.GONE);
                        holder.ivVideoPlay.setVisibility(View.VISIBLE);
                        holder.jzVideo.startButton.setVisibility(View.GONE);
                        holder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateNormal() {
                        isStatePlaying = false;
                        holder.ivVolume.setVisibility(View.GONE);
                        holder.ivVideoPlay.setVisibility(View.VISIBLE);
                        holder.jzVideo.startButton.setVisibility(View.GONE);
                        holder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }
                });
                // The thumbnail and the play overlay both open the detail screen through the
                // listener instead of starting playback in the row.
                holder.jzVideo.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnDynamicItemClickListener == null)
                            return;
                        if (isTop)
                            MobclickAgent.onEvent(mContext, "social_tap_top_post");
                        MobclickAgent.onEvent(mContext, "social_tap_ad");
                        saveProgress(holder);
                        MobclickAgent.onEvent(mContext, "social_tap_post");
                        Intent intent = new Intent(mContext, DynamicVideoDetailActivity.class);
                        intent.putExtra("user_info", data);
                        intent.putExtra("position", holder.getAdapterPosition());
                        intent.putExtra("isPersonDynamicList", isPersonList);
                        mOnDynamicItemClickListener.dynamicItemClicked(intent, holder.getAdapterPosition());
                    }
                });
                holder.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnDynamicItemClickListener == null)
                            return;
                        if (isTop)
                            MobclickAgent.onEvent(mContext, "social_tap_top_post");
                        MobclickAgent.onEvent(mContext, "social_tap_ad");
                        saveProgress(holder);
                        MobclickAgent.onEvent(mContext, "social_tap_post");
                        Intent intent = new Intent(mContext, DynamicVideoDetailActivity.class);
                        intent.putExtra("user_info", data);
                        intent.putExtra("position", holder.getAdapterPosition());
                        intent.putExtra("isPersonDynamicList", isPersonList);
                        mOnDynamicItemClickListener.dynamicItemClicked(intent, holder.getAdapterPosition());
                    }
                });
                holder.jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The cover URL is passed through ImageUtil.dealUrl with the given parameter
                // string before loading. The same placeholder drawable is used for both the
                // loading and the error states.
                GlideArms.with(holder.itemView).load(ObjectUtil.ifNull(ImageUtil.dealUrl(data.getVideoCoverUrl(), "?imageView2/1/w/640/h/372/q/80"))).placeholder(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.public_placeholder_img)).error(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), R.drawable.public_placeholder_img)).into(holder.jzVideo.thumbImageView);
                // Stores the bind-time position, unlike the taps and state callbacks, which read
                // getAdapterPosition later.
                holder.jzVideo.positionInList = position;
                // Only the first video row bound after pauseVideo sees the flag, because it is
                // cleared before the state check.
                if (mOnPause) {
                    mOnPause = false;
                    if (holder.jzVideo.state == 4) {
                        LogUtils.warnInfo("HomeTabFragment", "STATE_PLAYING");
                        MyJzvdStd.goOnPlayOnPause();
                        holder.ivVideoPlay.setVisibility(View.VISIBLE);
                    }
                }
            }
            //处理正常状态的布局
            if (mState == STATE_NORMAL) {
                // Pinned rows swap the normal layout for llTopItem; the personal state never uses
                // the pinned layout.
                if (isTop) {
                    holder.llNormal.setVisibility(View.GONE);
                    holder.llTopItem.setVisibility(View.VISIBLE);
                } else {
                    holder.llNormal.setVisibility(View.VISIBLE);
                    holder.llTopItem.setVisibility(View.GONE);
                }
            } else {//处理个人页面布局
                holder.llNormal.setVisibility(View.VISIBLE);
                holder.llTopItem.setVisibility(View.GONE);
            }
            holder.tvStick.setText(ObjectUtil.ifNull(data.getTitle()));
            //显示方式等于编辑状态
            if (isShow)
                holder.btnDel.setVisibility(View.VISIBLE);
            else
                holder.btnDel.setVisibility(View.GONE);
            // Like state and the person and like click listeners are refreshed on every bind,
            // because a recycled holder keeps the previous post's listeners.
            setBackGround(data, holder);
            setListener(data, holder);
            UserBean user = data.getUser();
            if (TextUtils.isEmpty(data.getTitle())) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(data.getTitle());
            }

            // The title container is hidden together with the title text, so an empty title leaves
            // no gap.
            if (TextUtils.isEmpty(data.getTitle())) {
                holder.llTitle.setVisibility(View.GONE);
            } else {
                holder.llTitle.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(data.getDynamicContent())) {
                holder.mTvContent.setVisibility(View.GONE);
                holder.mTvMore.setVisibility(View.GONE);
            } else {
                holder.mTvContent.setVisibility(View.VISIBLE);
                holder.mTvContent.setText(data.getDynamicContent());
                // The line limit is reset to unlimited so a recycled row limited to 3 lines does
                // not hide the true count. After layout, the posted check clamps it: 5 lines
                // become 3 with "more" shown, and 4 lines stay at 4 with "more" hidden.
                holder.mTvContent.setMaxLines(Integer.MAX_VALUE);
                holder.mTvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.mTvContent.getLineCount() > 4) {
                            holder.mTvContent.setMaxLines(3);
                            holder.mTvContent.setText(data.getDynamicContent());
                            holder.mTvMore.setVisibility(View.VISIBLE);
                        } else {
                            holder.mTvContent.setMaxLines(4);
                            holder.mTvMore.setVisibility(View.GONE);
                        }
                    }
                });
            }

            // Posts without an author are shown with the user returned by UserInfoManageUtil.
            if (user == null) {
                if (mUtil == null) {
                    mUtil = new UserInfoManageUtil(holder.itemView.getContext());
                }
                user = mUtil.getUserInfo();
            }
            List<TitleList> titleList = user.getTitleList();
            // The icon is hidden first so a recycled row does not keep the previous author's title
            // icon; only the first title's icon is shown.
            holder.mIvTitleIco.setVisibility(View.GONE);
            if (titleList != null && titleList.size() > 0) {
                GlideArms.with(mContext)
                        .load(titleList.get(0).getIco())
                        .into(holder.mIvTitleIco);
                holder.mIvTitleIco.setVisibility(View.VISIBLE);
            }
            holder.mTvNick.setText(user.getNickname());
            holder.mTvComment.setText(String.valueOf(data.getDynamicComment()));
            holder.mTvComment.setOnClickListener(new ReplyClickListener(this, holder));
            mImgList = data.getDynamicImagePlus();
            ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), TopicTypeUtil.getTagImgResId(data.getTopicType()));
            holder.mTvTime.setText(TimeUtil.getLongBefore(data.getDynamicTime()));
            holder.mTvType.setText(TopicTypeUtil.getTag(data.getTopicType(), holder.itemView.getContext()));
            // The topic tag opens the topic page itself and does not go through the item listener.
            holder.mTvType.setOnClickListener(new TopicClickListener(this, data));//点击话题标签处理
            // setPhotoGrid uses one column per image, so three images render as a single row of
            // three.
            if (mImgList != null && mImgList.size() > 0) {
                holder.mRvPhoto.setVisibility(View.VISIBLE);
                setPhotoGrid(holder);
            } else {
                holder.mRvPhoto.setVisibility(View.GONE);
            }
            GlideArms.with(mContext)
                    .load((String) ObjectUtil.ifNull(user.getUserHeadPortrait(), "error"))
                    .placeholder(R.drawable.public_default_avatar)
                    .error(R.drawable.public_default_avatar)
                    .into(holder.clIv);
            // The listener receives the position at click time along with the bean; the adapter
            // does not remove the row itself, which leaves removeItem to the caller.
            holder.btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//删除按钮
                    if (mDelItemListener != null)
                        mDelItemListener.delClicked(holder.getAdapterPosition(), data);
                }
            });
            // Unlike the video surface taps, this path neither saves progress nor sends the
            // "social_tap_post" event.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//跳转到详情页面
                    if (mOnDynamicItemClickListener == null)
                        return;
                    if (isTop)
                        MobclickAgent.onEvent(mContext, "social_tap_top_post");
                    MobclickAgent.onEvent(mContext, "social_tap_ad");
                    Intent intent = new Intent(mContext, DynamicVideoDetailActivity.class);
                    intent.putExtra("user_info", data);
                    intent.putExtra("position", holder.getAdapterPosition());
                    intent.putExtra("isPersonDynamicList", isPersonList);
                    mOnDynamicItemClickListener.dynamicItemClicked(intent, holder.getAdapterPosition());
                }
            });
        } else {

            // A holder may have been a video row before, so the review label and both video
            // containers are hidden explicitly.
            holder.tvReview.setVisibility(View.GONE);
            holder.rlVideo.setVisibility(View.GONE);
            holder.llVideo.setVisibility(View.GONE);
            if (mState == STATE_NORMAL) {
                if (isTop) {
                    holder.llNormal.setVisibility(View.GONE);
                    holder.llTopItem.setVisibility(View.VISIBLE);
                } else {
                    holder.llNormal.setVisibility(View.VISIBLE);
                    holder.llTopItem.setVisibility(View.GONE);
                }
            } else {//处理个人页面布局
                holder.llNormal.setVisibility(View.VISIBLE);
                holder.llTopItem.setVisibility(View.GONE);
            }
            holder.tvStick.setText(ObjectUtil.ifNull(data.getTitle()));
            //显示方式等于编辑状态
            if (isShow)
                holder.btnDel.setVisibility(View.VISIBLE);
            else
                holder.btnDel.setVisibility(View.GONE);
            setBackGround(data, holder);
            setListener(data, holder);
            UserBean user = data.getUser();
            if (TextUtils.isEmpty(data.getTitle())) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(data.getTitle());
            }
            if (TextUtils.isEmpty(data.getDynamicContent())) {
                holder.mTvContent.setVisibility(View.GONE);
                holder.mTvMore.setVisibility(View.GONE);
            } else {
                holder.mTvContent.setVisibility(View.VISIBLE);
                holder.mTvContent.setText(data.getDynamicContent());
                holder.mTvContent.setMaxLines(Integer.MAX_VALUE);
                holder.mTvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.mTvContent.getLineCount() > 4) {
                            holder.mTvContent.setMaxLines(3);
                            holder.mTvContent.setText(data.getDynamicContent());
                            holder.mTvMore.setVisibility(View.VISIBLE);
                        } else {
                            holder.mTvContent.setMaxLines(4);
                            holder.mTvMore.setVisibility(View.GONE);
                        }
                    }
                });
            }
            if (user == null) {
                if (mUtil == null) {
                    mUtil = new UserInfoManageUtil(holder.itemView.getContext());
                }
                user = mUtil.getUserInfo();
            }
            List<TitleList> titleList = user.getTitleList();
            holder.mIvTitleIco.setVisibility(View.GONE);
            if (titleList != null && titleList.size() > 0) {
                GlideArms.with(mContext)
                        .load(titleList.get(0).getIco())
                        .into(holder.mIvTitleIco);
                holder.mIvTitleIco.setVisibility(View.VISIBLE);
            }
            holder.mTvNick.setText(user.getNickname());
            holder.mTvComment.setText(String.valueOf(data.getDynamicComment()));
            holder.mTvComment.setOnClickListener(new ReplyClickListener(this, holder));
            mImgList = data.getDynamicImagePlus();
            ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), TopicTypeUtil.getTagImgResId(data.getTopicType()));
            holder.mTvTime.setText(TimeUtil.getLongBefore(data.getDynamicTime()));
            holder.mTvType.setText(TopicTypeUtil.getTag(data.getTopicType(), holder.itemView.getContext()));
            holder.mTvType.setOnClickListener(new TopicClickListener(this, data));//点击话题标签处理
            if (mImgList != null && mImgList.size() > 0) {
                holder.mRvPhoto.setVisibility(View.VISIBLE);
                setPhotoGrid(holder);
            } else {
                holder.mRvPhoto.setVisibility(View.GONE);
            }
            GlideArms.with(mContext)
                    .load((String) ObjectUtil.ifNull(user.getUserHeadPortrait(), "error"))
                    .placeholder(R.drawable.public_default_avatar)
                    .error(R.drawable.public_default_avatar)
                    .into(holder.clIv);
            holder.btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//删除按钮
                    if (mDelItemListener != null)
                        mDelItemListener.delClicked(holder.getAdapterPosition(), data);
                }
            });
            // The row tap goes to DynamicAdapter$15, which is built with the pinned flag, the post
            // and the holder.
            holder.itemView.setOnClickListener(new DynamicAdapter$15(this, isTop, data, holder));//跳转到详情页面
        }
    }

    /**
     * Person header taps go to DynamicAdapter$16 with the post; the like area goes to
     * LikeClickListener with the post and holder.
     */
    private void setListener(DynamicBean data, DynamicItemHolder holder) {
        holder.mLlPerson.setOnClickListener(new DynamicAdapter$16(this, data));
        holder.mLlItemLike.setOnClickListener(new LikeClickListener(this, data, holder));
    }

    /**
     * 设置图片
     */
    private void setPhotoGrid(DynamicItemHolder holder) {
        // GridLayoutManager rejects a span count below 1, so this relies on the caller having
        // checked that mImgList is non-empty. A new adapter is created on every bind.
        holder.mRvPhoto.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), mImgList.size()));
        GridImageAdapter adapter = new GridImageAdapter(holder.itemView.getContext(), mImgList, this);
        holder.mRvPhoto.setAdapter(adapter);
    }

    /**
     * 设置点赞的状态
     */
    final void setBackGround(DynamicBean data, DynamicItemHolder holder) {
        // Any non-null support id counts as liked, whatever its value. A liked post also makes
        // mTvLike unclickable and switches its color and icon. The count text always shows
        // getDynamicSupport.
        boolean isLiked = data.getDynamicSupportId() != null;
        holder.mIvBottomLike.setBackground(ArmsUtils.getDrawablebyResource(holder.itemView.getContext(), isLiked ? R.drawable.like_min_s : R.drawable.like_min_n));
        holder.mTvLike.setClickable(!isLiked);
        holder.mTvLike.setTextColor(isLiked ? ArmsUtils.getColor(holder.itemView.getContext(), R.color.public_color_F77474)
                : ArmsUtils.getColor(holder.itemView.getContext(), R.color.public_color_ff777777));
        holder.mTvLike.setText(String.valueOf(data.getDynamicSupport()));

    }

    /**
     * 图片点击事件
     */
    @Override
    public void onImageClick(View v, List<String> imgList, int position) {
        // Called by GridImageAdapter with that grid's own list, so the preview opens at the tapped
        // index of the right post's images.
        PreviewImageActivity.start(mContext, imgList, position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be created before data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * ButterKnife binds every annotated view once, when the holder is constructed, so bind-time
     * code can use the fields directly.
     */
    class DynamicItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_iv)
        CircleImageView clIv;
        @BindView(R.id.iv_title_ico)
        ImageView mIvTitleIco;
        @BindView(R.id.tv_nick)
        TextView mTvNick;
        @BindView(R.id.ll_person)
        LinearLayout mLlPerson;
        @BindView(R.id.btn_del)
        ImageView btnDel;
        @BindView(R.id.tv_stick)
        TextView tvStick;
        @BindView(R.id.ll_top_item)
        LinearLayout llTopItem;
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.ll_title)
        RelativeLayout llTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_more)
        TextView mTvMore;
        @BindView(R.id.rv_photo)
        RecyclerView mRvPhoto;
        @BindView(R.id.ll_normal)
        LinearLayout llNormal;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.tv_like)
        TextView mTvLike;
        @BindView(R.id.iv_bottom_like)
        ImageView mIvBottomLike;
        @BindView(R.id.ll_item_like)
        LinearLayout mLlItemLike;

        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.video_img)
        RoundedImageView videoImg;

        @BindView(R.id.iv_video_volume)
        ImageView ivVolume;
        @BindView(R.id.iv_video_play)
        ImageView ivVideoPlay;
        @BindView(R.id.jz_video)
        MyJzvdStd jzVideo;
        @BindView(R.id.ll_video)
        RelativeLayout llVideo;
        @BindView(R.id.tv_review)
        TextView tvReview;

        public DynamicItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * dynamicItemClicked receives an intent that has not been started, along with the row's
     * position at tap time; the implementer decides whether to launch it.
     */
    public interface OnDynamicItemClickListener {
        void dynamicItemClicked(Intent intent, int position);

        void likeDynamicItemClicked(int pos, int type);
    }

    public interface OnDelItemListener {
        /**
         * 删除列表项目
         *
         * @param pos  位置
         * @param bean 数据类
         */
        void delClicked(int pos, DynamicBean bean);
    }

    private boolean isStatePlaying;
}
