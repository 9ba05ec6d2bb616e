/*
 * Collects a title, text, local image paths and a topic, then sends them as one post. On a send
 * tap, the local images go one at a time through CosServiceFactory. Each upLoadSuccess callback
 * starts the next upload until all are done, and then the presenter receives the comma-joined
 * URLs. mLocalImages, mUploadedImages and mUploading are shared between the click handlers and
 * these callbacks. On success the presenter closes the screen itself.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.di.component.DaggerReleaseDynamicComponent;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseDynamicContract;
import com.talvetra.acbox.dynamic.mvp.presenter.ReleaseDynamicPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.GridImageAdapter;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态界面: text, up to nine images (uploaded one after another before the post is sent) and
 * a topic, which comes in as the "topic" extra and can be changed through ChooseTopicActivity.
 */
@Route(path = "/dynamic/ReleaseDynamicActivity")
public class ReleaseDynamicActivity extends BaseActivity<ReleaseDynamicPresenter> implements ReleaseDynamicContract.View,
        CosServiceFactory.upLoadListener, GridImageAdapter.OnImageClickListener {

    /**
     * The two request codes let onActivityResult tell picked images apart from a chosen topic.
     */
    private static final int REQUEST_IMAGE_CODE = 1;
    private static final int REQUEST_TOPIC_CODE = 2;
    /**
     * Caps mLocalImages. With 3 grid columns, nine images fill three rows.
     */
    private static final int MAX_IMAGES = 9;

    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.tv_topic_name)
    TextView mTvTopicName;

    /**
     * The same list backs GridImageAdapter, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private final List<String> mLocalImages = new ArrayList<>();
    /**
     * Holds upload URLs in the order of mLocalImages; its size is the index of the next image to
     * upload.
     */
    private final List<String> mUploadedImages = new ArrayList<>();
    private TopicBean mTopic;
    private CosServiceFactory mFactory;
    /**
     * True while an upload chain runs; it stops a second send tap from starting another chain.
     */
    private boolean mUploading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component builder requires both the app component and this view; build() throws if
        // either is missing.
        DaggerReleaseDynamicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_release_dynamic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ifNull fallback is a topic with id 0, used when no "topic" extra was passed.
        mTopic = ObjectUtil.ifNull(getIntent().getParcelableExtra("topic"), new TopicBean("综合", 0));
        mTvTopicName.setText(mTopic.getName());
        mFactory = new CosServiceFactory();
        // The factory is initialised and given this listener before any upload, because the upload
        // chain depends on its callbacks.
        mFactory.init(this);
        mFactory.setListener(this);
        mRvImages.setLayoutManager(new GridLayoutManager(this, 3));
        mRvImages.setAdapter(new GridImageAdapter(this, mLocalImages, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        killMyself();
    }

    @OnClick(R.id.iv_add_img)
    public void onAddImageClicked() {
        // The picker limit is what is still free. With 4 images already chosen, it allows 5 more;
        // at 9, the tap does nothing.
        if (mLocalImages.size() < MAX_IMAGES) {
            SelectImageUtil.select(this, MAX_IMAGES - mLocalImages.size(), REQUEST_IMAGE_CODE);
        }
    }

    @OnClick(R.id.ll_select_topic)
    public void onSelectTopicClicked() {
        startActivityForResult(new Intent(this, ChooseTopicActivity.class), REQUEST_TOPIC_CODE);
    }

    @OnClick(R.id.btn_send)
    public void onSendClicked() {
        // The login check comes first, so a user who is not logged in is sent to login even if the
        // post is empty.
        if (!new UserInfoManageUtil(this).isLogin()) {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
            return;
        }
        // A post needs non-blank text or at least one image; a title alone is not enough.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim()) && mLocalImages.isEmpty()) {
            ArmsUtils.makeText(this, getString(R.string.public_enter_validcontent));
            return;
        }
        if (mUploading) {
            return;
        }
        // Cleared so that a retry after a failed upload starts again from the first image instead
        // of reusing old URLs.
        mUploadedImages.clear();
        if (mLocalImages.isEmpty()) {
            release();
        } else {
            mUploading = true;
            showLoading();
            // Starts the chain with image 0; upLoadSuccess continues it.
            mFactory.upload(mLocalImages.get(0));
        }
    }

    private void release() {
        if (mPresenter != null) {
            // Sends the trimmed title and content, the topic id, and either null or the URLs
            // joined by commas, for example "u1,u2".
            mPresenter.releaseDynamic(new UserInfoManageUtil(this).getUserId(), mEtTitle.getText().toString().trim(),
                    mTopic.getTopicId(), mEtContent.getText().toString().trim(),
                    mUploadedImages.isEmpty() ? null : TextUtils.join(",", mUploadedImages));
        }
    }

    @Override
    public void upLoadSuccess(String url) {
        // With 3 images: after the first URL the size is 1 < 3, so image 1 uploads; after the
        // second, image 2 uploads; after the third, 3 == 3, so the post is sent.
        mUploadedImages.add(url);
        // The images go up one after another; the post is sent after the last one.
        if (mUploadedImages.size() < mLocalImages.size()) {
            mFactory.upload(mLocalImages.get(mUploadedImages.size()));
        } else {
            // The flag is cleared before release, so a rejected post can be sent again.
            mUploading = false;
            release();
        }
    }

    @Override
    public void upLoadFail() {
        // Clearing the flag allows a new send tap, which uploads every image again from the start.
        mUploading = false;
        hideLoading();
        ArmsUtils.makeText(this, "上传失败");
    }

    @Override
    public void upLoadCompile() {
    }

    @Override
    public void onImageClick(View view, int position) {
        // Tapping an image removes it from the post; the grid is refreshed because the adapter
        // shares the list.
        mLocalImages.remove(position);
        mRvImages.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves the current images and topic unchanged.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_IMAGE_CODE) {
            // Picked paths are appended after existing ones; the picker limit set in
            // onAddImageClicked keeps the total at nine or fewer.
            mLocalImages.addAll(Matisse.obtainPathResult(data));
            mRvImages.getAdapter().notifyDataSetChanged();
        } else if (requestCode == REQUEST_TOPIC_CODE && data.getParcelableExtra(ChooseTopicActivity.TOPIC) != null) {
            mTopic = data.getParcelableExtra(ChooseTopicActivity.TOPIC);
            mTvTopicName.setText(mTopic.getName());
        }
    }

    @Override
    public void getTopicsSuccess(List<TopicBean> list) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects null, which is why the presenter passes "" when the server message is missing.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any uploads still running, so no upload callback arrives after the activity is
        // destroyed.
        mFactory.cancelAll();
    }
}
