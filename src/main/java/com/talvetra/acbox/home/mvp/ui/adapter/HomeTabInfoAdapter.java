/*
 * Binds a mixed home feed to a RecyclerView. Each entry in dataList is an InformationBean card, a
 * NativeExpressADView ad, or a List that stands for the recommended-formation row; getItemViewType
 * picks the holder from the entry's class and, for beans, from getUiPattern. Beans whose media
 * type equals the literal checked in onBindViewHolder get an inline MyJzvdStd player; its sound
 * follows the shared "video_volume" preference, and its taps save playback progress before calling
 * OnItemClickListener. Other beans show a one-picture or three-picture text card. updateList and
 * setShowFormation rebuild the list and keep the formation row at index
 * RecommondFormationInsetPosition, while addADViewToPosition and removeADView splice ads in and
 * out. The playing row's position is kept in mVideoPlayPosition, which pauseVideo uses to rebind
 * that row so the bind step can act on the one-shot mOnPause flag.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZUtils;
import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.adapter.RecommendFormationAdapter;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.ImageUtil;
import com.talvetra.acbox.commonres.utils.JzViewOutlineProvider;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.home.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so onCreateViewHolder returns base holders and
 * onBindViewHolder recovers the concrete class with instanceof checks. Adding a row kind means
 * touching getItemViewType, onCreateViewHolder and onBindViewHolder together, because each decides
 * from a different thing: the entry's class, the view-type int, and the holder's class.
 */
public class HomeTabInfoAdapter extends RecyclerView.Adapter{
	/**
	 * View-type ids for bean cards, chosen from getUiPattern values 1, 2 and 3. They start at 3 so
	 * they never equal TYPE_NORMAL, TYPE_AD or TYPE_FORMATION (0, 1, 2). RecyclerView pools
	 * holders by this int, so two equal ids would hand a holder of one class to a row that expects
	 * another.
	 */
	public static final int ITEM_UI_TYPE0 = 3;
	public static final int ITEM_UI_TYPE1 = 4;
	public static final int ITEM_UI_TYPE2 = 5;

	/**
	 * TYPE_NORMAL is returned for entries that are neither a List, an ad nor a bean.
	 * onCreateViewHolder has no branch for it and falls through to the type-0 card layout.
	 */
	private static final int TYPE_NORMAL = 0;
	private static final int TYPE_AD = 1;
	private static final int TYPE_FORMATION = 2;

	/**
	 * Index of the formation row in dataList. It is used both when inserting the row (updateList,
	 * setShowFormation) and when looking for an old row to replace. With exactly two items loaded,
	 * inserting at 2 appends the row at the end.
	 */
	public static final int RecommondFormationInsetPosition = 2;
	/**
	 * Adapter position of the row whose player last reported playing, or -1 before any has. It is
	 * written by setPlayPosition and by every video card's onStatePlaying, and read by
	 * getPlayPosition and by pauseVideo to pick the row to rebind.
	 */
	private int mVideoPlayPosition = -1;
	/**
	 * Shared by all rows, so it reflects whichever player sent the latest state callback. It
	 * becomes true only in onStatePlaying; every other callback sets it false.
	 */
	private boolean isStatePlaying;
	/**
	 * Maps each ad view to the position at which it was last bound. The constructor stores the
	 * caller's map as is, so the caller sees every put made in onBindViewHolder. An entry changes
	 * only when its row is bound again.
	 */
	private HashMap<NativeExpressADView, Integer> mAdViewPositionMap;
	OnItemClickListener mListener;
	Context mContext;
	/**
	 * Beans for the horizontal formation list. Each bind of the formation row builds its inner
	 * adapter from this field, not from the List object stored in dataList. The row shows these
	 * items only after setShowFormation has set the field.
	 */
	private List<RecommendFormationBean> mFormationBeans;
	private boolean mOnResume;
	/**
	 * One-shot flag set by pauseVideo. The next video-card bind of any card type clears it and, if
	 * that card's player state field is 4, calls MyJzvdStd.goOnPlayOnPause.
	 */
	private boolean mOnPause;
	/**
	 * When true, binds skip loading the avatar, nickname and title icon, and both author strips
	 * (mLayout and include_item) are hidden.
	 */
	private boolean hideAuthor;
	/**
	 * When true, beans whose approve state is not 1 get label text from setApproveState before the
	 * media branch runs. The media branch then decides what the label finally shows.
	 */
	private boolean showApproveState;

	/**
	 * Stores the beans and puts them into dataList as a single List entry at index 2. For example,
	 * with 5 rows and no formation row the list grows to 6, and the old rows 2 to 4 move to 3 to
	 * 5. With a formation row already at 2, it is swapped and the list stays at 5 rows.
	 * notifyDataSetChanged rebinds every row, so positions captured by listeners in earlier binds
	 * are replaced.
	 */
	public void setShowFormation(List<RecommendFormationBean> mFormationBeans) {
		this.mFormationBeans = mFormationBeans;
		LogUtils.warnInfo("mFormationBeans","mFormationBeans == " + (mFormationBeans != null));
        // With null or empty beans, or fewer than two rows, only the field changes. The adapter is still
        // refreshed below.
        if (mFormationBeans != null && mFormationBeans.size() > 0 && dataList.size() >= RecommondFormationInsetPosition) {
            LogUtils.warnInfo("mFormationBeans","111");
            // An existing formation row at index 2 is replaced when that slot holds a List.
            // Otherwise the new row is inserted at 2 and later rows shift down by one.
            if (dataList.size() > RecommondFormationInsetPosition && dataList.get(RecommondFormationInsetPosition) instanceof List) {
                dataList.remove(RecommondFormationInsetPosition);
            }
            dataList.add(RecommondFormationInsetPosition, this.mFormationBeans);
        }
        notifyDataSetChanged();
	}

    public boolean isShowApproveState() {
        return showApproveState;
    }

    public void setShowApproveState(boolean showApproveState) {
        this.showApproveState = showApproveState;
    }

    public void setHideAuthor(boolean hideAuthor) {
		this.hideAuthor = hideAuthor;
	}

	/**
	 * Keeps the list returned by ObjectUtil.ifNull, with a new ArrayList as the fallback for null
	 * data, and stores the ad map and listener as given. mContext is used for inflating, for image
	 * and string lookups, and as the context for ARouter navigation.
	 */
	public HomeTabInfoAdapter(Context context, List<Object> data, HashMap<NativeExpressADView, Integer> adViewPositionMap, OnItemClickListener listener) {
		this.dataList = ObjectUtil.ifNull(data, new ArrayList<>());
		this.mListener = listener;
		this.mAdViewPositionMap = adViewPositionMap;
		mContext = context;
	}


	/**
	 * Mixed list behind every row: InformationBean cards, NativeExpressADView ads and one List for
	 * the formation row. Indexes in it are adapter positions, so every insert or remove has to be
	 * followed by a notify call, either here or from the caller.
	 */
	List<Object> dataList;

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == TYPE_AD) {
			return new AdsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.public_item_express_ad, parent, false));
		} else if (viewType == ITEM_UI_TYPE0) {
			return new UIType0ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_tab_info, parent, false));
		} else if (viewType == ITEM_UI_TYPE1) {
			return new UIType1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_tab_info_type1, parent, false));
		} else if (viewType == ITEM_UI_TYPE2) {
			return new UIType2ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_tab_info_type2, parent, false));
		} else if (viewType == TYPE_FORMATION) {
			return new RecommendFormationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.public_recommendformation_list, parent, false));
		}
		return new UIType0ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_tab_info, parent, false));
	}

	/**
	 * Sets the one-shot mOnPause flag and rebinds the row at mVideoPlayPosition, so that row's
	 * bind can act on the flag. The first video card bound afterwards clears the flag, whichever
	 * row it is. Passing false only rebinds the row.
	 */
	public void pauseVideo(boolean isPause) {
		mOnPause = isPause;
		notifyItemChanged(mVideoPlayPosition);
	}

	public int getPlayPosition() {
		return mVideoPlayPosition;
	}

	/**
	 * Overrides the recorded play position. Any card's onStatePlaying writes it again with that
	 * card's bind position.
	 */
	public void setPlayPosition(int playPosition) {
		mVideoPlayPosition = playPosition;
	}

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        getItemViewType(i);
        if (holder instanceof AdsViewHolder) {
            // 广告
            AdsViewHolder adHolder = (AdsViewHolder) holder;
            // This cast relies on getItemViewType returning TYPE_AD only for NativeExpressADView
            // entries, which leads onCreateViewHolder to build an AdsViewHolder.
            NativeExpressADView ad = (NativeExpressADView) dataList.get(i);
            mAdViewPositionMap.put(ad, i); // 把每个广告在列表中位置记录下来
            // The holder already shows this exact ad view, so a rebind neither detaches it nor
            // renders it again.
            if (adHolder.adContainer.getChildCount() > 0
                    && adHolder.adContainer.getChildAt(0) == ad) {
                return;
            }
            // A recycled holder may still hold a different ad. It is removed so the container
            // carries only the ad for this position.
            if (adHolder.adContainer.getChildCount() > 0) {
                adHolder.adContainer.removeAllViews();
            }
            // 保证一个广告对象的 parent 只有一个
            if (ad.getParent() != null) {
                ((ViewGroup) ad.getParent()).removeView(ad);
            }

            adHolder.adContainer.addView(ad);
            // 加入容器后渲染广告
            ad.render();
        } else if (holder instanceof RecommendFormationViewHolder) {
            RecommendFormationViewHolder viewHolder = (RecommendFormationViewHolder) holder;
            // A new horizontal layout manager and a new RecommendFormationAdapter are created on
            // every bind. The inner list therefore starts fresh each time this row is rebound,
            // including after each notifyDataSetChanged.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.rvList.setLayoutManager(manager);
            // Built from the mFormationBeans field. The List object stored at position i only
            // serves to select this view type.
            viewHolder.rvList.setAdapter(new RecommendFormationAdapter(mContext, mFormationBeans));
        } else if (holder instanceof UIType0ViewHolder) {
            UIType0ViewHolder viewHolder = (UIType0ViewHolder) holder;
            LogUtils.warnInfo("InformationBean", "i == " + i);
            // Passes a new InformationBean as the fallback for a null entry; all fields shown
            // below are read from the resulting bean.
            InformationBean data = (InformationBean) ObjectUtil.ifNull(dataList.get(i), new InformationBean());
            // Author data is loaded only when hideAuthor is off. The same avatar and nickname go
            // into both the text layout (cliv, tvNick) and the video layout (clVideoIv,
            // tvVideoNick), because only one of the two layouts is visible for a given bean.
            if (!hideAuthor) {
                // A null avatar URL is replaced with an empty string. The error drawable is the
                // default avatar.
                GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(data.getUser().getUserHeadPortrait(), ""))
                        .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                        .into(viewHolder.cliv);

                GlideArms.with(viewHolder.itemView)
                        .load((String) ObjectUtil.ifNull(data.getUser().getUserHeadPortrait(), ""))
                        .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                        .into(viewHolder.clVideoIv);
                List<TitleList> titleList = data.getUser().getTitleList();
                // Only the first title's icon is shown, in both layouts. With a null or empty
                // title list both icon views are hidden, so a recycled holder does not keep icons
                // from an earlier bean.
                if (titleList != null && titleList.size() > 0) {
                    viewHolder.ivTitleIco.setVisibility(View.VISIBLE);
                    // Title icons load with mContext rather than the row view, so Glide ties these
                    // requests to the context's lifecycle instead of the view's.
                    GlideArms.with(mContext).load(titleList.get(0).getIco()).into(viewHolder.ivTitleIco);
                    viewHolder.ivTitleVideoIco.setVisibility(View.VISIBLE);
                    GlideArms.with(mContext).load(titleList.get(0).getIco()).into(viewHolder.ivTitleVideoIco);
                } else {
                    viewHolder.ivTitleIco.setVisibility(View.GONE);
                    viewHolder.ivTitleVideoIco.setVisibility(View.GONE);
                }
                viewHolder.tvNick.setText((String) ObjectUtil.ifNull(data.getUser().getNickname(), ""));
                viewHolder.tvVideoNick.setText((String) ObjectUtil.ifNull(data.getUser().getNickname(), ""));
            }
            // State 1 never gets a label here. For states 0 and 2, setApproveState sets only the
            // text, not the visibility. Afterwards the video branch hides the label, and the text
            // branch sets text and visibility again from the same state, so the final look comes
            // from those later steps.
            if (data.getApproveState() != 1 && showApproveState) {
                setApproveState(viewHolder.tvApproveState, data.getApproveState());
            } else {
                viewHolder.tvApproveState.setVisibility(View.GONE);
            }

            // Both author containers follow hideAuthor on every bind, including when it is off, so
            // a recycled holder never keeps a strip hidden by an earlier bind.
            viewHolder.mLayout.setVisibility(hideAuthor ? View.GONE : View.VISIBLE);
            viewHolder.include_item.setVisibility(hideAuthor ? View.GONE : View.VISIBLE);
            // Beans whose media type equals this literal get the inline player layout; every other
            // bean, including one with a null media type, takes the text-card branch. Both
            // branches set the visibility of both layouts because holders are reused between video
            // and text beans.
            if ("视频".equals(data.getMediaType())) {
                // Video cards hide the state label no matter what showApproveState is or what was
                // written to the label above.
                viewHolder.tvApproveState.setVisibility(View.GONE);
                viewHolder.tvVideoType.setText(data.getCategoryName());
                viewHolder.clVideoitemView.setVisibility(View.VISIBLE);
                viewHolder.rlInfoItemView.setVisibility(View.GONE);
                viewHolder.videoTitle.setText(data.getTitle());
                viewHolder.tvCommentCountVideo.setText(String.valueOf(data.getComments()));
                // createTime is shown as a relative time from TimeUtil.getLongBefore. Hit counts
                // go through NumberUtil.sysConvert, while comment counts are printed as plain
                // integers.
                viewHolder.videoTime.setText(TimeUtil.getLongBefore(data.getCreateTime()));
                viewHolder.videoSeeCount.setText(NumberUtil.sysConvert(data.getHits()));
                // A null video URL becomes an empty string. saveProgress later reads this same URL
                // back through jzDataSource.getCurrentUrl() and uses it as the key for the stored
                // position.
                viewHolder.jzVideo.setUp((String) ObjectUtil.ifNull(data.getVideoLinkUrl(), ""), "", 0);
                // View outlines and setClipToOutline exist from API 21; older devices show the
                // player without this clipping. The outline provider is given 6dp already
                // converted to pixels.
                if (Build.VERSION.SDK_INT >= 21) {
                    viewHolder.jzVideo.setOutlineProvider(new JzViewOutlineProvider(DisplayUtils.dip2px(viewHolder.itemView.getContext(), 6)));
                    viewHolder.jzVideo.setClipToOutline(true);
                }
                viewHolder.jzVideo.setDealTouch(false);
                // The stored flag, read with a default of false, decides both the icon and whether
                // the data source starts with sound. It lives in app preferences, so every card
                // shares it: true shows the play icon, false the mute icon.
                if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                    viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                    viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                } else {
                    viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                    viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                }
                // The player's own controls are hidden, so a card shows only the thumbnail,
                // ivVideoPlay and ivVolume. The state callbacks below hide the start button and
                // loading spinner again on every state change.
                viewHolder.jzVideo.progressBar.setVisibility(View.GONE);
                viewHolder.jzVideo.fullscreenButton.setVisibility(View.GONE);
                viewHolder.jzVideo.currentTimeTextView.setVisibility(View.GONE);
                viewHolder.jzVideo.totalTimeTextView.setVisibility(View.GONE);
                viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                // Toggles the shared flag, changing four things together: the data source's volume
                // flag, the stored preference, the live volume (1 or 0 on both channels) and the
                // icon. Before the player has a mediaInterface, setVolume is skipped and only the
                // other three change.
                viewHolder.ivVolume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        if (dataList != null) {
                            if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                                viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                                AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", false);
                                if (viewHolder.jzVideo.mediaInterface != null) {
                                    viewHolder.jzVideo.mediaInterface.setVolume(0f, 0f);
                                }
                                viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                            } else {
                                viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                                AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", true);
                                if (viewHolder.jzVideo.mediaInterface != null) {
                                    viewHolder.jzVideo.mediaInterface.setVolume(1f, 1f);
                                }
                                viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                            }
                        }
                    }
                });
                // ACTION_UP on the video surface opens the item the same way a click does, saving
                // progress first. Returning false leaves the event unconsumed, so the surface's
                // other touch handling still receives it.
                viewHolder.jzVideo.textureViewContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                LogUtils.warnInfo("onTouch", " textureViewContainer onTouch ");
                                if (mListener != null) {
                                    saveProgress(viewHolder);
                                    MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                                    mListener.onItemClick(data);
                                }
                                break;
                        }
                        return false;
                    }
                });
                // The play overlay starts visible on each bind. The state listener hides it while
                // preparing or playing and shows it again on pause, completion, error and the
                // normal state.
                viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                viewHolder.jzVideo.setStateListener(new MyJzvdStd.OnStateListener() {
                    @Override
                    public void onStatePreparing() {
                        // Preparing reads the stored flag and writes the same value back, then
                        // applies it to the data source, the live volume and the icon. A player
                        // that starts after the flag was toggled on another card therefore picks
                        // up the current setting.
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.GONE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                            viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                            AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", true);
                            if (viewHolder.jzVideo.mediaInterface != null) {
                                viewHolder.jzVideo.mediaInterface.setVolume(1f, 1f);
                            }
                            viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                        } else {
                            viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                            AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", false);
                            if (viewHolder.jzVideo.mediaInterface != null) {
                                viewHolder.jzVideo.mediaInterface.setVolume(0f, 0f);
                            }
                            viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                        }
                    }

                    @Override
                    public void onStatePlaying() {
                        // Only the playing state shows the volume icon. Only this callback records
                        // the row: i is the position captured when this card was bound, and
                        // pauseVideo later rebinds that position.
                        viewHolder.ivVolume.setVisibility(View.VISIBLE);
                        isStatePlaying = true;
                        mVideoPlayPosition = i;
                        LogUtils.warnInfo("HomeTabFragment", "mVideoPlayPosition == " + mVideoPlayPosition);
                        viewHolder.ivVideoPlay.setVisibility(View.GONE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    // Pause, completion, error and the normal state all set isStatePlaying false,
                    // hide the volume icon and bring the play overlay back.
                    @Override
                    public void onStatePause() {
                        isStatePlaying = false;
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        viewHolder.ivVolume.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateAutoComplete() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateError() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateNormal() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }
                });
                // Tapping the thumbnail does what a surface tap does: save progress, log the tap
                // event, then pass the bean to the listener.
                viewHolder.jzVideo.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        if (mListener != null) {
                            saveProgress(viewHolder);
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            mListener.onItemClick(data);
                        }
                    }
                });
                // The play overlay opens the item too, rather than starting inline playback from
                // here.
                viewHolder.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            saveProgress(viewHolder);
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            mListener.onItemClick(data);
                        }
                    }
                });
                // The thumbnail is center-cropped and uses the placeholder drawable both while
                // loading and on failure. The suffix passed to ImageUtil.dealUrl is larger than
                // the text card's.
                viewHolder.jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideArms.with(viewHolder.itemView)
                        .load(ObjectUtil.ifNull(ImageUtil.dealUrl(data.getPic(), "?imageView2/1/w/640/h/372/q/80")))
                        .placeholder(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .error(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .into(viewHolder.jzVideo.thumbImageView);
                // Gives the player the same position i that the listeners above captured.
                viewHolder.jzVideo.positionInList = i;
                // Consumes the flag from pauseVideo on the first video bind after it. Only a
                // player whose state field is 4 triggers MyJzvdStd.goOnPlayOnPause and gets its
                // play overlay back; for any other state the flag is simply cleared.
                if (mOnPause) {
                    mOnPause = false;
                    if (viewHolder.jzVideo.state == 4) {
                        LogUtils.warnInfo("HomeTabFragment", "STATE_PLAYING");
                        MyJzvdStd.goOnPlayOnPause();
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Text card: the info layout is shown and, a few lines below, the video layout is
                // hidden. The picture comes from getPic with a smaller size suffix than the video
                // thumbnail.
                viewHolder.rlInfoItemView.setVisibility(View.VISIBLE);
                GlideArms.with(viewHolder.itemView)
                        .load(ObjectUtil.ifNull(ImageUtil.dealUrl(data.getPic(), "?imageView2/1/w/318/h/206/q/80")))
                        .placeholder(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .error(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .into(viewHolder.msgImg);
                // Unlike the showApproveState check above, this sets both text and visibility from
                // string resources for states 2 and 0, whatever showApproveState is. Every other
                // state hides the label.
                if (data.getApproveState() == 2) {
                    viewHolder.tvApproveState.setVisibility(View.VISIBLE);
                    viewHolder.tvApproveState.setText(ArmsUtils.getString(mContext, R.string.public_review_nopass));
                } else if (data.getApproveState() == 0) {
                    viewHolder.tvApproveState.setVisibility(View.VISIBLE);
                    viewHolder.tvApproveState.setText(ArmsUtils.getString(mContext, R.string.public_review));
                } else {
                    viewHolder.tvApproveState.setVisibility(View.GONE);
                }
                viewHolder.clVideoitemView.setVisibility(View.GONE);
                viewHolder.tvTitle.setText(data.getTitle());
                viewHolder.tvType.setText(TopicTypeUtil.getTag(data.getBoardType(), viewHolder.itemView
                        .getContext()));
                // Tapping the type tag opens the topic screen through ARouter, passing the board
                // type under TOPIC and 1 under TYPE. The listener is reset on every bind, so it
                // uses this bind's bean.
                viewHolder.tvType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/TopicHomeActivity")
                                .withInt("TOPIC", data.getBoardType())
                                .withInt("TYPE", 1).navigation(mContext);
                    }
                });
                // A null or empty brief introduction hides the summary line. Otherwise the line is
                // shown again, so a recycled holder never keeps an old summary or stays hidden.
                if (TextUtils.isEmpty(data.getBriefIntroduction())) viewHolder.tvMsgInfo.setVisibility(View.GONE);
                else {
                    viewHolder.tvMsgInfo.setVisibility(View.VISIBLE);
                    viewHolder.tvMsgInfo.setText(data.getBriefIntroduction());
                }
                viewHolder.tvSeeCount.setText(NumberUtil.sysConvert(data.getHits()));
                viewHolder.tvCommentCount.setText(String.valueOf(data.getComments()));
                // View.setForeground exists from API 23; on older devices the image keeps any
                // foreground its layout gives it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewHolder.videoImg.setForeground(null);
                }
            }
            // The whole card passes the bean to the listener. Video beans also log the tap event
            // and save playback progress first, so the position is stored before onItemClick runs.
            // With no listener a click does nothing.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    if (mListener != null) {
                        if ("视频".equals(data.getMediaType())) {
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            saveProgress(viewHolder);
                        }
                        mListener.onItemClick(data);
                    }
                }
            });
        } else if (holder instanceof UIType1ViewHolder) {
            // Type-1 cards bind like type-0 cards except for the text card's picture source. The
            // author strip, approval label, inline player wiring and clicks repeat the type-0
            // steps against this holder's views.
            UIType1ViewHolder viewHolder = (UIType1ViewHolder) holder;
            LogUtils.warnInfo("InformationBean", "i == " + i);
            InformationBean data = (InformationBean) ObjectUtil.ifNull(dataList.get(i), new InformationBean());
            // As for type 0, author views are filled only when hideAuthor is off, and the avatar
            // loads into both layouts.
            if (!hideAuthor) {
                GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(data.getUser().getUserHeadPortrait(), ""))
                        .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                        .into(viewHolder.cliv);

                GlideArms.with(viewHolder.itemView)
                        .load((String) ObjectUtil.ifNull(data.getUser().getUserHeadPortrait(), ""))
                        .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                        .into(viewHolder.clVideoIv);
                List<TitleList> titleList = data.getUser().getTitleList();
                if (titleList != null && titleList.size() > 0) {
                    viewHolder.ivTitleIco.setVisibility(View.VISIBLE);
                    GlideArms.with(mContext).load(titleList.get(0).getIco()).into(viewHolder.ivTitleIco);
                    viewHolder.ivTitleVideoIco.setVisibility(View.VISIBLE);
                    GlideArms.with(mContext).load(titleList.get(0).getIco()).into(viewHolder.ivTitleVideoIco);
                } else {
                    viewHolder.ivTitleIco.setVisibility(View.GONE);
                    viewHolder.ivTitleVideoIco.setVisibility(View.GONE);
                }
                viewHolder.tvNick.setText((String) ObjectUtil.ifNull(data.getUser().getNickname(), ""));
                viewHolder.tvVideoNick.setText((String) ObjectUtil.ifNull(data.getUser().getNickname(), ""));
            }
            // The same approval handling as type 0: the media branch below decides what the label
            // finally shows.
            if (data.getApproveState() != 1 && showApproveState) {
                setApproveState(viewHolder.tvApproveState, data.getApproveState());
            } else {
                viewHolder.tvApproveState.setVisibility(View.GONE);
            }

            viewHolder.mLayout.setVisibility(hideAuthor ? View.GONE : View.VISIBLE);
            viewHolder.include_item.setVisibility(hideAuthor ? View.GONE : View.VISIBLE);
            // Video beans on a type-1 row get the same inline player as type 0. Its listeners
            // capture this row's i, data and holder.
            if ("视频".equals(data.getMediaType())) {
                viewHolder.tvApproveState.setVisibility(View.GONE);
                viewHolder.tvVideoType.setText(data.getCategoryName());
                viewHolder.clVideoitemView.setVisibility(View.VISIBLE);
                viewHolder.rlInfoItemView.setVisibility(View.GONE);
                viewHolder.videoTitle.setText(data.getTitle());
                viewHolder.tvCommentCountVideo.setText(String.valueOf(data.getComments()));
                viewHolder.videoTime.setText(TimeUtil.getLongBefore(data.getCreateTime()));
                viewHolder.videoSeeCount.setText(NumberUtil.sysConvert(data.getHits()));
                viewHolder.jzVideo.setUp((String) ObjectUtil.ifNull(data.getVideoLinkUrl(), ""), "", 0);
                if (Build.VERSION.SDK_INT >= 21) {
                    viewHolder.jzVideo.setOutlineProvider(new JzViewOutlineProvider(DisplayUtils.dip2px(viewHolder.itemView.getContext(), 6)));
                    viewHolder.jzVideo.setClipToOutline(true);
                }
                viewHolder.jzVideo.setDealTouch(false);
                // Reads the same shared flag as the other card types, so all cards agree on sound
                // at bind time.
                if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                    viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                    viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                } else {
                    viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                    viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                }
                viewHolder.jzVideo.progressBar.setVisibility(View.GONE);
                viewHolder.jzVideo.fullscreenButton.setVisibility(View.GONE);
                viewHolder.jzVideo.currentTimeTextView.setVisibility(View.GONE);
                viewHolder.jzVideo.totalTimeTextView.setVisibility(View.GONE);
                viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                // The same four-part volume toggle as type 0, writing to the shared preference.
                viewHolder.ivVolume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        if (dataList != null) {
                            if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                                viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                                AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", false);
                                if (viewHolder.jzVideo.mediaInterface != null) {
                                    viewHolder.jzVideo.mediaInterface.setVolume(0f, 0f);
                                }
                                viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                            } else {
                                viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                                AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", true);
                                if (viewHolder.jzVideo.mediaInterface != null) {
                                    viewHolder.jzVideo.mediaInterface.setVolume(1f, 1f);
                                }
                                viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                            }
                        }
                    }
                });
                viewHolder.jzVideo.textureViewContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                LogUtils.warnInfo("onTouch", " textureViewContainer onTouch ");
                                if (mListener != null) {
                                    saveProgress(viewHolder);
                                    MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                                    mListener.onItemClick(data);
                                }
                                break;
                        }
                        return false;
                    }
                });
                viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                // State callbacks write the same adapter-wide fields as type 0, so isStatePlaying
                // and mVideoPlayPosition follow whichever card, of any type, changed state last.
                viewHolder.jzVideo.setStateListener(new MyJzvdStd.OnStateListener() {
                    @Override
                    public void onStatePreparing() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.GONE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                            viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                            AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", true);
                            if (viewHolder.jzVideo.mediaInterface != null) {
                                viewHolder.jzVideo.mediaInterface.setVolume(1f, 1f);
                            }
                            viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                        } else {
                            viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                            AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", false);
                            if (viewHolder.jzVideo.mediaInterface != null) {
                                viewHolder.jzVideo.mediaInterface.setVolume(0f, 0f);
                            }
                            viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                        }
                    }

                    @Override
                    public void onStatePlaying() {
                        viewHolder.ivVolume.setVisibility(View.VISIBLE);
                        isStatePlaying = true;
                        // The playing row becomes this bind's position, as for type 0.
                        mVideoPlayPosition = i;
                        LogUtils.warnInfo("HomeTabFragment", "mVideoPlayPosition == " + mVideoPlayPosition);
                        viewHolder.ivVideoPlay.setVisibility(View.GONE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStatePause() {
                        isStatePlaying = false;
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        viewHolder.ivVolume.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateAutoComplete() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateError() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateNormal() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }
                });
                viewHolder.jzVideo.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            saveProgress(viewHolder);
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            mListener.onItemClick(data);
                        }
                    }
                });
                viewHolder.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        if (mListener != null) {
                            saveProgress(viewHolder);
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            mListener.onItemClick(data);
                        }
                    }
                });
                viewHolder.jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideArms.with(viewHolder.itemView)
                        .load(ObjectUtil.ifNull(ImageUtil.dealUrl(data.getPic(), "?imageView2/1/w/640/h/372/q/80")))
                        .placeholder(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .error(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .into(viewHolder.jzVideo.thumbImageView);
                viewHolder.jzVideo.positionInList = i;
                // The pause flag is shared across card types, so a type-1 video card bound first
                // after pauseVideo consumes it.
                if (mOnPause) {
                    mOnPause = false;
                    if (viewHolder.jzVideo.state == 4) {
                        LogUtils.warnInfo("HomeTabFragment", "STATE_PLAYING");
                        MyJzvdStd.goOnPlayOnPause();
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                viewHolder.rlInfoItemView.setVisibility(View.VISIBLE);
                List<String> imgList = data.getImgList();
                // Type-1 text cards take their picture from the first imgList entry, not getPic.
                // The picture is cleared when the list is null or empty.
                if (imgList != null && !imgList.isEmpty()) {
                    GlideArms.with(viewHolder.itemView)
                            .load(ObjectUtil.ifNull(ImageUtil.dealUrl(imgList.get(0), "?imageView2/1/w/318/h/206/q/80")))
                            .placeholder(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                            .error(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                            .into(viewHolder.msgImg);
                } else {
                    // Clearing cancels any pending load into this view and removes the picture a
                    // recycled holder may still show.
                    GlideArms.with(viewHolder.itemView).clear(viewHolder.msgImg);
                }
                // As for type 0, states 2 and 0 show a resource label and others hide it, whatever
                // showApproveState is.
                if (data.getApproveState() == 2) {
                    viewHolder.tvApproveState.setVisibility(View.VISIBLE);
                    viewHolder.tvApproveState.setText(ArmsUtils.getString(mContext, R.string.public_review_nopass));
                } else if (data.getApproveState() == 0) {
                    viewHolder.tvApproveState.setVisibility(View.VISIBLE);
                    viewHolder.tvApproveState.setText(ArmsUtils.getString(mContext, R.string.public_review));
                } else {
                    viewHolder.tvApproveState.setVisibility(View.GONE);
                }
                viewHolder.clVideoitemView.setVisibility(View.GONE);
                viewHolder.tvTitle.setText(data.getTitle());
                viewHolder.tvType.setText(TopicTypeUtil.getTag(data.getBoardType(), viewHolder.itemView
                        .getContext()));
                // The same topic navigation as type 0, keyed by this bean's board type.
                viewHolder.tvType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/TopicHomeActivity")
                                .withInt("TOPIC", data.getBoardType())
                                .withInt("TYPE", 1).navigation(mContext);
                    }
                });
                if (TextUtils.isEmpty(data.getBriefIntroduction())) viewHolder.tvMsgInfo.setVisibility(View.GONE);
                else {
                    viewHolder.tvMsgInfo.setVisibility(View.VISIBLE);
                    viewHolder.tvMsgInfo.setText(data.getBriefIntroduction());
                }
                viewHolder.tvSeeCount.setText(NumberUtil.sysConvert(data.getHits()));
                viewHolder.tvCommentCount.setText(String.valueOf(data.getComments()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewHolder.videoImg.setForeground(null);
                }
            }
            // The same card click as type 0: video beans save progress before the listener gets
            // the bean.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        if ("视频".equals(data.getMediaType())) {
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            saveProgress(viewHolder);
                        }
                        mListener.onItemClick(data);
                    }
                }
            });
        } else if (holder instanceof UIType2ViewHolder) {
            // Type-2 cards share the author, approval and video steps with the other card types.
            // Only the text layout differs: it shows up to three pictures as a row of equal
            // squares.
            UIType2ViewHolder viewHolder = (UIType2ViewHolder) holder;
            LogUtils.warnInfo("InformationBean", "i == " + i);
            InformationBean data = (InformationBean) ObjectUtil.ifNull(dataList.get(i), new InformationBean());
            // Author views are filled only when hideAuthor is off, into both the text and video
            // strips.
            if (!hideAuthor) {
                GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(data.getUser().getUserHeadPortrait(), ""))
                        .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                        .into(viewHolder.cliv);

                GlideArms.with(viewHolder.itemView)
                        .load((String) ObjectUtil.ifNull(data.getUser().getUserHeadPortrait(), ""))
                        .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                        .into(viewHolder.clVideoIv);
                List<TitleList> titleList = data.getUser().getTitleList();
                if (titleList != null && titleList.size() > 0) {
                    viewHolder.ivTitleIco.setVisibility(View.VISIBLE);
                    GlideArms.with(mContext).load(titleList.get(0).getIco()).into(viewHolder.ivTitleIco);
                    viewHolder.ivTitleVideoIco.setVisibility(View.VISIBLE);
                    GlideArms.with(mContext).load(titleList.get(0).getIco()).into(viewHolder.ivTitleVideoIco);
                } else {
                    viewHolder.ivTitleIco.setVisibility(View.GONE);
                    viewHolder.ivTitleVideoIco.setVisibility(View.GONE);
                }
                viewHolder.tvNick.setText((String) ObjectUtil.ifNull(data.getUser().getNickname(), ""));
                viewHolder.tvVideoNick.setText((String) ObjectUtil.ifNull(data.getUser().getNickname(), ""));
            }
            if (data.getApproveState() != 1 && showApproveState) {
                setApproveState(viewHolder.tvApproveState, data.getApproveState());
            } else {
                viewHolder.tvApproveState.setVisibility(View.GONE);
            }
            viewHolder.mLayout.setVisibility(hideAuthor ? View.GONE : View.VISIBLE);
            viewHolder.include_item.setVisibility(hideAuthor ? View.GONE : View.VISIBLE);
            // Video beans on a type-2 row still use the single inline player layout, not the
            // picture row.
            if ("视频".equals(data.getMediaType())) {
                viewHolder.tvApproveState.setVisibility(View.GONE);
                viewHolder.tvVideoType.setText(data.getCategoryName());
                viewHolder.clVideoitemView.setVisibility(View.VISIBLE);
                viewHolder.rlInfoItemView.setVisibility(View.GONE);
                viewHolder.videoTitle.setText(data.getTitle());
                viewHolder.tvCommentCountVideo.setText(String.valueOf(data.getComments()));
                viewHolder.videoTime.setText(TimeUtil.getLongBefore(data.getCreateTime()));
                viewHolder.videoSeeCount.setText(NumberUtil.sysConvert(data.getHits()));
                // The URL set here is the one saveProgress stores the position under when this
                // card is tapped.
                viewHolder.jzVideo.setUp((String) ObjectUtil.ifNull(data.getVideoLinkUrl(), ""), "", 0);
                if (Build.VERSION.SDK_INT >= 21) {
                    viewHolder.jzVideo.setOutlineProvider(new JzViewOutlineProvider(DisplayUtils.dip2px(viewHolder.itemView.getContext(), 6)));
                    viewHolder.jzVideo.setClipToOutline(true);
                }
                viewHolder.jzVideo.setDealTouch(false);
                if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                    viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                    viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                } else {
                    viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                    viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                }
                viewHolder.jzVideo.progressBar.setVisibility(View.GONE);
                viewHolder.jzVideo.fullscreenButton.setVisibility(View.GONE);
                viewHolder.jzVideo.currentTimeTextView.setVisibility(View.GONE);
                viewHolder.jzVideo.totalTimeTextView.setVisibility(View.GONE);
                viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                viewHolder.ivVolume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        if (dataList != null) {
                            if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                                viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                                AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", false);
                                if (viewHolder.jzVideo.mediaInterface != null) {
                                    viewHolder.jzVideo.mediaInterface.setVolume(0f, 0f);
                                }
                                viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                            } else {
                                viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                                AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", true);
                                if (viewHolder.jzVideo.mediaInterface != null) {
                                    viewHolder.jzVideo.mediaInterface.setVolume(1f, 1f);
                                }
                                viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                            }
                        }
                    }
                });
                // As in the other card types, a lifted touch on the surface saves progress and
                // opens the bean without consuming the event.
                viewHolder.jzVideo.textureViewContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                LogUtils.warnInfo("onTouch", " textureViewContainer onTouch ");
                                if (mListener != null) {
                                    saveProgress(viewHolder);
                                    MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                                    mListener.onItemClick(data);
                                }
                                break;
                        }
                        return false;
                    }
                });
                viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                // These callbacks update the same shared fields as the other card types.
                viewHolder.jzVideo.setStateListener(new MyJzvdStd.OnStateListener() {
                    @Override
                    public void onStatePreparing() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.GONE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        if (AppSP.getBoolean(viewHolder.itemView.getContext(), "video_volume", false)) {
                            viewHolder.jzVideo.jzDataSource.setHasVolume(true);
                            AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", true);
                            if (viewHolder.jzVideo.mediaInterface != null) {
                                viewHolder.jzVideo.mediaInterface.setVolume(1f, 1f);
                            }
                            viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_play_icon));
                        } else {
                            viewHolder.jzVideo.jzDataSource.setHasVolume(false);
                            AppSP.putBoolean(viewHolder.itemView.getContext(), "video_volume", false);
                            if (viewHolder.jzVideo.mediaInterface != null) {
                                viewHolder.jzVideo.mediaInterface.setVolume(0f, 0f);
                            }
                            viewHolder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.home_video_mute_icon));
                        }
                    }

                    @Override
                    public void onStatePlaying() {
                        viewHolder.ivVolume.setVisibility(View.VISIBLE);
                        isStatePlaying = true;
                        mVideoPlayPosition = i;
                        LogUtils.warnInfo("HomeTabFragment", "mVideoPlayPosition == " + mVideoPlayPosition);
                        viewHolder.ivVideoPlay.setVisibility(View.GONE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStatePause() {
                        isStatePlaying = false;
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                        viewHolder.ivVolume.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateAutoComplete() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateError() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStateNormal() {
                        isStatePlaying = false;
                        viewHolder.ivVolume.setVisibility(View.GONE);
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                        viewHolder.jzVideo.startButton.setVisibility(View.GONE);
                        viewHolder.jzVideo.loadingProgressBar.setVisibility(View.GONE);
                    }
                });
                viewHolder.jzVideo.thumbImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        if (mListener != null) {
                            saveProgress(viewHolder);
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            mListener.onItemClick(data);
                        }
                    }
                });
                viewHolder.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            saveProgress(viewHolder);
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            mListener.onItemClick(data);
                        }
                    }
                });
                viewHolder.jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The thumbnail uses the same size suffix and placeholder handling as the other
                // video cards.
                GlideArms.with(viewHolder.itemView)
                        .load(ObjectUtil.ifNull(ImageUtil.dealUrl(data.getPic(), "?imageView2/1/w/640/h/372/q/80")))
                        .placeholder(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .error(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .into(viewHolder.jzVideo.thumbImageView);
                viewHolder.jzVideo.positionInList = i;
                // Whichever video card binds first after pauseVideo, of any type, clears the flag
                // here.
                if (mOnPause) {
                    mOnPause = false;
                    if (viewHolder.jzVideo.state == 4) {
                        LogUtils.warnInfo("HomeTabFragment", "STATE_PLAYING");
                        MyJzvdStd.goOnPlayOnPause();
                        viewHolder.ivVideoPlay.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Three-picture text card; the single-picture view of the other types does not
                // exist in this holder.
                viewHolder.rlInfoItemView.setVisibility(View.VISIBLE);
                List<String> imgList = data.getImgList();
                // All three pictures are cleared first, so slots beyond the list's size stay empty
                // instead of showing pictures from a recycled row. A null or empty list leaves all
                // three empty.
                GlideArms.with(viewHolder.itemView).clear(viewHolder.msgImg1);
                GlideArms.with(viewHolder.itemView).clear(viewHolder.msgImg2);
                GlideArms.with(viewHolder.itemView).clear(viewHolder.msgImg3);
                // Sizes 1 and 2 fill that many slots; 3 or more fill all three and ignore the
                // rest. Example: 5 URLs show entries 0, 1 and 2. These loads use the URL as given,
                // with an empty-string fallback for null entries, no size suffix and no
                // placeholder.
                if (imgList != null) {
                    if (imgList.size() == 1) {
                        GlideArms.with(viewHolder.itemView)
                                .load((String) ObjectUtil.ifNull(imgList.get(0), ""))
                                .into(viewHolder.msgImg1);
                    }
                    if (imgList.size() == 2) {
                        GlideArms.with(viewHolder.itemView)
                                .load((String) ObjectUtil.ifNull(imgList.get(0), ""))
                                .into(viewHolder.msgImg1);
                        GlideArms.with(viewHolder.itemView)
                                .load((String) ObjectUtil.ifNull(imgList.get(1), ""))
                                .into(viewHolder.msgImg2);
                    }
                    if (imgList.size() >= 3) {
                        GlideArms.with(viewHolder.itemView)
                                .load((String) ObjectUtil.ifNull(imgList.get(0), ""))
                                .into(viewHolder.msgImg1);
                        GlideArms.with(viewHolder.itemView)
                                .load((String) ObjectUtil.ifNull(imgList.get(1), ""))
                                .into(viewHolder.msgImg2);
                        GlideArms.with(viewHolder.itemView)
                                .load((String) ObjectUtil.ifNull(imgList.get(2), ""))
                                .into(viewHolder.msgImg3);
                    }
                }
                // Each slot is a square, one third of the screen width minus 56dp. Example: if
                // 56dp comes to 168px on a 1080px-wide screen, each side is (1080 - 168) / 3 =
                // 304px; integer division drops any remainder. One params object is applied to all
                // three views.
                LinearLayout.LayoutParams unitParam = new LinearLayout.LayoutParams((ArmsUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, 56)) / 3, (ArmsUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, 56)) / 3);
                viewHolder.msgImg1.setLayoutParams(unitParam);
                viewHolder.msgImg2.setLayoutParams(unitParam);
                viewHolder.msgImg3.setLayoutParams(unitParam);
                // States 2 and 0 show a resource label and others hide it, overriding whatever the
                // showApproveState step wrote.
                if (data.getApproveState() == 2) {
                    viewHolder.tvApproveState.setVisibility(View.VISIBLE);
                    viewHolder.tvApproveState.setText(ArmsUtils.getString(mContext, R.string.public_review_nopass));
                } else if (data.getApproveState() == 0) {
                    viewHolder.tvApproveState.setVisibility(View.VISIBLE);
                    viewHolder.tvApproveState.setText(ArmsUtils.getString(mContext, R.string.public_review));
                } else {
                    viewHolder.tvApproveState.setVisibility(View.GONE);
                }
                viewHolder.clVideoitemView.setVisibility(View.GONE);
                viewHolder.tvTitle.setText(data.getTitle());
                viewHolder.tvType.setText(TopicTypeUtil.getTag(data.getBoardType(), viewHolder.itemView
                        .getContext()));
                // The same topic navigation as the other card types.
                viewHolder.tvType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/TopicHomeActivity")
                                .withInt("TOPIC", data.getBoardType())
                                .withInt("TYPE", 1).navigation(mContext);
                    }
                });
                // The summary line is hidden for a null or empty introduction and shown otherwise.
                if (TextUtils.isEmpty(data.getBriefIntroduction())) viewHolder.tvMsgInfo.setVisibility(View.GONE);
                else {
                    viewHolder.tvMsgInfo.setVisibility(View.VISIBLE);
                    viewHolder.tvMsgInfo.setText(data.getBriefIntroduction());
                }
                viewHolder.tvSeeCount.setText(NumberUtil.sysConvert(data.getHits()));
                viewHolder.tvCommentCount.setText(String.valueOf(data.getComments()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewHolder.videoImg.setForeground(null);
                }
            }
            // As in the other card types, video beans save progress and log the tap before the
            // listener receives the bean.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    if (mListener != null) {
                        if ("视频".equals(data.getMediaType())) {
                            MobclickAgent.onEvent(viewHolder.itemView.getContext(), "home_tap_video");
                            saveProgress(viewHolder);
                        }
                        mListener.onItemClick(data);
                    }
                }
            });
        }
    }

	/**
	 * Sets a fixed text for state 0 and a different fixed text for state 2; any other state leaves
	 * the text as it was. Visibility is never changed here, so callers decide whether the label
	 * shows.
	 */
	private void setApproveState(TextView approveState, int state) {
        if (state == 0) {
            approveState.setText("审核中");
        }
        if (state == 2) {
            approveState.setText("未通过");
        }
    }

    /**
     * Reads the player's current position and stores it through JZUtils.saveProgress under the URL
     * the data source is playing. Every tap path calls it before onItemClick, so the value is
     * stored before the listener runs.
     */
    void saveProgress(@NonNull UIType0ViewHolder holder) {
        long currentPosition = holder.jzVideo.getCurrentPositionWhenPlaying();
        JZUtils.saveProgress(holder.itemView.getContext(), holder.jzVideo.jzDataSource.getCurrentUrl(), currentPosition);
    }

    /**
     * The same as the type-0 overload. The holder classes share no common type that exposes
     * jzVideo, so each has its own overload.
     */
    void saveProgress(@NonNull UIType1ViewHolder holder) {
        long currentPosition = holder.jzVideo.getCurrentPositionWhenPlaying();
        JZUtils.saveProgress(holder.itemView.getContext(), holder.jzVideo.jzDataSource.getCurrentUrl(), currentPosition);
    }

    /**
     * The same steps for the three-picture holder's player.
     */
    void saveProgress(@NonNull UIType2ViewHolder holder) {
        long currentPosition = holder.jzVideo.getCurrentPositionWhenPlaying();
        JZUtils.saveProgress(holder.itemView.getContext(), holder.jzVideo.jzDataSource.getCurrentUrl(), currentPosition);
    }

	/**
	 * On refresh the whole list is cleared, including ads and any formation row; otherwise the
	 * beans are appended after the last row. No formation row is added here. Example: 20 rows plus
	 * a page of 10 gives 30 rows, with the new beans at 20 to 29; notifyDataSetChanged then
	 * rebinds them all.
	 */
	public void updateList(boolean isRefresh, List<InformationBean> data) {
		if (isRefresh) {
			dataList.clear();
		}
		dataList.addAll(data);
		notifyDataSetChanged();
	}

	/**
	 * Like the two-argument form, but a refresh may also insert formationBeans as one List entry.
	 * The beans are not stored in mFormationBeans, which is what the formation row's bind reads.
	 */
	public void updateList(boolean isRefresh, List<InformationBean> data, List<RecommendFormationBean> formationBeans) {
		LogUtils.warnInfo("mFormationBeans","888");
		if (isRefresh) {
			dataList.clear();
		}
		LogUtils.warnInfo("mFormationBeans","isRefresh == " + isRefresh + " mFormationBeans == " + (formationBeans != null));
		dataList.addAll(data);
		// The formation row goes in at index 2, where setShowFormation looks for it, only on a
		// refresh with non-empty beans and at least two loaded items. For example, 10 beans give
		// rows 0, 1 and 3 to 10 for the beans, the formation at 2, and 11 rows in all. Appended
		// pages never add one.
		if (formationBeans != null && isRefresh && formationBeans.size() > 0 && dataList.size() >= RecommondFormationInsetPosition) {
            LogUtils.warnInfo("mFormationBeans","111");
            dataList.add(RecommondFormationInsetPosition, formationBeans);
        }
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		if (dataList.get(position) instanceof List) {
			return TYPE_FORMATION;
		}
		if (dataList.get(position) instanceof NativeExpressADView) {
			return TYPE_AD;
		}
		if (dataList.get(position) instanceof InformationBean) {
			int uiPattern = ((InformationBean) dataList.get(position)).getUiPattern();
			if (uiPattern == 1) {
				return ITEM_UI_TYPE0;
			} else if (uiPattern == 2) {
				return ITEM_UI_TYPE1;
			} else if (uiPattern == 3) {
				return ITEM_UI_TYPE2;
			} else {
				return ITEM_UI_TYPE0;
			}
		}
		return TYPE_NORMAL;
	}

	@Override
	public int getItemCount() {
		return dataList == null ? 0 : dataList.size();
	}

	/**
	 * Inserts the ad only when the position is inside the current list (0 to size - 1) and the ad
	 * is not null; a position equal to size, which would append, is ignored. Example: with 8 rows,
	 * position 8 does nothing. No notify call is made here, and mAdViewPositionMap gets this ad
	 * only once its row is bound.
	 */
	public void addADViewToPosition(int position, NativeExpressADView adView) {
		if (position >= 0 && position < dataList.size() && adView != null) {
			dataList.add(position, adView);
		}
	}

	/**
	 * Removes by index alone, so the caller must pass the ad's current position, for example the
	 * one mAdViewPositionMap recorded. Every remaining row is then marked changed, so each one
	 * rebinds and its listeners and map entry pick up the shifted position.
	 */
	public void removeADView(int index, NativeExpressADView nativeExpressADView) {
		dataList.remove(index);
		notifyItemRemoved(index);
		notifyItemRangeChanged(0, dataList.size());
	}

	public void addFormationListToPosition() {
	}

	/**
	 * Holds the frame that ad views are attached to; onBindViewHolder moves ad views in and out of
	 * it.
	 */
	class AdsViewHolder extends RecyclerView.ViewHolder {
		private FrameLayout adContainer;

		public AdsViewHolder(@NonNull View itemView) {
			super(itemView);
			adContainer = itemView.findViewById(R.id.express_ad_container);
		}
	}

	/**
	 * Holds the inner horizontal list; each bind sets its layout manager and adapter.
	 */
	class RecommendFormationViewHolder extends RecyclerView.ViewHolder {
		private RecyclerView rvList;

		public RecommendFormationViewHolder(@NonNull View itemView) {
			super(itemView);
			rvList = itemView.findViewById(R.id.rv_list);
		}
	}

	/**
	 * Looks up every view once, at creation. The layout carries both the text-card views and the
	 * video-card views, and binds switch info_item and video_item so that only one of them shows.
	 */
	class UIType0ViewHolder extends RecyclerView.ViewHolder {
		private TextView tvTitle;
		private TextView tvType;
		private TextView tvVideoType;
		private TextView tvCommentCount;
		private TextView tvSeeCount;
		private RoundedImageView msgImg;
		RoundedImageView msgImg1;
		RoundedImageView msgImg2;
		RoundedImageView msgImg3;
		private ImageView playIco;
		private ImageView videoImg;
		private MyJzvdStd jzVideo;
		private ImageView ivVideoPlay;
		private ImageView ivVolume;
		private TextView videoTime;
		private TextView videoSeeCount;
		private TextView videoTitle;
		private RelativeLayout rlInfoItemView;
		private RelativeLayout clVideoitemView;
		private TextView tvCommentCountVideo;
		private TextView tvMsgInfo;
		private FrameLayout adContainer;
		private LinearLayout mLayout;
		private LinearLayout include_item;
		private TextView tvApproveState;
		private ImageView cliv;
		private TextView tvNick;
		private ImageView ivTitleIco;
		private ImageView clVideoIv;
		private ImageView ivTitleVideoIco;
		private TextView tvVideoNick;
		private RecyclerView rvList;

		public UIType0ViewHolder(@NonNull View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tv_msg_title);
			tvType = itemView.findViewById(R.id.tv_msg_type);
			tvVideoType = itemView.findViewById(R.id.tv_video_type);
			tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
			tvSeeCount = itemView.findViewById(R.id.tv_view_count);
			msgImg = itemView.findViewById(R.id.iv_msg_img);
			msgImg1 = itemView.findViewById(R.id.iv_msg_img1);
			msgImg2 = itemView.findViewById(R.id.iv_msg_img2);
			msgImg3 = itemView.findViewById(R.id.iv_msg_img3);
			playIco = itemView.findViewById(R.id.iv_play_ico);
			videoImg = itemView.findViewById(R.id.video_img);
			jzVideo = itemView.findViewById(R.id.jz_video);
			ivVideoPlay = itemView.findViewById(R.id.iv_video_play);
			ivVolume = itemView.findViewById(R.id.iv_volume);
			videoTime = itemView.findViewById(R.id.tv_time);
			videoSeeCount = itemView.findViewById(R.id.video_see_count);
			videoTitle = itemView.findViewById(R.id.video_title);
			rlInfoItemView = itemView.findViewById(R.id.info_item);
			clVideoitemView = itemView.findViewById(R.id.video_item);
			tvCommentCountVideo = itemView.findViewById(R.id.tv_comment_count_video);
			tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
			adContainer = itemView.findViewById(R.id.express_ad_container);
			mLayout = itemView.findViewById(R.id.person);
			include_item = itemView.findViewById(R.id.include_item);
			tvApproveState = itemView.findViewById(R.id.tv_approve_state);

			cliv = itemView.findViewById(R.id.cl_iv);
			tvNick = itemView.findViewById(R.id.tv_nick);
            ivTitleIco = itemView.findViewById(R.id.iv_title_ico);

			clVideoIv = itemView.findViewById(R.id.cl_video_iv);
			ivTitleVideoIco = itemView.findViewById(R.id.iv_title_video_ico);
			tvVideoNick = itemView.findViewById(R.id.tv_video_nick);
			rvList = itemView.findViewById(R.id.rv_list);
		}
	}

	/**
	 * The same view lookups as the type-0 holder, against the type-1 layout.
	 */
	class UIType1ViewHolder extends RecyclerView.ViewHolder {
		private TextView tvTitle;
		private TextView tvType;
		private TextView tvVideoType;
		private TextView tvCommentCount;
		private TextView tvSeeCount;
		private RoundedImageView msgImg;
		RoundedImageView msgImg1;
		RoundedImageView msgImg2;
		RoundedImageView msgImg3;
		private ImageView playIco;
		private ImageView videoImg;
		private MyJzvdStd jzVideo;
		private ImageView ivVideoPlay;
		private ImageView ivVolume;
		private TextView videoTime;
		private TextView videoSeeCount;
		private TextView videoTitle;
		private RelativeLayout rlInfoItemView;
		private RelativeLayout clVideoitemView;
		private TextView tvCommentCountVideo;
		private TextView tvMsgInfo;
		private FrameLayout adContainer;
		private LinearLayout mLayout;
		private LinearLayout include_item;
		private TextView tvApproveState;
		private ImageView cliv;
		private TextView tvNick;
		private ImageView ivTitleIco;
		private ImageView clVideoIv;
		private ImageView ivTitleVideoIco;
		private TextView tvVideoNick;
		private RecyclerView rvList;

		public UIType1ViewHolder(@NonNull View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tv_msg_title);
			tvType = itemView.findViewById(R.id.tv_msg_type);
			tvVideoType = itemView.findViewById(R.id.tv_video_type);
			tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
			tvSeeCount = itemView.findViewById(R.id.tv_view_count);
			msgImg = itemView.findViewById(R.id.iv_msg_img);
			msgImg1 = itemView.findViewById(R.id.iv_msg_img1);
			msgImg2 = itemView.findViewById(R.id.iv_msg_img2);
			msgImg3 = itemView.findViewById(R.id.iv_msg_img3);
			playIco = itemView.findViewById(R.id.iv_play_ico);
			videoImg = itemView.findViewById(R.id.video_img);
			jzVideo = itemView.findViewById(R.id.jz_video);
			ivVideoPlay = itemView.findViewById(R.id.iv_video_play);
			ivVolume = itemView.findViewById(R.id.iv_volume);
			videoTime = itemView.findViewById(R.id.tv_time);
			videoSeeCount = itemView.findViewById(R.id.video_see_count);
			videoTitle = itemView.findViewById(R.id.video_title);
			rlInfoItemView = itemView.findViewById(R.id.info_item);
			clVideoitemView = itemView.findViewById(R.id.video_item);
			tvCommentCountVideo = itemView.findViewById(R.id.tv_comment_count_video);
			tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
			adContainer = itemView.findViewById(R.id.express_ad_container);
			mLayout = itemView.findViewById(R.id.person);
			include_item = itemView.findViewById(R.id.include_item);
			tvApproveState = itemView.findViewById(R.id.tv_approve_state);

			cliv = itemView.findViewById(R.id.cl_iv);
			tvNick = itemView.findViewById(R.id.tv_nick);
			ivTitleIco = itemView.findViewById(R.id.iv_title_ico);

			clVideoIv = itemView.findViewById(R.id.cl_video_iv);
			ivTitleVideoIco = itemView.findViewById(R.id.iv_title_video_ico);
			tvVideoNick = itemView.findViewById(R.id.tv_video_nick);
			rvList = itemView.findViewById(R.id.rv_list);
		}
	}

	/**
	 * Like the other card holders but without the single-picture view. Its text layout shows the
	 * three pictures msgImg1 to msgImg3, which the bind sizes as equal squares.
	 */
	class UIType2ViewHolder extends RecyclerView.ViewHolder {
		private TextView tvTitle;
		private TextView tvType;
		private TextView tvVideoType;
		private TextView tvCommentCount;
		private TextView tvSeeCount;
		RoundedImageView msgImg1;
		RoundedImageView msgImg2;
		RoundedImageView msgImg3;
		private ImageView playIco;
		private ImageView videoImg;
		MyJzvdStd jzVideo;
		private ImageView ivVideoPlay;
		ImageView ivVolume;
		private TextView videoTime;
		private TextView videoSeeCount;
		private TextView videoTitle;
		private RelativeLayout rlInfoItemView;
		private RelativeLayout clVideoitemView;
		private TextView tvCommentCountVideo;
		private TextView tvMsgInfo;
		private LinearLayout mLayout;
		private LinearLayout include_item;
		private TextView tvApproveState;
		private ImageView cliv;
		private TextView tvNick;
		private ImageView ivTitleIco;
		private ImageView clVideoIv;
		private ImageView ivTitleVideoIco;
		private TextView tvVideoNick;

		public UIType2ViewHolder(@NonNull View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tv_msg_title);
			tvType = itemView.findViewById(R.id.tv_msg_type);
			tvVideoType = itemView.findViewById(R.id.tv_video_type);
			tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
			tvSeeCount = itemView.findViewById(R.id.tv_view_count);
			msgImg1 = itemView.findViewById(R.id.iv_msg_img1);
			msgImg2 = itemView.findViewById(R.id.iv_msg_img2);
			msgImg3 = itemView.findViewById(R.id.iv_msg_img3);
			playIco = itemView.findViewById(R.id.iv_play_ico);
			videoImg = itemView.findViewById(R.id.video_img);
			jzVideo = itemView.findViewById(R.id.jz_video);
			ivVideoPlay = itemView.findViewById(R.id.iv_video_play);
			ivVolume = itemView.findViewById(R.id.iv_volume);
			videoTime = itemView.findViewById(R.id.tv_time);
			videoSeeCount = itemView.findViewById(R.id.video_see_count);
			videoTitle = itemView.findViewById(R.id.video_title);
			rlInfoItemView = itemView.findViewById(R.id.info_item);
			clVideoitemView = itemView.findViewById(R.id.video_item);
			tvCommentCountVideo = itemView.findViewById(R.id.tv_comment_count_video);
			tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
			mLayout = itemView.findViewById(R.id.person);
			include_item = itemView.findViewById(R.id.include_item);
			tvApproveState = itemView.findViewById(R.id.tv_approve_state);

			cliv = itemView.findViewById(R.id.cl_iv);
			tvNick = itemView.findViewById(R.id.tv_nick);
			ivTitleIco = itemView.findViewById(R.id.iv_title_ico);

			clVideoIv = itemView.findViewById(R.id.cl_video_iv);
			ivTitleVideoIco = itemView.findViewById(R.id.iv_title_video_ico);
			tvVideoNick = itemView.findViewById(R.id.tv_video_nick);
		}
	}


	/**
	 * Receives the bound bean when a card, its video surface, its thumbnail or its play overlay is
	 * tapped. Nothing bound here for ads or the formation row calls it.
	 */
	public interface OnItemClickListener {
		void onItemClick(InformationBean bean);
	}
}
