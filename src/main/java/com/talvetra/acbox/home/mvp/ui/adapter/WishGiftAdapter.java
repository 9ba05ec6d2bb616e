/*
 * Renders wish-gift cards showing a picture, name, counts, description, draw status and an action
 * button that reports its current state to an OnItemBtnClickListener. Each card not yet drawn
 * (openState other than 2) runs its own CountDownTimer toward the draw. The timer writes the
 * remaining time back into the bean, so a later rebind resumes from there. The timer is also
 * recorded in countDownMap so that cancelAllTimers can stop it. When a countdown ends, the
 * OnItemFinishListener gets the card's current adapter position and bean. update replaces or
 * appends gifts and rebinds the whole list.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.home.R;

import java.util.ArrayList;
import java.util.List;

public class WishGiftAdapter extends RecyclerView.Adapter<WishGiftAdapter.ViewHolder> {

    /**
     * Button state values kept in ViewHolder.state and passed as the type argument to
     * OnItemBtnClickListener.btnClicked.
     */
    public static final int VIEW = 0;           //查看
    public static final int WANT = 1;           //许愿
    public static final int SHARE = 2;         //分享

    private Context mContext;
    private List<WishGiftBean> dataList;
    private LayoutInflater mLayoutInflater;
    OnItemBtnClickListener mListener;
    /**
     * Timers are keyed by the hash code of a holder's tvTime view, so there is one entry per
     * holder, and a holder's newer timer overwrites its older one.
     */
    private SparseArray<CountDownTimer> countDownMap;
    private OnItemFinishListener mItemFinishListener;

    public WishGiftAdapter(List<WishGiftBean> dataList, OnItemBtnClickListener listener, Context context) {
        // The list is kept as given and may be null; getItemCount and update both allow for that.
        this.dataList = dataList;
        this.mContext = context;
        this.mListener = listener;
        countDownMap = new SparseArray<>();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setItemFinishListener(OnItemFinishListener mFinishListener) {
        mItemFinishListener = mFinishListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.home_item_wishing_gift_card_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WishGiftBean giftBean = ObjectUtil.ifNull(dataList.get(position), new WishGiftBean());
        // An opened gift has been drawn, so its countdown views are hidden and no timer is started
        // for it.
        boolean isOpened = giftBean.getOpenState() == 2;
        // Runs before the click listener is set; the listener reads holder.state only when a click
        // happens.
        setState(holder, giftBean, isOpened);

        // A recycled holder may still run the timer from the gift it showed before. Without this
        // cancel, that timer would keep writing another gift's remaining time into these views.
        if (holder.mCountDownTimer != null) {
            holder.mCountDownTimer.cancel();
        }

        holder.tvName.setText(giftBean.getGiftName());
        holder.tvTime.setVisibility(isOpened ? View.GONE : View.VISIBLE);
        holder.tvTime1.setVisibility(isOpened ? View.GONE : View.VISIBLE);
        // tvTime2 and tvTime4 are only shown or hidden, never given text here.
        holder.tvTime2.setVisibility(isOpened ? View.GONE : View.VISIBLE);
        holder.tvTime3.setVisibility(isOpened ? View.GONE : View.VISIBLE);
        holder.tvTime4.setVisibility(isOpened ? View.GONE : View.VISIBLE);
        holder.tvTime5.setVisibility(isOpened ? View.GONE : View.VISIBLE);
        // Each count is formatted with NumberUtil.sysConvert and inserted into its format string.
        holder.tvGiftCount.setText(mContext.getString(R.string.public_all_count
                , NumberUtil.sysConvert(giftBean.getGiftNumber())));
        holder.tvCalorie.setText(mContext.getString(R.string.public_xxx_calorie_count
                , NumberUtil.sysConvert(giftBean.getCostCalory())));
        holder.tvDes.setText(giftBean.getGiftDescription());
        holder.tvPersonCount.setText(mContext.getString(R.string.home_number_of_participants
                , NumberUtil.sysConvert(giftBean.getParticipateNumber())));
        holder.tvState.setText(isOpened ? mContext.getString(R.string.home_had_lottery) : mContext.getString(R.string.home_after_lottery));
        holder.tvState.setTextColor(isOpened ? mContext.getResources().getColor(R.color.public_FFFF6363) : mContext.getResources().getColor(R.color.public_color_555));
        holder.tvState.setTypeface(isOpened ? Typeface.DEFAULT_BOLD : Typeface.defaultFromStyle(Typeface.NORMAL));

        if (!isOpened) {
            // Counts down from the absolute difference time and ticks every 1000 ms. For example,
            // a differenceTime of -90000 gives a 90-second countdown.
            holder.mCountDownTimer = new CountDownTimer(Math.abs(giftBean.getDifferenceTime()), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Storing the remaining time lets a rebind of this gift start from the current
                    // value instead of the original one.
                    giftBean.setDifferenceTime(millisUntilFinished);
                    String[] times = TimeUtil.getAfterS(millisUntilFinished);
                    // The else branch reads three entries, so it relies on getAfterS returning at
                    // least three. In both branches the last three entries go to tvTime1, tvTime3
                    // and tvTime5.
                    if (times.length == 4) {            //  xx天xx小时xx分xx秒
                        holder.tvTime.setVisibility(View.VISIBLE);
                        holder.tvTime.setText(times[0]);
                        holder.tvTime1.setText(times[1]);
                        holder.tvTime3.setText(times[2]);
                        holder.tvTime5.setText(times[3]);
                    } else {                            //  xx小时xx分xx秒
                        holder.tvTime.setVisibility(View.GONE);
                        holder.tvTime1.setText(times[0]);
                        holder.tvTime3.setText(times[1]);
                        holder.tvTime5.setText(times[2]);
                    }
                    // The timer is put again on every tick under the same key, so the map holds
                    // this holder's latest timer once its first tick has run.
                    countDownMap.put(holder.tvTime.hashCode(), holder.mCountDownTimer);
                }

                @Override
                public void onFinish() {
                    if (mItemFinishListener != null) {
                        // The position is read when the timer finishes, not when it was bound, and
                        // can be RecyclerView.NO_POSITION if the holder is no longer bound.
                        mItemFinishListener.onTimeFinish(holder.getAdapterPosition(), giftBean);
                    }
                }
            }.start();
        }

        holder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Sends the state set by the latest setState for this holder, together with
                    // the bean from this bind.
                    mListener.btnClicked(holder.state, giftBean);
                }
            }
        });

        // The placeholder image is used while loading and also when loading fails.
        GlideArms.with(mContext).load(ObjectUtil.ifNull(giftBean.getGiftPicUrl()))
                .error(R.drawable.public_placeholder_img)
                .placeholder(R.drawable.public_placeholder_img)
                .into(holder.ivBg);
    }

    /**
     * Picks the button label, text colour, background and holder.state. For example, an unopened
     * gift with participateState 1 gives WANT, and an opened gift gives VIEW whatever its
     * participation state.
     */
    private void setState(@NonNull ViewHolder holder, WishGiftBean giftBean, boolean isOpened) {
        if (isOpened || giftBean.getParticipateState() == 2) { //已开奖 或 参与状态为 2 时，点击是“查看”
            holder.state = VIEW;
            holder.tvBtn.setText(ArmsUtils.getString(mContext, R.string.public_wish_look));
            holder.tvBtn.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF3FA3F9));
            holder.tvBtn.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_shape_bg_look_wish));
        } else {
            if (giftBean.getParticipateState() != 2) {  //否则点击是“许愿”
                holder.state = WANT;
                holder.tvBtn.setText(ArmsUtils.getString(mContext, R.string.public_wish_want));
                holder.tvBtn.setTextColor(ArmsUtils.getColor(mContext, R.color.public_white));
                holder.tvBtn.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_shape_bg_want_wish));
            }
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        int state;                  //按钮状态  0 查看，1 许愿，2 分享

        ImageView ivBg;
        TextView tvName;
        TextView tvTime;
        TextView tvTime1;
        TextView tvTime2;
        TextView tvTime3;
        TextView tvTime4;
        TextView tvTime5;
        TextView tvDes;
        TextView tvState;
        TextView tvGiftCount;               //全部份数
        TextView tvPersonCount;             //参与人数
        TextView tvCalorie;
        TextView tvBtn;
        /**
         * Each holder owns the timer started by its latest bind; onBindViewHolder cancels it
         * before replacing it.
         */
        private CountDownTimer mCountDownTimer;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivBg = view.findViewById(R.id.iv_gift_img);
            tvName = view.findViewById(R.id.tv_gift_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvTime1 = view.findViewById(R.id.tv_time1);
            tvTime2 = view.findViewById(R.id.tv_time2);
            tvTime3 = view.findViewById(R.id.tv_time3);
            tvTime4 = view.findViewById(R.id.tv_time4);
            tvTime5 = view.findViewById(R.id.tv_time5);
            tvDes = view.findViewById(R.id.tv_gift_des);
            tvState = view.findViewById(R.id.tv_state);
            tvGiftCount = view.findViewById(R.id.tv_gift_count);
            tvPersonCount = view.findViewById(R.id.tv_person_count);
            tvCalorie = view.findViewById(R.id.tv_calorie);
            tvBtn = view.findViewById(R.id.btn);
        }
    }

    /**
     * 取消所有倒计时
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        // Cancels each recorded timer; the entries stay in the map afterwards.
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Receives VIEW or WANT together with the gift whose button was tapped.
     */
    public interface OnItemBtnClickListener {
        void btnClicked(int type, WishGiftBean bean);
    }

    /**
     * Called from a timer's onFinish, on the thread the CountDownTimer was created on.
     */
    public interface OnItemFinishListener {
        void onTimeFinish(int position, WishGiftBean bean);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 更新页面
     */
    public void update(boolean isLoadMore, List<WishGiftBean> data) {
        // Does nothing when data is null. isLoadMore appends; otherwise the list is cleared and
        // refilled. The notifyDataSetChanged call rebinds every visible card, which cancels and
        // restarts each card's countdown from its stored difference time.
        if (data == null) {
            return;
        }
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (!isLoadMore) {
            dataList.clear();
        }
        dataList.addAll(data);
        notifyDataSetChanged();

    }
}
