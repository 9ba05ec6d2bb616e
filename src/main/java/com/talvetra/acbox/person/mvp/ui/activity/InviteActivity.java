/*
 * Shows the user's invite code, invited-friend count and prize text, and lets the user go back,
 * copy the code or share an invite link. The presenter is injected in setupActivityComponent;
 * initData then loads the stored user and asks the presenter for invite details, which come back
 * through setInvitePersonNum and setInvitePrize. Each click handler builds a join point from a
 * static part and passes a closure to SingleClickAspect.aroundJoinPoint; the closure's run calls
 * the matching static body method. The share body reads mUserInfo, which initData sets.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerInviteComponent;
import com.talvetra.acbox.person.mvp.contract.InviteContract;
import com.talvetra.acbox.person.mvp.presenter.InvitePresenter;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InviteActivity extends BaseActivity<InvitePresenter> implements InviteContract.View {

    // join points of the click handlers, passed to SingleClickAspect
    private static final JoinPoint.StaticPart BACK_CLICKED_PART;
    private static final JoinPoint.StaticPart COPY_CLICKED_PART;
    private static final JoinPoint.StaticPart INVITE_BTN_CLICKED_PART;

    @BindView(R2.id.tv_invite_code)
    TextView mTvInviteCode;
    @BindView(R2.id.tv_invite_count)
    TextView mTvInviteCount;
    @BindView(R2.id.tv_prize)
    TextView mTvPrize;
    @BindView(R2.id.tv_invite_title)
    TextView mTvInviteTitle;
    @BindView(R2.id.cl_layout)
    ConstraintLayout mClLayout;
    /**
     * Set in initData; the share body reads its user id and nickname.
     */
    private UserBean mUserInfo;

    static {
        // The Factory records this file and class; each static part describes one click handler
        // that takes no parameters and returns void, so the join points built at click time name
        // the right method.
        Factory factory = new Factory("InviteActivity.java", InviteActivity.class);
        BACK_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvBackClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.InviteActivity", "", "", "", "void"), 127);
        COPY_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvCopyClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.InviteActivity", "", "", "", "void"), 132);
        INVITE_BTN_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMInviteBtnClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.InviteActivity", "", "", "", "void"), 144);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A new UserBean is passed to ObjectUtil.ifNull as the alternative to the stored user
        // info.
        mUserInfo = ObjectUtil.ifNull(new UserInfoManageUtil(this).getUserInfo(), new UserBean());
        mTvInviteCode.setText(mUserInfo.getInviteCode());
        // The presenter comes from setupActivityComponent; the check skips the detail request if
        // it was not set.
        if (mPresenter != null) {
            mPresenter.requestInviteDetail(mUserInfo.getUserId());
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
        // initUi runs after ButterKnife.bind because it writes to the bound text views, which are
        // still null before binding.
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        mTvInviteTitle.setText(Html.fromHtml(getString(R.string.person_get_gift_to_invite)));
        // Placeholder count until the presenter reports the real number through
        // setInvitePersonNum.
        mTvInviteCount.setText("0人");
    }

    /**
     * Body that BackClickedClosure runs: it closes the screen; the join point is not used.
     */
    static void backClickedAroundBody(InviteActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    @OnClick(R2.id.iv_back)
    public void onMIvBackClicked() {
        try {
            // A new join point is built on each click, with this as both the executing object and
            // the target; the closure gets the activity and join point in the order its run casts
            // them.
            JoinPoint point = Factory.makeJP(BACK_CLICKED_PART, this, this);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new BackClickedClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The aspect call may throw any Throwable; sneakyThrow passes it on unchanged without
            // a throws clause on the handler.
            throw sneakyThrow(throwable);
        }
    }

    static void copyClickedAroundBody(InviteActivity activity, JoinPoint point) {
        // The code is read from the view, so it copies whatever initData displayed; an empty code
        // copies nothing and shows no toast.
        String code = activity.mTvInviteCode.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
            //创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("text", code);
            //将ClipData内容放到系统剪贴板里。
            clipboard.setPrimaryClip(mClipData);
            // The toast is shown only after the clip has been set.
            ArmsUtils.makeText(activity, "复制邀请码成功");
        }
    }

    @OnClick(R2.id.iv_copy)
    public void onMIvCopyClicked() {
        try {
            // Same flow as the back handler, using the copy static part and CopyClickedClosure.
            JoinPoint point = Factory.makeJP(COPY_CLICKED_PART, this, this);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new CopyClickedClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static void inviteBtnClickedAroundBody(InviteActivity activity, JoinPoint point) {
        // The analytics event is logged before the share is built; the link carries the user id as
        // a query parameter and the title starts with the nickname.
        MobclickAgent.onEvent(activity, "ir_invite_friends");
        UMImage images = new UMImage(activity, R.drawable.public_logo);
        images.compressFormat = Bitmap.CompressFormat.WEBP;
        UMWeb web = new UMWeb("http://invite.example/html/share/invite.html?userId=" + activity.mUserInfo.getUserId());
        web.setTitle(activity.mUserInfo.getNickname() + "邀请你加入自走魔盒");
        web.setDescription("自走棋玩家社区，一起探索游戏世界！");
        web.setThumb(images);
        // Shares straight to WEIXIN when that client is installed; otherwise the same web media
        // goes to UMShareUtil.startShareWeb, with null passed to its constructor.
        if (UMShareUtil.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(activity)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .share();
        } else {
            new UMShareUtil(null).startShareWeb(activity, web);
        }
    }

    @OnClick(R2.id.invite_btn)
    public void onMInviteBtnClicked() {
        try {
            // Same flow as the other handlers, using the invite-button static part and
            // InviteBtnClickedClosure.
            JoinPoint point = Factory.makeJP(INVITE_BTN_CLICKED_PART, this, this);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new InviteBtnClickedClosure(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setInvitePersonNum(int num) {
        // Formatted with the default locale; for example 3 becomes "3人".
        mTvInviteCount.setText(String.format("%d人", num));
    }

    @Override
    public void setInvitePrize(int coinToBeInvited, int specialCoinToBeInvited) {
        // The string resource is formatted with both coin amounts and then parsed as HTML, so
        // markup in the resource is rendered.
        mTvPrize.setText(Html.fromHtml(getString(R.string.person_invite_prize,
                coinToBeInvited, specialCoinToBeInvited)));
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites Java infers T as RuntimeException, so the throw needs no declaration; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), and it never
        // actually returns.
        throw (T) thrown;
    }
}
