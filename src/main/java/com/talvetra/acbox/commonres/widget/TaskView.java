/*
 * Builds a compound task row from a fixed layout holding an icon, a name, a description, a state
 * label and an optional state count. The constructor reads every styled attribute into final
 * fields, recycles the TypedArray and then calls initView, which inflates the layout, finds the
 * children and applies those values. The public setters then change single children; they rely on
 * initView having run, which each constructor path ensures. setStateFinished combines four setters
 * into one finished look.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;

public class TaskView extends LinearLayout {

    private final Context mContext;
    private final String mTvStateNum;
    private final int mIvHeadRes;
    private final int mTvStateBackground;
    private final String mTvState;
    private final String mTvName;
    private final String mTvDes;
    private final int mTvDesColor;
    private final int mTvStateColor;

    public TaskView(Context context) {
        this(context, null);
    }

    public TaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_des;
    private TextView tv_state;
    private TextView tv_state_num;
    /**
     * Fallback for both colour attributes, so an unset colour gives the text colour int 0, which
     * Android draws as fully transparent.
     */
    private static final int DEFAULT_CIRCLE_BACKGROUND_COLOR = 0;
    /**
     * Read once in the constructor; setStateNumVisibility changes the view later without updating
     * this field.
     */
    private final boolean mTvStateNumVisibility;

    public TaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        // defStyleAttr reaches only this attribute lookup; the superclass constructor receives
        // attrs alone.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TaskView, defStyleAttr, 0);
        mIvHeadRes = ta.getResourceId(R.styleable.TaskView_iv_res, R.drawable.me_task_invitation_icon);
        // A missing state background falls back to the same drawable as the icon.
        mTvStateBackground = ta.getResourceId(R.styleable.TaskView_tv_state_background, R.drawable.me_task_invitation_icon);
        mTvName = ta.getString(R.styleable.TaskView_tv_name);
        mTvDes = ta.getString(R.styleable.TaskView_tv_des);
        mTvStateNum = ta.getString(R.styleable.TaskView_tv_state_num);
        mTvState = ta.getString(R.styleable.TaskView_tv_state);
        mTvStateNumVisibility = ta.getBoolean(R.styleable.TaskView_tv_state_num_visibility, false);
        mTvDesColor = ta.getColor(R.styleable.TaskView_tv_des_color, DEFAULT_CIRCLE_BACKGROUND_COLOR);
        mTvStateColor = ta.getColor(R.styleable.TaskView_tv_state_color, DEFAULT_CIRCLE_BACKGROUND_COLOR);
        ta.recycle();
        // initView must come last because it reads the fields assigned above.
        initView();
    }

    private void initView() {
        // With this as root and attach set to true, the inflated children are added to this
        // LinearLayout and the returned view is this view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.public_task_layout, this, true);
        iv_head = (ImageView) view.findViewById(R.id.iv_head);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_des = (TextView) view.findViewById(R.id.tv_des);
        tv_state = (TextView) view.findViewById(R.id.tv_state);
        tv_state_num = (TextView) view.findViewById(R.id.tv_state_num);
        iv_head.setBackground(ArmsUtils.getDrawablebyResource(mContext, mIvHeadRes));
        // Text is replaced only for non-empty attributes, so the layout's own text stays when an
        // attribute is absent, while colours are always applied.
        if (!TextUtils.isEmpty(mTvName)) tv_name.setText(mTvName);
        if (!TextUtils.isEmpty(mTvDes)) tv_des.setText(mTvDes);
        tv_des.setTextColor(mTvDesColor);
        if (!TextUtils.isEmpty(mTvState)) tv_state.setText(mTvState);
        tv_state.setTextColor(mTvStateColor);
        tv_state.setBackground(ArmsUtils.getDrawablebyResource(mContext, mTvStateBackground));
        // GONE rather than INVISIBLE, so a hidden count gives up its space in the row.
        tv_state_num.setVisibility(mTvStateNumVisibility ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mTvStateNum)) tv_state_num.setText(mTvStateNum);
    }

    public void setDesText(String des) {
        tv_des.setText(des);
    }

    /**
     * Unlike the constructor, which applies resolved colour ints, this takes a colour resource id
     * and resolves it through ArmsUtils.getColor, so a raw colour int passed here would be looked
     * up as a resource id.
     */
    public void setDesTextColor(int tvDesColor) {
        tv_des.setTextColor(ArmsUtils.getColor(mContext, tvDesColor));
    }

    public void setStateNumVisibility(boolean tvStateNumVisibility) {
        tv_state_num.setVisibility(tvStateNumVisibility ? View.VISIBLE : View.GONE);
    }

    public void setStateNumText(String stateNum) {
        tv_state_num.setText(stateNum);
    }

    public void setStateText(String state) {
        tv_state.setText(state);
    }

    /**
     * Also expects a colour resource id, not a colour int.
     */
    public void setStateTextColor(int tvStateColor) {
        tv_state.setTextColor(ArmsUtils.getColor(mContext, tvStateColor));
    }

    public void setStateTextBackground(int drawableRes) {
        tv_state.setBackground(ArmsUtils.getDrawablebyResource(mContext, drawableRes));
    }

    /**
     * Applies the finished label and background, then the same grey colour resource to both the
     * state and the description text; the count view is left as it was.
     */
    public void setStateFinished() {
        setStateText(mContext.getString(R.string.public_task_finished));
        setStateTextBackground(R.drawable.public_shape_bg_finished);
        setStateTextColor(R.color.public_color_BEC0C0);
        setDesTextColor(R.color.public_color_BEC0C0);
    }
}
