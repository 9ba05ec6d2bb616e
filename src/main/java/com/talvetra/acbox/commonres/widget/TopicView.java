/*
 * Builds a topic row from a fixed layout with a topic image, a name and an optional selection
 * area. The constructor runs initStyle, which reads the styled attributes into fields, and then
 * initView, which inflates the layout, applies those fields and installs TopicView$1 on the
 * selection area and TopicView$2 on the whole item. Those handlers call the listener fields that
 * setListener fills. The selected flag changes only through setIvSelectedState; clicks do not
 * toggle it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;

public class TopicView extends LinearLayout {
    private final Context mContext;
    /**
     * Read from attributes only; setIvSelectedVisibility changes the view without updating this
     * field.
     */
    private boolean mIvSelectedVisibility;
    private int mIvTopic;
    private String mTvName;
    private ImageView iv_topic;
    private TextView tv_topic;
    private ImageView iv_selected;
    private LinearLayout ll_selected;
    /**
     * Last value given to setIvSelectedState, false until then.
     */
    private boolean mSelectedState;
    private RelativeLayout rl_item;

    public TopicView(Context context) {
        this(context, null);
    }

    public TopicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        // initStyle must run first because initView reads the fields it fills.
        initStyle(attrs, defStyleAttr);
        initView();
    }

    private void initStyle(AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.TopicView, defStyleAttr, 0);
        // -1 marks a missing image attribute, and initView then keeps whatever background the
        // layout defines.
        mIvTopic = ta.getResourceId(R.styleable.TopicView_iv_topic, -1);
        mTvName = ta.getString(R.styleable.TopicView_tv_topic_name);
        mIvSelectedVisibility = ta.getBoolean(R.styleable.TopicView_iv_selected_visibility, false);
        ta.recycle();
    }

    /**
     * Replaces both listeners at once; null for either one makes clicks on the matching area do
     * nothing.
     */
    public void setListener(OnItemClickListner onItemClickListner,OnSelectedClickListner onSelectedClickListner){
        mOnItemClickListner = onItemClickListner;
        mOnSelectedClickListner = onSelectedClickListner;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.public_topic_layout, this, true);
        iv_topic = (ImageView) view.findViewById(R.id.iv_topic);
        tv_topic = (TextView) view.findViewById(R.id.tv_topic);
        iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
        ll_selected = (LinearLayout) view.findViewById(R.id.ll_selected);
        rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
        if (mIvSelectedVisibility) {
            ll_selected.setVisibility(View.VISIBLE);
        } else {
            ll_selected.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTvName)) {
            tv_topic.setText(mTvName);
        }
        if (mIvTopic != -1) {
            iv_topic.setBackground(ArmsUtils.getDrawablebyResource(mContext, mIvTopic));
        }
        // Both listeners route their clicks through the single-click aspect
        ll_selected.setOnClickListener(new TopicView$1(this));
        rl_item.setOnClickListener(new TopicView$2(this));
    }

    /**
     * If loading the url fails, Glide shows the drawable that TopicTypeUtil.getTopicImg returns
     * for topicType instead.
     */
    public void setTopicImg(String url, int topicType) {
        GlideArms
                .with(mContext)
                .load(url)
                .error(TopicTypeUtil.getTopicImg(topicType))
                .into(iv_topic);
    }

    public void setTopicName(String name) {
        tv_topic.setText(name);
    }

    public void setIvSelectedVisibility(boolean ivSelectedVisibility) {
        if (ivSelectedVisibility) {
            ll_selected.setVisibility(View.VISIBLE);
        } else {
            ll_selected.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the selection icon and records the flag without notifying either listener.
     */
    public void setIvSelectedState(boolean selectedState) {
        mSelectedState = selectedState;
        if (mSelectedState) {
            iv_selected.setBackgroundResource(R.drawable.public_topic_selected);
        } else {
            iv_selected.setBackgroundResource(R.drawable.public_topic_normal);
        }
    }

    public boolean getSelectedState() {
        return mSelectedState;
    }
    /**
     * Package-private so the click handlers in TopicView$1 and TopicView$2 can read them; both
     * start null.
     */
    OnSelectedClickListner mOnSelectedClickListner;
    OnItemClickListner mOnItemClickListner;

    public interface OnSelectedClickListner {
        void onSelectedClick();
    }

    public interface OnItemClickListner {
        void onItemClick();
    }
}
