/*
 * Shows a paged, pull-to-refresh list of formations for one user. The startType intent extra
 * chooses between formations the user sent and formations the user liked or commented on. initData
 * first reads the intent, then sets the title and empty-state content, wires the refresh layout
 * and adapter callbacks, and loads page 1. From then on the presenter reports back through
 * pageInformation, hideLoading and endLoadMore. Back and edit clicks pass through
 * SingleClickAspect, using closure objects and join-point descriptors that the static initializer
 * builds. The row positions of a pending delete and of an opened item are held in fields until the
 * presenter or the started activity answers.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.R2;
import com.talvetra.acbox.formation.di.component.DaggerPersonFormationComponent;
import com.talvetra.acbox.formation.mvp.contract.PersonFormationContract;
import com.talvetra.acbox.formation.mvp.presenter.PersonFormationPresenter;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @Description: 我的阵容、个人阵容、我喜欢的
 */

@Route(path = "/formation/PersonFormationActivity")
public class PersonFormationActivity extends BaseActivity<PersonFormationPresenter>
        implements PersonFormationContract.View, OnRefreshListener,
        OnLoadMoreListener, FormationAdapter.OnDelItemClickListener,
        FormationAdapter.OnLikeItemClickListener, FormationAdapter.OnItemClickListener {

    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R2.id.iv_default)
    ImageView mIvDefault;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_edit)
    TextView mTvEdit;
    @BindView(R2.id.rv_person_formation)
    RecyclerView mRvPersonFormation;
    @BindView(R2.id.person_formation_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.tv_title_name)
    TextView mTitleName;

    /**
     * Filled by the Dagger component built in setupActivityComponent.
     */
    @Inject
    FormationAdapter mAdapter;

    /**
     * Values of the startType extra. 1, which is also the default when the extra is missing,
     * selects the sent list; 2 selects the liked-or-commented list.
     */
    public final static int PERSON_SEND_LIST = 1;
    public final static int PERSON_LIKE_COMMENT_LIST = 2;

    /**
     * Join-point descriptors for the two click methods. The static initializer fills them once,
     * and every click passes them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart backClickedPart = null;
    private static JoinPoint.StaticPart viewClickedPart = null;

    private UserBean mUserBean; //目标用户对象
    private boolean isLoginUser; //是否是当前登录用户
    /**
     * Holds one of the two list-type constants. It decides the title, the empty-state art and
     * which presenter query runs.
     */
    private int startType;
    /**
     * Page size sent with every request. It is static, so every instance shares it.
     */
    private static int mPageSize = 10;
    private int mPageNum = 1;
    private boolean isEdit;
    /**
     * Row whose delete request is in flight. deleteFormationSuccess removes this position, so it
     * must still point at that row when the reply arrives.
     */
    private int currPosition;
    /**
     * Row opened by onItemClick; onActivityResult refreshes that row's like state.
     */
    private int clickItemPosition; //点击item的position

    static {
        initJoinPoints();
    }

    // Join point descriptions used to route clicks through SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("PersonFormationActivity.java", PersonFormationActivity.class);
        // Both signatures describe public void methods that take no parameters, matching
        // onBackClicked and onViewClicked. These strings must change whenever either method is
        // renamed.
        backClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackClicked",
                "com.talvetra.acbox.formation.mvp.ui.activity.PersonFormationActivity", "", "", "", "void"), 193);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.talvetra.acbox.formation.mvp.ui.activity.PersonFormationActivity", "", "", "", "void"), 269);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this activity as the view, then injecting it, fills both
        // mPresenter and mAdapter.
        DaggerPersonFormationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // Adapter holders are released while the RecyclerView is still attached, before the base
        // class tears the activity down.
        DefaultAdapter.releaseAllHolder(mRvPersonFormation);
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_formation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because initUi and the first load read startType, isLoginUser and
        // mUserBean.
        getIntentData();
        initUi();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRvPersonFormation.setAdapter(mAdapter);
        mAdapter.setDelItemClickListener(this);
        mAdapter.setLikeItemClickListener(this);
        mAdapter.setItemClickListener(this);
        ArmsUtils.configRecyclerView(mRvPersonFormation, new LinearLayoutManager(this));
        // Loads page 1 at once, without waiting for a pull gesture.
        onRefresh();
    }

    private void initUi() {
        // The edit button appears only on the logged-in user's own sent list. On another user's
        // list it is hidden, so delete mode cannot be entered there.
        if (startType == PERSON_SEND_LIST) {
            mTitleName.setText(isLoginUser ? getString(R.string.formation_my_formation)
                    : getString(R.string.formation_ta_formation));
            mTvEdit.setVisibility(isLoginUser ? View.VISIBLE : View.GONE);
        }
        if (startType == PERSON_LIKE_COMMENT_LIST) {
            mTitleName.setText(isLoginUser ? getString(R.string.public_my_like_or_comment_formation)
                    : getString(R.string.formation_ta_like_or_comment_formation));
        }
        // Any startType other than 1, not only 2, takes the else branch and gets the like/comment
        // empty-state image and text.
        if (startType == PERSON_SEND_LIST) {
            mIvDefault.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_squad_empty));
            mTvContent.setText(isLoginUser ? getString(R.string.public_formation_default)
                    : getString(R.string.public_formation_default_ta));
        } else {
            mIvDefault.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_message_empty));
            mTvContent.setText(isLoginUser ? getString(R.string.public_like_default)
                    : getString(R.string.public_like_default_ta));
        }
    }


    private void getIntentData() {
        UserInfoManageUtil util = new UserInfoManageUtil(this);
        Integer loginUserId = util.getUserId();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing user_info extra becomes an empty UserBean. Its null user id then makes
            // isLoginUser false.
            mUserBean = ObjectUtil.ifNull(intent.getParcelableExtra("user_info"), new UserBean()); //目标用户对象
            startType = intent.getIntExtra("startType", 1);
            // Integer.equals compares values, so two separately boxed ids such as 1000 still
            // match. A null target id counts as another user.
            isLoginUser = mUserBean.getUserId() == null ? false : mUserBean.getUserId().equals(loginUserId);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // This is the only place that ends the pull-to-refresh spinner; load-more is ended
        // separately by endLoadMore.
        mRefreshLayout.finishRefresh();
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
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .init();
    }

    static final void onBackClickedBody(PersonFormationActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    @SingleClick
    @OnClick(R2.id.ll_back)
    public void onBackClicked() {
        try {
            // The click is wrapped as a join point and passed to the aspect's around advice
            // together with a closure. The body runs only if the aspect calls that closure's run.
            JoinPoint point = Factory.makeJP(backClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new PersonFormationActivity$BackClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    private void onRefresh() {
        if (mPresenter != null) {
            // Resets to page 1 before requesting. The true flag here, against false in loadMore,
            // separates a reload of page 1 from a next-page request.
            setDefaultPage();
            if (startType == PERSON_LIKE_COMMENT_LIST) {
                // The like/comment query takes only the user id, while the sent-list query takes
                // the whole UserBean.
                mPresenter.getPersonLikeOrCommentFormation(mUserBean.getUserId(), mPageNum, mPageSize, true);
            } else {
                mPresenter.getPersonFormationList(mUserBean, mPageNum, mPageSize, true);
            }
        }
    }


    private void loadMore() {
        if (mPresenter != null) {
            // The page number is advanced before the request. After a refresh at page 1, the first
            // load-more asks for page 2 with size 10.
            mPageNum++;
            if (startType == PERSON_LIKE_COMMENT_LIST) {
                mPresenter.getPersonLikeOrCommentFormation(mUserBean.getUserId(), mPageNum, mPageSize, false);
            } else {
                mPresenter.getPersonFormationList(mUserBean, mPageNum, mPageSize, false);
            }
        }
    }

    @Override
    public void endLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void startLoadMore() {

    }


    private void setDefaultPage() {
        mPageNum = 1;
    }

    @Override
    public void pageInformation(CallBackResponse.Page page) {
        // Load-more stays enabled only while the page is not the last. A total of 0 disables it
        // regardless, because the later call wins, and it also swaps the list for the empty-state
        // layout.
        mRefreshLayout.setEnableLoadMore(!page.isLastPage());
        if (page.getTotal() == 0) {
            mLlDefault.setVisibility(View.VISIBLE);
            mRvPersonFormation.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mLlDefault.setVisibility(View.GONE);
            mRvPersonFormation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteFormationSuccess() {
        if (mAdapter != null) {
            // Removes the row saved by deleteClicked without reloading the list.
            mAdapter.removeItem(currPosition);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    static final void onViewClickedBody(PersonFormationActivity activity, JoinPoint point) {
        //编辑状态
        activity.isEdit = !activity.isEdit;
        // Each tap flips edit mode, switches the button label between finish and edit, and tells
        // the adapter whether to show delete buttons.
        activity.mTvEdit.setText(activity.getString(activity.isEdit ? R.string.public_finish : R.string.public_edit));
        if (activity.mAdapter != null) {
            activity.mAdapter.setDelBtnShow(activity.isEdit);
        }
    }

    @OnClick(R2.id.tv_edit)
    public void onViewClicked() {
        try {
            // Follows the same aspect path as onBackClicked, with its own descriptor and closure
            // class.
            JoinPoint point = Factory.makeJP(viewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new PersonFormationActivity$ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void deleteClicked(int currPosition, FormationBean bean) {
        MobclickAgent.onEvent(this, "delete_routine");
        this.currPosition = currPosition;
        // The presenter's delete takes a list of squad ids, so a single-row delete sends a list of
        // one.
        List<Integer> list = new ArrayList<>();
        list.add(bean.getSquadId());
        if (mPresenter != null) {
            mPresenter.deleteFormation(list);
        }
    }

    @Override
    public void likeItemClick(int currPosition, FormationBean bean) {
        if (mPresenter != null) {
            // Only the squad id is sent; the row's like state is not changed here.
            mPresenter.likeFormation(bean.getSquadId());
        }
    }

    @Override
    public void onItemClick(Intent intent, int position) {
        clickItemPosition = position;
        // Request code 1 is matched in onActivityResult, and clickItemPosition tells it which row
        // to update.
        this.startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 refreshes the opened row's like state; any other
        // result leaves the row as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mAdapter.refreshLikeState(clickItemPosition);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so checked throwables pass through without
        // being wrapped. The method never returns; callers write throw rethrow(...) so that their
        // own path ends.
        throw (T) thrown;
    }
}
