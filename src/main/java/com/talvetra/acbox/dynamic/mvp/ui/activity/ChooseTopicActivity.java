/*
 * Shows a list of topics and hands the tapped one back to the calling screen.
 * setupActivityComponent injects the presenter. initData gives the RecyclerView a vertical
 * LinearLayoutManager and asks the presenter for topics, which arrive in getTopicsSuccess and fill
 * the list through a ChooseTopicAdapter. A tapped item reaches onTopicItemClicked, which sets
 * RESULT_OK with the TopicBean under TOPIC and finishes. Back clicks are routed through
 * SingleClickAspect, and onBackClickedBody is reached only from the closure's run.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.ChooseTopicAdapter;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.R2;
import com.talvetra.acbox.dynamic.di.component.DaggerChooseTopicComponent;
import com.talvetra.acbox.dynamic.mvp.contract.ChooseTopicContract;
import com.talvetra.acbox.dynamic.mvp.presenter.ChooseTopicPresenter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择主题
 */
public class ChooseTopicActivity extends BaseActivity<ChooseTopicPresenter> implements ChooseTopicContract.View, ChooseTopicAdapter.OnTopicItemClickListener {

    /**
     * Extra key that holds the chosen TopicBean in the result Intent; callers read the result with
     * this same key.
     */
    public static final String TOPIC = "topic";

    /**
     * Built once in the static initializer and shared by every back click to create that click's
     * JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R2.id.rv_topic_list)
    RecyclerView mRvTopicList;

    static {
        ajc$preClinit();
    }

    // Join point describing the execution of onBackClicked, used by SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChooseTopicActivity.java", ChooseTopicActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackClicked",
                        "com.talvetra.acbox.dynamic.mvp.ui.activity.ChooseTopicActivity", "", "", "", "void"), 101);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app-wide one, with this activity as the contract
        // View, and injects this activity.
        DaggerChooseTopicComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArmsUtils.configRecyclerView(mRvTopicList, new LinearLayoutManager(this));
        // With no presenter nothing is requested and the list stays empty.
        if (mPresenter != null) {
            mPresenter.requestTopics();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than reaching the snackbar.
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
    }

    static final void onBackClickedBody(ChooseTopicActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    // The back action is run through SingleClickAspect
    @OnClick(R2.id.iv_back)
    public void onBackClicked() {
        try {
            // A fresh JoinPoint is made per click from ajc$tjp_0, with this activity as both this
            // and target.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            // The closure state holds exactly what ChooseTopicActivity$AjcClosure1.run unpacks:
            // index 0 is the activity and index 1 is the join point.
            aspect.aroundJoinPoint(new ChooseTopicActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect throws, checked exceptions included, propagates unchanged even
            // though onBackClicked declares no throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public void getTopicsSuccess(List<TopicBean> topicBeanList) {
        // A null list leaves the current adapter untouched; otherwise a new adapter replaces any
        // earlier one.
        if (topicBeanList != null) {
            mRvTopicList.setAdapter(new ChooseTopicAdapter(topicBeanList, this, this));
        }
    }

    @Override
    public void onTopicItemClicked(TopicBean topicBean) {
        Intent intent = new Intent();
        intent.putExtra(TOPIC, topicBean);
        // The result is set before killMyself finishes the activity, so it is delivered to the
        // caller.
        setResult(RESULT_OK, intent);
        killMyself();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
