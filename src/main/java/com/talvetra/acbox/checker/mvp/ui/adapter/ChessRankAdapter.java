/*
 * Shows a ranked list of chess pieces in a RecyclerView: each row gets the hero image, nickname,
 * score badge, optional evaluation text, its 1-based position and a four-column grid of fetter
 * labels. The game type given at construction selects the hero resources and fetter list for every
 * row, and tapping a row logs an analytics event and opens the chess detail screen through ARouter
 * with that hero and game type. refreshData replaces the list, while addList appends to the
 * current one.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.commonres.adapter.LabelListAdapter;
import com.talvetra.acbox.commonres.bean.ChessRankBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.utils.ChessRankUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ChessRankAdapter extends RecyclerView.Adapter {

    private List<ChessRankBean> dataList;
    private LayoutInflater mInflater;
    Context mContext;
    /**
     * Passed to every HeroUtils lookup and to the detail screen, so images, fetters and the opened
     * hero all come from the same game.
     */
    int mGameType;

    public ChessRankAdapter(Context context, List<ChessRankBean> list, int gameType) {
        this.dataList = list;
        mGameType = gameType;
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChessRankViewHolder(mInflater.inflate(R.layout.public_item_chessrank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChessRankViewHolder) {
            ChessRankViewHolder vh = (ChessRankViewHolder) holder;
            // Final so the click listener created below can read the bean for this position.
            final ChessRankBean bean = dataList.get(position);
            HeroUtils.disPlayHeroRes(mContext, bean.getHeroId(), mGameType, vh.ivChessHead);
            vh.tvChessName.setText(bean.getHeroNick());
            ChessRankUtils.disPlayChessRank(bean.getScore(), mContext, vh.ivChessRank, vh.tvChessRanking);
            // Rows with no evaluation hide the detail text; both branches set visibility because a
            // recycled holder keeps the previous row's state.
            if (TextUtils.isEmpty(bean.getEvaluate())) {
                vh.tvChessDetail.setVisibility(View.GONE);
            } else {
                vh.tvChessDetail.setVisibility(View.VISIBLE);
                vh.tvChessDetail.setText(bean.getEvaluate());
            }
            // The rank shown is the position plus one, so the item at index 0 shows 1.
            vh.tvChessRank.setText(String.valueOf(position + 1));
            // Resolves the hero's fetter data against the full fetter list for this game type; a
            // new label adapter is built on every bind.
            List<DotaFetterBean> list = HeroUtils.getMyHeroFetterList(bean.getHeroFetter(), HeroUtils.getDotaFetterBeanList(mGameType));
            LabelListAdapter adapter = new LabelListAdapter(mContext, list, true, true);
            vh.rvChessrankFetter.setAdapter(adapter);
            vh.llRankItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(mContext, "hot_chess_enter_chess_detail");
                    // The hero is looked up again by id at tap time and passed as a Parcelable
                    // together with the game type.
                    ARouter.getInstance().build("/checker/ChessDetailActivity")
                            .withParcelable("hero", HeroUtils.getSwimHeroByHeroId(bean.getHeroId(), mGameType))
                            .withInt("game_type", mGameType)
                            .navigation(mContext);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return dataList == null ? 0 : dataList.size();
    }

    public void refreshData(List<ChessRankBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void addList(List<ChessRankBean> list) {
        // Appends in place, so the list from the constructor or refreshData must be non-null and
        // modifiable.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    class ChessRankViewHolder extends RecyclerView.ViewHolder {

        ImageView ivChessHead;
        TextView tvChessRank;
        TextView tvChessRanking;
        TextView tvChessName;
        RecyclerView rvChessrankFetter;
        ImageView ivChessRank;
        TextView tvChessDetail;
        LinearLayout llRankItem;

        public ChessRankViewHolder(@NonNull View itemView) {
            super(itemView);
            ivChessHead = itemView.findViewById(R.id.iv_chess_head);
            tvChessRank = itemView.findViewById(R.id.tv_chess_rank);
            tvChessRanking = itemView.findViewById(R.id.tv_chess_ranking);
            tvChessName = itemView.findViewById(R.id.tv_chess_name);
            rvChessrankFetter = itemView.findViewById(R.id.rv_chessrank_fetter);
            ivChessRank = itemView.findViewById(R.id.iv_chess_rank);
            tvChessDetail = itemView.findViewById(R.id.tv_chess_detail);
            llRankItem = itemView.findViewById(R.id.ll_rank_item);
            // The inner class reads the adapter's mContext; the fetter grid holds four labels per
            // row.
            rvChessrankFetter.setLayoutManager(new GridLayoutManager(mContext, 4));
        }
    }
}
