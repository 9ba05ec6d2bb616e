/*
 * Drives a three-row detail screen. Row 0 shows the article header and its HTML body in a WebView.
 * Row 1 holds the like, comment, share and collect bar. Row 2 is a nested comment list with a sort
 * picker. The host supplies data through two calls: notify stores the article and rebinds every
 * row, and refresh swaps the comment list and rebinds row 2 only; nothing is bound until notify
 * has supplied an article. User actions leave through three listener interfaces, and like, collect
 * and the author avatar first send logged-out users to the login route, while the sort popup is
 * built once in the constructor and reports back through onClickedDropItem.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.WebViewActivity;
import com.talvetra.acbox.commonres.adapter.HomeCommentListAdapter;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationDetailBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.event.EventLike;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.BoxPackageUtils;
import com.talvetra.acbox.commonres.utils.MyJavaScriptInterface;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.DropChoosePopupWindow;
import com.talvetra.acbox.commonsdk.utils.HtmlUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.commonservice.checker.CheckerInfoService;
import com.talvetra.acbox.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InformationDetailAdapter extends RecyclerView.Adapter
        implements DropChoosePopupWindow.OnClickDropItemListener {

    @Inject
    RecyclerView rvComment;

    /**
     * Article shown in rows 0 and 1; it stays null until notify is called, and while it is null
     * onBindViewHolder binds nothing at all.
     */
    InformationDetailBean mInformationBean;
    Context mContext;
    UserInfoManageUtil mUserInfoManageUtil;
    OnItemListener mListener;
    private OnCollectListener mOnCollectListener;

    OnDetailClickListener mOnDetailClickListener;
    /**
     * These view types also equal the adapter positions, so notifyItemChanged(COMMENT_ITEM)
     * rebinds row 2 and notifyItemChanged(STATE_ITEM) rebinds row 1.
     */
    private static final int INTRO_ITEM = 0;
    private static final int STATE_ITEM = 1;
    private static final int COMMENT_ITEM = 2;
    /**
     * Comments handed to the nested list; null or empty shows the empty-state layout instead of
     * the list.
     */
    private List<HomeCommentBean> dataList;
    private final LayoutInflater mInflater;
    /**
     * Last intro holder created, kept so destroyWebView can reach its WebView outside of binding.
     */
    private IntroViewHolder introViewHolder;
    /**
     * Optional bar owned by the host; the WebView progress callback touches it only when it has
     * been set.
     */
    private ProgressBar mProgressBar;

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public void setProgressBar(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    DropChoosePopupWindow mPopupWindow;
    /**
     * Name of the sort option last picked; while it is empty the drop label keeps the text from
     * its layout.
     */
    private String currCommentTag;

    @Autowired(name = "/checker/service")
    CheckerInfoService mCheckerInfoService;

    /**
     * The sort popup is built right away, so mContext must already be assigned when
     * initPopupWindow runs; each listener argument may be null, because every use of it checks
     * first.
     */
    public InformationDetailAdapter(Context context, List<HomeCommentBean> dataList, OnItemListener listener,
                                    OnCollectListener onCollectListener, OnDetailClickListener listener1) {
        this.dataList = dataList;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mListener = listener;
        this.mOnCollectListener = onCollectListener;
        mUserInfoManageUtil = new UserInfoManageUtil(context);
        mOnDetailClickListener = listener1;
        initPopupWindow();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the intro holder is remembered; if RecyclerView creates another one, the field
        // points at the newer holder.
        if (viewType == INTRO_ITEM) {
            introViewHolder = new IntroViewHolder(mInflater.inflate(R.layout.public_item_rich, parent, false));
            return introViewHolder;
        } else if (viewType == STATE_ITEM) {
            return new StateViewHolder(mInflater.inflate(R.layout.public_item_state, parent, false));
        }
        return new CommentViewHolder(mInflater.inflate(R.layout.public_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mInformationBean != null) {
            if (holder instanceof IntroViewHolder) {
                IntroViewHolder introViewHolder = (IntroViewHolder) holder;
                // A fresh UserBean is passed as the ifNull default for an article without a user,
                // and the header and avatar click both read from this bean.
                final UserBean bean = ObjectUtil.ifNull(mInformationBean.getUser(), new UserBean());
                introViewHolder.tvNick.setText(ObjectUtil.ifNull(bean.getNickname()));
                // The HTML body is reloaded and the WebView clients reinstalled on every bind of
                // row 0, including the full rebind done by notify.
                setWebView(introViewHolder.webviewRich, mInformationBean.getContent());
                introViewHolder.tvTitle.setText(mInformationBean.getTitle());
                introViewHolder.tvTitle.setVisibility(View.VISIBLE);
                introViewHolder.llTopState.setVisibility(View.VISIBLE);
                introViewHolder.tvRead.setText(NumberUtil.sysConvert(mInformationBean.getHits()));
                introViewHolder.tvCreatetime.setText(TimeUtil.getLongBefore(mInformationBean.getCreateTime()));
                // Only the first title badge is shown; a null or empty badge list hides the badge
                // view.
                if (bean.getTitleList() != null && bean.getTitleList().size() > 0) {
                    GlideArms.with(mContext).load(((TitleList) bean.getTitleList().get(0)).getIco()).into(introViewHolder.ivTitleLabel);
                    introViewHolder.ivTitleLabel.setVisibility(View.VISIBLE);
                } else {
                    introViewHolder.ivTitleLabel.setVisibility(View.GONE);
                }
                GlideArms.with(mContext)
                        .load((String) ObjectUtil.ifNull(bean.getUserHeadPortrait(), ""))
                        .placeholder(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                        .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                        .into(introViewHolder.headView);
                GlideArms.with(mContext)
                        .load(ObjectUtil.ifNull(mInformationBean.getPic()))
                        .placeholder(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_placeholder_img))
                        .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_placeholder_img))
                        .into(introViewHolder.headImage);
                // Opens the author's home page; checkLogin has already started the login route
                // when it returns true, and a missing user id also ends the click.
                introViewHolder.headView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        if (checkLogin() || bean.getUserId() == null) return;
                        ARouter.getInstance()
                                .build("/person/PersonHomeActivity")
                                .withLong("userId", bean.getUserId().intValue())
                                .navigation(mContext);
                    }
                });
            } else if (holder instanceof StateViewHolder) {
                StateViewHolder stateViewHolder = (StateViewHolder) holder;
                // The collect icon follows isStore; refreshCollectState sets it to true and
                // rebinds this row.
                stateViewHolder.tvCollect.setCompoundDrawablesWithIntrinsicBounds(ArmsUtils.getDrawablebyResource(mContext, mInformationBean.isStore() ?
                        R.drawable.public_collected : R.drawable.public_nocollect), null, null, null);
                stateViewHolder.tvLike.setText(NumberUtil.sysConvert(mInformationBean.getSupports()));
                // This color is replaced straight away by setBackGround, which sets the like text
                // color again from the same isSupport flag.
                stateViewHolder.tvLike.setTextColor(mInformationBean.getIsSupport() ?
                        ArmsUtils.getColor(mContext, R.color.public_color_ff777777) : ArmsUtils.getColor(mContext, R.color.public_color_read));
                setBackGround(mInformationBean, stateViewHolder.tvLike, stateViewHolder.ivLike);
                stateViewHolder.llItemLike.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        // Liking is one-way. An article already supported, or a missing detail
                        // listener, only shows the liked toast. Otherwise the count is shown as
                        // supports plus one (41 becomes 42), the bean is marked supported and
                        // restyled, and only then is the host told through onDetailLikeClick.
                        if (!mUserInfoManageUtil.isLogin()) {
                            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
                        } else {
                            if (mInformationBean.getIsSupport() || mOnDetailClickListener == null) {
                                ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.public_liked));
                            } else {
                                stateViewHolder.tvLike.setText(String.valueOf(mInformationBean.getSupports() + 1));
                                mInformationBean.setIsSupport(true);
                                setBackGround(mInformationBean, stateViewHolder.tvLike, stateViewHolder.ivLike);
                                mOnDetailClickListener.onDetailLikeClick();
                            }
                        }
                    }
                });
                stateViewHolder.tvComment.setText(String.valueOf(mInformationBean.getComments()));
                stateViewHolder.tvShare.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        LogUtils.warnInfo("share", "share");
                        if (mListener != null) {
                            mListener.onShareClick(mInformationBean);
                        }
                    }
                });
                // Logged-out users go to login; otherwise the article goes to the collect
                // listener, and the icon changes only once refreshCollectState is called.
                stateViewHolder.tvCollect.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View view) {
                        if (!mUserInfoManageUtil.isLogin()) {
                            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
                            return;
                        }
                        if (mOnCollectListener != null) {
                            mOnCollectListener.onCollectClick(mInformationBean);
                        }
                    }
                });
            } else {
                CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                // Restores the chosen sort name each time row 2 is rebound.
                if (!TextUtils.isEmpty(currCommentTag))
                    commentViewHolder.tvDropLabel.setText(currCommentTag);
                if (dataList == null || dataList.size() == 0) {
                    commentViewHolder.llDefault.setVisibility(View.VISIBLE);
                    commentViewHolder.rvComment.setVisibility(View.GONE);
                } else {
                    commentViewHolder.llDefault.setVisibility(View.GONE);
                    commentViewHolder.rvComment.setVisibility(View.VISIBLE);
                }
                commentViewHolder.tvDropLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup built in the constructor is anchored under the tapped label.
                        mPopupWindow.showWindow(view);
                    }
                });
                // A new nested adapter is made on every bind of row 2, so refresh only has to swap
                // dataList and rebind this row.
                HomeCommentListAdapter listAdapter = new HomeCommentListAdapter(mContext, dataList);
                listAdapter.setHasStableIds(true);
                commentViewHolder.rvComment.setAdapter(listAdapter);
                // A zero change duration makes nested item changes redraw without the default
                // crossfade animation.
                commentViewHolder.rvComment.getItemAnimator().setChangeDuration(0);
                // Every nested click goes to setClick with a tag: 3 for a tap on the item, 0 for
                // the icon, and the row's layout position for a like.
                listAdapter.setListener(new HomeCommentListAdapter.onItemClickListener() {
                    @Override
                    public void onItemClick(HomeCommentBean bean) {
                        setClick(bean, 3);
                    }

                    @Override
                    public void onLikeClick(HomeCommentBean bean, int layoutposition) {
                        setClick(bean, layoutposition);
                    }

                    @Override
                    public void onIcoClick(HomeCommentBean bean) {
                        setClick(bean, 0);
                    }
                });
            }
        }
    }

    /**
     * Returns true when the user is not logged in, after starting the login route, so callers
     * return early on true.
     */
    final boolean checkLogin() {
        if (!mUserInfoManageUtil.isLogin()) {
            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }

    /**
     * webview 设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(final WebView webView, final String content) {
        // JavaScript is enabled because the script injected in onPageFinished needs it, and
        // network loads and automatic images are allowed so remote pictures in the body load.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        //JS注入对象
        webView.addJavascriptInterface(new MyJavaScriptInterface(mContext), "MyJavaScriptInterface");
        // The body passes through HtmlUtil.convertHtml and loads with a null base URL; the
        // interface added just above must keep the name MyJavaScriptInterface, because the
        // injected script calls it by that name.
        webView.loadDataWithBaseURL(null, HtmlUtil.convertHtml(content), "text/html", "utf-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                //注入JS函数监听
                webView.loadUrl("javascript:(" +
                        "function()\n" +
                        " { var imgs = document.getElementsByTagName(\"img\");" +
                        "for(var i = 0; i < imgs.length; i++){" +
                        "  imgs[i].onclick = function()\n" +
                        "{MyJavaScriptInterface.startPreviewImage(this.src);}}}" +
                        ")()");
                // The script above has already run at this point. It sets an onclick on each img
                // present when the page finished, so a tap passes that image's src to
                // startPreviewImage.
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link tap is consumed by returning true, so the WebView itself never
                // navigates; on API 21 and up the URL is opened elsewhere, and below that nothing
                // is opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //解析 taobao://开头的链接
                    if (request.getUrl().toString().startsWith("taobao://")) {
                        //判断是否安装淘宝
                        if (BoxPackageUtils.checkPackage("com.taobao.taobao", mContext)) {
                            // With the app for that package installed, the link is sent unchanged
                            // as a VIEW intent to that app's detail activity.
                            String item_url = request.getUrl().toString();
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(item_url);
                            intent.setData(content_url);
                            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                            mContext.startActivity(intent);
                        } else {
                            WebViewActivity.start(mContext, request.getUrl().toString().replace("taobao://", "https://"));
                        }
                    } else {
                        // Any other link opens in WebViewActivity unchanged.
                        WebViewActivity.start(mContext, request.getUrl().toString());
                    }
                    return true;
                }
                return true;
            }
        });
        //设置WebChromeClient对象
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 40 shows the bar filled to 40; progress 100 hides it.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * The ids 2 and 1 set here reach the host unchanged through onSortClicked; the display names
     * come from string resources.
     */
    private void initPopupWindow() {
        List<TypeBean> typeBeans = new ArrayList<>();
        TypeBean hot = new TypeBean();
        hot.setName(ArmsUtils.getString(mContext, R.string.public_classify_hot));
        hot.setId(2);
        typeBeans.add(hot);

        TypeBean latest = new TypeBean();
        latest.setName(ArmsUtils.getString(mContext, R.string.public_classify_newest));
        latest.setId(1);
        typeBeans.add(latest);

        mPopupWindow = new DropChoosePopupWindow(mContext, typeBeans, this);
    }

    @Override
    public void onClickedDropItem(TypeBean bean) {
        // Without a detail listener the pick is ignored: the label does not change and the popup
        // stays open.
        if (mOnDetailClickListener != null) {
            mOnDetailClickListener.onSortClicked(bean);
            currCommentTag = bean.getName();
            mPopupWindow.dismiss();
            notifyItemChanged(COMMENT_ITEM);
        }
    }

    /**
     * 销毁WebView资源
     */
    public void destroyWebView() {
        // Releases only the WebView of the most recently created intro holder and clears that
        // reference; call it when the host screen is being destroyed.
        if (introViewHolder != null) {
            introViewHolder.webviewRich.destroy();
            introViewHolder.webviewRich = null;
        }
    }


    /**
     * A supported article makes the like text unclickable and uses the F77474 color with the
     * like_s icon; otherwise the text stays clickable with the 777777 color and the like_n icon.
     */
    final void setBackGround(InformationDetailBean bean, TextView tvLike, ImageView ivLike) {
        boolean isSupport = bean.getIsSupport();
        tvLike.setClickable(!isSupport);
        tvLike.setTextColor(isSupport ? ArmsUtils.getColor(mContext, R.color.public_color_F77474) :
                ArmsUtils.getColor(mContext, R.color.public_color_ff777777));
        ivLike.setBackground(ArmsUtils.getDrawablebyResource(mContext,
                bean.getIsSupport() ? R.drawable.like_s : R.drawable.like_n));
    }

    /**
     * The listener receives the tag unchanged; nothing is reported when no item listener was
     * given.
     */
    private void setClick(HomeCommentBean bean, int index) {
        if (mListener != null) {
            LogUtils.debugInfo("=========", "item被点击了" + index);
            mListener.onItemClick(bean, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions map one-to-one to types: 0 is the intro, 1 is the state bar, and anything else
        // is the comment row.
        if (position == 0) {
            return INTRO_ITEM;
        } else if (position == 1) {
            return STATE_ITEM;
        } else {
            return COMMENT_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, whether or not an article or comments are present; rows stay unbound
        // until notify supplies an article.
        return 3;
    }


    class IntroViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTitleLabel;
        CircleImageView headView;
        WebView webviewRich;
        TextView tvNick;
        LinearLayout llTopState;
        TextView tvCreatetime;
        TextView tvRead;
        TextView tvTitle;
        RoundedImageView headImage;

        public IntroViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = (CircleImageView) itemView.findViewById(R.id.cl_iv);
            tvNick = (TextView) itemView.findViewById(R.id.tv_nick);
            ivTitleLabel = (ImageView) itemView.findViewById(R.id.iv_title_ico);
            llTopState = (LinearLayout) itemView.findViewById(R.id.ll_top_state);
            tvCreatetime = (TextView) itemView.findViewById(R.id.tv_createtime);
            tvRead = (TextView) itemView.findViewById(R.id.tv_read);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            webviewRich = (WebView) itemView.findViewById(R.id.webview_rich);
            headImage = itemView.findViewById(R.id.iv_info_img);
        }
    }

    class StateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemLike;
        TextView tvLike;
        ImageView ivLike;
        TextView tvComment;
        TextView tvShare;
        TextView tvCollect;

        public StateViewHolder(@NonNull View itemView) {
            super(itemView);
            llItemLike = itemView.findViewById(R.id.ll_item_like);
            ivLike = itemView.findViewById(R.id.iv_item_like);
            tvLike = itemView.findViewById(R.id.tv_like);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvCollect = itemView.findViewById(R.id.tv_collect);
            tvShare = itemView.findViewById(R.id.tv_share);
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvComment;
        LinearLayout llDefault;
        LinearLayout llCommentary;
        TextView tvDropLabel;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            rvComment = itemView.findViewById(R.id.rv_list);
            llDefault = itemView.findViewById(R.id.ll_default);
            llCommentary = itemView.findViewById(R.id.ll_commentary);
            // The commentary header is forced visible whenever this holder is created.
            llCommentary.setVisibility(View.VISIBLE);
            // Each comment-row holder gets its own vertical LinearLayoutManager once, at creation,
            // before any adapter is set.
            rvComment.setLayoutManager(new LinearLayoutManager(mContext));
            tvDropLabel = itemView.findViewById(R.id.tv_drop_label);
        }
    }


    /**
     * 外部刷新适配器的方法
     */
    public void refresh(List<HomeCommentBean> dataList) {
        // Only row 2 is rebound, so the header and the loaded WebView are left as they are.
        this.dataList = dataList;
        notifyItemChanged(COMMENT_ITEM);
    }

    /**
     * 外部刷新适配器的方法
     */
    public void notify(InformationDetailBean bean) {
        // Rebinds all three rows, which also reloads the WebView body.
        this.mInformationBean = bean;
        notifyDataSetChanged();
    }

    /**
     * 外部刷新收藏的方法
     */
    public void refreshCollectState() {
        // Needs notify to have run first, since mInformationBean is dereferenced here; it only
        // ever sets the stored state and never clears it.
        mInformationBean.setStore(true);
        notifyItemChanged(STATE_ITEM);
    }

    //对外暴露的点击监听接口
    public interface OnItemListener {
        /**
         * clickPosition is the tag from setClick: 3 for an item tap, 0 for an icon tap, or the
         * liked row's layout position.
         */
        void onItemClick(HomeCommentBean homeCommentBean, int clickPosition);

        void onShareClick(InformationDetailBean item);
    }

    public interface OnCollectListener {
        void onCollectClick(InformationDetailBean item);
    }

    /**
     * 跟详情页交互事件
     */
    public interface OnDetailClickListener {

        /**
         * Receives one of the two TypeBeans built in initPopupWindow, with id 2 or 1.
         */
        void onSortClicked(TypeBean typeBean);

        /**
         * Called after the adapter has already updated the like count, flag and icon locally.
         */
        void onDetailLikeClick();

    }
}
