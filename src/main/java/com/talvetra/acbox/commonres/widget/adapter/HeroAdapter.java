/*
 * Shows DotaHeroBean entries as rows of cost-and-nick text, coloured by cost, with a circular
 * portrait that HeroUtils loads for AppConfiguration.mGameType. On bind it also tries to snapshot
 * the portrait view's drawing cache into a per-position bitmap, which callers read through
 * getBitmap. Each bind attaches a HeroClickListener that passes the hero id to the listener set
 * with setListener. notifyDisplay swaps in a new list, clears the snapshots and redraws.
 */
package com.talvetra.acbox.commonres.widget.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroItemClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeroAdapter extends RecyclerView.Adapter {

    /**
     * Package-visible so HeroClickListener can read it at tap time; null until setListener is
     * called, and taps are ignored while it is null.
     */
    OnHeroItemClickListener mOnHeroItemClickListener;
    /**
     * Entries are keyed by adapter position, not by hero.
     * notifyDisplay drops them so the new list is captured afresh.
     */
    private Map<Integer, Bitmap> mBitmapMap = new HashMap<>();
    
    private Context mContext;
    private List<DotaHeroBean> mEntityList;

    public HeroAdapter(Context context, List<DotaHeroBean> entities) {
        mContext = context;
        mEntityList = entities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.public_item_hero, parent, false);
        return new DemoViewHolder(view);
    }

    public void setListener(OnHeroItemClickListener onHeroItemClickListener){
        this.mOnHeroItemClickListener = onHeroItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DotaHeroBean entity = mEntityList.get(position);
        DemoViewHolder demoViewHolder = (DemoViewHolder) holder;
        // Cost 3 and nick "Axe" give "$3 Axe".
        demoViewHolder.mText.setText("$" + entity.getHeroCost() + " " + entity.getHeroNick());
        demoViewHolder.mText.setTextColor(HeroUtils.getSwimHeroPriceTextColor(entity.getHeroCost(), mContext));
        HeroUtils.disPlayHeroRes(mContext, entity.getHeroId(), AppConfiguration.mGameType, demoViewHolder.mHero);
        // A position is captured at most once until notifyDisplay clears the map. If the cache
        // comes back null, nothing is stored, and the next bind of that position tries again.
        if (!mBitmapMap.containsKey(position)) {
            demoViewHolder.mHero.setDrawingCacheEnabled(true);
            Bitmap bitmap = demoViewHolder.mHero.getDrawingCache();
            if (bitmap != null) {
                // The bitmap made by createBitmap is stored rather than the drawing-cache bitmap
                // itself, which belongs to the view.
                Bitmap bitmapCopy = Bitmap.createBitmap(bitmap);
                mBitmapMap.put(position, bitmapCopy);
                LogUtils.warnInfo("HeroAdapter", "bitmap == " + bitmap + " bitmapCopy == " + bitmapCopy);
            }
        }
        // A new listener is set on each bind, so a recycled row reports the hero it now shows.
        demoViewHolder.mTtem.setOnClickListener(new HeroClickListener(this, entity));
    }

    /**
     * Returns null for a position whose portrait was never captured, or not captured again since
     * notifyDisplay.
     */
    public Bitmap getBitmap(int pos){
        return mBitmapMap.get(pos);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return mEntityList.size();
    }

    public void notifyDisplay(List<DotaHeroBean> heroList){
        // The given list is held by reference, so later changes to it appear on the next bind.
        mEntityList = heroList;
        mBitmapMap.clear();
        notifyDataSetChanged();
    }

    private class DemoViewHolder extends RecyclerView.ViewHolder {
        private TextView mText;
        private CircleImageView mHero;
        private LinearLayout mTtem;
        public DemoViewHolder(View view) {
            super(view);
            mText = (TextView) view.findViewById(R.id.item_text);
            mHero = (CircleImageView) view.findViewById(R.id.iv_hero);
            mTtem = (LinearLayout) view.findViewById(R.id.item);
        }

    }

}
