/*
 * Dialog telling the user to earn tickets by inviting others. It renders the invite tip from an
 * HTML string resource and shows the code given to setCode. Taps on the invite button go through
 * InviteButtonListener to the OnInviteClickListener.
 */
package com.talvetra.acbox.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.widget.TextView;

import com.talvetra.acbox.commonres.R;

/**
 * 幸运券不够，邀请获得弹框
 */
public class LuckyTicketNotEnoughDialog extends Dialog{

    private TextView tvCode;
    private String code;

    /**
     * Package-private so InviteButtonListener can read it on each click. It may stay null, in
     * which case taps do nothing.
     */
    OnInviteClickListener mListener;

    public void setListener(OnInviteClickListener listener) {
        this.mListener = listener;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        // A null code is formatted as the text "null" after the label.
        tvCode.setText(String.format("我的邀请码：%s",code));
    }

    public LuckyTicketNotEnoughDialog(@NonNull Context context) {
        super(context, R.style.public_lucky_dialog);
        setContentView(R.layout.public_lucky_ticket_not_enough_dialog);

        TextView tvInvite = findViewById(R.id.tv_invite_tip);
        tvCode = findViewById(R.id.tv_invite_code);

        tvInvite.setText(Html.fromHtml(context.getString(R.string.public_invite_award)));

        findViewById(R.id.tv_invite).setOnClickListener(new InviteButtonListener(this));
    }

    public interface OnInviteClickListener{
        void inviteClick();
    }
}
