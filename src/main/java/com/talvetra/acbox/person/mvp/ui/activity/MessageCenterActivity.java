/*
 * Shows a paged list of messages and opens the screen each message points to. initData wires the
 * adapter and asks the presenter for page 1. Each getMessageListSuccess advances pageNum, replaces
 * or appends the adapter's rows and tells the refresh layout whether more pages remain; each
 * load-more then asks for the page held in pageNum. Item taps come back through onContentClick,
 * headIcoClick and replyClick and become routed navigation. The back button runs through an
 * AspectJ around closure, which needs the static join point part built when the class loads.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommonConstant;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerMessageCenterComponent;
import com.talvetra.acbox.person.mvp.contract.MessageCenterContract;
import com.talvetra.acbox.person.mvp.model.entity.MessageBean;
import com.talvetra.acbox.person.mvp.presenter.MessageCenterPresenter;
import com.talvetra.acbox.person.mvp.ui.adapter.MessageCenterListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/person/MessageCenterActivity")
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.View, OnRefreshLoadMoreListener, MessageCenterListAdapter.OnMessageCenterItemClickListener {

    /**
     * Describes the execution of onBackClicked; built once in the static initializer and reused
     * for every back tap.
     */
    private static JoinPoint.StaticPart backClickStaticPart = null;

    @BindView(R2.id.rv_msg_list)
    RecyclerView rvMessage;
    @BindView(R2.id.message_smart)
    SmartRefreshLayout mMessageSmart;
    @BindView(R2.id.ll_default)
    LinearLayout mLLEmpty;

    /**
     * Next 1-based page to request; onRefresh resets it to 1 and each successful response adds
     * one.
     */
    private int pageNum = 1;
    private MessageCenterListAdapter mAdapter;

    static {
        // Runs at class load, so backClickStaticPart is set before any tap can reach
        // Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageCenterActivity.java", MessageCenterActivity.class);
        // Ties the join point to the execution of onBackClicked in this class.
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackClicked",
                        "com.talvetra.acbox.person.mvp.ui.activity.MessageCenterActivity", "", "", "", "void"), 129);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter; requestMessageList checks it for null before use.
        DaggerMessageCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Only load-more is registered here; the first page is loaded by calling onRefresh
        // directly below.
        mMessageSmart.setOnLoadMoreListener(this);
        ArmsUtils.configRecyclerView(rvMessage, new LinearLayoutManager(this));

        // The activity serves both as context and as the adapter's item click listener.
        mAdapter = new MessageCenterListAdapter(this, this);
        rvMessage.setAdapter(mAdapter);
        // Resets pageNum to 1 and requests the first page.
        onRefresh(mMessageSmart);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are ended because this one callback closes out either a refresh or a
        // load-more request.
        mMessageSmart.finishLoadMore();
        mMessageSmart.finishRefresh();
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Posted on every creation, including when Android recreates the activity after a
        // configuration change.
        EventBusManager.getInstance().post(new MessageEvent("event_message_clicked"));
    }

    /**
     * The actual back action, reached only through the closure's run; it finishes the activity.
     */
    static final void onBackClickedBody(MessageCenterActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    // The click body runs through SingleClickAspect
    @OnClick(R2.id.iv_back)
    public void onBackClicked() {
        // The tap is wrapped as a join point and handed to SingleClickAspect's around advice with
        // a closure holding {this, point}; the body runs only if the aspect proceeds through that
        // closure.
        try {
            JoinPoint point = Factory.makeJP(backClickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MessageCenterActivityBackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect threw without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestMessageList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset first so the response is page 1 and replaces the list instead of appending.
        pageNum = 1;
        requestMessageList();
    }

    private void requestMessageList() {
        if (null != mPresenter) {
            // Pages hold 10 items; with no presenter nothing is requested and no indicator is
            // closed.
            mPresenter.getMessageList(10, pageNum);
        }
    }

    @Override
    public void setEmpty(boolean isEmpty, boolean isNetWorkError) {
        mLLEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMessageListSuccess(List<MessageBean> beans, CallBackResponse.Page page) {
        // Advances on every success, so after the first response (pageNum 1) the next load-more
        // asks for page 2.
        pageNum++;
        // A total of 0 switches load-more off; nothing in this class switches it back on.
        if (page.getTotal() == 0)
            mMessageSmart.setEnableLoadMore(false);
        // The first page replaces the adapter's rows so a refresh drops old ones; later pages are
        // appended.
        if (page.isFirstPage()) {
            mAdapter.refreshList(beans);
        } else {
            mAdapter.addList(beans);
        }
        // Marks the layout as having no more data when this is the last page.
        mMessageSmart.setNoMoreData(page.isLastPage());
    }

    @Override
    public void onContentClick(int status, Long targetId, int gameType, String type, int msgType, int subType) {
        LogUtils.warnInfo("onContentClick", "state == " + status + " mediaType == " + type);
        // status picks the destination; 0, 8 and any unlisted value open nothing. Every branch
        // that navigates unboxes targetId, so it must be non-null there, and the int routes keep
        // only its low 32 bits.
        switch (status) {
            case 1:
            case 2:
                // The formation detail gets a bean carrying only the squad id, plus the game type.
                FormationBean formationBean = new FormationBean();
                formationBean.setSquadId(targetId.intValue());
                LogUtils.warnInfo("mMsgGameType", "gameType == " + gameType);
                ARouter.getInstance().build("/formation/FormationDetailActivity")
                        .withParcelable("bean", formationBean)
                        .withInt("game_type", gameType)
                        .navigation(this);
                break;
            case 3:
            case 4:
                // subType 1 opens the dynamic detail screen, 2 the video detail screen in a new
                // task; any other subType opens nothing.
                if (subType == 1) {
                    DynamicBean dynamicBean = new DynamicBean();
                    dynamicBean.setDynamicId(targetId.intValue());
                    ARouter.getInstance()
                            .build("/dynamic/DynamicDetailActivity")
                            .withParcelable("user_info", dynamicBean)
                            .withBoolean("isPersonDynamicList", false)
                            .navigation(this);
                } else if (subType == 2) {
                    DynamicBean dynamicBean = new DynamicBean();
                    dynamicBean.setDynamicId(targetId.intValue());
                    ARouter.getInstance().build("/dynamic/DynamicVideoDetailActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withParcelable("user_info", dynamicBean).navigation(this);
                }
                break;
            case 5:
            case 6:
                // msgType 4 sends msg_type "discuss", any other value "information"; e.g. msgType
                // 4 with the second label opens VideoDetailActivity with messageId targetId and
                // msg_type "discuss".
                boolean isDiscuss = msgType == 4;
                String msg_type = isDiscuss ? "discuss" : "information";
                // type must equal one of the two labels exactly, or nothing opens; here targetId
                // is passed whole as a long.
                if ("图文".equals(type)) {
                    ARouter.getInstance()
                            .build("/home/InformationActivityActivity")
                            .withLong("messageId", targetId)
                            .withString("msg_type", msg_type)
                            .navigation(this);
                } else if ("视频".equals(type)) {
                    ARouter.getInstance()
                            .build("/home/VideoDetailActivity")
                            .withLong("messageId", targetId)
                            .withString("msg_type", msg_type)
                            .navigation(this);
                }
                break;
            case 7:
                // targetId is sent as heroId.
                ARouter.getInstance().build("/checker/ChessDetailActivity")
                        .withInt("heroId", targetId.intValue())
                        .withInt("game_type", gameType)
                        .navigation(this);
                break;
            case 0:
            case 8:
                break;
        }
    }

    @Override
    public void headIcoClick(UserBean users) {
        Intent intent = new Intent(this, PersonHomeActivity.class);
        // The id is cut to int and widened back to Long, so only values within int range arrive
        // unchanged; getUserId must be non-null.
        intent.putExtra("userId", Long.valueOf(users.getUserId().intValue()));
        launchActivity(intent);
    }

    @Override
    public void replyClick(UserBean users) {
        // The id is narrowed to int the same way before it is stored as a long extra.
        ARouter.getInstance()
                .build("/person/PrivateMessageActivity")
                .withLong(CommonConstant.PRIVATE_MESSAGE_USERID, users.getUserId().intValue())
                .navigation(this);
    }

    /**
     * Throws the given Throwable unchanged: the cast to T is unchecked and erased, so checked
     * exceptions pass without a throws clause, and the RuntimeException return type lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
