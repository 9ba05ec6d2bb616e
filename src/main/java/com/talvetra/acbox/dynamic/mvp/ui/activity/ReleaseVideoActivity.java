/*
 * Screen for publishing a video. It takes a local video path and an optional topic from the
 * intent, previews the clip, and grabs a frame as the thumbnail; a background thread saves that
 * frame as a JPEG. It then uploads the video straight away, transcoding it first when the file
 * exceeds MAX_SIZE. Upload progress turns the send button off below 100 and on at 100. Send checks
 * the title and topic, then uploads the cover. When the cover URL comes back, the post request
 * goes to the presenter. Each click handler passes through SingleClickAspect, which runs a closure
 * that calls the matching static body method.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.ChooseTopicAdapter;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.R2;
import com.talvetra.acbox.dynamic.di.component.DaggerReleaseVideoComponent;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseVideoContract;
import com.talvetra.acbox.dynamic.mvp.presenter.ReleaseVideoPresenter;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 发布视频界面
 */
@Route(path = "/dynamic/ReleaseVideoActivity")
public class ReleaseVideoActivity extends BaseActivity<ReleaseVideoPresenter> implements ReleaseVideoContract.View, CosServiceFactory.upLoadListener, ChooseTopicAdapter.OnTopicItemClickListener, CosServiceFactory.OnUpLoadProgress {

    /**
     * Injected by setupActivityComponent. Shown while the cover uploads, dismissed by the upload
     * callbacks, and set to null in onDestroy.
     */
    @Inject
    ProgresDialog mDialog;
    @Inject
    RxErrorHandler mErrorHandler;

    @BindView(R2.id.video)
    MyJzvdStd mVideo;
    @BindView(R2.id.btn_send)
    TextView mBtnSend;
    @BindView(R2.id.et_title)
    EditText mEtTitle;
    @BindView(R2.id.ll_select_topic)
    LinearLayout mLlSelectTopic;
    @BindView(R2.id.tv_topic_name)
    TextView mTvTopicName;
    @BindView(R2.id.ll_progress)
    LinearLayout mLlProgress;
    @BindView(R2.id.pb_video)
    ProgressBar mProgressbar;
    @BindView(R2.id.tv_progress_state)
    TextView mTvProgressState;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes. Only files strictly larger than this are transcoded
     * before upload.
     */
    public static final long MAX_SIZE = 50 * 1024 * 1024;          //最大50MB
    /**
     * Read from the "videoPath" extra. It feeds the preview, the thumbnail frame, the size check,
     * the upload and the thumbnail file name.
     */
    private String localVideoPath;
    /**
     * Set by saveBitmap on its background thread once the JPEG is written. Send uploads whatever
     * value it holds at that moment.
     */
    private String localImgPath;
    /**
     * Both are filled by upLoadSuccess, which sorts them by whether the returned URL contains
     * ".jpg".
     */
    private String videoUrl, videoCoverUrl; //视频和封面的url
    private int mTopic;
    /**
     * -1 means no topic is chosen, and send refuses to continue until one is set from the intent
     * or the topic picker.
     */
    private int currTopicId = -1;
    /**
     * Passed to the ARouter navigation in selectTopicBody and matched again in onActivityResult.
     */
    private int REQUEST_TOPIC_CODE = 101;
    /**
     * Created lazily in decodeFrame and released after each frame grab.
     */
    private MediaMetadataRetriever retriever;
    private String title;
    private CosServiceFactory mFactory;
    /**
     * Created only when the video is transcoded. Both cancel paths check it for null because a
     * small file never creates it.
     */
    private PLShortVideoTranscoder mShortVideoTranscoder;
    /**
     * Bitrates in bits per second, indexed 0 to 8. For example, index 7 gives 4000 * 1000 =
     * 4,000,000, the level compressVideoResouce uses.
     */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000, 2000 * 1000, 2500 * 1000, 4000 * 1000, 8000 * 1000
    };

    // AspectJ join points for the single-click aspect
    private static final JoinPoint.StaticPart VIEW_CLICKED_PART;
    private static final JoinPoint.StaticPart CANCEL_CLICKED_PART;
    private static final JoinPoint.StaticPart SEND_CLICKED_PART;
    private static final JoinPoint.StaticPart SELECT_TOPIC_PART;

    static {
        // Builds one static join point descriptor per click handler. Each click pairs its
        // descriptor with this instance in Factory.makeJP before handing off to the aspect.
        Factory factory = new Factory("ReleaseVideoActivity.java", ReleaseVideoActivity.class);
        VIEW_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity", "", "", "", "void"), 318);
        CANCEL_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvCancelClicked",
                        "com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity", "", "", "", "void"), 346);
        SEND_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMBtnSendClicked",
                        "com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity", "", "", "", "void"), 358);
        SELECT_TOPIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMBtnSelectTopicClicked",
                        "com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity", "", "", "", "void"), 373);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // @Inject fields such as mDialog and mErrorHandler.
        DaggerReleaseVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout id as the content view.
        return R.layout.activity_release_video; //设置View
    }

    /**
     * The order matters. The factory's listeners are set before any upload can start.
     * getIntentData fills localVideoPath before initJzvd and the size check read it. For example,
     * a 60 MB file goes to the transcoder, and a 30 MB file is uploaded directly with the same
     * true flag the transcoder's success callback uses.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.debugInfo("=========>>>initData开始初始化" + System.currentTimeMillis());
        mFactory = new CosServiceFactory();
        mFactory.init(this);
        mFactory.setListener(this);
        mFactory.setLoadProgress(this);
        getIntentData();
        initJzvd();
        if (checkFileSize(localVideoPath, MAX_SIZE)) {
            compressVideoResouce(ReleaseVideoActivity.this, localVideoPath);
        } else {
            mFactory.upload(localVideoPath, true);
        }
    }

    private void initJzvd() {
        //配置video
        mVideo.setUp(ObjectUtil.ifNull(localVideoPath, ""), "",
                0);
        mVideo.startButton.setVisibility(View.GONE);
        // Gets the frame nearest to time 1 for the thumbnail. The same bitmap object is shown by
        // Glide and saved to disk.
        final Bitmap bitmap = decodeFrame(localVideoPath, 1);
        LogUtils.debugInfo("=========>>>结束截图" + System.currentTimeMillis());
        Glide.with(this).load(bitmap).into(mVideo.thumbImageView);
        LogUtils.debugInfo("=========>>>开始保存" + System.currentTimeMillis());
        // JPEG encoding and the disk write run off the main thread. The log on the following lines
        // marks only the thread start, not the save. localImgPath stays null until the save
        // finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveBitmap(bitmap);
            }
        }).start();
        LogUtils.debugInfo("=========>>>结束保存" + System.currentTimeMillis());
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            localVideoPath = intent.getStringExtra("videoPath");
            // The default of -1 means no topic was passed. Any other value preselects the topic
            // and its label.
            mTopic = intent.getIntExtra("topicId", -1);
            if (mTopic != -1) {
                currTopicId = mTopic;
                mTvTopicName.setText(TopicTypeUtil.getTag(currTopicId, this));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //版块回来
        if (requestCode == REQUEST_TOPIC_CODE && resultCode == RESULT_OK && data != null) {
            currTopicId = data.getIntExtra("topicId", 0);
            mTvTopicName.setText(TopicTypeUtil.getTag(currTopicId, this));
        }
    }

    /**
     * 判断文件是否大于指定大小
     */
    private boolean checkFileSize(String filePath, long maxSize) {
        // A null path throws NullPointerException here. File.length() returns 0 for a missing
        // file, so that case skips transcoding.
        File file = new File(filePath);
        long fileSize = file.length();
        // Strictly greater, so a file of exactly 52,428,800 bytes is uploaded without transcoding.
        if (fileSize > maxSize) {
            return true;
        }
        return false;
    }

    /**
     * 获取视频指定时间的帧
     */
    public Bitmap decodeFrame(String videoPath, long second) {
        LogUtils.debugInfo("=========>>>开始截图" + System.currentTimeMillis());
        // The field is reused if it exists, but release() below runs after every grab.
        if (null == retriever) {
            retriever = new MediaMetadataRetriever();
        }
        retriever.setDataSource(videoPath);
        // OPTION_CLOSEST asks for the frame nearest the requested time rather than only a sync
        // frame. The result is null when no frame can be decoded.
        Bitmap bitmap = retriever.getFrameAtTime(second * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        try { retriever.release(); } catch (IOException e) { e.printStackTrace(); } // release() throws IOException on newer SDKs
        if (bitmap != null) {
            return bitmap;
        }
        return null;
    }

    /**
     * 向SD卡存图片
     */
    private void saveBitmap(Bitmap bitmap) {
        // With no frame nothing is written, and localImgPath stays null.
        if (bitmap == null) {
            return;
        }
        File appDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        // The slice keeps the leading "/" and drops the extension. For example, ".../clip.mp4"
        // gives "/clip", so the file is "clip.jpg" under Pictures. A name without a dot is kept
        // whole, even when a folder name has one.
        int slash = localVideoPath.lastIndexOf("/");
        int dot = localVideoPath.lastIndexOf(".");
        String substring = localVideoPath.substring(slash, dot > slash ? dot : localVideoPath.length());
        String fileName = substring + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            // Creates the Pictures directory if it does not exist yet.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            fos = new FileOutputStream(file);
            // Encodes at JPEG quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Set only after compress returns. If an exception is thrown earlier, localImgPath
            // keeps its previous value.
            localImgPath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is flushed and closed in finally, so a failed compress still releases the
            // file handle.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 发布动态
     */
    private void releaseVideo() {
        // Builds the post request from the current fields. The title is added only when non-empty,
        // while topicType always carries currTopicId. Nothing is sent if the presenter was not
        // injected.
        HashMap<String, Object> map = new HashMap<>();
        UserInfoManageUtil userInfoManageUtil = new UserInfoManageUtil(this);
        map.put("userId", userInfoManageUtil.getUserId());
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        map.put("topicType", currTopicId);
        map.put("mediaType", 2);
        map.put("videoUrl", ObjectUtil.ifNull(videoUrl));
        map.put("videoCoverUrl", ObjectUtil.ifNull(videoCoverUrl));
        if (mPresenter != null) {
            mPresenter.releaseVideo(map);
        }
    }


    @Override
    public void showLoading() {
        // The isShowing check keeps a second send from showing the dialog again.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any navigation.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called by the presenter after the post request. On success the screen shows a toast and
     * closes. On failure it shows the message and stays open, so send can upload the cover and
     * post again.
     */
    @Override
    public void releaseFinish(boolean isSuccess, String msg) {
        //发布成功
        if (isSuccess) {
            ArmsUtils.makeText(this, getString(R.string.public_release_success));
            killMyself();
        } else {
            ArmsUtils.makeText(this, msg);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void getTopicsSuccess(List<TopicBean> topics) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog and drops the reference, then cancels any uploads still running in the
        // factory.
        this.mDialog.dismiss();
        this.mDialog = null;
        mFactory.cancelAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound right after super.onCreate, so the @BindView fields are non-null
        // from here on.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        LogUtils.debugInfo("=========>>>开始初始化" + System.currentTimeMillis());
    }

    /**
     * Wraps the click in a join point and hands a closure to SingleClickAspect, which decides
     * whether the closure runs. Any throwable from the aspect is rethrown unchanged through
     * sneakyThrow.
     */
    @OnClick(R2.id.video)
    public void onViewClicked() {
        JoinPoint joinPoint = Factory.makeJP(VIEW_CLICKED_PART, this, this);
        try {
            // 69648: AspectJ closure flags
            SingleClickAspect.aspectOf().aroundJoinPoint(new ViewClickedClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The video click does nothing beyond passing through the aspect.
     */
    static final void viewClickedBody(ReleaseVideoActivity activity, JoinPoint joinPoint) {
    }

    /**
     * Sorts results by URL. For example, ".../x.jpg" is the cover, so it is stored and the post is
     * sent. ".../transcoded.mp4" is stored as videoUrl. The post uses whatever videoUrl holds when
     * the cover returns.
     */
    @Override
    public void upLoadSuccess(String url) {
        if (url.contains(".jpg")) {
            videoCoverUrl = url;
            releaseVideo();
        } else {
            videoUrl = url;
        }
        this.hideLoading();
    }

    @Override
    public void upLoadFail() {
        // The failure text is shown only while videoUrl is still empty, meaning the video upload
        // failed. A failed cover upload only hides the dialog.
        if (TextUtils.isEmpty(videoUrl)) {
            mTvProgressState.setText("上传失败");
        }
        this.hideLoading();
    }

    @Override
    public void upLoadCompile() {

    }

    @OnClick(R2.id.tv_cancel)
    public void onMTvCancelClicked() {
        // Same aspect path as onViewClicked, ending in cancelClickedBody.
        JoinPoint joinPoint = Factory.makeJP(CANCEL_CLICKED_PART, this, this);
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new CancelClickedClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Cancels pending uploads and any transcoding, then returns RESULT_OK to the caller and closes
     * the screen.
     */
    static final void cancelClickedBody(ReleaseVideoActivity activity, JoinPoint joinPoint) {
        if (activity.mFactory != null)
            activity.mFactory.cancelAll();
        if (activity.mShortVideoTranscoder != null)
            activity.mShortVideoTranscoder.cancelTranscode();
        activity.setResult(RESULT_OK);
        activity.killMyself();
    }

    @OnClick(R2.id.btn_send)
    public void onMBtnSendClicked() {
        // Same aspect path as onViewClicked, ending in sendClickedBody.
        JoinPoint joinPoint = Factory.makeJP(SEND_CLICKED_PART, this, this);
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new SendClickedClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the trimmed title on the activity for releaseVideo. The title must be non-empty and
     * the topic set; otherwise a toast asks for the missing one. The cover upload uses the
     * one-argument upload, unlike the video's.
     */
    static final void sendClickedBody(ReleaseVideoActivity activity, JoinPoint joinPoint) {
        activity.title = activity.mEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(activity.title)) {
            ArmsUtils.makeText(activity, "设置一个标题吧");
            return;
        }
        if (activity.currTopicId == -1) {
            ArmsUtils.makeText(activity, "设置一个版块吧");
            return;
        }
        //封面图上传
        activity.mFactory.upload(activity.localImgPath);
        // The dialog stays up until upLoadSuccess or upLoadFail hides it.
        activity.showLoading();
    }

    @OnClick(R2.id.ll_select_topic)
    public void onMBtnSelectTopicClicked() {
        // Same aspect path as onViewClicked, ending in selectTopicBody.
        JoinPoint joinPoint = Factory.makeJP(SELECT_TOPIC_PART, this, this);
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new SelectTopicClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the topic picker with "isrelease" set to true. Its result comes back to
     * onActivityResult under REQUEST_TOPIC_CODE.
     */
    static final void selectTopicBody(ReleaseVideoActivity activity, JoinPoint joinPoint) {
        ARouter.getInstance()
                .build("/app/SelectTopicActivity")
                .withBoolean(
                        "isrelease",
                        true)
                .navigation(activity, activity.REQUEST_TOPIC_CODE);
    }

    @Override
    public void onTopicItemClicked(TopicBean bean) {
    }

    @Override
    public void upLoadProgress(int progressRate) {
        // Returns early if the views are not bound yet. The UI changes are posted to the main
        // thread because this callback can come from the upload's thread.
        if (mProgressbar == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressbar.setProgress(progressRate);
                // For example, 45 shows the progress row and a grey, disabled send button. 100
                // hides the row, shows the play button, and turns send white and clickable.
                if (progressRate >= 100) {
                    mLlProgress.setVisibility(View.GONE);
                    mVideo.startButton.setVisibility(View.VISIBLE);
                    mBtnSend.setClickable(true);
                    mBtnSend.setTextColor(ArmsUtils.getColor(ReleaseVideoActivity.this, R.color.public_white));
                    mBtnSend.setBackground(ArmsUtils.getDrawablebyResource(ReleaseVideoActivity.this, R.drawable.public_shape_bg_btn_selected));
                } else {
                    mLlProgress.setVisibility(View.VISIBLE);
                    mBtnSend.setClickable(false);
                    mBtnSend.setTextColor(ArmsUtils.getColor(ReleaseVideoActivity.this, R.color.public_ff909090));
                    mBtnSend.setBackground(ArmsUtils.getDrawablebyResource(ReleaseVideoActivity.this, R.drawable.public_shape_bg_btn_normal));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the press is consumed here. Otherwise
        // back follows the same path as cancel.
        if (MyJzvdStd.backPress()) {
            return;
        }
        if (mFactory != null)
            mFactory.cancelAll();
        if (mShortVideoTranscoder != null)
            mShortVideoTranscoder.cancelTranscode();
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all video players when the screen is paused.
        MyJzvdStd.releaseAllVideos();
    }

    /**
     * Transcodes to a fixed path under external storage, so every run writes the same file. Width
     * and height come from the source metadata. Integer.parseInt throws NumberFormatException if
     * either value is missing. On success the transcoded file is uploaded in place of the
     * original.
     */
    public void compressVideoResouce(Context context, String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mShortVideoTranscoder = new PLShortVideoTranscoder(context, videoPath, Environment.getExternalStorageDirectory() + "/compress/transcoded.mp4");
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        try { media.release(); } catch (IOException e) { e.printStackTrace(); } // release() throws IOException on newer SDKs
        mShortVideoTranscoder.transcode(Integer.parseInt(width), Integer.parseInt(height), getEncodingBitrateLevel(7), new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String filePath) {
                mFactory.upload(filePath, true);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                //压缩失败，文件上传失败
                ReleaseVideoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvProgressState.setText("上传失败");
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {

            }

            @Override
            public void onProgressUpdate(float percentage) {
                // Transcoding progress is only logged. The progress bar follows the upload alone.
                LogUtils.debugInfo("=========>>压缩进度：" + percentage);
            }
        });
    }

    /**
     * 根据等级[0-8]返回码率
     */
    private int getEncodingBitrateLevel(int index) {
        // An index outside 0 to 8 throws ArrayIndexOutOfBoundsException.
        return ENCODING_BITRATE_LEVEL_ARRAY[index];
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked or not, leaves unchanged without a
        // throws clause. The return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
