/*
 * Drives a screen that shows one featured item (a video player or an image, with its title and an
 * optional highlighted comment), a scrolling overlay of comments drawn over it, a comment input
 * box, and a two-column grid of recommended items that pages on pull-up. The injected presenter
 * fetches data and calls back into setHotData, setChoiceComment, setDanMuListData,
 * setRecommendList and sendDanMuSuccess. Comment lists are turned into JSON with Gson, then parsed
 * through JsonLoader and AcFunDanmakuParser into DanmakuView.prepare, whose prepared callback
 * starts drawing. Lifecycle, visibility, full-screen and event-bus callbacks pause, resume or
 * release the overlay and the video. The fields pageNum, isRefresh and preVideoUrl carry state
 * from one refresh to the next.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyBoardListener;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerHomeDiscussComponent;
import com.talvetra.acbox.home.mvp.contract.HomeDiscussContract;
import com.talvetra.acbox.home.mvp.model.entity.HomeEventMsg;
import com.talvetra.acbox.home.mvp.presenter.HomeDiscussPresenter;
import com.talvetra.acbox.home.mvp.ui.AcFunDanmakuParser;
import com.talvetra.acbox.home.mvp.ui.JsonLoader;
import com.talvetra.acbox.home.mvp.ui.activity.InformationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.VideoDetailActivity;
import com.talvetra.acbox.home.mvp.ui.adapter.HomeDiscussRecommendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 微讨论
 */

public class HomeDiscussFragment extends BaseFragment<HomeDiscussPresenter> implements HomeDiscussContract.View,
        HomeDiscussRecommendAdapter.onCardClickListener,
        OnLoadMoreListener, OnRefreshLoadMoreListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener, MyJzvdStd.OnExitFullScreenListener {

    @BindView(R2.id.rv_home_choiceness)
    RecyclerView mRvHomeChoiceness;
    @BindView(R2.id.tv_nick)
    TextView mTvNick;
    @BindView(R2.id.cl_iv)
    CircleImageView mClIv;
    @BindView(R2.id.ll_choiceness_user)
    LinearLayout mLlChoicenessUser;
    @BindView(R2.id.tv_choiceness_content)
    TextView mTvChoicenessContent;
    @BindView(R2.id.hot_image)
    ImageView mHotImage;
    @BindView(R2.id.tv_hot_title)
    TextView mTvHotTitle;
    @BindView(R2.id.iv_danmaku)
    DanmakuView mIvDanmaku;
    @BindView(R2.id.et_hot_edit)
    EditText mEtHotEdit;
    @BindView(R2.id.btn_hot_send_comment)
    Button mBtnHotSendComment;
    @BindView(R2.id.discuss_smart)
    SmartRefreshLayout mDiscussSmart;
    @BindView(R2.id.ll_mask)
    LinearLayout llMask;
    @BindView(R2.id.video)
    MyJzvdStd mVideo;

    /**
     * Page number for the next recommend request. onRefresh resets it to 1 and each
     * setRecommendList call increments it, so any value above 1 means the arriving list is
     * appended.
     */
    private int pageNum = 1;
    private HomeDiscussRecommendAdapter mAdapter;
    /**
     * Size of the last comment list. addDanmaku uses it as the new item's index and places the
     * item at mDataCount * 800 ms; for example, 12 comments put a sent comment at 9600 ms.
     * onRefresh resets it to 0.
     */
    private int mDataCount;
    private DanmakuContext mDanmakuContext;
    /**
     * Last comment list received, kept so onResumeDanmuView can prepare the overlay again from it.
     */
    private List<HomeCommentBean> mDataList;
    /**
     * Set by setHotData. It is not null after that call, because a null argument is replaced by an
     * empty InformationBean.
     */
    private InformationBean hotData;
    /**
     * Chooses between video and image display; every video start or release in the lifecycle and
     * visibility callbacks checks it, except onParentFragmentEvent, which releases players
     * regardless.
     */
    private boolean isVideo;
    /**
     * URL that the previous setVideoPlay call saw. It is compared with currVideoUrl to decide
     * whether a refresh must set up the player again.
     */
    private String preVideoUrl;
    private String currVideoUrl;
    /**
     * Set by the first pull-to-refresh and never cleared here. After that, setVideoPlay sets up
     * the player only when the URL has changed.
     */
    private boolean isRefresh;
    Unbinder unbinder;

    public static HomeDiscussFragment newInstance() {
        HomeDiscussFragment fragment = new HomeDiscussFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view and injects the presenter into the fragment.
        DaggerHomeDiscussComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_home_discuss, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This fragment serves both the refresh gesture and the load-more gesture.
        mDiscussSmart.setOnRefreshLoadMoreListener(this);
        ArmsUtils.configRecyclerView(mRvHomeChoiceness, new GridLayoutManager(mContext, 2));
        // The adapter starts with no data; setRecommendList fills it, and card taps come back to
        // onCardClicked.
        mAdapter = new HomeDiscussRecommendAdapter(mContext, null, this);
        mRvHomeChoiceness.setAdapter(mAdapter);
        // The overlay context must exist before the presenter can call setDanMuListData or
        // sendDanMuSuccess, since both read mDanmakuContext.
        initDanmuSetting();
        // Loads the featured item, the comments and the first recommend page; the results arrive
        // through the view callbacks.
        mPresenter.requestHomeDiscussData();
        setEditTextListener();
    }

    private void initDanmuSetting() {
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Right-to-left scrolling items use at most 10 rows.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 10);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        mDanmakuContext = DanmakuContext.create();
        // Stroke outline width 3, duplicate texts kept as separate items, 1.5x scroll speed, 1.2x
        // text scale, and a margin of 40 between items.
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.5f)
                .setScaleTextSize(1.2f)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(40);

        initDanmuView();
    }

    /**
     * Adds one right-to-left item straight to the running overlay for a comment just posted. It
     * returns null without adding anything when the factory gives no item or the view is gone.
     * content must be non-null because its length is read.
     */
    private BaseDanmaku addDanmaku(String content, boolean isLive) {
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mIvDanmaku == null) {
            return null;
        }
        boolean bool = content.length() > 50;
        danmaku.text = content;
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = isLive;
        // Start time follows the current list size, so the new item appears after the existing
        // ones in the looping timeline.
        danmaku.setTime(mDataCount * 800);
        // Builds the drawing cache on the calling thread so the item can be drawn right away.
        danmaku.forceBuildCacheInSameThread = true;
        danmaku.textSize = 35f;
        // Texts of 50 characters or fewer last 5000 ms. Longer texts get 150 ms per character, and
        // any result over 10000 ms becomes 9000. For example, 60 characters give 9000 ms, 66 give
        // 9900 ms, and 70 give 10500, which is over the limit and becomes 9000.
        danmaku.setDuration(new Duration(bool ? content.length() * 150 > 10000 ? 9000 : content.length() * 150 : 5000));
        danmaku.textColor = Color.WHITE;
        // Shares the context's global flags so the item follows the same display settings as the
        // parsed items.
        danmaku.flags = mDanmakuContext.mGlobalFlagValues;
        danmaku.index = mDataCount;
        mIvDanmaku.addDanmaku(danmaku);
        return danmaku;
    }

    /**
     * Wraps a JSON comment stream in a parser for DanmakuView.prepare. A null stream yields a
     * parser whose parse returns an empty list.
     */
    private BaseDanmakuParser getDefaultDanmakuParser(InputStream inputStream) {
        if (inputStream == null)
            return new BaseDanmakuParser() {

                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        ILoader loader = JsonLoader.instance();
        // A load failure is only printed, and the parser is still built from whatever data source
        // the loader then holds.
        try {
            loader.load(inputStream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new AcFunDanmakuParser();
        IDataSource<?> dataSource = loader.getDataSource();
        parser.load(dataSource);
        return parser;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Does nothing when the layout is gone or not on screen. Otherwise it stops both spinners,
        // so it serves whichever gesture started the request.
        if (mDiscussSmart == null || (!mDiscussSmart.isShown())) return;
        mDiscussSmart.finishRefresh();
        mDiscussSmart.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's views to the root view the base class inflated; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Released before the views are unbound, here and in the base class, which nulls the
        // bound field.
        if (mIvDanmaku != null) {
            mIvDanmaku.release();
            mIvDanmaku = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.warnInfo("DanMu", "onHiddenChanged");
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent messageEvent) {
        // Only the event_reflesh_barrage message restarts the overlay; any other MessageEvent is
        // ignored. The number passed is only written to the log.
        if (messageEvent.getMsg().equals("event_reflesh_barrage")) {
            onResumeDanmuView(2222);
            LogUtils.warnInfo("DanMu", "event_reflesh_barrage");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only an overlay that is prepared and paused, which is the state onPause and
        // onGotoFullScreen leave it in.
        if (mIvDanmaku != null && mIvDanmaku.isPrepared() && mIvDanmaku.isPaused()) {
            LogUtils.warnInfo("DanMu", "onResume");
            if (mIvDanmaku != null) {
                onResumeDanmuView(33333);
            }
        }
        if (isVideo) {
            JzvdStd.goOnPlayOnResume();
        }
    }

    /**
     * Installs the overlay callback. prepared starts drawing, and drawingFinished seeks back to 0,
     * so the comment list loops.
     */
    private void initDanmuView() {
        if (mIvDanmaku != null) {
            mIvDanmaku.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                    mIvDanmaku.seekTo(0L);
                }


                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void prepared() {
                    mIvDanmaku.start();
                    LogUtils.warnInfo("DanMu", "prepared");
                }
            });
        }
        mIvDanmaku.enableDanmakuDrawingCache(true);
    }

    /**
     * Installs the same callback again, resumes the overlay and, if a comment list has been
     * received, prepares it again from that list so playback restarts from the stored comments.
     * The argument is only a log tag that tells the callers apart.
     */
    private void onResumeDanmuView(int from) {
        LogUtils.warnInfo("DanMu", "kk == " + from);
        if (mIvDanmaku != null) {
            LogUtils.warnInfo("DanMu", "mIvDanmaku != null");
            mIvDanmaku.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                    mIvDanmaku.seekTo(0L);
                }


                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void prepared() {
                    LogUtils.warnInfo("DanMu", "prepared");
                    mIvDanmaku.start();
                }
            });
        } else {
            LogUtils.warnInfo("DanMu", "mIvDanmaku == null");
            return;
        }
        // Resume comes before the new prepare; drawing then starts again from the callback's
        // prepared.
        mIvDanmaku.resume();
        if (mDataList != null) {
            setDanMuListData(mDataList);
        }
        mIvDanmaku.enableDanmakuDrawingCache(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a prepared overlay, which leaves it in the state onResume checks for.
        if (mIvDanmaku != null && mIvDanmaku.isPrepared()) {
            mIvDanmaku.pause();
            LogUtils.warnInfo("DanMu", "onPause");
        }
        if (isVideo) {
            // Video is released, not paused, when the fragment pauses; onResume calls
            // goOnPlayOnResume for video items.
            JzvdStd.releaseAllVideos();
        }
    }

    @OnClick(R2.id.btn_hot_send_comment)
    public void onSendDanMuClicked() {
        //是否登录
        UserInfoManageUtil userInfoManageUtil = new UserInfoManageUtil(mContext);
        // A user who is not logged in is sent to the login route, and nothing is posted.
        if (!userInfoManageUtil.isLogin()) {
            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
            return;
        }
        if (EmptyUtils.isBlank(getEditContent())) {
            ArmsUtils.makeText(mContext, getString(R.string.public_enter_validcontent));
            return;
        }
        // Posts only when a featured item has been loaded, because the comment is attached to its
        // message id. The text stays in the box until sendDanMuSuccess reads it again and clears
        // it.
        if (hotData != null) {
            mPresenter.sendDanMu(hotData.getMessageId(), getEditContent());
        }
    }

    @NonNull
    private String getEditContent() {
        return mEtHotEdit.getText().toString().trim();
    }

    @Override
    public void setChoiceComment(InformationBean.ChoiceCommentBean choiceComment) {
        // A null comment hides both the user row and the content text and leaves the earlier
        // values in them.
        mLlChoicenessUser.setVisibility(choiceComment == null ? View.GONE : View.VISIBLE);
        mTvChoicenessContent.setVisibility(choiceComment == null ? View.GONE : View.VISIBLE);
        if (choiceComment == null) return;
        mTvNick.setText(ObjectUtil.ifNull(choiceComment.getNickname()));
        mTvChoicenessContent.setText(ObjectUtil.ifNull(choiceComment.getCommentContent()));
        // Falls back to the default avatar when the image fails to load.
        GlideArms.with(this).load(ObjectUtil.ifNull(choiceComment.getUserHeadPortrait())).error(R.drawable.public_default_avatar).into(mClIv);
    }

    @Override
    public void setHotData(InformationBean data, boolean isVideo) {
        this.isVideo = isVideo;
        mVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        mHotImage.setVisibility(!isVideo ? View.VISIBLE : View.GONE);
        // A null item becomes an empty bean, so later reads of hotData in this class do not hit
        // null.
        hotData = ObjectUtil.ifNull(data, new InformationBean());
        mTvHotTitle.setText(ObjectUtil.ifNull(hotData.getTitle()));
        if (isVideo) {
            // Recorded before setVideoPlay, which compares it against preVideoUrl.
            currVideoUrl = hotData.getVideoLinkUrl();
            setVideoPlay();
        } else {
            GlideArms.with(mContext).load(ObjectUtil.ifNull(hotData.getPic())).into(mHotImage);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Image items ignore visibility. For video items, playback starts only when the fragment
        // is visible and the Wi-Fi check passes; any other change releases all players.
        if (isVideo) {
            if (isVisibleToUser && NetUtils.checkWifiState(mContext)) {
                mVideo.startVideo();
            } else {
                JzvdStd.releaseAllVideos();
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onParentFragmentEvent(HomeEventMsg msg) {
        // Plays only when the parent reports visible, the item is a video and this fragment's own
        // hint is visible. Every other case releases all players, image items included.
        if (msg.isVisibleToUser() && isVideo && getUserVisibleHint()) {
            mVideo.startVideo();
        } else {
            JzvdStd.releaseAllVideos();
        }
    }

    private void setVideoPlay() {
        // Registers this fragment for full-screen enter and exit, which pause and restart the
        // overlay.
        mVideo.setListener(this);
        //处理video逻辑
        if (!isRefresh || (preVideoUrl != null && !preVideoUrl.equals(currVideoUrl))) {
            mVideo.setUp(ObjectUtil.ifNull(currVideoUrl, ""), "", Jzvd.SCREEN_WINDOW_NORMAL);
            if (getUserVisibleHint() && NetUtils.checkWifiState(mContext)) {
                mVideo.startVideo();
            }
        }
        preVideoUrl = currVideoUrl;
    }

    //软键盘
    private void setEditTextListener() {
        // Input length is limited to 300 characters by the watcher.
        mEtHotEdit.addTextChangedListener(new MaxLengthWatcher(300, mEtHotEdit));
        // Keyboard show and hide events arrive at keyBoardShow and keyBoardHide.
        SoftKeyBoardListener.setListener(getActivity(), this);
    }

    @Override
    public void setRecommendList(List<InformationBean> recommendlist, boolean hasMore) {
        // Load-more is enabled only when the presenter reports more pages.
        mDiscussSmart.setEnableLoadMore(hasMore);
        // Page 1 replaces the grid and later pages append to it. For example, a refresh sets 1,
        // the result replaces the list and makes it 2, and the next onLoadMore asks for page 2.
        if (pageNum > 1) {
            mAdapter.refreshAdapter(recommendlist, true);
        } else {
            mAdapter.refreshAdapter(recommendlist, false);
        }
        pageNum++;
    }

    @Override
    public void setDanMuListData(List<HomeCommentBean> danMuListData) {
        // The count drives addDanmaku's timing, and the list is kept so the overlay can be
        // prepared again later.
        mDataCount = danMuListData.size();
        mDataList = danMuListData;
        // The list is serialized to JSON because the loader and parser read JSON input.
        String json = new Gson().toJson(danMuListData);
        LogUtils.warnInfo("DanMu", "json == " + json);
        InputStream inputStream = new ByteArrayInputStream(json.getBytes());
        BaseDanmakuParser parser = getDefaultDanmakuParser(inputStream);
        // Preparing runs asynchronously; drawing starts in the callback's prepared.
        mIvDanmaku.prepare(parser, mDanmakuContext);
    }

    @Override
    public void sendDanMuSuccess() {
        //友盟统计
        MobclickAgent.onEvent(mContext, "talk_main_comment_success");
        // The box still holds the posted text, so it is drawn immediately and cleared afterwards.
        addDanmaku(getEditContent(), false);
        mEtHotEdit.setText(null);
    }

    @Override
    public void onCardClicked(boolean isVideoCard, Long messageId) {
        if (getActivity() != null) {
            //隐藏软键盘
            SoftKeyboardUtils.hideSoftKeyboard(getActivity());
        }
        // Opens either the video detail screen or the information screen with request code 1; a
        // result of 101 reloads the comments in onActivityResult.
        Intent intent = new Intent(mContext, isVideoCard ? VideoDetailActivity.class : InformationActivity.class);
        if (isVideoCard) {
            // For a video card, the URL is taken from hotData.
            intent.putExtra("videoUrl", hotData.getVideoLinkUrl());
            intent.putExtra("clear_video_progress", false);
        }
        intent.putExtra("messageId", messageId);
        intent.putExtra("msg_type", "discuss");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            // Requests 10 items per page for the current pageNum; setRecommendList advances
            // pageNum when the results arrive.
            mPresenter.requestMoreRecommend(10, pageNum);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting pageNum to 1 makes setRecommendList replace the grid. Setting isRefresh lets
        // setVideoPlay keep the same video playing.
        isRefresh = true;
        pageNum = 1;
        mDataCount = 0;
        if (mPresenter != null) {
            mPresenter.requestHomeDiscussData();
        }
    }

    @OnClick(R2.id.tv_hot_title)
    public void onMTvHotTitleClicked() {
        //友盟统计
        MobclickAgent.onEvent(mContext, "talk_enter_hot_talk_detail");
        if (hotData != null) {
            onCardClicked(isVideo, hotData.getMessageId());
        }

    }

    /**
     * This handler and the two around it all open the detail screen of the featured item, and each
     * does nothing until it has loaded.
     */
    @OnClick(R2.id.fl_iv)
    public void onMFlIvClicked() {
        //友盟统计
        MobclickAgent.onEvent(mContext, "talk_enter_hot_talk_detail");
        if (hotData != null) {
            onCardClicked(isVideo, hotData.getMessageId());
        }
    }


    @OnClick(R2.id.ll_choiceness_user)
    public void onViewClicked() {
        //友盟统计
        MobclickAgent.onEvent(mContext, "talk_enter_hot_talk_detail");
        if (hotData != null) {
            onCardClicked(isVideo, hotData.getMessageId());
        }
    }

    @OnClick(R2.id.et_hot_edit)
    public void onHotEditClicked() {
        MobclickAgent.onEvent(mContext, "talk_main_tap_input_field");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 from the detail screen reloads the comment list of the featured item.
        if (resultCode == 101) {
            mPresenter.requestDanMuList(hotData.getMessageId());
        }
    }

    @Override
    public void keyBoardShow(int height) {
        // While the keyboard is shown, the mask is visible and the pressed styles apply;
        // keyBoardHide restores the normal styles and hides the mask.
        setMHideOrShow(View.VISIBLE, R.drawable.home_shape_discuss_edit_bg_pressed, R.color.public_color_909090, R.color.public_color_909090, R.drawable.public_shape_bg_release_discuss_pressed, R.color.public_color_555);
    }

    @Override
    public void keyBoardHide(int height) {
        setMHideOrShow(View.GONE, R.drawable.home_shape_discuss_edit_bg_normal, R.color.public_color_e7e7e7, R.color.public_color_e7e7e7, R.drawable.public_shape_bg_release_discuss_normal, R.color.public_color_e7e7e7);
    }

    private void setMHideOrShow(int visibility, int editBackgroundId, int hintColor, int color, int background, int textColor) {
        // Applies styles only while the mask is bound, so keyboard events that arrive after the
        // view is gone change nothing.
        if (llMask != null) {
            llMask.setVisibility(visibility);
            mEtHotEdit.setBackground(ArmsUtils.getDrawablebyResource(mContext, editBackgroundId));
            mEtHotEdit.setHintTextColor(ArmsUtils.getColor(mContext, hintColor));
            mEtHotEdit.setTextColor(ArmsUtils.getColor(mContext, color));
            mBtnHotSendComment.setBackground(ArmsUtils.getDrawablebyResource(mContext, background));
            mBtnHotSendComment.setTextColor(ArmsUtils.getColor(mContext, textColor));
        }
    }

    @Override
    public void onExitFullScreen() {
        // Leaving full screen restarts the overlay from the stored comments; entering it only
        // pauses the overlay.
        onResumeDanmuView(1111111111);
    }

    @Override
    public void onGotoFullScreen() {
        if (mIvDanmaku != null && mIvDanmaku.isPrepared()) {
            mIvDanmaku.pause();
            LogUtils.warnInfo("DanMu", "onPause");
        }
    }
}
