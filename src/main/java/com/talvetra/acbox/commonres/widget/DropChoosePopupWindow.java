/*
 * Shows a focusable drop-down list of TypeBean items under an anchor view and hands the chosen
 * item to the caller's listener. The constructor inflates the list layout, connects a
 * TypeListAdapter that calls back into onChooseItemClicked, and sizes the window to its content.
 * showWindow opens the window or closes it.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.widget.adapter.TypeListAdapter;

import java.util.List;

/**
 * 自定义弹窗
 */
public class DropChoosePopupWindow extends PopupWindow implements TypeListAdapter.OnChooseItemClickListener {

    public interface OnClickDropItemListener {
        void onClickedDropItem(TypeBean data);
    }

    private OnClickDropItemListener mListener;
    private TypeListAdapter mAdapter;
    private Context mContext;
    private int defaultChoose = 0;

    public DropChoosePopupWindow(Context context, List<TypeBean> data, OnClickDropItemListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        View inflate = LayoutInflater.from(context).inflate(R.layout.public_drop_popup_window, null, false);
        RecyclerView rv = inflate.findViewById(R.id.rv_popup);
        // The adapter receives this window as its click callback, so item taps come back through
        // onChooseItemClicked.
        mAdapter = new TypeListAdapter(data, context, this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        setContentView(inflate);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        rv.setAdapter(mAdapter);
        // 设置点击窗口外边窗口消失
        setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        setFocusable(true);
        // 弹窗背景色
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showWindow(View view) {
        // Works as a toggle: calling it while the window is shown dismisses it instead of showing
        // it again.
        if (isShowing()) {
            dismiss();
        } else {
            //7.0 版本
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and above the window drops at the anchor's default position; below
                // that it is shifted 5 px to the right.
                showAsDropDown(view);
            } else {
                //Api<24 手动把控件位置
                showAsDropDown(view, 5, 0);
            }
        }
    }

    /**
     * Also passes the position to the adapter's setClickedItem; position 0 is the first row.
     */
    public void setDefaultChoose(int position) {
        defaultChoose = position;
        if (mAdapter != null) {
            mAdapter.setClickedItem(position);
        }
    }

    @Override
    public void onChooseItemClicked(TypeBean data) {
        // With no listener, a tap is ignored and the list is not redrawn.
        if(mListener != null){
            mListener.onClickedDropItem(data);
            //重新刷，改变颜色
            mAdapter.notifyDataSetChanged();
        }
    }
}
