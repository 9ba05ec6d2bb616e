/*
 * Shows a list of CollectBean posts in a RecyclerView with three row layouts chosen by each bean's
 * uiPattern: one image, the first image of an image list, or up to three square tiles.
 * getItemViewType maps the pattern to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills the holder and attaches click handling. Row taps open a video
 * or article screen through ARouter, while topic-tag and delete taps go to separate listener
 * classes that read this adapter's mContext and mListener. One flag, set through setBtnDelState,
 * switches every row between normal and delete mode.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.ImageUtil;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.mvp.model.entity.CollectBean;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends RecyclerView.Adapter {

    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder; each selects one
     * layout and one holder class.
     */
    public static final int ITEM_UI_TYPE0 = 0;
    public static final int ITEM_UI_TYPE1 = 1;
    public static final int ITEM_UI_TYPE2 = 2;
    /**
     * Stored as passed in, so addItem and removeItem change the caller's list as well; may be
     * null, in which case getItemCount reports zero.
     */
    private List<CollectBean> dataList;
    /**
     * Read on every bind; when true each row also disables its own click, so only the delete
     * button reacts.
     */
    private boolean btnDelIsShow = false; //删除按钮是否显示，默认不显示
    /**
     * Used for inflating, for measuring the screen and as the navigation context; the topic
     * listeners read it directly from outside the class.
     */
    Context mContext;
    /**
     * Read directly by the delete listeners at click time; they skip the call when it is null.
     */
    OnDeleteItemListener mListener;

    /**
     * Nothing is checked here; a null list is tolerated by getItemCount and addItem, and a null
     * listener by the delete listeners.
     */
    public MyCollectAdapter(Context context, List<CollectBean> dataList, OnDeleteItemListener listener) {
        this.mContext = context;
        this.dataList = dataList;
        this.mListener = listener;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; any view type
     * other than the three known ids falls back to the type0 layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (ITEM_UI_TYPE0 == viewType) {
            holder = new ViewType0Holder(LayoutInflater.from(mContext)
                    .inflate(R.layout.person_item_my_collect_type0, parent, false));
        } else if (ITEM_UI_TYPE1 == viewType) {
            holder = new ViewType1Holder(LayoutInflater.from(mContext)
                    .inflate(R.layout.person_item_my_collect_type1, parent, false));
        } else if (ITEM_UI_TYPE2 == viewType) {
            holder = new ViewType2Holder(LayoutInflater.from(mContext)
                    .inflate(R.layout.person_item_my_collect_type2, parent, false));
        } else {
            holder = new ViewType0Holder(LayoutInflater.from(mContext)
                    .inflate(R.layout.person_item_my_collect_type0, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry is replaced by an empty CollectBean so the setters below have an object to
        // read.
        CollectBean recommendBean = ObjectUtil.ifNull(dataList.get(position), new CollectBean());
        getItemViewType(position);
        // The holder class was fixed in onCreateViewHolder from this position's view type, so the
        // branch taken follows the bean's uiPattern.
        if (holder instanceof ViewType0Holder) {
            ViewType0Holder holder0 = (ViewType0Holder) holder;
            // A null picture URL is replaced by an empty string before loading.
            GlideArms.with(holder0.itemView)
                    .load(ObjectUtil.ifNull(recommendBean.getPic(), ""))
                    .into(holder0.msgImg);
            GlideArms.with(holder0.itemView)
                    .load(ObjectUtil.ifNull(recommendBean.getUser().getUserHeadPortrait(), ""))
                    .into(holder0.userImg);
            // The info line is hidden in all three layouts.
            holder0.tvMsgInfo.setVisibility(View.GONE);
            holder0.tvNick.setText(recommendBean.getUser().getNickname());
            // In delete mode the button shows and the row stops taking clicks; both are reset on
            // every bind so recycled rows follow the current flag.
            holder0.btnDel.setVisibility(btnDelIsShow ? View.VISIBLE : View.GONE);
            holder0.itemView.setEnabled(!btnDelIsShow);
            holder0.tvTitle.setText(recommendBean.getMessageTitle());
            holder0.tvType.setText(TopicTypeUtil.getTag(recommendBean.getBoardType(), holder0.itemView.getContext()));
            // A new listener is set on every bind, replacing the one left by the bean this
            // recycled view showed before.
            holder0.tvType.setOnClickListener(new Type0TopicClickListener(MyCollectAdapter.this, recommendBean));
            holder0.tvCommentCount.setText(NumberUtil.sysConvert(recommendBean.getComments()));
            holder0.tvSeeCount.setText(NumberUtil.sysConvert(recommendBean.getHits()));
            boolean isVideo = ("视频").equals(recommendBean.getMediaType());
            holder0.playIco.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            // The holder is passed so the position is read when the button is tapped, after any
            // earlier removals have shifted rows.
            holder0.btnDel.setOnClickListener(new Type0DeleteClickListener(MyCollectAdapter.this, recommendBean, holder0));
            // The lambda captures this bean and isVideo; video posts open the video screen with
            // the message id and video URL, all others open the information screen with the
            // message id only.
            holder0.itemView.setOnClickListener(v -> {
                if (isVideo) {
                    ARouter.getInstance().build("/home/VideoDetailActivity").withLong("messageId", recommendBean.getMessageId()).withString("msg_type", "information")
                            .withString("videoUrl", recommendBean.getVideoLinkUrl()).navigation(mContext);
                } else {
                    ARouter.getInstance().build("/home/InformationActivityActivity").withLong("messageId", recommendBean.getMessageId()).withString("msg_type", "information").navigation(mContext);
                }
            });
        } else if (holder instanceof ViewType1Holder) {
            ViewType1Holder holder1 = (ViewType1Holder) holder;
            // Only the first image is shown, its URL passed through ImageUtil.dealUrl with a fixed
            // suffix, with the placeholder drawable used while loading and on error.
            List<String> imgList = dataList.get(position).getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                GlideArms.with(holder1.itemView)
                        .load(ObjectUtil.ifNull(ImageUtil.dealUrl(imgList.get(0), "?imageView2/1/w/318/h/206/q/80")))
                        .placeholder(ArmsUtils.getDrawablebyResource(holder1.itemView.getContext(), R.drawable.public_placeholder_img))
                        .error(ArmsUtils.getDrawablebyResource(holder1.itemView.getContext(), R.drawable.public_placeholder_img))
                        .into(holder1.msgImg);
            } else {
                // Without images the view is cleared so a recycled row does not keep the previous
                // row's picture.
                GlideArms.with(holder1.itemView).clear(holder1.msgImg);
            }
            GlideArms.with(holder1.itemView)
                    .load(ObjectUtil.ifNull(recommendBean.getUser().getUserHeadPortrait(), ""))
                    .into(holder1.userImg);
            holder1.tvMsgInfo.setVisibility(View.GONE);
            holder1.tvNick.setText(recommendBean.getUser().getNickname());
            holder1.btnDel.setVisibility(btnDelIsShow ? View.VISIBLE : View.GONE);
            holder1.itemView.setEnabled(!btnDelIsShow);
            holder1.tvTitle.setText(recommendBean.getMessageTitle());
            holder1.tvType.setText(TopicTypeUtil.getTag(recommendBean.getBoardType(), holder1.itemView.getContext()));
            holder1.tvType.setOnClickListener(new Type1TopicClickListener(MyCollectAdapter.this, recommendBean));
            holder1.tvCommentCount.setText(NumberUtil.sysConvert(recommendBean.getComments()));
            holder1.tvSeeCount.setText(NumberUtil.sysConvert(recommendBean.getHits()));
            boolean isVideo = ("视频").equals(recommendBean.getMediaType());
            holder1.playIco.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            holder1.btnDel.setOnClickListener(new Type1DeleteClickListener(MyCollectAdapter.this, recommendBean, holder1));
            holder1.itemView.setOnClickListener(v -> {
                if (isVideo) {
                    ARouter.getInstance().build("/home/VideoDetailActivity").withLong("messageId", recommendBean.getMessageId()).withString("msg_type", "information")
                            .withString("videoUrl", recommendBean.getVideoLinkUrl()).navigation(mContext);
                } else {
                    ARouter.getInstance().build("/home/InformationActivityActivity").withLong("messageId", recommendBean.getMessageId()).withString("msg_type", "information").navigation(mContext);
                }
            });
        } else if (holder instanceof ViewType2Holder) {
            ViewType2Holder holder2 = (ViewType2Holder) holder;
            // The list is read raw, so each element is cast to String when loaded.
            List imgList = dataList.get(position).getImgList();
            // All three tiles are cleared first so that slots not filled below stay empty; a
            // recycled row that showed three images and now has two ends with an empty third tile.
            GlideArms.with(holder2.itemView).clear(holder2.msgImg1);
            GlideArms.with(holder2.itemView).clear(holder2.msgImg2);
            GlideArms.with(holder2.itemView).clear(holder2.msgImg3);
            if (imgList != null) {
                // Exactly one of these checks matches any non-null list: size 1 fills the first
                // tile, size 2 the first two, and size 3 or more the three tiles, ignoring extra
                // images; an empty list fills none.
                if (imgList.size() == 1) {
                    GlideArms.with(holder2.itemView)
                            .load((String) ObjectUtil.ifNull(imgList.get(0), ""))
                            .into(holder2.msgImg1);

                }
                if (imgList.size() == 2) {
                    GlideArms.with(holder2.itemView)
                            .load((String) ObjectUtil.ifNull(imgList.get(0), ""))
                            .into(holder2.msgImg1);
                    GlideArms.with(holder2.itemView)
                            .load((String) ObjectUtil.ifNull(imgList.get(1), ""))
                            .into(holder2.msgImg2);
                }

                if (imgList.size() >= 3) {
                    GlideArms.with(holder2.itemView)
                            .load((String) ObjectUtil.ifNull(imgList.get(0), ""))
                            .into(holder2.msgImg1);
                    GlideArms.with(holder2.itemView)
                            .load((String) ObjectUtil.ifNull(imgList.get(1), ""))
                            .into(holder2.msgImg2);
                    GlideArms.with(holder2.itemView)
                            .load((String) ObjectUtil.ifNull(imgList.get(2), ""))
                            .into(holder2.msgImg3);
                }
            }
            // Each tile is square, one third of the screen width less 56 dp; if 56 dp were 168 px
            // on a 1080 px screen, each side would be (1080 - 168) / 3 = 304 px, with integer
            // division dropping any remainder.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    (ArmsUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, 56)) / 3,
                    (ArmsUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, 56)) / 3);
            // One params object is shared by the three tiles; being LinearLayout params, it fits
            // only when the tiles' parent is a LinearLayout.
            holder2.msgImg1.setLayoutParams(params);
            holder2.msgImg2.setLayoutParams(params);
            holder2.msgImg3.setLayoutParams(params);
            GlideArms.with(holder2.itemView)
                    .load(ObjectUtil.ifNull(recommendBean.getUser().getUserHeadPortrait(), ""))
                    .into(holder2.userImg);
            holder2.tvMsgInfo.setVisibility(View.GONE);
            holder2.tvNick.setText(recommendBean.getUser().getNickname());
            holder2.btnDel.setVisibility(btnDelIsShow ? View.VISIBLE : View.GONE);
            holder2.itemView.setEnabled(!btnDelIsShow);
            holder2.tvTitle.setText(recommendBean.getMessageTitle());
            holder2.tvType.setText(TopicTypeUtil.getTag(recommendBean.getBoardType(), holder2.itemView.getContext()));
            holder2.tvType.setOnClickListener(new Type2TopicClickListener(MyCollectAdapter.this, recommendBean));
            holder2.tvCommentCount.setText(NumberUtil.sysConvert(recommendBean.getComments()));
            holder2.tvSeeCount.setText(NumberUtil.sysConvert(recommendBean.getHits()));
            boolean isVideo = ("视频").equals(recommendBean.getMediaType());
            holder2.playIco.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            holder2.btnDel.setOnClickListener(new Type2DeleteClickListener(MyCollectAdapter.this, recommendBean, holder2));
            holder2.itemView.setOnClickListener(v -> {
                if (isVideo) {
                    ARouter.getInstance().build("/home/VideoDetailActivity").withLong("messageId", recommendBean.getMessageId()).withString("msg_type", "information")
                            .withString("videoUrl", recommendBean.getVideoLinkUrl()).navigation(mContext);
                } else {
                    ARouter.getInstance().build("/home/InformationActivityActivity").withLong("messageId", recommendBean.getMessageId()).withString("msg_type", "information").navigation(mContext);
                }
            });
        }

    }

    /**
     * Maps uiPattern 1 to type0, 2 to type1 and 3 to type2; any other value, such as 0 or 4, also
     * gives type0, matching the fallback in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        int itemtype = dataList.get(position).getUiPattern();
        if (itemtype == 1) {
            return ITEM_UI_TYPE0;
        } else if (itemtype == 2) {
            return ITEM_UI_TYPE1;
        } else if (itemtype == 3) {
            return ITEM_UI_TYPE2;
        }
        return ITEM_UI_TYPE0;
    }

    /**
     * Swaps in the new list by reference and rebinds every row; passing null leaves the adapter
     * empty.
     */
    public void refresh(List<CollectBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Appends the page to the current list, creating one if none is held, then rebinds all rows;
     * the list argument must not be null, since addAll would throw.
     */
    public void addItem(List<CollectBean> list) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row because the button visibility and row enabled state are only applied in
     * onBindViewHolder.
     */
    public void setBtnDelState(boolean show) {
        this.btnDelIsShow = show;
        notifyDataSetChanged();
    }

    /**
     * The position must be within the list; notifyItemRemoved lets RecyclerView shift later rows,
     * which keeps getAdapterPosition correct for the delete listeners.
     */
    public void removeItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Receives the bean's store id and the row position read from the holder at the moment of the
     * tap.
     */
    public interface OnDeleteItemListener {
        void onDeleteItem(Long storeId, int position);
    }

    /**
     * Holder for the single-image layout; views are looked up once at creation and reused on every
     * bind.
     */
    class ViewType0Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        CircleImageView userImg;
        TextView tvMsgInfo;
        TextView tvType;
        TextView tvNick;
        TextView tvCommentCount;
        TextView tvSeeCount;
        RoundedImageView msgImg;
        ImageButton btnDel;
        private ImageView playIco;

        ViewType0Holder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_msg_title);
            userImg = itemView.findViewById(R.id.cl_iv);
            tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
            tvType = itemView.findViewById(R.id.tv_msg_type);
            tvNick = itemView.findViewById(R.id.tv_nick);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            tvSeeCount = itemView.findViewById(R.id.tv_view_count);
            msgImg = itemView.findViewById(R.id.iv_msg_img);
            btnDel = itemView.findViewById(R.id.btn_delete);
            playIco = itemView.findViewById(R.id.iv_play_ico);
        }
    }

    /**
     * Holder for the layout that shows the first image of the bean's image list.
     */
    class ViewType1Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        CircleImageView userImg;
        TextView tvNick;
        TextView tvMsgInfo;
        TextView tvType;
        TextView tvCommentCount;
        TextView tvSeeCount;
        RoundedImageView msgImg;
        ImageButton btnDel;
        private ImageView playIco;

        ViewType1Holder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_msg_title);
            userImg = itemView.findViewById(R.id.cl_iv);
            tvNick = itemView.findViewById(R.id.tv_nick);
            tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
            tvType = itemView.findViewById(R.id.tv_msg_type);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            tvSeeCount = itemView.findViewById(R.id.tv_view_count);
            msgImg = itemView.findViewById(R.id.iv_msg_img);
            btnDel = itemView.findViewById(R.id.btn_delete);
            playIco = itemView.findViewById(R.id.iv_play_ico);
        }
    }

    /**
     * Holder for the three-tile layout; msgImg1 to msgImg3 receive the images and are resized on
     * each bind.
     */
    class ViewType2Holder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        CircleImageView userImg;
        TextView tvMsgInfo;
        TextView tvNick;
        TextView tvType;
        TextView tvCommentCount;
        TextView tvSeeCount;
        RoundedImageView msgImg;
        RoundedImageView msgImg1;
        RoundedImageView msgImg2;
        RoundedImageView msgImg3;
        ImageButton btnDel;
        private ImageView playIco;

        ViewType2Holder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_msg_title);
            userImg = itemView.findViewById(R.id.cl_iv);
            tvMsgInfo = itemView.findViewById(R.id.tv_msg_info);
            tvNick = itemView.findViewById(R.id.tv_nick);
            tvType = itemView.findViewById(R.id.tv_msg_type);
            tvCommentCount = itemView.findViewById(R.id.tv_comment_count);
            tvSeeCount = itemView.findViewById(R.id.tv_view_count);
            msgImg = itemView.findViewById(R.id.iv_msg_img);
            msgImg1 = itemView.findViewById(R.id.iv_msg_img1);
            msgImg2 = itemView.findViewById(R.id.iv_msg_img2);
            msgImg3 = itemView.findViewById(R.id.iv_msg_img3);
            btnDel = itemView.findViewById(R.id.btn_delete);
            playIco = itemView.findViewById(R.id.iv_play_ico);
        }
    }

}
