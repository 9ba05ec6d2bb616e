/*
 * Screen for writing a post with a title, rich HTML body and section (topic), then handing it to
 * the MVP presenter to publish. Images come from the gallery after storage permission, or as bytes
 * returned by a picker screen. Both are uploaded through CosServiceFactory, and each upLoadSuccess
 * callback inserts the returned URL into the editor. Topic-select, back, send and the bold button
 * run through SingleClickAspect: the handler wraps its real body, a static *_aroundBody method, in
 * a closure for the aspect's around advice. Sending checks the input, builds a plain-text summary
 * and an image list, then calls the presenter's releaseDynamic.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.ChooseTopicAdapter;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.RealPathFromUriUtils;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.RichEditor;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.commonsdk.utils.HtmlUtil;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerReleaseInformationComponent;
import com.talvetra.acbox.home.mvp.contract.ReleaseInformationContract;
import com.talvetra.acbox.home.mvp.presenter.ReleaseInformationPresenter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The ARouter path lets other screens open this activity by string. The activity also serves as
 * the contract view, the upload listener and the topic-item listener.
 */
@Route(path = "/home/ReleaseInformationActivity")
public class ReleaseInformationActivity extends BaseActivity<ReleaseInformationPresenter>
        implements ReleaseInformationContract.View, CosServiceFactory.upLoadListener, ChooseTopicAdapter.OnTopicItemClickListener {
    /**
     * Request code used only by the image picker for API levels below 19; newer devices use code
     * 10.
     */
    public static final int REQUEST_PICK_IMAGE = 11101;
    /**
     * One static join-point descriptor per click handler, filled in ajc$preClinit before any
     * handler runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    @BindView(R2.id.action_redo)
    ImageButton mActionRedo;
    @BindView(R2.id.action_undo)
    ImageButton mActionUndo;
    @BindView(R2.id.action_insert_image)
    ImageButton mActionInsertImage;
    @BindView(R2.id.action_insert_checker)
    ImageButton mActionInsertChecker;
    @BindView(R2.id.action_h)
    ImageButton mActionH;
    @BindView(R2.id.action_italic)
    ImageButton mActionItalic;
    @BindView(R2.id.action_bold)
    ImageButton mActionBold;
    @BindView(R2.id.editor)
    RichEditor mEditor;
    @BindView(R2.id.btn_send)
    TextView mBtnSend;
    @BindView(R2.id.ll_select_topic)
    LinearLayout mLlSelectTopic;
    @BindView(R2.id.tv_topic_name)
    TextView mTvTopicName;
    @BindView(R2.id.et_title)
    EditText mEtTitle;
    /**
     * Both permissions are requested together under code 100, and the picker opens only if both
     * are granted.
     */
    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Created and given this activity as listener in initData, so it must exist before any upload
     * in onActivityResult.
     */
    private CosServiceFactory mFactory;
    /**
     * Keeps the first uploaded image URL; later uploads don't replace it while it is non-empty.
     */
    private String pic;
    /**
     * -1 means no section is chosen, and send refuses to publish in that state. It is set from the
     * intent's topicId or from the topic picker's result.
     */
    private int currGameType = -1;
    private ProgresDialog mDialog;
    private int REQUEST_TOPIC_CODE = 101;
    private int REQUEST_INFORMATION_CODE = 102;
    private int mTopic;//当前活动所属版块

    static {
        // Runs once at class load, so the three descriptors exist before the first click.
        ajc$preClinit();
    }

    // Join point descriptors used to route the click handlers through SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("ReleaseInformationActivity.java", ReleaseInformationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMBtnSelectTopicClicked",
                        "com.talvetra.acbox.home.mvp.ui.activity.ReleaseInformationActivity", "", "", "", "void"), 310);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvBackClicked",
                        "com.talvetra.acbox.home.mvp.ui.activity.ReleaseInformationActivity", "", "", "", "void"), 397);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMBtnSendClicked",
                        "com.talvetra.acbox.home.mvp.ui.activity.ReleaseInformationActivity", "", "", "", "void"), 403);
    }

    /**
     * Builds the Dagger component from the app component and this view; inject fills mPresenter
     * through the members injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReleaseInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_release_information;
    }

    /**
     * Order matters: the uploader and dialog are created before listeners that can start an upload
     * or show the dialog. The editor is set up before the intent's topic label is applied.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFactory = new CosServiceFactory();
        mFactory.init(this);
        mFactory.setListener(this);
        mDialog = new ProgresDialog(this);
        initPopAndListener();
        initEditor();
        initBundleData();
    }

    /**
     * A topicId extra preselects the section; when it is missing, getIntExtra returns -1 and the
     * "none chosen" state stays.
     */
    private void initBundleData() {
        Intent extra = getIntent();
        if (extra != null) {
            mTopic = extra.getIntExtra("topicId", -1);
            if (mTopic != -1) {
                currGameType = mTopic;
                mTvTopicName.setText(TopicTypeUtil.getTag(currGameType, this));
            }
        }
    }

    /**
     * Handles only request code 100, from the insert-image button. For example, grants {GRANTED,
     * DENIED} give a=true, b=false, so a toast is shown and the picker stays closed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {// <-----回调方法
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            boolean a = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean b = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (grantResults.length > 0 && a && b) {
                getImage();
            } else {
                Toast.makeText(this, "请设置必要权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getImage() {
        // Below API 19 the picker uses ACTION_GET_CONTENT with REQUEST_PICK_IMAGE; otherwise it
        // uses ACTION_PICK with code 10. onActivityResult accepts both codes.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);//Pick an item from the data
            intent.setType("image/*");//从所有图片中进行选择
            startActivityForResult(intent, 10);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the URI is turned into a file path and uploaded. The dialog shown here
        // is dismissed by upLoadSuccess or upLoadFail.
        if ((requestCode == 10 || requestCode == REQUEST_PICK_IMAGE) && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String path = RealPathFromUriUtils.getRealPathFromUri(this, data.getData());
                showDialog();
                mFactory.upload(path);
            } else {
                Toast.makeText(this, "图片损坏，请重新选择", Toast.LENGTH_SHORT).show();
            }
        }
        // Topic picker result; a missing topicId extra gives section 0, not -1.
        if (requestCode == REQUEST_TOPIC_CODE && resultCode == Activity.RESULT_OK && data != null) {
            currGameType = data.getIntExtra("topicId", 0);
            mTvTopicName.setText(TopicTypeUtil.getTag(currGameType, this));
        }

        // Picker-screen result: its INFORMATION_BYTES are uploaded as-is, and the resulting URL
        // comes back through upLoadSuccess like a gallery image.
        if (requestCode == REQUEST_INFORMATION_CODE && resultCode == Activity.RESULT_OK && data != null) {
            LogUtils.warnInfo(TAG, "REQUEST_INFORMATION_CODE");
            byte[] fileIO = data.getByteArrayExtra("INFORMATION_BYTES");
            showDialog();
            mFactory.upload(fileIO);
        }
    }

    private void showDialog() {
        // mDialog is created in initData, so this must not run before initData.
        mDialog.show();
    }

    /**
     * Sets up the editor's look and placeholder, enables input and gives it focus.
     */
    private void initEditor() {
        mEditor.setEditorFontSize(18);
        mEditor.setEditorFontColor(Color.parseColor("#202020"));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("写点有意思的内容...");
        mEditor.setPlaceholderTextColor(Color.parseColor("#999999"));
        mEditor.setInputEnabled(true);
        mEditor.focusEditor();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard, which the focused editor may have left open.
        SoftKeyboardUtils.hideSoftKeyboard(this);
    }

    private void initPopAndListener() {
        //选择攻略
        mActionInsertChecker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditor.focusEditor();
                // Sends a bean with visible set to 1, plus flags, to the checker screen. The
                // result returns under REQUEST_INFORMATION_CODE as image bytes to upload.
                ReleaseInformationBean bean = new ReleaseInformationBean();
                bean.setVisible(1);
                ARouter.getInstance()
                        .build("/checker/ChosseHeroActivity")
                        .withInt("information_state", 2)//攻略/活动/职业标识
                        .withParcelable("information_release", bean)//发布内容/包括活动/攻略
                        .withBoolean("is_checker", true)//攻略标识
                        .withBoolean("is_release_information", true)
                        .navigation(ReleaseInformationActivity.this, REQUEST_INFORMATION_CODE);
            }
        });

        // Bold uses the named listener class that runs through SingleClickAspect; the other editor
        // buttons here act directly.
        mActionBold.setOnClickListener(new ReleaseInformationActivity$2(this));
        mActionItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditor.setItalic();
            }
        });
        mActionH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditor.setHeading(4);
            }
        });
        mActionInsertImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditor.focusEditor();
                // Request code 100 ties this to onRequestPermissionsResult, which opens the picker
                // only if both permissions are granted.
                ActivityCompat.requestPermissions(ReleaseInformationActivity.this, mPermissionList, 100);

            }
        });
        mActionUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditor.undo();
            }
        });
        mActionRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditor.redo();
            }
        });
    }

    /**
     * Real body of topic selection: it opens the topic screen in release mode, and the chosen
     * topicId comes back under REQUEST_TOPIC_CODE.
     */
    static final void onMBtnSelectTopicClicked_aroundBody0(ReleaseInformationActivity activity, JoinPoint joinPoint) {
        ARouter.getInstance()
                .build("/app/SelectTopicActivity")
                .withBoolean("isrelease", true)
                .navigation(activity, activity.REQUEST_TOPIC_CODE);
    }

    /**
     * Bound by ButterKnife. The click goes to SingleClickAspect with a closure over {this,
     * joinPoint}, and the closure runs onMBtnSelectTopicClicked_aroundBody0 only if the aspect
     * proceeds.
     */
    @OnClick(R2.id.ll_select_topic)
    public void onMBtnSelectTopicClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ReleaseInformationActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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

    /**
     * Called once per finished upload with the file's URL. The first URL is kept in pic.
     */
    @Override
    public void upLoadSuccess(final String path) {
        LogUtils.warnInfo(TAG, "upLoadSuccess == " + path);
        dismissDialog();
        if (TextUtils.isEmpty(pic)) {
            pic = path;
        }
        // Editor changes are posted to the UI thread, so they run there whichever thread delivers
        // the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The second argument appends a max-width:100% style after a closing quote, so the
                // image fits the editor width. A new line follows, so later typing starts below
                // the image.
                mEditor.insertImage(path, path + "\" style=\"max-width:100%");
                mEditor.setNewLine();
            }
        });
    }

    @Override
    public void upLoadCompile() {

    }

    private void dismissDialog() {
        // Null-checked because upload callbacks or hideLoading may arrive when no dialog was
        // created.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void upLoadFail() {
        LogUtils.warnInfo(TAG, "upLoadFail");
        dismissDialog();
    }

    /**
     * After the presenter reports a successful release, shows a toast and closes the screen.
     */
    @Override
    public void releaseSuccess() {
        ArmsUtils.makeText(this, "发布成功");
        killMyself();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Real body of the back button: closes the screen without saving.
     */
    static final void onMIvBackClicked_aroundBody2(ReleaseInformationActivity activity, JoinPoint joinPoint) {
        activity.killMyself();
    }

    /**
     * Runs through SingleClickAspect like the other wrapped handlers, using descriptor ajc$tjp_1
     * and closure AjcClosure3.
     */
    @OnClick(R2.id.iv_back)
    public void onMIvBackClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ReleaseInformationActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs through SingleClickAspect with descriptor ajc$tjp_2; the check-and-publish logic is in
     * onMBtnSendClicked_aroundBody4.
     */
    @OnClick(R2.id.btn_send)
    public void onMBtnSendClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ReleaseInformationActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Real body of send. It rejects a post with neither title nor body, and one with no section.
     * Otherwise it derives a text summary and a list of image URLs and passes them to the
     * presenter.
     */
    static final void onMBtnSendClicked_aroundBody4(ReleaseInformationActivity activity, JoinPoint joinPoint) {
        String title = "";
        String content = "";
        String html = "";
        // Either a title or a body alone is enough; only both empty stops here.
        if (TextUtils.isEmpty(activity.getInfoTitle()) && TextUtils.isEmpty(activity.mEditor.getHtml())) {
            ArmsUtils.makeText(activity, "请输入有效内容");
            return;
        }

        if (!TextUtils.isEmpty(activity.getInfoTitle())) {
            title = activity.getInfoTitle();
        }
        if (!TextUtils.isEmpty(activity.mEditor.getHtml())) {
            html = activity.mEditor.getHtml();
        }
        // Strips every tag to get plain text. For example, "<p>Hi <b>all</b></p>" becomes "Hi
        // all".
        content = html.replaceAll("</?[^>]+>", "");
        String result = "";
        if (!TextUtils.isEmpty(content)) {
            // Summary length: text of 100 characters keeps the first 69, and text of 40 characters
            // is kept whole.
            result = content.substring(0, content.length() >= 70 ? 69 : content.length());
            LogUtils.warnInfo(activity.TAG, "content == " + content + " substring == " + result);
        } else {
            LogUtils.warnInfo(activity.TAG, "content == null");
        }

        // The section check runs after the summary is built, so an unset section shows its toast
        // and returns before publishing.
        if (activity.currGameType == -1) {
            ArmsUtils.makeText(activity, "请选择版块");
            return;
        }
        // Reset on every send, so an image list from an earlier attempt can't carry over.
        activity.dynamicImage = null;
        if (!TextUtils.isEmpty(html)) {
            LogUtils.warnInfo(activity.TAG, "html != null");
            List<String> imgStr = HtmlUtil.getImgStr(html);
            if (imgStr.size() > 0) {
                // The builder is created only when the HTML holds at least one image. Otherwise
                // the field stays null.
                activity.dynamicImage = new StringBuilder();
            }
            for (int i = 0; i < imgStr.size(); i++) {
                LogUtils.warnInfo(activity.TAG, "imgStr == " + imgStr.get(i));
                // Only indexes 0 to 8 are appended, so at most nine URLs go out, each followed by
                // a comma. For example, three images give "a,b,c,".
                if (i <= 8) {
                    activity.dynamicImage.append(imgStr.get(i)).append(",");
                }
            }
        } else {
            LogUtils.warnInfo(activity.TAG, "html == null");
        }
        // The user id comes from UserInfoManageUtil, with 0 passed to ObjectUtil.ifNull as the
        // default.
        int userid = ObjectUtil.ifNull(new UserInfoManageUtil(activity).getUserId(), 0);
        // Publishing is skipped if injection has not set a presenter. A successful publish arrives
        // later through releaseSuccess.
        if (activity.mPresenter != null) {
            activity.mPresenter.releaseDynamic(userid, title, html, activity.currGameType,
                    result,
                    activity.dynamicImage == null ? null : activity.dynamicImage.toString());
        }
    }

    public String getInfoTitle() {
        // The title is trimmed, so a title of only spaces counts as empty in the send checks.
        return mEtTitle.getText().toString().trim();
    }

    /**
     * Comma-joined image URLs for the current send, or null when the body has no images.
     */
    private StringBuilder dynamicImage;

    @Override
    public void getTopicsSuccess(List<TopicBean> data) {

    }

    @Override
    public void onTopicItemClicked(TopicBean bean) {

    }

    // Rethrows any throwable from the aspect call without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
