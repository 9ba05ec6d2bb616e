/*
 * RecyclerView adapter for a list of collected formations, each row showing author, game tag,
 * formation name, hero strip, description, first comment, and comment and like counts.
 * onBindViewHolder fills a row from its FormationBean and attaches new listener objects,
 * CollectFormationAdapter$1 to $9, that capture the bean and holder. Those listeners read this
 * adapter's package-private mListener, mContext and mUtil and call setBackGround. The list passed
 * to the constructor is kept and changed in place by update and removeItem. setBtnDelState flips
 * the delete buttons of every row by rebinding them all.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.adapter.ImageWithLabelGridAdapter;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.game.TopicTypeUtil;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SpacesItemDecoration;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CollectFormationAdapter extends RecyclerView.Adapter<CollectFormationAdapter.ViewHolder> {
    /**
     * This is the caller's list as given, not a copy. It may be null, in which case getItemCount
     * is 0 and update replaces it with a new ArrayList.
     */
    private List<FormationBean> mFormationBeans;
    private LayoutInflater mInflater;
    /**
     * Package-private so the row listeners can reach it. It may be null, and the like, delete and
     * row listeners then do nothing.
     */
    OnCollectFormationListener mListener;
    Context mContext;
    UserInfoManageUtil mUtil;
    //删除列表按钮是否显示
    private boolean btnDelIsShow;

    public CollectFormationAdapter(List<FormationBean> formationList, Context context, OnCollectFormationListener listener) {
        mFormationBeans = formationList;
        mListener = listener;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Used at bind time to fall back to the logged-in user's info, and by the like listener to
        // check login.
        mUtil = new UserInfoManageUtil(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.person_item_collect_formation, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Appends when isLoadMore is true and replaces the list otherwise. With 10 rows, loading 10
     * more gives 20, while a refresh with 5 gives 5. bean must be non-null, since addAll rejects
     * null.
     */
    public void update(boolean isLoadMore, List<FormationBean> bean) {
        if (mFormationBeans == null) {
            mFormationBeans = new ArrayList<>();
        }
        if (!isLoadMore) {
            mFormationBeans.clear();
        }
        mFormationBeans.addAll(bean);
        // Rebinds every row, as both appending and replacing can change any position.
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index into the current list. notifyItemRemoved lets RecyclerView animate
     * the removal and shift later positions without rebinding all rows.
     */
    public void removeItem(int pos) {
        mFormationBeans.remove(pos);
        notifyItemRemoved(pos);
    }

    //更新 删除 按钮状态
    public void setBtnDelState(boolean btnDelIsShow) {
        this.btnDelIsShow = btnDelIsShow;
        // A full rebind is needed because the delete button's visibility is set only in
        // onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FormationBean data = ObjectUtil.ifNull(mFormationBeans.get(position), new FormationBean());
        setFire(data, holder);
        setBackGround(data, holder);
        setHeadIcoClick(data, holder);

        UserBean user = data.getUser();
        // Rows whose bean has no user show the logged-in user's nickname, avatar and title
        // instead.
        UserBean bean = user == null ? mUtil.getUserInfo() : user;

        holder.mBtnDelete.setVisibility(btnDelIsShow ? View.VISIBLE : View.GONE);
        holder.mIvWeekHotIco.setVisibility(data.isWeekHot() ? View.VISIBLE : View.GONE);
        // Hidden first because rows are recycled; without this, a row could keep the title icon of
        // the row it last showed. Only the first title's icon is loaded.
        holder.mIvTitleIco.setVisibility(View.GONE);
        List<TitleList> titleList = bean.getTitleList();
        if (null != titleList && titleList.size() > 0) {
            TitleList tl = titleList.get(0);
            GlideArms.with(mContext)
                    .load(tl.getIco())
                    .into(holder.mIvTitleIco);
            holder.mIvTitleIco.setVisibility(View.VISIBLE);
        }

        //游戏主题
        holder.mTvType.setText(TopicTypeUtil.getTag(data.getGameType(), holder.itemView.getContext()));
        // Every bind creates fresh listeners holding this row's bean and holder, replacing those
        // from the row's previous use.
        holder.mTvType.setOnClickListener(new CollectFormationAdapter$1(this, data));

        holder.mTvFormationName.setText(data.getSquadName());
        holder.mTvCommentator.setText((String) ObjectUtil.ifNull(data.getCommentName(), ""));
        holder.mTvCommentContent.setText((String) ObjectUtil.ifNull(data.getCommentContent(), ""));
        holder.mTvNick.setText((String) ObjectUtil.ifNull(bean.getNickname(), ""));
        holder.mTvComment.setText(NumberUtil.sysConvert(data.getSquadComment()));
        holder.mLlItemComment.setOnClickListener(new CollectFormationAdapter$2(this, data, holder));
        setWeightShowOrHide(data, holder);

        holder.mTvIntro.setOnClickListener(new CollectFormationAdapter$3(this, data, holder));
        holder.mTvMore.setOnClickListener(new CollectFormationAdapter$4(this, data, holder));
        holder.mItemFormationView.setOnClickListener(new CollectFormationAdapter$5(this, data, holder));
        holder.mTvCommentContent.setText((String) ObjectUtil.ifNull(data.getCommentContent(), ""));
        holder.mTvLike.setText(NumberUtil.sysConvert(data.getSquadSupport()));
        holder.mTvTime.setText(TimeUtil.getLongBefore(data.getSquadTime()));
        // A new layout manager and hero adapter are set on each bind; the hero adapter gets the
        // position as it is at bind time.
        holder.mRvFormation.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ImageWithLabelGridAdapter adapter = new ImageWithLabelGridAdapter(mContext, data.getHeroListPlus(), data,
                holder.getAdapterPosition(), false, data.getGameType());
        holder.mRvFormation.setAdapter(adapter);
        // Guarded because the holder is reused: adding a decoration on each bind would stack one
        // more spacing decoration per rebind.
        if (holder.mRvFormation.getItemDecorationCount() == 0)
            holder.mRvFormation.addItemDecoration(new SpacesItemDecoration(5));
        // The header avatar comes from the chosen user, and mCvIco from the bean's comment
        // portrait.
        setHeadIco(holder.mClIv, bean.getUserHeadPortrait());
        setHeadIco(holder.mCvIco, data.getCommentPortrait());

        holder.mLlItemLike.setOnClickListener(new CollectFormationAdapter$6(this, data, holder));

        //删除收藏编队
        holder.mBtnDelete.setOnClickListener(new CollectFormationAdapter$7(this, data, holder));

        holder.itemView.setOnClickListener(new CollectFormationAdapter$8(this, data, holder));
    }

    /**
     * Loads ico into iv with Glide and shows the default avatar drawable if loading fails.
     */
    private void setHeadIco(ImageView iv, String ico) {
        GlideArms.with(mContext)
                .load(ObjectUtil.ifNull(ico, ""))
                .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                .into(iv);
    }

    /**
     * Puts the fire icon left of the name when getIsHot is above 0. Otherwise it clears the icon
     * so recycled rows lose it; for example, a value of 0 shows no icon.
     */
    private void setFire(FormationBean data, ViewHolder holder) {
        Drawable fireDrawable = ArmsUtils.getDrawablebyResource(mContext, R.drawable.fire_icon);
        holder.mTvFormationName.setCompoundDrawablesWithIntrinsicBounds(data.getIsHot() > 0 ? fireDrawable : null, null, null, null);
    }

    private void setHeadIcoClick(FormationBean data, ViewHolder holder) {
        holder.mClIv.setOnClickListener(new CollectFormationAdapter$9(this, data));
    }

    /**
     * 设置按比例显示隐藏
     */
    private void setWeightShowOrHide(FormationBean data, ViewHolder holder) {
        // Each branch sets both states, since a recycled row may carry the opposite visibility.
        holder.mTvFormationName.setVisibility(TextUtils.isEmpty(data.getSquadName()) ? View.GONE : View.VISIBLE);
        if (null != data.getHeroListPlus() && data.getHeroListPlus().size() > 0) {
            holder.mRvFormation.setVisibility(View.VISIBLE);
        } else {
            holder.mRvFormation.setVisibility(View.GONE);
        }

        holder.mTvIntro.setVisibility(TextUtils.isEmpty(data.getSquadDescribe()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(data.getSquadDescribe())) {
            holder.mTvMore.setVisibility(View.GONE);
            LogUtils.warnInfo("setVisibility", "setVisibility  isEmpty == title == " + data.getSquadName());
        } else {
            // Lifting the limit first makes the later line count reflect the whole text, not a
            // 7-line cap left from an earlier bind.
            holder.mTvIntro.setMaxLines(Integer.MAX_VALUE);
            holder.mTvIntro.setText((String) ObjectUtil.ifNull(data.getSquadDescribe(), ""));
            // Posted because getLineCount is only meaningful once the text view has been laid out;
            // before that it returns 0.
            holder.mTvIntro.post(() -> {
                // For example, a 10-line description is cut to 7 lines with the more link shown,
                // while a 5-line one keeps all its lines and the link stays hidden.
                if (holder.mTvIntro.getLineCount() > 7) {
                    LogUtils.warnInfo("setVisibility", "setVisibility  VISIBLE == title == " + data.getSquadName() + " mTvIntro.getLineCount() == " + holder.mTvIntro.getLineCount());
                    holder.mTvIntro.setMaxLines(7);
                    holder.mTvIntro.setText((String) ObjectUtil.ifNull(data.getSquadDescribe(), ""));
                    holder.mTvMore.setVisibility(View.VISIBLE);
                } else {
                    LogUtils.warnInfo("setVisibility", "setVisibility  GONE == title == " + data.getSquadName() + " mTvIntro.getLineCount() == " + holder.mTvIntro.getLineCount());
                    holder.mTvIntro.setMaxLines(7);
                    holder.mTvMore.setVisibility(View.GONE);
                }
            });
        }
        // The first-comment block hides when the comment content is empty, whatever the
        // commentator name.
        holder.mLlFirstComment.setVisibility(TextUtils.isEmpty(data.getCommentContent()) ? View.GONE : View.VISIBLE);
    }

    /**
     * A non-empty support id means liked. A liked row's count text is not clickable. The like
     * listener also calls this method right after setting the id, so it is package-private.
     */
    final void setBackGround(FormationBean data, ViewHolder holder) {
        boolean isLiked = !TextUtils.isEmpty(data.getSquadSupportId());
        holder.mTvLike.setClickable(!isLiked);
        // Icon and count color are set in both states, so a recycled row never keeps the previous
        // row's like look.
        holder.mIvBottomLike.setBackground(ArmsUtils.getDrawablebyResource(mContext, isLiked ? R.drawable.like_min_s : R.drawable.like_min_n));
        holder.mTvLike.setTextColor(isLiked ? ArmsUtils.getColor(mContext, R.color.public_color_F77474) : ArmsUtils.getColor(mContext, R.color.public_color_ff777777));
    }

    @Override
    public int getItemCount() {
        return mFormationBeans != null ? mFormationBeans.size() : 0;
    }

    /**
     * Holder for one row; the listeners read its views and its getAdapterPosition at click time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.btn_delete)
        ImageButton mBtnDelete;
        @BindView(R2.id.cl_iv)
        CircleImageView mClIv;
        @BindView(R2.id.tv_nick)
        TextView mTvNick;
        @BindView(R2.id.tv_type)
        TextView mTvType;
        @BindView(R2.id.iv_title_ico)
        ImageView mIvTitleIco;
        @BindView(R2.id.iv_week_hot_ico)
        ImageView mIvWeekHotIco;
        @BindView(R2.id.tv_formation_name)
        TextView mTvFormationName;
        @BindView(R2.id.rv_formation)
        RecyclerView mRvFormation;
        @BindView(R2.id.item_formation_view)
        View mItemFormationView;
        @BindView(R2.id.tv_intro)
        TextView mTvIntro;
        @BindView(R2.id.tv_more)
        TextView mTvMore;
        @BindView(R2.id.cv_ico)
        CircleImageView mCvIco;
        @BindView(R2.id.tv_commentator)
        TextView mTvCommentator;
        @BindView(R2.id.tv_comment_content)
        TextView mTvCommentContent;
        @BindView(R2.id.ll_first_comment)
        RelativeLayout mLlFirstComment;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_comment)
        TextView mTvComment;
        @BindView(R2.id.ll_item_comment)
        LinearLayout mLlItemComment;
        @BindView(R2.id.iv_bottom_like)
        ImageView mIvBottomLike;
        @BindView(R2.id.tv_like)
        TextView mTvLike;
        @BindView(R2.id.ll_item_like)
        LinearLayout mLlItemLike;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through CollectFormationAdapter$ViewHolder_ViewBinding,
            // which throws if a required view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks from row clicks. Positions come from getAdapterPosition and can be -1 when a row
     * is no longer bound.
     */
    public interface OnCollectFormationListener {
        /**
         * The like listener passes the bean's squad id as interestId.
         */
        void likeClicked(int position, int interestId);

        /**
         * Called from the delete button. The row stays in the list until removeItem is called.
         */
        void onDeleteCollectClick(Long storeId, int position);

        /**
         * Called for a tap on the row outside the child views that have their own listeners.
         */
        void onItemClicked(FormationBean beanEntity, int position);
    }
}
