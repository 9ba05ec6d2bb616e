/*
 * A two-button confirm dialog whose text and styling come from constructor arguments and chained
 * setters. Configuration is only stored in fields; onCreate inflates the layout and initView
 * applies it. Setters therefore take effect only if called before the dialog is first created.
 * Submit and cancel each get a listener that reports true or false to OnCloseListener and then
 * dismisses.
 */
package com.talvetra.acbox.commonres.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;

public class CommomDialog extends Dialog {

    private Context mContext;
    private String title;
    private String content;
    private String positiveName;
    private String negativeName;
    private TextView contentTip;
    private TextView contentTxt;
    private TextView titleTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextStyle contentStyle;
    private TextStyle cancelStyle;//取消
    private TextStyle submitStyle;
    private TextStyle tipStyle;

    /**
     * Uses the default theme rather than public_common_dialog and sets no content or listener; the
     * buttons still dismiss the dialog.
     */
    public CommomDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 最普通的配置
     *
     * @param context
     * @param content
     */
    public CommomDialog(Context context, String content) {
        super(context, R.style.public_common_dialog);
        mContext = context;
        this.content = content;
    }

    /**
     * 最普通的配置
     *
     * @param context
     * @param content
     */
    public CommomDialog(Context context, int theme, String content) {
        super(context, theme);
        mContext = context;
        this.content = content;
    }

    /**
     * 最普通的配置，带点击功能的
     *
     * @param context
     * @param content
     * @param listener
     */
    public CommomDialog(Context context, int theme, String content, OnCloseListener listener) {
        super(context, theme);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * 最普通的配置，带点击功能的
     *
     * @param context
     * @param content
     * @param listener
     */
    public CommomDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.public_common_dialog);
        mContext = context;
        this.content = content;
        this.listener = listener;
    }

    /**
     * 复杂配置
     *
     * @param context
     * @param contentStyle
     * @param cancelStyle
     * @param submitStyle
     * @param listener
     */
    public CommomDialog(Context context, TextStyle contentStyle, TextStyle cancelStyle, TextStyle submitStyle, OnCloseListener listener) {
        // The style constructors leave content null. The content text comes from
        // contentStyle.content, applied in initView.
        super(context, R.style.public_common_dialog);
        mContext = context;
        this.contentStyle = contentStyle;
        this.cancelStyle = cancelStyle;
        this.submitStyle = submitStyle;
        this.listener = listener;
    }

    /**
     * 复杂配置
     *
     * @param context
     * @param contentStyle
     * @param cancelStyle
     * @param submitStyle
     * @param tipStyle
     * @param listener
     */
    public CommomDialog(Context context, TextStyle contentStyle, TextStyle cancelStyle, TextStyle submitStyle, TextStyle tipStyle, OnCloseListener listener) {
        super(context, R.style.public_common_dialog);
        mContext = context;
        this.contentStyle = contentStyle;
        this.cancelStyle = cancelStyle;
        this.submitStyle = submitStyle;
        this.tipStyle = tipStyle;
        this.listener = listener;
    }


    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence). It only stores
     * the text for the layout's title view and returns this for chaining.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }


    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    /**
     * Package-private so CommomDialog$1 and CommomDialog$2 can read it directly; null is allowed
     * and only skips the callback.
     */
    OnCloseListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_common_dialog);
        // Only outside touches are kept from closing the dialog here.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        contentTip = (TextView) findViewById(R.id.content_tip);

        // The tip view is shown only when a tipStyle was given, and its text comes entirely from
        // that style.
        if (tipStyle != null) {
            contentTip.setVisibility(View.VISIBLE);
            setTipTextStyle();
        } else {
            contentTip.setVisibility(View.GONE);
        }

        if (submitStyle != null) {
            setSubmitTextStyle();
        }
        submitTxt.setOnClickListener(new CommomDialog$1(this));

        cancelTxt = (TextView) findViewById(R.id.cancel);

        if (cancelStyle != null) {
            setCancelTextStyle();
        }
        cancelTxt.setOnClickListener(new CommomDialog$2(this));

        // Plain content is set first, so a contentStyle then replaces it with contentStyle.content
        // even when that is null or empty. The button styles below differ: they keep their label
        // when their content is empty.
        contentTxt.setText(content);
        if (contentStyle != null) {
            setConentTextStyle();
        }

        // Applied after the button styles, so a non-empty custom name wins over a style's text. A
        // null or empty name leaves the current label.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }


    }

    /**
     * 设置内容颜色，是否加粗等
     */
    private void setTipTextStyle() {
        // textStyle goes to Typeface.defaultFromStyle, for example Typeface.BOLD. resId is
        // resolved as a color resource through ArmsUtils.getColor.
        contentTip.setTypeface(Typeface.defaultFromStyle(tipStyle.textStyle));
        contentTip.setTextColor(ArmsUtils.getColor(mContext, tipStyle.resId));
        contentTip.setText(tipStyle.content);
    }

    /**
     * 设置内容颜色，是否加粗等
     */
    public void setConentTextStyle() {
        contentTxt.setTypeface(Typeface.defaultFromStyle(contentStyle.textStyle));
        contentTxt.setTextColor(ArmsUtils.getColor(mContext, contentStyle.resId));
        contentTxt.setText(contentStyle.content);
    }


    /**
     * 设置取消颜色，是否加粗等
     */
    public void setCancelTextStyle() {
        cancelTxt.setTypeface(Typeface.defaultFromStyle(cancelStyle.textStyle));
        cancelTxt.setTextColor(ArmsUtils.getColor(mContext, cancelStyle.resId));
        // The style's text replaces the label only when it is non-empty; otherwise the label from
        // the layout stays.
        if (!TextUtils.isEmpty(cancelStyle.content)) {
            cancelTxt.setText(cancelStyle.content);
        }
    }

    /**
     * 设置颜色，是否加粗等
     */
    public void setSubmitTextStyle() {
        submitTxt.setTypeface(Typeface.defaultFromStyle(submitStyle.textStyle));
        submitTxt.setTextColor(ArmsUtils.getColor(mContext, submitStyle.resId));
        if (!TextUtils.isEmpty(submitStyle.content)) {
            submitTxt.setText(submitStyle.content);
        }
    }


    /**
     * Its fields are package-private and read directly by the dialog: textStyle is a Typeface
     * style, content is the text, and resId is a color resource id.
     */
    public static class TextStyle {
        int textStyle;
        String content;
        int resId;


        public TextStyle(int textStyle, String content, int resId) {
            this.textStyle = textStyle;
            this.content = content;
            this.resId = resId;
        }
    }

    /**
     * confirm is true from the submit button and false from cancel; the dialog is dismissed right
     * after the call.
     */
    public interface OnCloseListener {
        // 定义接口里面的方法
        void onCommonClick(Dialog dialog, boolean confirm);
    }

}
