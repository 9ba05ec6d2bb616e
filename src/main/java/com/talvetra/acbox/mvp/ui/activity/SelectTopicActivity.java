/*
 * Screen for choosing topics to follow, run in one of two modes picked by the stored IS_APPUP
 * flag. initData reads that flag and the isrelease extra and sets up both lists. It then loads all
 * topics from the presenter, or from the bundled all_topic.json when there is no network or the
 * server fails, and requestAllTopicSuccess indexes them by id in mAllBeanMap. In the IS_APPUP
 * mode, selections only edit followTopicMap until the bottom button saves or sends them and opens
 * MainActivity. In the other mode, each follow or unfollow goes to the presenter, and
 * followSuccess rebuilds and stores the followed list; after each change followTopicMap is pushed
 * to both adapters.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.bean.TopicAllBean;
import com.talvetra.acbox.commonres.bean.TopicType;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.GsonUtils;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.di.component.DaggerSelectTopicComponent;
import com.talvetra.acbox.mvp.contract.SelectTopicContract;
import com.talvetra.acbox.mvp.presenter.SelectTopicPresenter;
import com.talvetra.acbox.mvp.ui.adapter.AllTopicAdapter;
import com.talvetra.acbox.mvp.ui.adapter.TopicAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 选择关注主题
 * </pre>
 */

@Route(path = "/app/SelectTopicActivity")
public class SelectTopicActivity extends BaseActivity<SelectTopicPresenter> implements SelectTopicContract.View,
        TopicAdapter.OnTopicSelectedListener, TopicAdapter.OnTopicClickListener, AllTopicAdapter.OnTopicSelectedListener,
        AllTopicAdapter.OnTopicClickListener{
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.rv_follow)
    RecyclerView mRvFollow;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_release_team)
    TextView mTvReleaseTeam;
    @BindView(R.id.view_follow)
    View mViewFollow;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    /**
     * Read from AppSP key IS_APPUP. When true, the followed list, its divider and the back button
     * are hidden, the bottom button is shown, and selections stay local instead of going to the
     * presenter.
     */
    private boolean isAppUp;
    private static final String ISRELEASE = "isrelease";
    private boolean mIsRelease; //点击主题时是否将主题返回给调用方
    private AllTopicAdapter mAllTopicAdapter;
    private TopicAdapter mFollowTopicAdapter;
    /**
     * Every topic from the latest all-topic load, keyed by topic id; a later entry with the same
     * id replaces an earlier one. Followed ids with no entry here are left out of the followed
     * list.
     */
    private Map<Integer, TopicType> mAllBeanMap = new HashMap<>();
    /**
     * Followed topic ids, each mapped to itself so the map works as a set.
     * requestFollowTopicSuccess clears and refills it; the selection callbacks and followSuccess
     * edit it in place.
     */
    private Map<Integer, Integer> followTopicMap = new HashMap<>();
    private UserInfoManageUtil mManageUtil;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects it, which fills
        // mPresenter, used by requestTopic and the follow calls.
        DaggerSelectTopicComponent //如找不到该类,请编译一下项目
            .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.public_white)
                .init();
        mManageUtil = new UserInfoManageUtil(this);
        // Order matters: initIntent must set isAppUp before initViews and initRecycleViews read
        // it, and the adapters must exist before requestTopicList can hand data to them.
        initIntent();
        initViews();
        initRecycleViews();
        requestTopicList();
    }

    /**
     * 加载主题列表
     */
    private void requestTopicList(){
        if(isAppUp){
            mLlBack.setVisibility(View.GONE);
            // Without network the bundled file is used straight away, so the list still fills
            // offline.
            if(NetUtils.hasNetwork(this)){
                requestTopic();
            }else {
                getAllTopicByLocal();
            }
        }else {
            mLlBack.setVisibility(View.VISIBLE);
            if(NetUtils.hasNetwork(this)){
                requestTopic();
            }else{
                getAllTopicByLocal();
            }
        }
    }

    /**
     * 从本地文件加载数据
     */
    private void getAllTopicByLocal(){
        String json = JsonResolutionUtils.getJson(this, "all_topic.json");
        LogUtils.warnInfo(TAG, json);
        // The bundled JSON is parsed as an array of TopicAllBean and fed through the same success
        // path as a server reply.
        List<TopicAllBean> list = GsonUtils.jsonStringConvertToList(json, TopicAllBean[].class);
        requestAllTopicSuccess(list);
    }

    /**
     * 请求服务获取数据
     */
    private void requestTopic(){
        mPresenter.requestAllTopic();
    }

    /**
     * 初始化已关注列表和全部主题列表
     */
    private void initRecycleViews(){
        // The adapters start with no data and receive lists later through updateList; this
        // activity is both the selection and click listener for each.
        mFollowTopicAdapter = new TopicAdapter(null, this);
        mFollowTopicAdapter.setOnTopicSelectedListener(this);
        mFollowTopicAdapter.setOnTopicClickListener(this);
        mRvFollow.setLayoutManager(new LinearLayoutManager(this));
        mRvFollow.setAdapter(mFollowTopicAdapter);
        // AllTopicAdapter is also given isAppUp, so it can render for the current mode.
        mAllTopicAdapter = new AllTopicAdapter(null, this, isAppUp);
        mAllTopicAdapter.setOnTopicSelectedListener(this);
        mAllTopicAdapter.setOnTopicClickListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAllTopicAdapter);
    }

    private void initViews() {
        if (isAppUp) {
            mTvTop.setText(getString(R.string.public_select_topic));
            mRvFollow.setVisibility(View.GONE);
            mViewFollow.setVisibility(View.GONE);
            mTvReleaseTeam.setVisibility(View.VISIBLE);
        } else {
            mTvTop.setText(getString(R.string.public_topic));
            mRvFollow.setVisibility(View.VISIBLE);
            mViewFollow.setVisibility(View.VISIBLE);
            mTvReleaseTeam.setVisibility(View.GONE);
        }
    }

    /**
     * 获取初始值
     */
    private void initIntent(){
        // Defaults to true when the key has never been written; followTopicSuccess and
        // onViewClicked later write false.
        isAppUp = AppSP.getBoolean(this, "IS_APPUP", true);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra means false, so topic clicks open the topic home page instead of
            // returning a result.
            mIsRelease = intent.getBooleanExtra(ISRELEASE, false);
        }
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
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 返回键
     */
    @OnClick(R.id.ll_back)
    public void onLlBackClicked() {
        killMyself();
    }

    @Override
    public void requestAllTopicSuccess(List<TopicAllBean> list) {
        // Flattens every group's topics into mAllBeanMap before updating the adapter, because the
        // follow lookups read it. The map is never cleared, so ids from an earlier load stay in
        // it.
        for (int i = 0; i < list.size(); i++) {
            List<TopicType> typeList = list.get(i).getTopicTypeList();
            for (int j = 0; j < typeList.size(); j++) {
                TopicType type = typeList.get(j);
                int topicId = type.getTopicId();
                mAllBeanMap.put(topicId, type);
            }
        }
        mAllTopicAdapter.updateList(list);   //更新数据
        // Only the non-IS_APPUP mode shows the followed list, so only it loads the stored follow
        // ids.
        if (!isAppUp) {
            requestFollowTopic();
        }
    }

    /**
     * 切换游戏时刷新关注主题
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onRefreshEvent(MessageEvent event) {
        // Reloads followed topics when a event_switch_game message arrives. It is ignored in the
        // IS_APPUP mode, where the followed list is hidden.
        if (event.getMsg().equals("event_switch_game") && !isAppUp) {
            requestFollowTopic();
        }
    }

    @Override
    public void requestAllTopicError() {
        /**
         * 服务器错误使用本地数据
         */
        getAllTopicByLocal();
    }

    /**
     * 请求关注主题信息
     */
    private void requestFollowTopic(){
        // The stored value is a JSON array of ids. When nothing has been saved, the fixed default
        // array is used, so the followed list is filled from the start.
        String followTopicStr = TopicSP.getString(this, "topic_follow_list", "[0, 10, 4, 2, 7]");
        LogUtils.warnInfo(TAG, "followTopicStr == " + followTopicStr + " TopicSP.TOPIC_FOLLOW_LIST_DEFAULT  == [0, 10, 4, 2, 7]");
        // An empty stored string skips the update and leaves the followed list as it was.
        if (!TextUtils.isEmpty(followTopicStr)) {
            List<Integer> followTopicList = GsonUtils.jsonStringConvertToList(followTopicStr, Integer[].class);
            requestFollowTopicSuccess(followTopicList);
        }
    }

    @Override
    public void requestFollowTopicSuccess(List<Integer> list) {
        // Rebuilds followTopicMap from scratch. An id missing from mAllBeanMap is dropped from
        // both the map and the shown list, so topics must be loaded first. Example: stored [0, 10,
        // 99] with only 0 and 10 loaded gives a followed list of two topics.
        followTopicMap.clear();
        TopicAllBean bean = new TopicAllBean();
        List<TopicType> topicList = new ArrayList<>();
        //遍历已关注的主题列表，记录下来
        for (int i = 0; i < list.size(); i++) {
            if (mAllBeanMap.containsKey(list.get(i))) {
                topicList.add(mAllBeanMap.get(list.get(i)));
                followTopicMap.put(list.get(i), list.get(i));
            }
        }
        // Wraps the followed topics as one group titled with the follow string, so TopicAdapter
        // renders it like a group from the full list.
        bean.setTitle(getString(R.string.public_follow_topic));
        bean.setTopicTypeList(topicList);
        mFollowTopicAdapter.updateList(bean);
        //更新适配器中的关注记录
        notifyFollow();
    }

    private void notifyFollow() {
        // Both adapters get the same map, so a topic shown in both lists has one follow state.
        mFollowTopicAdapter.updateFollowTopicMap(followTopicMap);
        mAllTopicAdapter.updateFollowTopicMap(followTopicMap);
    }

    @Override
    public void followTopicSuccess() {
        // Writing false means this screen opens in the normal follow mode next time; finishing
        // removes it from the back stack.
        AppSP.putBoolean(this, "IS_APPUP", false);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        this.finish();
    }

    /**
     * 进入推荐
     */
    @OnClick(R.id.tv_release_team)
    public void onViewClicked() {
        if (followTopicMap.size() == 0) {
            // With nothing picked, the fixed default ids are followed instead.
            int[] array = {0, 10, 4, 2, 7};   //系统默认
            List<Integer> integerList = new ArrayList<>();
            // Logged-in users follow through the presenter, which reports back through
            // followTopicSuccess. Guests have the ids saved as a JSON array under
            // topic_follow_list and go straight to MainActivity.
            if (mManageUtil.isLogin()) {
                mPresenter.followTopic(mManageUtil.getLongUserId(), array);
            } else {
                for (int i = 0; i < array.length; i++) {
                    integerList.add(array[i]);
                }
                TopicSP.putString(this, "topic_follow_list", new Gson().toJson(integerList));
                AppSP.putBoolean(this, "IS_APPUP", false);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                this.finish();
            }
        } else {
            LogUtils.warnInfo(TAG, "followTopicMap.size() == " + followTopicMap.size());
            // Copies the map's values into a list and then an int array; the order follows HashMap
            // iteration, not the order of selection.
            int[] array = new int[followTopicMap.size()];
            List<Integer> integerList = new ArrayList<>();
            for (Integer key : followTopicMap.keySet()) {
                integerList.add(followTopicMap.get(key));
            }
            for (int i = 0; i < integerList.size(); i++) {
                array[i] = integerList.get(i).intValue();
                LogUtils.warnInfo(TAG, "integerList.get(i) == " + integerList.get(i));
            }
            if (mManageUtil.isLogin()) {
                mPresenter.followTopic(mManageUtil.getLongUserId(), array);
            } else {
                TopicSP.putString(this, "topic_follow_list", new Gson().toJson(integerList));
                AppSP.putBoolean(this, "IS_APPUP", false);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                this.finish();
            }
        }
    }

    @Override
    public void onTopicSelected(int topicId) {
        // In the IS_APPUP mode only the local map changes. Otherwise the map is left alone here
        // and changes in followSuccess.
        if(isAppUp){
            //首次进入，需要直接跳转入推荐，所以这里记录关注列表
            followTopicMap.put(topicId, topicId);
        }else{
            //已登录时与服务器交互记录关注，未登录则跳转登录页面
            if(checkLogin()){
                mPresenter.followTopic(mManageUtil.getLongUserId(), topicId, true);
            }
        }
    }

    /**
     * For guests, opens the login route and returns false, so the follow call is skipped and the
     * user has to select again after logging in.
     */
    private boolean checkLogin(){
        boolean isLogin = new UserInfoManageUtil(this).isLogin();
        if(!isLogin){
            ARouter.getInstance()
                .build("/person/LoginOrRegisterActivity").navigation(this);
            return false;
        }
        return true;
    }

    @Override
    public void onTopicRemoved(int topicId) {
        //同上
        if(isAppUp){
            // Removing an id that was never selected is a no-op.
            if (followTopicMap.containsKey(topicId)) {
                followTopicMap.remove(topicId);
            }
        }else{
            if(checkLogin()){
                // false asks the presenter to unfollow; the local map changes only in
                // followSuccess.
                mPresenter.followTopic(mManageUtil.getLongUserId(), topicId, false);
            }
        }
    }

    @Override
    public void followSuccess(boolean isFollowing, int topicId){
        //返回服务器的关注数据，并更新到本地
        if (isFollowing) {
            // Applies one confirmed change to the map. Removing an id that is not present does
            // nothing.
            followTopicMap.put(topicId, topicId);
        } else if (followTopicMap.containsKey(topicId)) {
            followTopicMap.remove(topicId);
        }
        //需要更新关注主题
        //创建一个 TopicAllBean，设置已经关注的界面列表
        TopicAllBean bean = new TopicAllBean();
        List<TopicType> followTopicList = new ArrayList<>();
        List<Integer> integerList = new ArrayList<>();
        // Only ids found in mAllBeanMap are shown and saved to topic_follow_list, so unknown ids
        // also disappear from storage. Example: map {0, 10} after unfollowing 10 becomes {0}, and
        // [0] is stored.
        for (Map.Entry<Integer, Integer> entry : followTopicMap.entrySet()) {
            Integer key = entry.getKey();
            Integer value = entry.getValue();
            if (mAllBeanMap.containsKey(value)) {
                integerList.add(value);
                followTopicList.add(mAllBeanMap.get(value));
            }
        }
        TopicSP.putString(SelectTopicActivity.this, "topic_follow_list", new Gson().toJson(integerList));
        bean.setTitle(getString(R.string.public_follow_topic));
        bean.setTopicTypeList(followTopicList);
        mFollowTopicAdapter.updateList(bean);
        notifyFollow();
    }

    @Override
    public void onTopicClick(int topicId) {
        // In release mode, the id goes back to the caller as the extra topicId with RESULT_OK and
        // the screen closes. Otherwise the topic home page opens with the id passed as TOPIC.
        if (mIsRelease) {
            Intent data = new Intent();
            data.putExtra("topicId", topicId);
            setResult(RESULT_OK, data);
            killMyself();
        } else {
            ARouter.getInstance().build("/app/TopicHomeActivity")
                .withInt("TOPIC", topicId)
                .navigation(this);
        }
    }
}
