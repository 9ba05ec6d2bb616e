/*
 * A compound view that inflates a header image, a title and a four-column grid, and fills the
 * title and grid from a DataBean in setDataBean.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DataBean;
import com.talvetra.acbox.commonres.bean.DataItem;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.GridSpacingItemDecoration;
import com.talvetra.acbox.commonres.widget.adapter.DataItemAdapter;

import java.util.List;

public class DataView extends LinearLayout {

    private final Context mContext;
    private ImageView iv_head;
    private TextView tv_name;
    private RecyclerView rv_list;

    public DataView(Context context) {
        this(context, null);
    }

    public DataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the returned view is this layout and the lookups search its
        // inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.public_data_layout, this, true);
        iv_head = view.findViewById(R.id.iv_head);
        tv_name = view.findViewById(R.id.tv_name);
        rv_list = view.findViewById(R.id.rv_list);
    }

    /**
     * Each call builds a new adapter and grid manager. The spacing decoration is added only when
     * none exists, so a second call sees a count of 1 and does not stack spacing.
     */
    public void setDataBean(DataBean dataBean) {
        tv_name.setText(dataBean.getTitle());
        List<DataItem> items = dataBean.getItems();
        DataItemAdapter integralAdapter = new DataItemAdapter(items, mContext);
        // The 9 dp gap is converted to pixels for the grid spacing decoration, which gets the same
        // column count of 4.
        int padding = DisplayUtils.dip2px(mContext, 9.0F);
        rv_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        if (rv_list.getItemDecorationCount() == 0) {
            rv_list.addItemDecoration(new GridSpacingItemDecoration(4, padding, false));
        }
        rv_list.setAdapter(integralAdapter);
    }
}
