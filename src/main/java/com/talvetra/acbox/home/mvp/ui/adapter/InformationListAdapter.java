/*
 * Shows a list of InformationBean rows in a RecyclerView, using one of three item layouts per row
 * based on the bean's uiPattern. getItemViewType maps the pattern to a view type, and
 * onCreateViewHolder inflates the matching layout into a holder. onBindViewHolder then fills that
 * holder from the bean, loads images with GlideArms and attaches a click listener for the row.
 * Rows live only in the adapter's own list, which updateList appends to or replaces before
 * refreshing the view. The three holder kinds share most of their fields and binding steps, and
 * differ only in how the main pictures are laid out.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.ImageUtil;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.home.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class InformationListAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; each one
     * selects one layout and one holder class.
     */
    public static final int ITEM_UI_TYPE0 = 0;
    public static final int ITEM_UI_TYPE1 = 1;
    public static final int ITEM_UI_TYPE2 = 2;

    /**
     * Rows in display order, so a RecyclerView position indexes this list directly; it is created
     * empty in the constructor and changed only by updateList.
     */
    private List<InformationBean> dataList;
    /**
     * Package-private because the click listeners read it to start navigation; it also inflates
     * every row and measures the screen for the three-image grid.
     */
    Context mContext;

    public InformationListAdapter(Context context) {
        this.mContext = context;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row get the RecyclerView's
        // layout params without being added to it, since RecyclerView attaches rows itself.
        if (viewType == ITEM_UI_TYPE0) {
            return new UiType0ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information_list, parent, false));
        } else if (viewType == ITEM_UI_TYPE1) {
            return new UiType1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information_list_type1, parent, false));
        } else if (viewType == ITEM_UI_TYPE2) {
            return new UiType2ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information_list_type2, parent, false));
        } else {
            // Any view type outside the three codes gets the same layout and holder as
            // ITEM_UI_TYPE0, so a holder is always returned.
            return new UiType0ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_information_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row's bean is passed through ObjectUtil.ifNull with a fresh InformationBean as the
        // default before any field is read.
        InformationBean bean = ObjectUtil.ifNull(dataList.get(position), new InformationBean());
        int viewType = getItemViewType(position);
        // The branch is picked by the holder's class, which onCreateViewHolder chose from the same
        // view type, so the fields used here always exist in the inflated layout.
        if (holder instanceof UiType0ViewHolder) {
            UiType0ViewHolder viewHolder = (UiType0ViewHolder) holder;
            viewHolder.tvTitle.setText(bean.getTitle());
            // Only the first title's icon is shown; a null or empty title list hides the icon so
            // that a recycled holder does not keep the previous row's icon.
            List<TitleList> titleLists = bean.getUser().getTitleList();
            if (titleLists != null && titleLists.size() > 0) {
                viewHolder.ivTitleIco.setVisibility(View.VISIBLE);
                GlideArms.with(mContext).load(titleLists.get(0).getIco()).into(viewHolder.ivTitleIco);
            } else {
                viewHolder.ivTitleIco.setVisibility(View.GONE);
            }
            // A null or empty brief introduction hides the text view instead of leaving an empty
            // line in the row.
            if (!TextUtils.isEmpty(bean.getBriefIntroduction())) {
                viewHolder.tvMsgInfo.setText(bean.getBriefIntroduction());
                viewHolder.tvMsgInfo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvMsgInfo.setVisibility(View.GONE);
            }
            viewHolder.tvType.setText(TopicTypeUtil.getTag(bean.getBoardType(),viewHolder.itemView.getContext()));
            // Concatenating with an empty string turns the comment count into text before it is
            // set.
            viewHolder.tvCommentCount.setText(bean.getComments() + "");
            viewHolder.tvSeeCount.setText(NumberUtil.sysConvert(bean.getHits()));
            // isVideo is true only on an exact match with the fixed media-type string; it decides
            // both whether the play icon shows and which screen a click opens.
            boolean isVideo = "视频".equals(bean.getMediaType());
            viewHolder.playIco.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            viewHolder.tvNick.setText(bean.getUser().getNickname());
            GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(bean.getUser().getUserHeadPortrait(), "")).into(viewHolder.userImg);
            // Each bind replaces the item view's listener, and the new listener keeps this bean,
            // so a click opens the row that was last bound to this view.
            viewHolder.itemView.setOnClickListener(new UiType0ItemClickListener(this,isVideo,bean));

            // Placeholder and error use the same drawable, so the slot is filled while loading and
            // also when the picture URL is empty or fails.
            GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(bean.getPic(), ""))
                    .placeholder(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                    .error(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                    .into(viewHolder.msgImg);

        } else if (holder instanceof UiType1ViewHolder) {
            UiType1ViewHolder viewHolder = (UiType1ViewHolder) holder;
            viewHolder.tvTitle.setText(bean.getTitle());
            List<TitleList> titleLists = bean.getUser().getTitleList();
            if (titleLists != null && titleLists.size() > 0) {
                viewHolder.ivTitleIco.setVisibility(View.VISIBLE);
                GlideArms.with(mContext).load(titleLists.get(0).getIco()).into(viewHolder.ivTitleIco);
            } else {
                viewHolder.ivTitleIco.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getBriefIntroduction())) {
                viewHolder.tvMsgInfo.setText(bean.getBriefIntroduction());
                viewHolder.tvMsgInfo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvMsgInfo.setVisibility(View.GONE);
            }
            viewHolder.tvType.setText(TopicTypeUtil.getTag(bean.getBoardType(),viewHolder.itemView.getContext()));
            viewHolder.tvCommentCount.setText(bean.getComments() + "");
            viewHolder.tvSeeCount.setText(NumberUtil.sysConvert(bean.getHits()));
            boolean isVideo = "视频".equals(bean.getMediaType());
            viewHolder.playIco.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            viewHolder.tvNick.setText(bean.getUser().getNickname());
            GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(bean.getUser().getUserHeadPortrait(), "")).into(viewHolder.userImg);
            viewHolder.itemView.setOnClickListener(new UiType1ItemClickListener(this,isVideo,bean));

            // Images are read from the list entry at this position, not from the defaulted bean
            // above.
            List<String> imgList = dataList.get(position).getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                // Only the first image is shown; ImageUtil.dealUrl combines its URL with a fixed
                // query suffix before loading.
                GlideArms.with(viewHolder.itemView).load(ObjectUtil.ifNull(ImageUtil.dealUrl(imgList.get(0),"?imageView2/1/w/318/h/206/q/80")))
                        .placeholder(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .error(ArmsUtils.getDrawablebyResource(viewHolder.itemView.getContext(), R.drawable.public_placeholder_img))
                        .into(viewHolder.msgImg);
            } else {
                // With no images the view is cleared, so a recycled holder does not go on showing
                // an earlier row's picture.
                GlideArms.with(viewHolder.itemView).clear(viewHolder.msgImg);
            }

        } else if (holder instanceof UiType2ViewHolder) {
            UiType2ViewHolder viewHolder = (UiType2ViewHolder) holder;
            viewHolder.tvTitle.setText(bean.getTitle());
            List<TitleList> titleLists = bean.getUser().getTitleList();
            if (titleLists != null && titleLists.size() > 0) {
                viewHolder.ivTitleIco.setVisibility(View.VISIBLE);
                GlideArms.with(mContext).load(titleLists.get(0).getIco()).into(viewHolder.ivTitleIco);
            } else {
                viewHolder.ivTitleIco.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getBriefIntroduction())) {
                viewHolder.tvMsgInfo.setText(bean.getBriefIntroduction());
                viewHolder.tvMsgInfo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvMsgInfo.setVisibility(View.GONE);
            }
            viewHolder.tvType.setText(TopicTypeUtil.getTag(bean.getBoardType(),viewHolder.itemView.getContext()));
            viewHolder.tvCommentCount.setText(bean.getComments() + "");
            viewHolder.tvSeeCount.setText(NumberUtil.sysConvert(bean.getHits()));
            boolean isVideo = "视频".equals(bean.getMediaType());
            viewHolder.playIco.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            viewHolder.tvNick.setText(bean.getUser().getNickname());
            GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(bean.getUser().getUserHeadPortrait(), "")).into(viewHolder.userImg);
            viewHolder.itemView.setOnClickListener(new UiType2ItemClickListener(this,isVideo,bean));

            List<String> imgList = dataList.get(position).getImgList();
            // All three slots are cleared first, so any slot the current row does not fill stays
            // empty instead of showing images from a recycled row.
            GlideArms.with(viewHolder.itemView).clear(viewHolder.msgImg1);
            GlideArms.with(viewHolder.itemView).clear(viewHolder.msgImg2);
            GlideArms.with(viewHolder.itemView).clear(viewHolder.msgImg3);
            // Images after the third are ignored. For example, a list of five fills the slots with
            // entries 0, 1 and 2, a list of two leaves the third slot cleared, and an empty or
            // null list leaves every slot cleared.
            if (imgList != null) {
                if (imgList.size() == 1) {
                    GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(imgList.get(0), "")).into(viewHolder.msgImg1);
                }else if (imgList.size() == 2) {
                    GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(imgList.get(0), "")).into(viewHolder.msgImg1);
                    GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(imgList.get(1), "")).into(viewHolder.msgImg2);
                }else if (imgList.size()>=3) {
                    GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(imgList.get(0), "")).into(viewHolder.msgImg1);
                    GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(imgList.get(1), "")).into(viewHolder.msgImg2);
                    GlideArms.with(viewHolder.itemView).load((String) ObjectUtil.ifNull(imgList.get(2), "")).into(viewHolder.msgImg3);
                }
            }
            // Each image is a square with side (screen width minus 56 dp) divided by 3. For
            // example, with a 1080 px screen and dip2px(56) returning 168, the side is (1080 -
            // 168) / 3 = 304 px; integer division drops any remainder.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ArmsUtils.getScreenWidth(mContext)-DisplayUtils.dip2px(mContext,56))/3,
                    (ArmsUtils.getScreenWidth(mContext)-DisplayUtils.dip2px(mContext,56))/3);
            viewHolder.msgImg1.setLayoutParams(layoutParams);
            viewHolder.msgImg2.setLayoutParams(layoutParams);
            viewHolder.msgImg3.setLayoutParams(layoutParams);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // uiPattern 1, 2 and 3 map to ITEM_UI_TYPE0, ITEM_UI_TYPE1 and ITEM_UI_TYPE2; any other
        // value, such as 0 or 4, falls back to ITEM_UI_TYPE0. For example, uiPattern 3 gives
        // ITEM_UI_TYPE2, the three-image layout.
        int typePattern = dataList.get(position).getUiPattern();
        if (typePattern == 1) {
            return ITEM_UI_TYPE0;
        } else if (typePattern == 2) {
            return ITEM_UI_TYPE1;
        } else if (typePattern == 3) {
            return ITEM_UI_TYPE2;
        }
        return ITEM_UI_TYPE0;
    }

    /**
     * A null list is ignored and causes no refresh. With deleteOldData true the current rows are
     * replaced; otherwise the new rows are appended after them. Either way the elements are added
     * to the adapter's own list rather than the caller's list being kept, and the whole list is
     * then redrawn.
     */
    public void updateList(boolean deleteOldData, List<InformationBean> dataList) {
        if (dataList == null)
            return;
        if (deleteOldData) {
            this.dataList.clear();
        }
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Holds the child views of the single-image layout, looked up once by id when the holder is
     * created so that each bind reuses them.
     */
    class UiType0ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvType;
        TextView tvCommentCount;
        TextView tvSeeCount;
        TextView tvMsgInfo;
        TextView tvNick;
        RoundedImageView msgImg;
        private ImageView ivTitleIco;
        CircleImageView userImg;
        ImageView playIco;

        public UiType0ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_msg_title);
            tvType = itemView.findViewById(R.id.tv_msg_type);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            tvSeeCount = itemView.findViewById(R.id.tv_view_count);
            tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
            tvNick = itemView.findViewById(R.id.tv_nick);
            msgImg = itemView.findViewById(R.id.iv_msg_img);
            ivTitleIco = itemView.findViewById(R.id.iv_title_ico);
            userImg = itemView.findViewById(R.id.cl_iv);
            playIco = itemView.findViewById(R.id.iv_play_ico);
        }
    }
    /**
     * Holds the same child views as UiType0ViewHolder, taken from the type1 layout, whose single
     * picture is loaded from the bean's image list.
     */
    class UiType1ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvType;
        TextView tvCommentCount;
        TextView tvSeeCount;
        TextView tvMsgInfo;
        TextView tvNick;
        RoundedImageView msgImg;
        private ImageView ivTitleIco;
        CircleImageView userImg;
        ImageView playIco;

        public UiType1ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_msg_title);
            tvType = itemView.findViewById(R.id.tv_msg_type);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            tvSeeCount = itemView.findViewById(R.id.tv_view_count);
            tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
            tvNick = itemView.findViewById(R.id.tv_nick);
            msgImg = itemView.findViewById(R.id.iv_msg_img);
            ivTitleIco = itemView.findViewById(R.id.iv_title_ico);
            userImg = itemView.findViewById(R.id.cl_iv);
            playIco = itemView.findViewById(R.id.iv_play_ico);
        }
    }
    /**
     * Like the other holders, but with three picture slots that onBindViewHolder sizes as equal
     * squares and fills from the first three image URLs.
     */
    class UiType2ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvType;
        TextView tvCommentCount;
        TextView tvSeeCount;
        TextView tvMsgInfo;
        TextView tvNick;
        RoundedImageView msgImg1, msgImg2, msgImg3;
        private ImageView ivTitleIco;
        CircleImageView userImg;
        ImageView playIco;

        public UiType2ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_msg_title);
            tvType = itemView.findViewById(R.id.tv_msg_type);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            tvSeeCount = itemView.findViewById(R.id.tv_view_count);
            tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
            tvNick = itemView.findViewById(R.id.tv_nick);
            msgImg1 = itemView.findViewById(R.id.iv_msg_img1);
            msgImg2 = itemView.findViewById(R.id.iv_msg_img2);
            msgImg3 = itemView.findViewById(R.id.iv_msg_img3);
            ivTitleIco = itemView.findViewById(R.id.iv_title_ico);
            userImg = itemView.findViewById(R.id.cl_iv);
            playIco = itemView.findViewById(R.id.iv_play_ico);
        }
    }
}
