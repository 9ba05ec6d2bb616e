/*
 * Dialog that shows a title's name, description, calorie cost and icon, with a convert button. The
 * constructor inflates the layout and caches the child views, so each setter can be called right
 * after construction. Each setter writes to its view as well as to the backing field that its
 * getter returns. A tap on the convert button reaches `mListener` through `ConvertClickListener`.
 */
package com.talvetra.acbox.person.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.talvetra.acbox.commonres.utils.PersonTitleUtil;
import com.talvetra.acbox.person.R;

public class ExchangeTitleDialog extends Dialog {

    /**
     * Package-private so that `ConvertClickListener` can read it directly; it stays null until
     * `setListener` is called, and clicks are ignored while it is null.
     */
    OnConvertClickListener mListener;
    private TextView tvName, tvDes, tvCount;
    private ImageView ivIco;
    private Context mContext;

    private String name, des;
    private int resId;
    private int count;


    public ExchangeTitleDialog(@NonNull Context context) {
        super(context, R.style.public_sign_in_dialog);
        // Content must be set before the `findViewById` calls below, or they return null.
        setContentView(R.layout.person_exchange_title_dialog);
        mContext = context;
        tvName = ((TextView) findViewById(R.id.tv_title_name));
        tvDes = ((TextView) findViewById(R.id.tv_title_describe));
        tvCount = ((TextView) findViewById(R.id.tv_need_calorie));
        ivIco = (ImageView) findViewById(R.id.iv_title_ico);
        findViewById(R.id.tv_convert_btn).setOnClickListener(new ConvertClickListener(ExchangeTitleDialog.this));
    }

    public OnConvertClickListener getListener() {
        return mListener;
    }

    public void setListener(OnConvertClickListener mListener) {
        this.mListener = mListener;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        tvName.setText(name);
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        tvDes.setText(des);
        this.des = des;
    }

    public int getCount() {
        return count;
    }

    /**
     * The count fills a placeholder in a string resource; for example, 50 is formatted into that
     * resource's text instead of showing a bare number.
     */
    public void setCount(int count) {
        tvCount.setText(mContext.getString(R.string.person_convert_title_need_xx_calorie, count));
        this.count = count;
    }

    public int getResId() {
        return resId;
    }

    /**
     * The icon is drawn through `PersonTitleUtil` from the id, and the id is stored afterwards for
     * `getResId`.
     */
    public void setResId(int resId) {
        PersonTitleUtil.setTitleImage(resId, ivIco);
        this.resId = resId;
    }

    /**
     * Loads a remote image into the same icon view but leaves `resId` unchanged, so after this
     * call `getResId` can report an icon that is no longer shown.
     */
    public void setResUrl(String url) {
        GlideArms.with(mContext).load(url).into(ivIco);
    }

    public interface OnConvertClickListener {
        void convertClicked();
    }
}
