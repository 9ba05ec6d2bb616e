/*
 * Fills a grid with one cell per fetter entry, showing its trimmed name followed by current and
 * needed level counts. The background drawable depends on whether the entry is triggered. Views
 * are reused through a tag-stored holder, so each bind must set both the text and the background.
 * notifyDisplay replaces the data with a filtered list from FetterUtils before refreshing the
 * grid.
 */
package com.talvetra.acbox.commonres.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.widget.interfaces.OnFetterClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {

    private static final String TAG = "MyGridViewAdapter";
    private List<DotaFetterBean> entityList;
    private Context context;

    public MyGridViewAdapter(Context context, List<DotaFetterBean> entityList, OnFetterClickListener listener) {
        this.context = context;
        this.entityList = entityList;
        this.mOnFetterClickListener = listener;
    }


    OnFetterClickListener mOnFetterClickListener;

    @Override
    public int getCount() {
        // Assumes a non-null list; unlike a null check, this throws if the adapter was built with
        // null.
        return entityList.size();
    }

    @Override
    public Object getItem(int i) {
        return entityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new cell is inflated and its holder stored as the tag only when there is no view to
        // reuse; otherwise the stored holder is read back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.public_item_fetter, null);
            holder = new ViewHolder();
            holder.mText = convertView.findViewById(R.id.item_text);
            holder.mTtem = convertView.findViewById(R.id.item);
            // Set once per inflated cell and independent of the row, so it stays valid when the
            // cell is reused; the callback carries no position or entry.
            holder.mTtem.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    if (mOnFetterClickListener != null) {
                        mOnFetterClickListener.onFetterClick();
                    }
                }
            });
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DotaFetterBean fetterBean = entityList.get(i);
        LogUtils.warnInfo(TAG, fetterBean.toString());
        // Name, current count and needed count are joined with no space, e.g. name "Guard",
        // current 2 and needed 4 give "Guard2/4".
        holder.mText.setText(fetterBean.getFetterName().trim() + fetterBean.getCurrentLevelNum() + "/" + fetterBean.getNeedLevelNum());
        // Both branches set a background so a reused cell never keeps the drawable of the entry it
        // showed before.
        if (fetterBean.isTrigger()) {
            holder.mTtem.setBackground(ArmsUtils.getDrawablebyResource(context, R.drawable.public_shape_bg_has_fetter));
        }else {
            holder.mTtem.setBackground(ArmsUtils.getDrawablebyResource(context, R.drawable.public_shape_bg_no_fetter));
        }

        return convertView;
    }

    /**
     * The argument must be an ArrayList or the cast throws ClassCastException; the grid shows the
     * list FetterUtils returns, not the one passed in.
     */
    public void notifyDisplay(List<DotaFetterBean> entityList) {
        this.entityList = FetterUtils.getSelectedSwimFetterBeanList((ArrayList<DotaFetterBean>) entityList);
        notifyDataSetChanged();
    }

    class ViewHolder {
        private TextView mText;
        private LinearLayout mTtem;
    }
}
