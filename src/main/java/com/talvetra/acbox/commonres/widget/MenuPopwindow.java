package com.talvetra.acbox.commonres.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.talvetra.acbox.commonres.widget.adapter.MenuPopwindowAdapter;
import com.talvetra.acbox.commonres.widget.interfaces.OnClassifyItemClickListener;

import java.util.List;

/**
 * Drop-down list of the classify labels under a view; a pick goes to the listener and closes
 * the list.
 */
public class MenuPopwindow extends PopupWindow {

    private final MenuPopwindowAdapter mAdapter;

    public MenuPopwindow(Activity context, List<String> list) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MenuPopwindowAdapter(context, list);
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setOnItemClick(final OnClassifyItemClickListener listener) {
        mAdapter.setListener(new OnClassifyItemClickListener() {
            @Override
            public void onClassifyCkick(int classify) {
                dismiss();
                if (listener != null) listener.onClassifyCkick(classify);
            }
        });
    }

    /**
     * Shows the list below anchor with classify marked; isBlack marks it in dark text rather than
     * the label colour.
     */
    public void showPopupWindowNormal(View anchor, int classify, boolean isBlack) {
        mAdapter.setNormalSelected(isBlack);
        mAdapter.notify(classify);
        showAsDropDown(anchor);
    }
}
