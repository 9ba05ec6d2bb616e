/*
 * Binds a list of InformationBean records to recommendation cards in a RecyclerView. Each bind
 * sets the title and shows the play icon only for video items. It also loads a sized thumbnail
 * through Glide and attaches a CardClickListener that carries the item's video flag and bean. The
 * callback and context fields are package-private because CardClickListener reads them on click.
 * refreshAdapter appends to or replaces the backing list and then rebinds every row.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.utils.ImageUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页推荐列表的Adapter
 */
public class HomeDiscussRecommendAdapter extends RecyclerView.Adapter<HomeDiscussRecommendAdapter.ViewHolder> {
    onCardClickListener mOnCardClickListener;
    Context mContext;
    private List<InformationBean> dataList;
    private LayoutInflater mInflater;

    public HomeDiscussRecommendAdapter(Context mContext, List<InformationBean> dataList, onCardClickListener listener) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.mOnCardClickListener = listener;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_home_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A null entry is bound as an empty InformationBean, so the getters below always have an
        // object to read.
        InformationBean currBean = ObjectUtil.ifNull(dataList.get(i), new InformationBean());
        viewHolder.recommendTitle.setText(ObjectUtil.ifNull(currBean.getTitle()));
        // Only an exact match on this media type string marks a video. Any other value, including
        // null, hides the play icon.
        boolean currIsVideo = "视频".equals(currBean.getMediaType());
        viewHolder.ivPlayIco.setVisibility(currIsVideo ? View.VISIBLE : View.GONE);
        // The picture URL goes through ImageUtil.dealUrl with the sizing suffix. The same
        // placeholder drawable is shown while loading and when loading fails.
        GlideArms.with(mContext)
                .load(ObjectUtil.ifNull(ImageUtil.dealUrl(currBean.getPic(), "?imageView2/1/w/318/h/206/q/80")))
                .placeholder(ArmsUtils.getDrawablebyResource(this.mContext, R.drawable.public_placeholder_img))
                .error(ArmsUtils.getDrawablebyResource(this.mContext, R.drawable.public_placeholder_img))
                .into(viewHolder.recommendImage);
        // A new listener is created on every bind and captures this row's bean, so a recycled view
        // never reports the item it showed before.
        viewHolder.itemView.setOnClickListener(new CardClickListener(this, currIsVideo, currBean));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Appending adds items into the current list object, which may be the list the caller
     * supplied. Replacing adopts the given list by reference. A null current list is first swapped
     * for an empty ArrayList so that appending has a target.
     */
    public void refreshAdapter(List<InformationBean> informationBeans, boolean isAppend) {
        if (this.dataList == null) dataList = new ArrayList<>();
        if (isAppend) {
            this.dataList.addAll(informationBeans);
        } else {
            this.dataList = informationBeans;
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView recommendTitle;
        ImageView recommendImage, ivPlayIco;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendTitle = itemView.findViewById(R.id.tv_recommend_title);
            recommendImage = itemView.findViewById(R.id.iv_recommend_image);
            ivPlayIco = itemView.findViewById(R.id.iv_play_ico);
        }
    }

    public interface onCardClickListener {
        void onCardClicked(boolean isVideo, Long messageId);
    }
}
