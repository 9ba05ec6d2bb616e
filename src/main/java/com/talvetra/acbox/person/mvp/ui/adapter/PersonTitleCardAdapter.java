/*
 * Shows title cards built from an OrnamentResultBean's results, each with a name, description,
 * value, remaining stock, an icon and a state tag. Binding chooses the tag, the button image and
 * which views show from the item's state: 0 not owned, 1 owned, 2 worn. Each bind attaches a new
 * CardButtonClickListener, so button taps reach the OnCardClickListener given at construction.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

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
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.PersonTitleUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.mvp.model.entity.OrnamentResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人称号卡片列表
 */
public class PersonTitleCardAdapter extends RecyclerView.Adapter<PersonTitleCardAdapter.ViewHolder> {
    /**
     * Set once in the constructor and not replaced in this class; the positions passed to the
     * listener index into this list.
     */
    private List<OrnamentResultBean.ResultsBean> dataList;
    /**称号已拥有*/
    public static final int ALREADY_HAD = 1;
    /**称号未拥有*/
    public static final int NO_HAD = 0;
    /**称号已佩戴*/
    public static final int HAD_TO_WEAR = 2;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Package-private so CardButtonClickListener can read it; when it is null, taps are dropped.
     */
    OnCardClickListener mListener;

    /**
     * bean must be non-null because getResults is called on it; a null results list goes through
     * ObjectUtil.ifNull with an empty ArrayList as the fallback.
     */
    public PersonTitleCardAdapter(OrnamentResultBean bean, Context context, OnCardClickListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        dataList = ObjectUtil.ifNull(bean.getResults(), new ArrayList<>());
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.person_item_title_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null entry goes through ObjectUtil.ifNull with a new empty ResultsBean as the
        // fallback.
        final OrnamentResultBean.ResultsBean bean = ObjectUtil.ifNull(dataList.get(position), new OrnamentResultBean.ResultsBean());
        holder.tvName.setText(ObjectUtil.ifNull(bean.getName()));
        holder.tvDescribe.setText(ObjectUtil.ifNull(bean.getDetails()));
        holder.tvPrice.setText(mContext.getString(R.string.person_value, bean.getOrnamentCalorie()));
        holder.tvCount.setText(mContext.getString(R.string.person_surplus_count, bean.getStock()));
        // INVISIBLE rather than GONE keeps the button's space, so worn cards keep the same layout.
        // The worn branch below does not set the button image because the button is hidden.
        holder.ivBtn.setVisibility(bean.getState() == HAD_TO_WEAR ? View.INVISIBLE : View.VISIBLE);
        if (TextUtils.isEmpty(bean.getIco()))
            PersonTitleUtil.setTitleImage(bean.getOrnamentId(),holder.ivIco);
        else
            GlideArms.with(mContext).load(bean.getIco()).into(holder.ivIco);
        // The stock count shows only for titles that are not yet owned.
        holder.tvCount.setVisibility(bean.getState() == NO_HAD ? View.VISIBLE : View.INVISIBLE);
        // Holders are recycled, so both images are set on every owned or unowned bind. A state
        // outside 0 to 2 sets neither image and keeps whatever an earlier bind left.
        if (bean.getState() == ALREADY_HAD) {
            holder.ivBtn.setImageResource(R.drawable.me_chenghao_qiehuan_but);
            holder.ivTag.setImageResource(R.drawable.me_chenghao_yiyouyou_label);
        } else if (bean.getState() == NO_HAD) {
            holder.ivBtn.setImageResource(R.drawable.me_chenghao_duihuan_but);
            holder.ivTag.setImageResource(R.drawable.me_chenghao_weiyongyou_label);
        } else if (bean.getState() == HAD_TO_WEAR) {
            holder.ivTag.setImageResource(R.drawable.me_chenghao_yipeidai_label);
        }
        // A new listener per bind captures this bean and this holder; the position is looked up
        // only on click.
        holder.ivBtn.setOnClickListener(new CardButtonClickListener(this, bean, holder));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;//称号名字
        TextView tvDescribe;//称号描述
        TextView tvPrice;
        TextView tvCount;
        ImageView ivTag;
        ImageView ivIco;
        ImageView ivBtn;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_title_name);
            tvDescribe = itemView.findViewById(R.id.tv_title_describe);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvCount = itemView.findViewById(R.id.tv_surplus_count);
            ivTag = itemView.findViewById(R.id.iv_title_tag);
            ivIco = itemView.findViewById(R.id.iv_title_ico);
            ivBtn = itemView.findViewById(R.id.card_btn);
        }
    }

    /**
     * Receives the tapped card's bean and its adapter position at click time, which can be -1 if
     * the holder was unbound.
     */
    public interface OnCardClickListener {
        void onBtnClicked(OrnamentResultBean.ResultsBean bean,int currentPosition);
    }
}
