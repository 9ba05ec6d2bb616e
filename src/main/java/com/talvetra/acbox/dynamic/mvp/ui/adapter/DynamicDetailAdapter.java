/*
 * Binds a two-row RecyclerView for a post's detail screen. Row 0 shows the post itself: author,
 * title, plain text or rich HTML, images, and the like and comment counts. Row 1 hosts a nested
 * comment list with a sort drop-down. The post and the comment list are kept in fields; refresh
 * and sort choices both rebind only row 1. User actions are forwarded rather than handled here:
 * post comment and like taps go to OnDetailClickListener, comment events go to OnItemListener with
 * an action code, and sort choices go to OnDropClickListener. Like and avatar taps require login
 * first, and rich content is shown in a WebView whose image taps open a preview and whose links
 * open elsewhere.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.WebViewActivity;
import com.talvetra.acbox.commonres.adapter.CommentListAdapter;
import com.talvetra.acbox.commonres.adapter.GridImageAdapter;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.BoxPackageUtils;
import com.talvetra.acbox.commonres.utils.MyJavaScriptInterface;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.DropChoosePopupWindow;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.commonsdk.utils.HtmlUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.dynamic.R;
import com.umeng.analytics.MobclickAgent;

import cn.leo.click.SingleClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the drop-down and image-click callbacks itself, so the sort popup and each header
 * photo grid report straight back to this adapter.
 */
public class DynamicDetailAdapter extends RecyclerView.Adapter implements DropChoosePopupWindow.OnClickDropItemListener, GridImageAdapter.OnImageClickListener {

    /**
     * HEAD_INFO and COMMENT_ITEM also serve as the positions of the two rows. getItemViewType maps
     * position 0 to HEAD_INFO and every other position to COMMENT_ITEM, and getItemCount is fixed
     * at 2.
     */
    private static final int COMMENT_ITEM = 1;
    private static final int HEAD_INFO = 0;
    /**
     * The post shown in the header. The like handler mutates it in place (support id and count),
     * so a like survives later rebinds of row 0.
     */
    DynamicBean mDynamicBean;
    final Context mContext;
    /**
     * Passed to a fresh CommentListAdapter on every bind of row 1. It may be null or empty, in
     * which case the placeholder layout shows instead of the list.
     */
    private List<CommentBean> dataList;
    private final LayoutInflater mInflater;
    private OnItemListener mListener;
    /**
     * Name of the last chosen sort option. It stays null until a choice is made, and while null
     * the drop-down keeps the text from its layout.
     */
    private String currCommentTag;
    private final UserInfoManageUtil mUserInfoManageUtil;
    OnDetailClickListener mDetailClickListener;
    DropChoosePopupWindow mPopupWindow;
    private OnDropClickListener mDropClickListener;
    private final int mPosition;
    private boolean mIsPersonDynamicList;

    public DynamicDetailAdapter(Context context, List<CommentBean> list, DynamicBean dynamicBean, OnItemListener listener, OnDetailClickListener clickListener, int position, boolean isPersonDynamicList) {
        dataList = list;
        mIsPersonDynamicList = isPersonDynamicList;
        this.mDetailClickListener = clickListener;
        mContext = context;
        mPosition = position;
        mListener = listener;
        mDynamicBean = dynamicBean;
        mInflater = LayoutInflater.from(context);
        mUserInfoManageUtil = new UserInfoManageUtil(context);
        // Must run after mContext is assigned, because building the options resolves their labels
        // from it.
        initPopupWindow();
    }

    @Override
    public void onImageClick(View view, List<String> dataList, int position) {
        PreviewImageActivity.start(mContext, dataList, position);
    }

    /**
     * Optional. Without it, onClickedDropItem ignores sort choices entirely: the popup stays open
     * and the label does not change.
     */
    public void setDropClickListener(OnDropClickListener dropClickListener) {
        this.mDropClickListener = dropClickListener;
    }

    /**
     * Builds the two sort options in display order: hot with id 2, then newest with id 1. Each
     * TypeBean, id included, is what OnDropClickListener later receives.
     */
    private void initPopupWindow() {
        List<TypeBean> typeBeanList = new ArrayList<>();
        TypeBean typeBean = new TypeBean();
        typeBean.setName(ArmsUtils.getString(mContext, R.string.public_classify_hot));
        typeBean.setId(2);
        typeBeanList.add(typeBean);
        typeBean = new TypeBean();
        typeBean.setName(ArmsUtils.getString(mContext, R.string.public_classify_newest));
        typeBean.setId(1);
        typeBeanList.add(typeBean);
        mPopupWindow = new DropChoosePopupWindow(mContext, typeBeanList, this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row 0 inflates the post layout; any other type inflates the list layout that carries the
        // nested comment RecyclerView.
        if (viewType == HEAD_INFO) {
            return new HeadInfoViewHolder(mInflater.inflate(R.layout.item_dynamic, parent, false));
        }
        return new CommentViewHolder(mInflater.inflate(R.layout.public_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header binding fills every post field from mDynamicBean and attaches new click listeners
        // on each bind.
        if (holder instanceof HeadInfoViewHolder) {
            HeadInfoViewHolder headInfoViewHolder = (HeadInfoViewHolder) holder;
            // The post layout is reused here with the author row forced on and the review label
            // forced off.
            headInfoViewHolder.llPerson.setVisibility(View.VISIBLE);
            headInfoViewHolder.tvReview.setVisibility(View.GONE);
            // An empty or null title hides the whole title row.
            if (TextUtils.isEmpty(mDynamicBean.getTitle())) {
                headInfoViewHolder.rlTitle.setVisibility(View.GONE);
            } else {
                headInfoViewHolder.rlTitle.setVisibility(View.VISIBLE);
                headInfoViewHolder.tvTitle.setText(mDynamicBean.getTitle());
            }
            // Plain text and rich article content never show together. With no article content,
            // the text and photo grid show and the WebView hides; otherwise only the WebView shows
            // and loads the HTML.
            if (TextUtils.isEmpty(mDynamicBean.getArticleContent())) {
                headInfoViewHolder.tvContent.setVisibility(View.VISIBLE);
                headInfoViewHolder.rvPhoto.setVisibility(View.VISIBLE);
                headInfoViewHolder.webviewRich.setVisibility(View.GONE);
            } else {
                headInfoViewHolder.tvContent.setVisibility(View.GONE);
                headInfoViewHolder.rvPhoto.setVisibility(View.GONE);
                headInfoViewHolder.webviewRich.setVisibility(View.VISIBLE);
                setWebView(headInfoViewHolder.webviewRich, mDynamicBean.getArticleContent());
            }
            ArmsUtils.getDrawablebyResource(mContext, TopicTypeUtil.getTagImgResId(mDynamicBean.getTopicType()));
            // Shown relative to the current time through TimeUtil rather than as an absolute date.
            headInfoViewHolder.tvTime.setText(TimeUtil.getLongBefore(mDynamicBean.getDynamicTime()));
            headInfoViewHolder.tvType.setText(TopicTypeUtil.getTag(mDynamicBean.getTopicType(), holder.itemView.getContext()));
            headInfoViewHolder.tvNick.setText(mDynamicBean.getUser().getNickname());
            headInfoViewHolder.tvContent.setText(mDynamicBean.getDynamicContent());
            setTitleLabel(headInfoViewHolder, mDynamicBean.getUser());
            // Counts come from the post; the like handler later rewrites tvLike after bumping the
            // count locally.
            headInfoViewHolder.tvComment.setText(String.valueOf(mDynamicBean.getDynamicComment()));
            headInfoViewHolder.tvLike.setText(String.valueOf(mDynamicBean.getDynamicSupport()));
            setBackGround(mDynamicBean, headInfoViewHolder.tvLike, headInfoViewHolder.ivItemLike);
            LogUtils.warnInfo("dispatchTouchEvent", "dispatchTouchEvent 111 " + headInfoViewHolder.llItemComment.getId());
            headInfoViewHolder.llItemComment.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (mDetailClickListener != null) {
                        LogUtils.warnInfo("dispatchTouchEvent", "dispatchTouchEvent 111 ");
                        mDetailClickListener.onDetailCommentClick();
                    }
                }
            });
            headInfoViewHolder.llItemLike.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // checkLogin returns true when the user is not logged in, after opening the
                    // login screen, so the tap stops here.
                    if (checkLogin()) {
                        return;
                    }
                    // A null support id means the post is not yet liked. The like is applied
                    // locally first: the id is set to 1 as a liked marker, the count rises (for
                    // example from 5 to 6) and is redrawn, then the listener is told. If the post
                    // is already liked or no detail listener is set, only the liked toast is
                    // shown.
                    if (mDetailClickListener != null && mDynamicBean.getDynamicSupportId() == null) {
                        MobclickAgent.onEvent(mContext, "social_tap_routine_detail_like_button");
                        mDynamicBean.setDynamicSupportId(1);
                        mDynamicBean.setDynamicSupport(mDynamicBean.getDynamicSupport() + 1);
                        headInfoViewHolder.tvLike.setText(String.valueOf(mDynamicBean.getDynamicSupport()));
                        setBackGround(mDynamicBean, headInfoViewHolder.tvLike, headInfoViewHolder.ivItemLike);
                        mDetailClickListener.onDetailLikeClick();
                    } else {
                        ArmsUtils.makeText(mContext, ArmsUtils.getString(mContext, R.string.public_liked));
                    }
                }
            });
            // Span count equals the image count, so three images lay out as three columns in one
            // row. With no images, the grid keeps whatever layout manager and adapter it already
            // had.
            if (mDynamicBean.getDynamicImagePlus() != null && !mDynamicBean.getDynamicImagePlus().isEmpty()) {
                headInfoViewHolder.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, mDynamicBean.getDynamicImagePlus().size()));
                GridImageAdapter gridPicAdapter = new GridImageAdapter(mContext, mDynamicBean.getDynamicImagePlus(), this);
                headInfoViewHolder.rvPhoto.setAdapter(gridPicAdapter);
            }
            headInfoViewHolder.headView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    if (checkLogin()) {
                        return;
                    }
                    // Opens the author's profile through the router, passing the author's id as
                    // the userId extra.
                    ARouter.getInstance().build("/person/PersonHomeActivity")
                            .withLong("userId", mDynamicBean.getUser().getUserId().intValue())
                            .navigation(mContext);
                }
            });
            // A null portrait URL is replaced by ObjectUtil.ifNull before loading, and the default
            // avatar drawable is shown if loading fails.
            GlideArms.with(mContext).load((String) ObjectUtil.ifNull(mDynamicBean.getUser().getUserHeadPortrait(), "")).error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar)).into(headInfoViewHolder.headView);
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            // Only a chosen sort label replaces the drop-down text; before any choice, the
            // layout's own text stays.
            if (!TextUtils.isEmpty(currCommentTag)) {
                commentViewHolder.tvDrop.setText(currCommentTag);
            }
            // A null or empty comment list shows the placeholder and hides the list. The adapter
            // below is attached in both cases.
            if (dataList == null || dataList.size() == 0) {
                commentViewHolder.llDefault.setVisibility(View.VISIBLE);
                commentViewHolder.rvComment.setVisibility(View.GONE);
            } else {
                commentViewHolder.llDefault.setVisibility(View.GONE);
                commentViewHolder.rvComment.setVisibility(View.VISIBLE);
            }
            commentViewHolder.tvDrop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is anchored to the drop-down label of this holder.
                    mPopupWindow.showWindow(((CommentViewHolder) holder).tvDrop);
                }
            });
            // A new inner adapter is built on every bind, so refresh and sort changes take effect
            // by rebinding row 1, not by updating an existing inner adapter.
            CommentListAdapter commentListAdapter = new CommentListAdapter(mContext, dataList);
            commentListAdapter.setHasStableIds(true);
            commentListAdapter.setDetailUserId(mDynamicBean.getUserId());
            commentViewHolder.rvComment.setAdapter(commentListAdapter);
            // A change duration of zero makes item changes in the comment list apply without the
            // default cross-fade.
            commentViewHolder.rvComment.getItemAnimator().setChangeDuration(0L);
            // The three comment events collapse into one callback with an action code: 3 for a tap
            // on the comment, 0 for a tap on the icon, and the list's own like value for a like
            // tap.
            commentListAdapter.setListener(new CommentListAdapter.onItemClickListener() {
                @Override
                public void onItemClick(CommentBean bean) {
                    setClick(bean, 3);
                }

                @Override
                public void onLikeClick(CommentBean bean, int isLike) {
                    setClick(bean, isLike);
                }

                @Override
                public void onIcoClick(CommentBean bean) {
                    setClick(bean, 0);
                }
            });
        }
    }

    /**
     * Configures the WebView for rich post content. JavaScript is enabled, a Java bridge is
     * registered, the HTML is converted by HtmlUtil and loaded with no base URL, and a client
     * takes over images and links.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(final WebView true_web_view, String webText) {
        WebSettings webSettings = true_web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        // scroll bar setting 水平不显示滚动条
        true_web_view.setHorizontalScrollBarEnabled(false);
        true_web_view.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条
        // The bridge name must match the identifier the script injected in onPageFinished calls,
        // or image taps do nothing.
        true_web_view.addJavascriptInterface(new MyJavaScriptInterface(mContext), "MyJavaScriptInterface");
        true_web_view.loadDataWithBaseURL(null, HtmlUtil.convertHtml(webText), "text/html", "utf-8", null);
        //webview重定向
        true_web_view.setWebViewClient(new WebViewClient() {
            //网页加载完成后执行
            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load, the injected script gives every img element an onclick
                // that passes its src to startPreviewImage on the bridge, so tapping an image
                // opens the preview.
                true_web_view.loadUrl("javascript:("
                        + "function()\n" +
                        " { var imgs = document.getElementsByTagName(\"img\");" +
                        "for(var i = 0; i < imgs.length; i++){  " +
                        " imgs[i].onclick = function()\n" +
                        "{MyJavaScriptInterface.startPreviewImage(this.src);}}}"
                        + ")()"
                );
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The method always returns true, so the WebView never navigates on its own. On
                // API 21 and up the link is opened elsewhere; below that the tap has no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.getUrl().toString().startsWith("taobao://")) {
                        if (BoxPackageUtils.checkPackage("com.taobao.taobao", mContext)) {
                            String url = request.getUrl().toString();
                            Intent intent = new Intent();
                            intent.setAction("Android.intent.action.VIEW");
                            Uri contentUrl = Uri.parse(url);
                            intent.setData(contentUrl);
                            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                            mContext.startActivity(intent);
                        } else {
                            WebViewActivity.start(mContext, request.getUrl().toString().replace("taobao://", "https://"));
                        }
                    } else {
                        // Every other link opens in the in-app WebViewActivity.
                        WebViewActivity.start(mContext, request.getUrl().toString());
                    }
                }
                return true;
            }
        });
    }

    /**
     * Forwards a comment event with its action code. The event is dropped when no OnItemListener
     * was given.
     */
    private void setClick(CommentBean bean, int likeType) {
        if (mListener != null) {
            mListener.onItemClick(bean, likeType);
        }
    }

    /**
     * Replaces the comment list and rebinds only position 1, where the comment row lives; the
     * header is not redrawn.
     */
    public void refresh(List<CommentBean> commentList) {
        this.dataList = commentList;
        notifyItemChanged(1);
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case HEAD_INFO:
                return HEAD_INFO;
            default:
                return COMMENT_ITEM;
        }
    }

    /**
     * Liked state is read from a non-null support id. Liked shows the highlight color and the
     * like_s icon and makes the count text non-clickable; not liked shows gray text and like_n.
     */
    final void setBackGround(DynamicBean dynamicBean, TextView tv, ImageView iv) {
        int backId;
        boolean isSupport = dynamicBean.getDynamicSupportId() != null;
        tv.setClickable(!isSupport);
        tv.setTextColor(isSupport ? ArmsUtils.getColor(mContext, R.color.public_color_F77474) : ArmsUtils.getColor(mContext, R.color.public_color_ff777777));
        backId = isSupport ? R.drawable.like_s : R.drawable.like_n;
        iv.setBackground(ArmsUtils.getDrawablebyResource(mContext, backId));
    }

    /**
     * True means the user is not logged in and the login screen has already been opened, so
     * callers return early on true.
     */
    final boolean checkLogin() {
        if (!mUserInfoManageUtil.isLogin()) {
            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }


    /**
     * Only the icon of the first title is shown; a null or empty title list hides the label.
     */
    private void setTitleLabel(@NonNull HeadInfoViewHolder headViewHolder, UserBean userBean) {
        List<TitleList> titleListList = userBean.getTitleList();
        if (titleListList == null || titleListList.size() <= 0) {
            headViewHolder.ivTitleLabel.setVisibility(View.GONE);
        } else {
            headViewHolder.ivTitleLabel.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(titleListList.get(0).getIco()).into(headViewHolder.ivTitleLabel);
        }
    }

    @Override
    public void onClickedDropItem(TypeBean typeBean) {
        if (mDropClickListener != null) {
            mDropClickListener.onDropClick(typeBean);
            currCommentTag = typeBean.getName();
            mPopupWindow.dismiss();
            notifyItemChanged(COMMENT_ITEM);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Receives comment events; the second argument of onItemClick is the action code chosen in the
     * comment listener.
     */
    public interface OnItemListener {
        void onShareClick(View view);

        void onItemClick(CommentBean bean, int isLikeType);
    }

    public interface OnDropClickListener {
        void onDropClick(TypeBean bean);
    }

    /**
     * Receives taps on the post's comment and like buttons. The like callback fires only after the
     * local count has already been increased.
     */
    public interface OnDetailClickListener {
        void onDetailCommentClick();

        void onDetailLikeClick();
    }

    /**
     * Holds row 1. The drop-down label and the comment header block are forced visible, and the
     * list gets a vertical linear layout once, at creation.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llDefault;
        RecyclerView rvComment;
        LinearLayout llCommentary;
        TextView tvDrop;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            rvComment = itemView.findViewById(R.id.rv_list);
            llDefault = itemView.findViewById(R.id.ll_default);
            llCommentary = itemView.findViewById(R.id.ll_commentary);
            tvDrop = itemView.findViewById(R.id.tv_drop_label);
            tvDrop.setVisibility(View.VISIBLE);
            llCommentary.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            rvComment.setLayoutManager(layoutManager);
        }
    }

    /**
     * Holds the header views, each found by id in the post layout when the holder is created.
     */
    class HeadInfoViewHolder extends RecyclerView.ViewHolder {

        CircleImageView headView;
        TextView tvNick;
        TextView tvContent;
        ImageView ivTitleLabel;
        TextView tvDate;
        TextView tvTime;
        LinearLayout llItemComment;
        LinearLayout llItemLike;
        TextView tvComment;
        TextView tvLike;
        ImageView ivItemLike;
        RecyclerView rvPhoto;
        TextView tvType;
        TextView tvTitle;
        RelativeLayout rlTitle;
        TextView tvReview;
        View llPerson;
        WebView webviewRich;
        ImageView ivTopicTag;

        public HeadInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.cl_iv);
            llPerson = itemView.findViewById(R.id.ll_person);
            rlTitle = itemView.findViewById(R.id.ll_title);
            tvNick = itemView.findViewById(R.id.tv_nick);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivTitleLabel = itemView.findViewById(R.id.iv_title_ico);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            llItemComment = itemView.findViewById(R.id.ll_item_comment);
            llItemLike = itemView.findViewById(R.id.ll_item_like);
            tvComment = itemView.findViewById(R.id.tv_comment);
            ivItemLike = itemView.findViewById(R.id.iv_bottom_like);
            tvLike = itemView.findViewById(R.id.tv_like);
            rvPhoto = itemView.findViewById(R.id.rv_photo);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvReview = itemView.findViewById(R.id.tv_review);
            tvType = itemView.findViewById(R.id.tv_type);
            webviewRich = itemView.findViewById(R.id.webview_rich);
        }
    }


}
