/*
 * Screen for sending one private message. initData reads the receiver id from the intent and wires
 * the back and send buttons. The send button hands the trimmed text and the id to the presenter
 * that the Dagger component in setupActivityComponent injects. The presenter answers through
 * sendSuccess, which closes the screen, or through showMessage, which shows a snackbar.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CommonConstant;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.di.component.DaggerPrivateMessageComponent;
import com.talvetra.acbox.person.mvp.contract.PrivateMessageContract;
import com.talvetra.acbox.person.mvp.presenter.PrivateMessagePresenter;

/**
 * 私信: callers pass the receiver's id as a long under CommonConstant.PRIVATE_MESSAGE_USERID.
 */
@Route(path = "/person/PrivateMessageActivity")
public class PrivateMessageActivity extends BaseActivity<PrivateMessagePresenter> implements PrivateMessageContract.View {

    /**
     * Receiver's user id. It is -1 when the intent lacks the extra, and that -1 is still what the
     * send button passes to the presenter.
     */
    private long mReceiveId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPrivateMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_private_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mReceiveId = getIntent().getLongExtra(CommonConstant.PRIVATE_MESSAGE_USERID, -1);
        EditText content = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // Text that EmptyUtils counts as blank only shows a hint and sends nothing. The check
            // reads the raw text, while the sent value is trimmed, so "  hi " goes out as "hi".
            if (EmptyUtils.isBlank(content.getText().toString())) {
                ArmsUtils.makeText(this, getString(R.string.public_enter_validcontent));
                return;
            }
            mPresenter.sendPrivateMessage(mReceiveId, content.getText().toString().trim());
        });
    }

    @Override
    public void sendSuccess() {
        // The screen closes only on the presenter's success callback, so the typed text stays on
        // screen until then.
        killMyself();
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
    public Activity getActivity() {
        return this;
    }
}
