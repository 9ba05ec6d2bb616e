/*
 * Shows a wish gift's details and the users who won it. initData reads the wish id from the
 * launching intent and, if one was passed, asks the injected presenter for the winners.
 * setGiftInfo and getWinnersSuccess are the View-contract callbacks that fill the screen. Views
 * and click handlers are bound by ButterKnife in onCreate, and the back and rule buttons either
 * close the screen or open the rules page.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerIGKbetComponent;
import com.talvetra.acbox.home.mvp.contract.IGKbetContract;
import com.talvetra.acbox.home.mvp.presenter.IGKbetPresenter;
import com.talvetra.acbox.home.mvp.ui.adapter.TheWinUserAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

@Route(path = "/home/IGKbetActivity")
public class IGKbetActivity extends BaseActivity<IGKbetPresenter> implements IGKbetContract.View {

    @BindView(R2.id.iv_gift_img)
    RoundedImageView mIvGiftImg;
    @BindView(R2.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(R2.id.tv_gift_des)
    TextView mTvGiftDes;
    @BindView(R2.id.rv_will_user)
    RecyclerView mRvWillUser;
    @BindView(R2.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R2.id.iv_lottery_bg)
    ImageView mIvLotteryBg;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    @BindView(R2.id.tv_msg)
    TextView mTvMsg;

    /**
     * A value of -1 from the intent means no id was passed, and it suppresses the winners request.
     */
    private long mWishId;
    private TheWinUserAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIGKbetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_igkbet; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.top_view).init();
        // Starts with no data so the list is attached before any result arrives; getWinnersSuccess
        // later swaps in a new adapter.
        mAdapter = new TheWinUserAdapter(null, this);
        // Winners are laid out three per row.
        ArmsUtils.configRecyclerView(mRvWillUser, new GridLayoutManager(this, 3));
        mRvWillUser.setAdapter(mAdapter);
        // The id must be read before the request, because the request depends on it.
        getIntentData();
        requestWishResult();
    }

    private void requestWishResult() {
        // Skipped when injection left no presenter or the intent carried no wish_id.
        if (mPresenter != null && mWishId != -1) {
            mPresenter.getWinners(mWishId);
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mWishId = intent.getLongExtra("wish_id", -1);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the load-more indicator of the refresh layout. The null check covers calls made
        // before binding or after unbind clears the field.
        if (mSmart != null)
            mSmart.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
        // Binds the annotated fields and the two click handlers after super.onCreate returns.
        // Every looked-up view must exist in the decor view by then, or binding throws.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.iv_back)
    public void onMIvBackClicked() {
        killMyself();
    }

    @OnClick(R2.id.tv_rule)
    public void onMTvRuleClicked() {
        launchActivity(new Intent(this, RuleActivity.class));
    }

    @Override
    public void setGiftInfo(WishGiftBean data) {
        if (data != null) {
            int state = data.getState();
            // State 3 shows the lottery background and the award description and hides the tip.
            // Any other state does the reverse; for example, state 1 shows only the tip.
            mIvLotteryBg.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
            mTvMsg.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
            mTvMsg.setText(data.getAcquireAwardDescription());
            mTvTip.setVisibility(state == 3 ? View.GONE : View.VISIBLE);
            mTvGiftName.setText(data.getGiftName());
            mTvGiftDes.setText(data.getGiftDescription());
            // A failed image load shows the shared placeholder image.
            GlideArms.with(this).load(ObjectUtil.ifNull(data.getGiftPicUrl()))
                    .error(R.drawable.public_placeholder_img).into(mIvGiftImg);
        }
    }

    @Override
    public void getWinnersSuccess(List<UserBean> data) {
        // Each result replaces the adapter rather than updating the old one, so the list is
        // rebuilt from the new data.
        mAdapter = new TheWinUserAdapter(data, this);
        mRvWillUser.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
