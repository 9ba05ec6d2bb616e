/*
 * Shows a ranked equipment list in a RecyclerView: each row takes its name, image, score badge and
 * details from the item's EquipProp, shows its 1-based position, and passes the item's stuff list
 * to an EquipView when one is present. refreshData swaps in a new list and redraws all rows; rows
 * have no click handling.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.commonres.bean.EquipProp;
import com.talvetra.acbox.commonres.bean.EquipRankBean;
import com.talvetra.acbox.commonres.utils.ChessRankUtils;
import com.talvetra.acbox.commonres.widget.EquipView;

import java.util.List;

public class EquipRankAdapter extends RecyclerView.Adapter {

    private List<EquipRankBean> dataList;
    private LayoutInflater mInflater;
    private Context mContext;

    public EquipRankAdapter(Context context, List<EquipRankBean> list) {
        dataList = list;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EquipRankViewHolder(mInflater.inflate(R.layout.public_item_equiprank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EquipRankViewHolder) {
            EquipRankViewHolder vh = (EquipRankViewHolder) holder;
            EquipRankBean bean = dataList.get(position);
            // Every item must carry a prop, since its score, picture, name and details all drive
            // the row.
            EquipProp prop = bean.getProp();
            ChessRankUtils.disPlayChessRank(prop.getScore(), mContext, vh.ivChessRank, vh.tvChessRanking);
            // Loads the image with Glide from the prop's picture value; no placeholder or error
            // image is set.
            GlideArms.with(mContext).load(prop.getPic()).into(vh.ivChessHead);
            vh.tvChessName.setText(prop.getName());
            // Empty or null details hide the text; both branches set visibility because holders
            // are recycled.
            if (TextUtils.isEmpty(prop.getDetails())) {
                vh.tvChessDetail.setVisibility(View.GONE);
            } else {
                vh.tvChessDetail.setVisibility(View.VISIBLE);
                vh.tvChessDetail.setText(prop.getDetails());
            }
            vh.tvChessRank.setText(String.valueOf(position + 1));
            // Only a null stuff list hides the EquipView; an empty list still shows it.
            if (bean.getStuff() == null) {
                vh.equipview.setVisibility(View.GONE);
            } else {
                vh.equipview.setVisibility(View.VISIBLE);
                vh.equipview.setEquipStuffList(bean.getStuff());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than failing.
        return dataList == null ? 0 : dataList.size();
    }

    public void refreshData(List<EquipRankBean> dataList) {
        // Keeps the caller's list reference, so later changes to that list appear on the next
        // bind.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class EquipRankViewHolder extends RecyclerView.ViewHolder {

        ImageView ivChessHead;
        TextView tvChessRank;
        TextView tvChessRanking;
        TextView tvChessName;
        EquipView equipview;
        ImageView ivChessRank;
        TextView tvChessDetail;

        public EquipRankViewHolder(@NonNull View itemView) {
            super(itemView);
            ivChessHead = itemView.findViewById(R.id.iv_chess_head);
            tvChessRank = itemView.findViewById(R.id.tv_chess_rank);
            tvChessRanking = itemView.findViewById(R.id.tv_chess_ranking);
            tvChessName = itemView.findViewById(R.id.tv_chess_name);
            equipview = itemView.findViewById(R.id.equipview);
            ivChessRank = itemView.findViewById(R.id.iv_chess_rank);
            tvChessDetail = itemView.findViewById(R.id.tv_chess_detail);
        }
    }
}
