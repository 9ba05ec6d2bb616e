/*
 * Feeds a RecyclerView that shows one chess piece's detail page as up to four rows: a header, then
 * optional recommended equipment, then optional recommended formations, then the comment section
 * last. Whether the two middle rows exist depends only on whether mPropList and
 * recommendFormationBeanList are non-null and non-empty. getItemCount, getItemViewType, refresh
 * and onClickedDropItem all recompute positions from those two checks, so they must change
 * together. Each row nests its own child RecyclerView and adapter. Header and comment taps go to
 * separate listener classes that read this adapter's package-private fields, and the comment sort
 * popup reports back through onClickedDropItem.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.commonres.adapter.CommentListAdapter;
import com.talvetra.acbox.commonres.adapter.LabelListAdapter;
import com.talvetra.acbox.commonres.adapter.RecommendFormationAdapter;
import com.talvetra.acbox.commonres.bean.ChessDetaiSupports;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.PropBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.GridSpacingItemDecoration;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.DropChoosePopupWindow;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ChessDetailAdapter extends RecyclerView.Adapter implements DropChoosePopupWindow.OnClickDropItemListener {
    /**
     * These are view type codes, not positions: a missing middle row moves the comment row up.
     */
    private static final int HEAD_INFO = 0;
    private static final int EQUIPMENT_ITEM = 1;
    private static final int LABEL_ITEM = 2;
    private static final int COMMENT_ITEM = 3;

    /**
     * Package-private fields here are read at tap time by the click listener classes in this
     * package.
     */
    Context mContext;
    private final LayoutInflater mInflater;
    private OnItemListener mListener;
    private List<CommentBean> dataList;
    private List<RecommendFormationBean> recommendFormationBeanList;
    /**
     * Name of the last sort tag picked in the popup. It is null until a pick is made, and until
     * then the label keeps its layout text.
     */
    private String currCommentTag;
    private List<PropBean> mPropList;

    OnDetailClickListener mDetailClickListener;

    DropChoosePopupWindow mPopupWindow;
    private OnDropClickListener mDropClickListener;
    /**
     * Game type. When it is 0, the header fetter grid and the formation list get no adapter.
     */
    int mGameType;
    private UserInfoManageUtil mInfoManageUtil;

    /**
     * Like state for the header. LikeClickListener changes it in place when the user likes.
     */
    ChessDetaiSupports chessDetaiSupports;

    DotaHeroBean mSwimHero;
    /**
     * The lists are stored as given, without copying. The sort popup is built at once, so mContext
     * must be set before initPopupWindow runs.
     */
    public ChessDetailAdapter(Context context, List<RecommendFormationBean> recommendFormationBeanList,
                              List<CommentBean> dataList, ChessDetaiSupports chessDetaiSupports,
                              OnItemListener listener, int gameType, DotaHeroBean swimHero, List<PropBean> mPropList,
                              OnDetailClickListener detailClickListener) {
        this.dataList = dataList;
        this.mGameType = gameType;
        this.mContext = context;
        this.mSwimHero = swimHero;
        this.mListener = listener;
        mInflater = LayoutInflater.from(context);
        this.recommendFormationBeanList = recommendFormationBeanList;
        this.mPropList = mPropList;
        this.chessDetaiSupports = chessDetaiSupports;
        this.mDetailClickListener = detailClickListener;
        mInfoManageUtil = new UserInfoManageUtil(context);
        initPopupWindow();
    }

    public void setDropClickListener(OnDropClickListener listener){
        this.mDropClickListener = listener;
    }

    /**
     * Two sort choices in fixed order: hot with id 2, then newest with id 1. This adapter is the
     * popup's item listener, so the chosen TypeBean, id included, reaches OnDropClickListener
     * through onClickedDropItem.
     */
    private void initPopupWindow(){
        List<TypeBean> tags = new ArrayList<>();
        TypeBean firstBean = new TypeBean();
        firstBean.setName(ArmsUtils.getString(mContext, R.string.public_classify_hot));//hot
        firstBean.setId(2);
        tags.add(firstBean);
        TypeBean secondBean = new TypeBean();
        secondBean.setName(ArmsUtils.getString(mContext, R.string.public_classify_newest));//newest
        secondBean.setId(1);
        tags.add(secondBean);
        mPopupWindow = new DropChoosePopupWindow(mContext,tags,this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types name the row kind; getItemViewType picks it from which optional lists are
        // non-empty.
        if(viewType == HEAD_INFO){
            return new HeadInfoViewHolder(mInflater.inflate(R.layout.item_chess_detail,
                    parent, false));
        }else if(viewType == EQUIPMENT_ITEM){
            return new EquipmentViewHolder(mInflater.inflate(R.layout.public_recommendequipment_list,
                    parent,false));
        }else if(viewType == LABEL_ITEM){
            return new LabelViewHolder(mInflater.inflate(R.layout.public_recommendformation_list,
                    parent,false));
        }
        return new CommentViewHolder(mInflater.inflate(R.layout.public_item_list,
                parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so each branch rewrites its row in full, including new click
        // listeners and child adapters.
        if(holder instanceof HeadInfoViewHolder){
            final HeadInfoViewHolder headHolder = (HeadInfoViewHolder) holder;
                // Falls back to the bundled placeholder drawable when the hero has no surface
                // image. The cast to Object lets both branches share one load call.
                Glide.with(mContext)
                        .load(mSwimHero.getSurfacePlot() == null ? (Object) R.drawable.public_chess_bitmap : (Object) mSwimHero.getSurfacePlot())
                        .into(headHolder.heroBitmap);
            HeroUtils.disPlayHeroRes(mContext,mSwimHero.getHeroId(),mGameType,headHolder.heroIco);
            headHolder.tvChessName.setText(mSwimHero.getHeroName());
            // The header shows one of two top backgrounds, depending on whether the formation row
            // follows it.
            if(hasRecommendFormation()){
                headHolder.viewChessDetailTopHasBg.setVisibility(View.VISIBLE);
                headHolder.viewChessDetailTopWithOutBg.setVisibility(View.GONE);
            }else {
                headHolder.viewChessDetailTopHasBg.setVisibility(View.GONE);
                headHolder.viewChessDetailTopWithOutBg.setVisibility(View.VISIBLE);
            }
            headHolder.tvChessPrice.setText(String.valueOf(mSwimHero.getHeroCost()));
            // The supports value passes through String and double and is truncated to int, so 12.0
            // shows as 12 and 12.9 also shows as 12.
            headHolder.tvEye.setText(String.valueOf((int)Double.parseDouble(String.valueOf(chessDetaiSupports.getSupports()))));
            setBackGround(chessDetaiSupports,headHolder.tvEye,headHolder.ivEye);
            // New listener objects are made on each bind so they capture this holder. The like
            // listener needs headHolder to update the count and icon in place.
            headHolder.llEye.setOnClickListener(new LikeClickListener(this, headHolder));
            headHolder.rlChess.setOnClickListener(new ChessAboutClickListener(this));
            headHolder.llCheSkillContent.setOnClickListener(new SkillClickListener(this));

            headHolder.tvSkillName.setText(mSwimHero.getHeroSkill());
            headHolder.tvSkillDetail.setText(mSwimHero.getHeroSkillContent());
            List<String> fetterList = new ArrayList<>();
            fetterList.add(String.valueOf(mSwimHero.getHeroId()));
            LabelListAdapter adapter = null;
            // With game type 0 the adapter stays null, and setAdapter(null) leaves the fetter grid
            // empty.
            if(mGameType != 0){
                List<DotaFetterBean> fetterBeanList = HeroUtils.getMyHeroFetterList(mSwimHero.getHeroFetterPlus(),
                        HeroUtils.getDotaFetterBeanList(mGameType));
                adapter = new LabelListAdapter(mContext,fetterBeanList, true,true);
            }
            headHolder.rvChessFetter.setAdapter(adapter);
        } else if(holder instanceof LabelViewHolder){
            final LabelViewHolder headHolder = (LabelViewHolder) holder;
            // Same test as hasRecommendFormation: the list is non-null and has at least one
            // element.
            if(recommendFormationBeanList != null && !(recommendFormationBeanList != null && recommendFormationBeanList.size() == 0)){
                LogUtils.warnInfo("LabelViewHolder","LabelViewHolder != null");
                headHolder.llRecommendformation.setVisibility(View.VISIBLE);
                RecommendFormationAdapter adapter = null;
                if(mGameType != 0){
                    LogUtils.warnInfo("LabelViewHolder","mGameType != 0");
                    adapter = new RecommendFormationAdapter(mContext,recommendFormationBeanList,mGameType);
                }else {
                    LogUtils.warnInfo("LabelViewHolder","mGameType == 0");
                }
                // With game type 0 the row is made visible but still gets a null adapter.
                headHolder.rvList.setAdapter(adapter);
            }else {
                LogUtils.warnInfo("LabelViewHolder","LabelViewHolder == null");
            }
        }else if(holder instanceof EquipmentViewHolder){
            final EquipmentViewHolder headHolder = (EquipmentViewHolder) holder;
            if(mPropList != null && !(mPropList != null && mPropList.size() == 0)){
                LogUtils.warnInfo("LabelViewHolder","LabelViewHolder != null");
                headHolder.llRecommendformation.setVisibility(View.VISIBLE);
                EquipmentAdapter adapter =
                        new EquipmentAdapter(mContext,new ArrayList<>(mPropList), true);
                headHolder.rvList.setAdapter(adapter);
            }else {
                LogUtils.warnInfo("LabelViewHolder","LabelViewHolder == null");
                headHolder.llRecommendformation.setVisibility(View.GONE);
            }
        }else if(holder instanceof CommentViewHolder){
            final CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            // An empty or null tag leaves the label's current text in place.
            if(!TextUtils.isEmpty(currCommentTag)){
                commentViewHolder.tvDrop.setText(currCommentTag);
            }
            // A null or empty comment list shows the default placeholder instead of the list.
            if(dataList != null && !(dataList.size() == 0)){
                commentViewHolder.llDefault.setVisibility(View.GONE);
                commentViewHolder.rvComment.setVisibility(View.VISIBLE);
            }else {
                commentViewHolder.llDefault.setVisibility(View.VISIBLE);
                commentViewHolder.rvComment.setVisibility(View.GONE);
            }
            commentViewHolder.tvDrop.setOnClickListener(new DropClickListener(this, holder));

            // A new CommentListAdapter is built on each bind, even when dataList is null and the
            // list view is hidden.
            CommentListAdapter adapter = new CommentListAdapter(mContext, dataList);
            adapter.setHasStableIds(true);
            commentViewHolder.rvComment.setAdapter(adapter);
            commentViewHolder.rvComment.getItemAnimator().setChangeDuration(0);//去掉局部刷新抖动
            // The int passed to OnItemListener tells the actions apart: 3 for a comment tap, 0 for
            // an avatar tap, and the comment's position for a like.
            adapter.setListener(new CommentListAdapter.onItemClickListener() {
                @Override
                public void onItemClick(CommentBean comment) {
                    setClick(comment, 3);
                }

                @Override
                public void onLikeClick(CommentBean comment, int position) {
                    setClick(comment, position);
                }

                @Override
                public void onIcoClick(CommentBean comment) {
                    setClick(comment, 0);
                }
            });
        }
    }

    /**
     * Returns true after opening the login screen, which tells the caller to stop. Returns false
     * when the user is logged in.
     */
    final boolean checkLogin() {
        if(!mInfoManageUtil.isLogin()){
            Utils.navigation(mContext,"/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }

    /**
     * True only when the formation list is non-null and has at least one element.
     */
    private boolean hasRecommendFormation(){
        return recommendFormationBeanList != null && !(recommendFormationBeanList != null && recommendFormationBeanList.size() == 0);
    }


    private boolean hasRecommendEquipment(){
        return mPropList != null && !(mPropList != null && mPropList.size() == 0);
    }

    @Override
    public int getItemCount() {
        // The header and comment rows always exist, and each non-empty optional list adds one row:
        // both lists give 4, one list gives 3, neither gives 2.
        return hasRecommendEquipment() ? hasRecommendFormation() ? 4 : 3 : hasRecommendFormation() ? 3 : 2;
    }

    public void refreshHeadInfo(){
        notifyItemChanged(0);
    }

    /**
     * The stored list is replaced even when it is empty, but only a non-empty list rebinds the
     * comment row. That row is the last position: 3 with both middle rows, 2 with one, 1 with
     * none.
     */
    public void refresh(List<CommentBean> newDataList) {
        this.dataList = newDataList;
        if(dataList.size() > 0){
            notifyItemChanged(hasRecommendEquipment() ? hasRecommendFormation() ? 3 : 2 : hasRecommendFormation() ? 2 : 1);
        }
    }

    //得到某个position的类型
    @Override
    public int getItemViewType(int position) {
        // Examples: equipment only gives head, equipment, comment at 0 to 2; formations only gives
        // head, label, comment; both give head, equipment, label, comment at 0 to 3.
        switch (position) {
            case 0:
                return HEAD_INFO;
            case 1:
                return hasRecommendEquipment() ? EQUIPMENT_ITEM : hasRecommendFormation() ? LABEL_ITEM : COMMENT_ITEM;
            case 2:
                return hasRecommendEquipment() && hasRecommendFormation() ? LABEL_ITEM : COMMENT_ITEM;
            default:
                return COMMENT_ITEM;
        }
    }

    /**
     * Uses a full notify because a formation list that turns empty or non-empty changes the item
     * count and the type of every later row.
     */
    public void refreshData(List<RecommendFormationBean> recommendFormationBeanList, ChessDetaiSupports chessDetaiSupports){
        this.recommendFormationBeanList = recommendFormationBeanList;
        this.chessDetaiSupports = chessDetaiSupports;
        notifyDataSetChanged();
    }

    /**
     * When liked, the count turns red, becomes unclickable and gets the public_chess_huo_s
     * background. Otherwise it shows white text and public_chess_huo_n.
     */
    final void setBackGround(ChessDetaiSupports support, TextView tvEye, ImageView ivEye) {
        boolean isSupport = support.isSupport();
        tvEye.setClickable(!isSupport);
        tvEye.setTextColor(isSupport ? ArmsUtils.getColor(mContext, R.color.public_color_F77474) : ArmsUtils.getColor(mContext, R.color.public_white));
        ivEye.setBackground(ArmsUtils.getDrawablebyResource(mContext, isSupport ? R.drawable.public_chess_huo_s : R.drawable.public_chess_huo_n));
    }

    class HeadInfoViewHolder extends RecyclerView.ViewHolder{
        ImageView heroBitmap;
        RelativeLayout rlChess;
        RoundedImageView heroIco;
        LinearLayout llCheSkillContent;
        LinearLayout llEye;
        ImageView ivEye;
        TextView tvChessName,tvChessPrice, tvEye, tvSkillName, tvSkillDetail;
        RecyclerView rvChessFetter;
        View viewChessDetailTopHasBg,viewChessDetailTopWithOutBg;

        public HeadInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            heroBitmap = itemView.findViewById(R.id.iv_hero_bitmap);
            rlChess = itemView.findViewById(R.id.rl_chess);
            heroIco = itemView.findViewById(R.id.iv_hero_ico);
            llEye = itemView.findViewById(R.id.ll_eye);
            llCheSkillContent = itemView.findViewById(R.id.ll_chess_skill_content);
            ivEye = itemView.findViewById(R.id.iv_eye);
            tvChessName = itemView.findViewById(R.id.tv_chess_name);
            tvChessPrice = itemView.findViewById(R.id.tv_chess_price);
            tvEye = itemView.findViewById(R.id.tv_eye);
            tvSkillName = itemView.findViewById(R.id.tv_skill_name);
            tvSkillDetail = itemView.findViewById(R.id.tv_skill_detail);
            rvChessFetter = itemView.findViewById(R.id.rv_chess_fetter);
            viewChessDetailTopHasBg = itemView.findViewById(R.id.view_chess_detail_top_hasbg);
            viewChessDetailTopWithOutBg = itemView.findViewById(R.id.view_chess_detail_top_withoutbg);
            // Inner class, so mContext is reachable. Fetter labels are laid out in 4 columns.
            rvChessFetter.setLayoutManager(new GridLayoutManager(mContext,4));
        }
    }

    class LabelViewHolder extends RecyclerView.ViewHolder{
        RecyclerView rvList;
        LinearLayout llRecommendformation;
        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_list);
            llRecommendformation = itemView.findViewById(R.id.ll_recommendformation);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            // Formations scroll in one horizontal strip.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvList.setLayoutManager(linearLayoutManager);
        }
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder{
        RecyclerView rvList;
        LinearLayout llRecommendformation;
        public EquipmentViewHolder(@NonNull View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_list);
            llRecommendformation = itemView.findViewById(R.id.ll_recommendformation);
            // Equipment is shown 5 per row, with 20dp spacing passed to the decoration.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,5);
            rvList.setLayoutManager(gridLayoutManager);
            int spaceItem = DisplayUtils.dip2px(mContext, 20f);
            rvList.addItemDecoration(new GridSpacingItemDecoration(5, spaceItem, false));
        }
    }

    class CommentViewHolder extends RecyclerView.ViewHolder{
        RecyclerView rvComment;
        LinearLayout llCommentary,llDefault;
        TextView tvDrop;
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            rvComment = itemView.findViewById(R.id.rv_list);
            llDefault = itemView.findViewById(R.id.ll_default);
            llCommentary = itemView.findViewById(R.id.ll_commentary);
            tvDrop = itemView.findViewById(R.id.tv_drop_label);
            // The sort label and commentary block are made visible whenever a comment row is
            // created, whatever the layout's default.
            tvDrop.setVisibility(View.VISIBLE);
            llCommentary.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rvComment.setLayoutManager(linearLayoutManager);
        }
    }

    private void setClick(CommentBean comment, int position) {
        if (mListener != null) {
            mListener.onItemClick(comment, position);

        }
    }

    /**
     * Called from the popup. With no drop listener set, nothing happens here, and the popup is not
     * dismissed either.
     */
    @Override
    public void onClickedDropItem(TypeBean bean) {
        if(mDropClickListener != null){
            mDropClickListener.onDropClick(bean);
            // The tag is stored before the rebind below, so onBindViewHolder writes the new name
            // onto the label.
            this.currCommentTag = bean.getName();
            mPopupWindow.dismiss();
            // Uses the same last-position formula as refresh.
            notifyItemChanged(hasRecommendEquipment() ? hasRecommendFormation() ? 3 : 2 : hasRecommendFormation() ? 2 : 1);
        }
    }

    public interface OnDropClickListener{
        void onDropClick(TypeBean typeBean);
    }

    public interface OnItemListener {
        void onItemClick(CommentBean comment, int position);
        void onShareClick(View view);
    }

    public interface OnDetailClickListener {
        void onDetailLikeClick();
    }
}
