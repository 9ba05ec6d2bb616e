/*
 * Shows a bottom-anchored comment panel with a paged comment list, an input box and a sort
 * dropdown, and passes the user's actions to an OnCommentPopupWindowListener. The constructor
 * inflates the layout and picks one of two list adapters from the type value. It also builds the
 * dropdown with two sort options. Callers feed pages through setHomeListData or setListData, which
 * also switch between the list and the empty placeholder. Clicks on the registered views go
 * through onClick into SingleClickAspect, whose around advice decides whether handleClick runs.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.adapter.CommentListAdapter;
import com.talvetra.acbox.commonres.adapter.HomeCommentListAdapter;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentPopupWindow extends PopupWindow implements View.OnClickListener, DropChoosePopupWindow.OnClickDropItemListener, OnLoadMoreListener {
    private Context mContext;
    /**
     * Overlay frame over the input area. Tapping it opens the keyboard and hides the frame;
     * setKeyBroadState shows it again while the keyboard is hidden.
     */
    private FrameLayout mFl;
    private RecyclerView rvComments;
    private SmartRefreshLayout mSmartRefreshLayout;
    private TextView tvSend;
    private EditText mEditText;
    private LinearLayout llEmpty;
    private InputMethodManager mInputManager;//软键盘管理器

    /**
     * Only one of these two adapters is ever created, chosen by type in initRecyclerView. The
     * other stays null, which is why every adapter call below checks for null first. For a type
     * other than TYPE_HOME or TYPE_OTHER, both stay null and the list has no adapter.
     */
    private HomeCommentListAdapter mHomeCommentListAdapter;
    private CommentListAdapter mCommentListAdapter;
    private DropChoosePopupWindow mDropChoosePopupWindow;
    private TextView tvType;
    private OnCommentPopupWindowListener mListener;
    private int type;
    public static final int TYPE_HOME = 0;
    public static final int TYPE_OTHER = 1;
    /**
     * Static description of onClick, built once in the static initializer and shared by every
     * instance; each click pairs it with the instance and the view in makeJP.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Builds the static join point describing onClick for SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("CommentPopupWindow.java", CommentPopupWindow.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.widget.CommentPopupWindow",
                        "android.view.View", "v", "", "void"), 249);
    }


    /**
     * Only has an effect on a TYPE_OTHER window; on a TYPE_HOME window there is no
     * CommentListAdapter and the call does nothing.
     */
    public void setAuthor(long id) {
        if (mCommentListAdapter != null) {
            mCommentListAdapter.setDetailUserId(id);
        }
    }

    public void setListener(OnCommentPopupWindowListener listener) {
        mListener = listener;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * 构造
     */
    public CommentPopupWindow(Context context, int type) {
        super(context);
        mContext = context;
        // type must be assigned before init, because initRecyclerView reads it to choose the
        // adapter.
        this.type = type;
        init(mContext);
        initDropPopupWindow();
        //初始化输入法管理
        mInputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // ADJUST_PAN pans the window so the focused edit box stays visible above the keyboard, and
        // INPUT_METHOD_NEEDED lets the popup receive keyboard input.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    private void init(Context context) {
        // Inflated with a null parent, so the root's layout parameters from XML are not applied;
        // the window size comes from initSetting instead.
        View view = LayoutInflater.from(context).inflate(R.layout.public_comment_bottom_popup_window, null);
        setContentView(view);
        rvComments = view.findViewById(R.id.comment_list);
        mSmartRefreshLayout = view.findViewById(R.id.smart);
        tvSend = view.findViewById(R.id.tv_send);
        tvType = view.findViewById(R.id.tv_type);
        mEditText = view.findViewById(R.id.edit);
        llEmpty = view.findViewById(R.id.ll_empty);
        mFl = view.findViewById(R.id.fl);
        // The frame, the send button, the edit box and the sort row all route to onClick.
        // handleClick acts only on the sort row, the send button and the frame, so a tap on the
        // edit box passes through the aspect without effect.
        mFl.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        mEditText.setOnClickListener(this);
        mEditText.addTextChangedListener(new MaxLengthWatcher(300, mEditText));
        view.findViewById(R.id.ll_sort).setOnClickListener(this);
        // A load-more gesture calls onLoadMore, which only forwards to the listener. The listener
        // is expected to supply the page through setHomeListData or setListData and then call
        // finishLoad to end the loading state.
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        initSetting();
        initRecyclerView();
    }

    private void initRecyclerView() {
        rvComments.setLayoutManager(new LinearLayoutManager(mContext));
        if (type == TYPE_HOME) {
            mHomeCommentListAdapter = new HomeCommentListAdapter(mContext, null);
            rvComments.setAdapter(mHomeCommentListAdapter);
        } else if (type == TYPE_OTHER) {
            mCommentListAdapter = new CommentListAdapter(mContext, null);
            rvComments.setAdapter(mCommentListAdapter);
        }
    }

    public void hideKeyBroad() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 2);
    }

    /**
     * Pass true when the keyboard is showing: the overlay frame becomes GONE. Pass false and the
     * frame becomes VISIBLE again.
     */
    public void setKeyBroadState(boolean isShow) {
        mFl.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    public void showKeyBroad() {
        // The edit box is made focusable and focused first, because showSoftInput acts on the
        // focused view.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        mInputManager.showSoftInput(mEditText, 0);
    }

    /**
     * 设置窗口的相关属性
     */
    private void initSetting() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(DisplayUtils.dip2px(mContext, 375.0F));
        // Focusable so the edit box can take keyboard input. Outside touches together with a
        // non-null, fully transparent background let a touch outside the panel dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        mEditText.setOnEditorActionListener(l);
    }

    public String getEditContent() {
        // Trimmed, so input made only of whitespace comes back as an empty string.
        return mEditText.getText().toString().trim();
    }


    /**
     * The overloads are chosen by listener type. Each one does nothing when the window was built
     * for the other type.
     */
    public void setListListener(HomeCommentListAdapter.onItemClickListener listener) {
        if (mHomeCommentListAdapter != null) {
            mHomeCommentListAdapter.setListener(listener);
        }
    }

    public void setListListener(CommentListAdapter.onItemClickListener listener) {
        if (mCommentListAdapter != null) {
            mCommentListAdapter.setListener(listener);
        }
    }

    private void initDropPopupWindow() {
        // Two sort options: "hot" with id 2 is listed first, then "newest" with id 1. The id is
        // what the listener gets, so choosing "newest" calls onDropClicked(1).
        List<TypeBean> dataList = new ArrayList<>();
        TypeBean typeBean = new TypeBean();
        typeBean.setName(mContext.getString(R.string.public_classify_hot));
        typeBean.setId(2);
        dataList.add(typeBean);
        typeBean = new TypeBean();
        typeBean.setName(mContext.getString(R.string.public_classify_newest));
        typeBean.setId(1);
        dataList.add(typeBean);
        // This window is the dropdown's callback, so a chosen entry arrives in onClickedDropItem.
        mDropChoosePopupWindow = new DropChoosePopupWindow(mContext, dataList, this);
    }

    /**
     * 显示popupWindow
     */
    public void show(View v) {
        // The animation style is set before showAtLocation because the window applies it when it
        // is shown.
        setAnimationStyle(R.style.public_comment_pop_anim_bottom);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * With isLoadMore true the page is appended; otherwise it replaces the list. The placeholder
     * appears only for an empty or null first page: a refresh with 0 items hides the list and
     * shows llEmpty, while a load-more with 0 items keeps the list visible. Visibility changes
     * even when this window has no home adapter.
     */
    public void setHomeListData(List<HomeCommentBean> list, boolean isLoadMore) {
        if (mHomeCommentListAdapter != null) {
            if (isLoadMore) {
                mHomeCommentListAdapter.addList(list);
            } else {
                mHomeCommentListAdapter.refreshList(list);
            }
        }
        if (!isLoadMore && (list == null || list.size() == 0)) {
            mSmartRefreshLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    public void setListData(List<CommentBean> list, boolean isLoadMore) {
        if (mCommentListAdapter != null) {
            // The adapter decides whether to append or replace from isLoadMore. The visibility
            // rule below is the same as in setHomeListData.
            mCommentListAdapter.refreshList(isLoadMore, list);
        }
        if (!isLoadMore && (list == null || list.size() == 0)) {
            mSmartRefreshLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }


    public void finishLoad() {
        mSmartRefreshLayout.finishLoadMore();
    }

    public void setHasMore(boolean hasMore) {
        // Inverted: setHasMore(false) marks the layout as having no more data, so the footer
        // reports the end of the list.
        mSmartRefreshLayout.setNoMoreData(!hasMore);
    }


    /**
     * Static and given the window as a parameter, so the closure can call it. The id checks are
     * independent. The sort row opens the dropdown under tvType even with no listener. Send and
     * the overlay frame need a listener: without one, tapping the frame neither hides it nor opens
     * the keyboard.
     */
    static final void handleClick(CommentPopupWindow window, View view, JoinPoint point) {
        int id = view.getId();
        if (id == R.id.ll_sort) {
            window.mDropChoosePopupWindow.showWindow(window.tvType);
        }
        if (id == R.id.tv_send && window.mListener != null) {
            window.mListener.onSendClicked();
        }
        if (id == R.id.fl && window.mListener != null) {
            // The listener is notified first; then the overlay is hidden and the edit box is
            // focused with the keyboard shown.
            window.mListener.onEditClicked();
            window.mFl.setVisibility(View.GONE);
            window.showKeyBroad();
        }
    }

    // Runs the click handler through SingleClickAspect
    @Override
    public void onClick(View view) {
        try {
            // A fresh join point is built per click from the static part, with this window as both
            // this and target and the view as the argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in CommentPopupWindowClickClosure.run: window, view,
            // join point.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new CommentPopupWindowClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or handleClick reaches the caller unchanged, checked
            // ones included.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClickedDropItem(TypeBean bean) {
        // The dropdown is dismissed even for a null bean; a null bean leaves the label and the
        // listener untouched.
        mDropChoosePopupWindow.dismiss();
        if (bean != null) {
            tvType.setText(bean.getName());
            if (mListener != null) {
                // Gives the listener the id assigned in initDropPopupWindow: 2 for hot, 1 for
                // newest.
                mListener.onDropClicked(bean.getId());
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mListener != null) {
            mListener.onLoadMoreListener();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(t) inside a method that
        // declares no checked exceptions.
        throw (T) thrown;
    }

    /**
     * onDropClicked receives the sort id. onSendClicked carries no text, so read it with
     * getEditContent. onEditClicked fires before the keyboard is opened.
     */
    public interface OnCommentPopupWindowListener {
        void onDropClicked(int sort);

        void onSendClicked();

        void onLoadMoreListener();

        void onEditClicked();
    }
}
