/*
 * Drives a formation detail screen as a fixed list of ten rows: author header, stage switch,
 * board, traits, equipment, intro, state row, ad slot, comments and a share row. getItemViewType
 * maps each position to a view type and onCreateViewHolder inflates one holder per type.
 * onBindViewHolder fills each holder from mFormationBean and from formationState, which picks the
 * first, second or third stage shown by the board, trait, equipment and intro rows. Taps go to
 * listener interfaces set by the constructor and setters, mostly after checkLogin sends logged-out
 * users to the login screen. The public refresh methods change the bean or a flag, then notify
 * only the affected position.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.adapter.CommentListAdapter;
import com.talvetra.acbox.commonres.adapter.LabelListAdapter;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.Detail;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.EquipmentBean;
import com.talvetra.acbox.commonres.bean.FormationDetailBean;
import com.talvetra.acbox.commonres.bean.FormationStateDetailBean;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.bean.User;
import com.talvetra.acbox.commonres.game.DragLinearLayout;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.utils.FollowUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.DropChoosePopupWindow;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroItemClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroSelectClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnSeclectedHeroList;
import com.talvetra.acbox.commonres.widget.interfaces.OnSwipeClickListener;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.commonservice.checker.CheckerInfoService;
import com.talvetra.acbox.formation.R;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import top.defaults.checkerboarddrawable.CheckerboardDrawable;

public class FormationDetailAdapter extends RecyclerView.Adapter implements DropChoosePopupWindow.OnClickDropItemListener {

    /**
     * Each view type value equals the position getItemViewType gives it, so the constants are also
     * passed to notifyItemChanged as positions; e.g. COMMENT_ITEM 8 rebinds the comment row at
     * position 8.
     */
    private static final int HEAD_INFO = 0;

    private static final int SWITCH_ITEM = 1;

    private static final int CHECKER_ITEM = 2;

    private static final int LABEL_ITEM = 3;

    private static final int EQUIP_ITEM = 4;

    private static final int INTRO_ITEM = 5;

    public static final int STATE_ITEM = 6;

    private static final int AD_ITEM = 7;

    private static final int COMMENT_ITEM = 8;

    private static final int SHARE_ITEM = 9;


    /**
     * Set by FormationDetailAdapter$$ARouter$$Autowired.inject from the ARouter path
     * /checker/service; the constructor does not set it.
     */
    @Autowired(name = "/checker/service")
    CheckerInfoService mCheckerInfoService;

    private final LayoutInflater mInflater;

    /**
     * Package-private, like the other fields here that have no modifier, so the
     * FormationDetailAdapter$N click classes in this package can read or change it. refreshData
     * replaces it, and every bind reads its state.
     */
    FormationDetailBean mFormationBean;

    OnItemListener mListener;

    /**
     * When true, the ad row attaches mNativeExpressADView, so the two-argument notifAdItem must
     * have stored a view before notifAdItem(true) alone is used.
     */
    private boolean mOnAdLoad;

    DropChoosePopupWindow mPopupWindow;

    /**
     * Feeds the nested comment list; null or empty shows the placeholder instead. Replaced through
     * refresh.
     */
    private List<CommentBean> dataList;

    private OnCollectListener mOnCollectListener;

    /**
     * Name of the sort option last picked in the popup; it stays null until onClickedDropItem
     * runs, and while it is empty the label keeps the layout's own text.
     */
    private String currCommentTag;

    private OnDropClickListener mDropClickListener;

    private NativeExpressADView mNativeExpressADView;

    private OnHeadItemClickListener mHeadItemClickListener;

    /**
     * Used for the login checks; mInfoManageUtil, a second instance on the same context, supplies
     * the user id compared in the header row.
     */
    private UserInfoManageUtil mUserInfoManageUtil;

    Context mContext;

    OnDetailClickListener mDetailClickListener;

    OnEyeClickListener mEyeClickListener;

    /**
     * Last StateViewHolder created; startPlaceWardsAni animates its eye icon, and it stays null
     * until the state row is first created.
     */
    private StateViewHolder mStateViewHolder;

    private OnStarClickListener mStartClickListener;

    // 0 = early stage, 1 = mid stage, 2 = late stage
    int formationState = 2;

    private UserInfoManageUtil mInfoManageUtil;

    /**
     * Shows or hides llQs in the share row; changed through setQSVVisibility.
     */
    private boolean QSVVisibility = false;

    private OnNeedEquipItemListener mOnNeedEquipItemListener;

    /**
     * Passed to the hero, trait and board helpers; 4 and 7 choose the drag board and 0 leaves the
     * trait list empty.
     */
    private int mGameType;


    /**
     * mContext must be set before initPopupWindow, which reads strings through it. Listeners given
     * here may be null, and each place that uses one checks it first.
     */
    public FormationDetailAdapter(Context context, FormationDetailBean formationBean, List<CommentBean> dataList, OnItemListener listener, OnCollectListener onCollectListener, OnDetailClickListener onDetailClickListener, OnHeadItemClickListener onHeadItemClickListener, int gameType) {
        this.dataList = dataList;
        mGameType = gameType;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mFormationBean = formationBean;
        mListener = listener;
        mOnCollectListener = onCollectListener;
        mHeadItemClickListener = onHeadItemClickListener;
        mUserInfoManageUtil = new UserInfoManageUtil(context);
        mInfoManageUtil = new UserInfoManageUtil(mContext);
        mDetailClickListener = onDetailClickListener;
        initPopupWindow();
    }

    public void setEyeClickListener(OnEyeClickListener eyeClickListener) {
        mEyeClickListener = eyeClickListener;
    }

    public void setStarClickListener(OnStarClickListener listener) {
        mStartClickListener = listener;
    }

    /**
     * The listener hears, on every bind of the equipment row, whether the current stage has a prop
     * list.
     */
    public void setNeedEquipItemScreenShot(OnNeedEquipItemListener listener) {
        mOnNeedEquipItemListener = listener;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setDropClickListener(OnDropClickListener dropClickListener) {
        this.mDropClickListener = dropClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD_INFO) {
            return new HeadInfoViewHolder(mInflater.inflate(R.layout.public_item_person_with_follow, parent, false));
        } else if (viewType == SWITCH_ITEM) {
            return new SwitchViewHolder(mInflater.inflate(R.layout.public_item_switch_state, parent, false));
        } else if (viewType == CHECKER_ITEM) {
            return new CheckerViewHolder(mInflater.inflate(R.layout.public_item_list, parent, false));
        } else if (viewType == LABEL_ITEM) {
            return new LabelViewHolder(mInflater.inflate(R.layout.public_labl_list, parent, false));
        } else if (viewType == EQUIP_ITEM) {
            return new EquipmentViewHolder(mInflater.inflate(R.layout.formation_equipment_list, parent, false));
        } else if (viewType == INTRO_ITEM) {
            return new IntroViewHolder(mInflater.inflate(R.layout.public_item_intro, parent, false));
        } else if (viewType == STATE_ITEM) {
            // Kept so startPlaceWardsAni can reach the eye icon outside a bind.
            mStateViewHolder = new StateViewHolder(mInflater.inflate(R.layout.public_item_state, parent, false));
            return mStateViewHolder;
        } else if (viewType == SHARE_ITEM) {
            return new ShareViewHolder(mInflater.inflate(R.layout.public_item_share, parent, false));
        } else if (viewType == AD_ITEM) {
            return new ADViewHolder(mInflater.inflate(R.layout.public_item_ad, parent, false));
        } else {
            return new CommentViewHolder(mInflater.inflate(R.layout.public_item_list, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read for every row, so getState must not return null. Any of the three stage beans may
        // be null, and only some branches below check for that.
        FormationDetailBean.State state = mFormationBean.getState();
        FormationStateDetailBean first = state.getFirst();
        FormationStateDetailBean mid = state.getSecond();
        FormationStateDetailBean late = state.getThird();
        if (holder instanceof HeadInfoViewHolder) {
            HeadInfoViewHolder holderView = (HeadInfoViewHolder) holder;
            holderView.tvDate.setText(TimeUtil.getLongBefore(mFormationBean.getSquadTime()));
            holderView.tvNick.setText(mFormationBean.getUser().getNickname());
            setTitleLabel(holderView, mFormationBean.getUser());
            // The follow button is hidden only when a known user id matches the formation's user
            // id; without a user id it stays visible.
            if (mInfoManageUtil != null && mInfoManageUtil.getUserId() != null) {
                if (mFormationBean.getUserId() == mInfoManageUtil.getUserId()) {
                    holderView.tvFollow.setVisibility(View.GONE);
                } else {
                    holderView.tvFollow.setVisibility(View.VISIBLE);
                }
            } else {
                holderView.tvFollow.setVisibility(View.VISIBLE);
            }
            FollowUtil.setFollowTextViewState(mContext, holderView.tvFollow, mFormationBean.getAttentionState());
            // A null avatar url becomes an empty string, and the default avatar is shown if
            // loading fails.
            GlideArms.with(mContext)
                    .load((String) ObjectUtil.ifNull(mFormationBean.getUser().getUserHeadPortrait(), ""))
                    .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                    .into(holderView.headView);

            holderView.headView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    if (checkLogin()) return;
                    ARouter.getInstance().build("/person/PersonHomeActivity")
                            .withLong("userId", mFormationBean.getUser().getUserId())
                            .navigation(mContext);
                }
            });
            holderView.tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    if (checkLogin()) return;
                    if (mHeadItemClickListener != null)
                        mHeadItemClickListener.onFollowClicked(mFormationBean.getAttentionState());
                }
            });
        } else if (holder instanceof SwitchViewHolder) {
            SwitchViewHolder holderView = (SwitchViewHolder) holder;
            holderView.tvName.setText(mFormationBean.getSquadName());
            // The selected tab gets white text on red and the others red text on white.
            // setStateEnable runs between those steps, so it greys any tab whose stage is null
            // without touching the selected tab; e.g. state 2 with mid null gives a grey mid tab,
            // a red previous tab and a white later tab.
            if (formationState == 2) {
                holderView.tvMid.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
                holderView.tvPrevious.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
                holderView.tvMid.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_white));
                holderView.tvPrevious.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_white));
                setStateEnable(holderView, mid, late, first);
                holderView.tvLater.setTextColor(ArmsUtils.getColor(mContext, R.color.public_white));
                holderView.tvLater.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
            } else if (formationState == 1) {
                holderView.tvLater.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
                holderView.tvPrevious.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
                holderView.tvLater.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_white));
                holderView.tvPrevious.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_white));
                setStateEnable(holderView, mid, late, first);
                holderView.tvMid.setTextColor(ArmsUtils.getColor(mContext, R.color.public_white));
                holderView.tvMid.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
            } else if (formationState == 0) {
                holderView.tvLater.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
                holderView.tvMid.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
                holderView.tvMid.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_white));
                holderView.tvLater.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_white));
                setStateEnable(holderView, mid, late, first);
                holderView.tvPrevious.setTextColor(ArmsUtils.getColor(mContext, R.color.public_white));
                holderView.tvPrevious.setBackgroundColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
            }
            // The late tab goes through FormationDetailAdapter$3 and SingleClickAspect, while the
            // mid and previous tabs use plain listeners. All three listeners are rebuilt on every
            // bind.
            holderView.tvLater.setOnClickListener(new FormationDetailAdapter$3(this));
            holderView.tvMid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view switches only to a stage that exists; otherwise a toast is shown
                    // and the state stays. The refresh covers the switch, board, label,
                    // equipment and intro rows.
                    if (formationState != 1) {
                        // mid is the value captured when this row was last bound; refreshData
                        // rebinds every row, so a new bean's stages are picked up.
                        if (mid != null) {
                            formationState = 1;
                            notifyItemChanged(SWITCH_ITEM);
                            notifyItemChanged(CHECKER_ITEM);
                            notifyItemChanged(LABEL_ITEM);
                            notifyItemChanged(EQUIP_ITEM);
                            notifyItemChanged(INTRO_ITEM);
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.public_no_mid_information), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            holderView.tvPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (formationState != 0) {
                        if (first != null) {
                            formationState = 0;
                            notifyItemChanged(SWITCH_ITEM);
                            notifyItemChanged(CHECKER_ITEM);
                            notifyItemChanged(LABEL_ITEM);
                            notifyItemChanged(EQUIP_ITEM);
                            notifyItemChanged(INTRO_ITEM);
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.public_no_previous_information), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } else if (holder instanceof ShareViewHolder) {
            ((ShareViewHolder) holder).llQs.setVisibility(QSVVisibility ? View.VISIBLE : View.GONE);
        } else if (holder instanceof ADViewHolder) {
            ADViewHolder admodel = (ADViewHolder) holder;
            // A view can have only one parent, so the container is emptied and the ad view is
            // removed from any earlier parent before being added; rebinding the row therefore
            // moves the same ad view rather than copying it.
            if (mOnAdLoad) {
                if (admodel.container.getVisibility() != View.VISIBLE)
                    admodel.container.setVisibility(View.VISIBLE);
                if (admodel.container.getChildCount() > 0) {
                    admodel.container.removeAllViews();
                }
                if (mNativeExpressADView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mNativeExpressADView.getParent()).removeView(mNativeExpressADView);
                }
                admodel.container.addView(mNativeExpressADView);
            } else {
                // With no ad, the container is hidden only when it holds children; an empty
                // container keeps whatever visibility it had.
                if (admodel.container != null && admodel.container.getChildCount() > 0) {
                    admodel.container.removeAllViews();
                    admodel.container.setVisibility(View.GONE);
                }

            }
        } else if (holder instanceof CheckerViewHolder) {
            CheckerViewHolder holderView = (CheckerViewHolder) holder;
            // Game types 4 and 7 show the drag board and other types show the grid list; both are
            // filled either way.
            if (mGameType == 4 || mGameType == 7) {
                holderView.vd_ll.setVisibility(View.VISIBLE);
                holderView.rv.setVisibility(View.GONE);
            } else {
                holderView.vd_ll.setVisibility(View.GONE);
                holderView.rv.setVisibility(View.VISIBLE);
            }
            holderView.vd_ll.setBoardType(mFormationBean.getBoardType(), mGameType);
            holderView.vd_ll.setDragable(false);
            holderView.tvName.setText(mFormationBean.getSquadName());
            List<HeroPositionBean> holderstateList = getHeroPositionBeans();
            ArrayList<DotaHeroBean> heroListWithPosition = new ArrayList<>();
            Map<Integer, DotaHeroBean> heroIndexs = new HashMap<>();
            // Hero ids and locations are parsed with Integer.parseInt, so non-numeric strings
            // throw NumberFormatException. heroIndexs is keyed by location, so two heroes at one
            // location keep only the later one; e.g. ids 5 and 9 at location 3 leave 9.
            for (int i = 0; i < holderstateList.size(); i++) {
                HeroPositionBean herochessBean = holderstateList.get(i);
                DotaHeroBean mData = HeroUtils.getSwimHeroByHeroId(Integer.parseInt(herochessBean.getHeroId()), mGameType);
                mData.setHeroLocation(herochessBean.getHeroLocation());
                heroListWithPosition.add(mData);
                heroIndexs.put(Integer.parseInt(herochessBean.getHeroLocation()),
                        mData);
            }
            holderView.vd_ll.setCurrentSelected(heroListWithPosition,
                    heroIndexs, mGameType);
            // The int handed to onHeroItemClick is passed to getSwimHeroByHeroId as the hero id;
            // the other three callbacks do nothing.
            holderView.vd_ll.setListener(new OnHeroItemClickListener() {
                @Override
                public void onHeroItemClick(int position) {
                    ARouter.getInstance().build("/checker/ChessDetailActivity")
                            .withParcelable("hero", HeroUtils.getSwimHeroByHeroId(position, mGameType))
                            .withInt("game_type", mGameType)
                            .navigation(mContext);
                }
            }, new OnHeroSelectClickListener() {
                @Override
                public void onHeroSelectClick() {

                }
            }, new OnSeclectedHeroList() {
                @Override
                public void onSeclectedHeroList(ArrayList<DotaHeroBean> currentselectedList, int currentSelectedLocation) {

                }
            }, new OnSwipeClickListener() {
                @Override
                public void onSwipe() {

                }
            });
            // A new ChessAdapter is built on every bind, and its hero taps open the same detail
            // screen with the tapped hero.
            holderView.rv.setAdapter(new ChessAdapter(mContext, holderstateList, mGameType, new ChessAdapter.OnImageClickListener() {
                @Override
                public void onHeroClick(DotaHeroBean dotaHeroBean) {
                    ARouter.getInstance().build("/checker/ChessDetailActivity")
                            .withParcelable("hero", dotaHeroBean)
                            .withInt("game_type", mGameType)
                            .navigation(mContext);
                }
            }));
        } else if (holder instanceof LabelViewHolder) {
            LabelViewHolder holderView = (LabelViewHolder) holder;
            LabelListAdapter adapter = null;
            // Game type 0 leaves the adapter null, which clears the list; otherwise the traits
            // come from the heroes of the current stage.
            if (mGameType != 0) {
                List<HeroPositionBean> labelHeroBean = getHeroPositionBeans();
                adapter = new LabelListAdapter(mContext, FetterUtils.getSwimFetterBeanList(HeroUtils.getHeroListByHeroPositionBeanList(labelHeroBean, mGameType), mGameType), true, false);
            }
            holderView.rvList.setAdapter(adapter);
        } else if (holder instanceof EquipmentViewHolder) {
            EquipmentViewHolder holderView = (EquipmentViewHolder) holder;
            List<EquipmentBean> equipmentList = null;
            // The selected stage bean is used without a null check. A null prop list hides the row
            // and reports false to the listener; a list, even an empty one, shows the row and
            // reports true.
            if (formationState == 2) {
                equipmentList = late.getPropList();
                holderView.rvList.setAdapter(new EquipmentAdapter(late.getPropList(), mContext));
            } else if (formationState == 1) {
                equipmentList = mid.getPropList();
                holderView.rvList.setAdapter(new EquipmentAdapter(mid.getPropList(), mContext));
            } else if (formationState == 0) {
                equipmentList = first.getPropList();
                holderView.rvList.setAdapter(new EquipmentAdapter(first.getPropList(), mContext));
            }
            holderView.mLayout.setVisibility(equipmentList == null ? View.GONE : View.VISIBLE);
            if (null != mOnNeedEquipItemListener) {
                mOnNeedEquipItemListener.onNeedEquip(equipmentList == null ? false : true);
            }
        } else if (holder instanceof IntroViewHolder) {
            IntroViewHolder holderView = (IntroViewHolder) holder;
            // The formation description appears only on the late stage and only when it is
            // non-empty; the mid and early stages always hide it. Detail sections are set only
            // when the stage bean exists, so a missing stage leaves them as they were last bound.
            if (formationState == 2) {
                if (TextUtils.isEmpty(mFormationBean.getSquadDescribe())) {
                    holderView.llFormationIntro.setVisibility(View.GONE);
                } else {
                    holderView.llFormationIntro.setVisibility(View.VISIBLE);
                    holderView.tvIntroContent.setText((String) ObjectUtil.ifNull(mFormationBean.getSquadDescribe(), ""));
                }
                if (late != null) {
                    setDetailDisplay(holderView, late.getDetails());
                }
            } else if (formationState == 1) {
                holderView.llFormationIntro.setVisibility(View.GONE);
                if (mid != null) {
                    setDetailDisplay(holderView, mid.getDetails());
                }
            } else if (formationState == 0) {
                holderView.llFormationIntro.setVisibility(View.GONE);
                if (first != null) {
                    setDetailDisplay(holderView, first.getDetails());
                }
            }
        } else if (holder instanceof StateViewHolder) {
            StateViewHolder holderView = (StateViewHolder) holder;
            // getLastScore is halved with integer division, e.g. 7 gives 3 and 1 gives 0. Above
            // zero, the rating bar and first score block hide and the second block shows; at zero,
            // the bar is offered for rating.
            int lastScore = mFormationBean.getLastScore() / 2;
            holderView.mRatingBar.setRating(lastScore);
            holderView.mRatingBar.setVisibility(lastScore > 0 ? View.GONE : View.VISIBLE);
            holderView.clScore1.setVisibility(lastScore > 0 ? View.GONE : View.VISIBLE);
            holderView.clScore2.setVisibility(lastScore == 0 ? View.GONE : View.VISIBLE);
            // BigDecimal.valueOf starts from the double's decimal string, so 4.25 rounds half up
            // to 4.3.
            double grade = BigDecimal.valueOf(mFormationBean.getGpa()).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            holderView.tvScore.setText(String.valueOf(grade));
            holderView.tvScore2.setText(String.valueOf(grade));
            holderView.ivEye.setImageResource(mFormationBean.isShowEye() ? R.drawable.squad_eyes_icon_s : R.drawable.squad_eyes_icon_n);

            holderView.tvLike.setText(String.valueOf(mFormationBean.getSquadSupport()));
            holderView.tvCollect.setCompoundDrawablesWithIntrinsicBounds(ArmsUtils.getDrawablebyResource(mContext
                    , mFormationBean.isStore()
                    ? R.drawable.public_collected : R.drawable.public_nocollect), null,
                    null, null);
            holderView.tvLike.setTextColor(mFormationBean.getSquadSupportId() == null ? ArmsUtils.getColor(mContext, R.color.public_color_333)
                    : ArmsUtils.getColor(mContext, R.color.public_color_read));
            // Runs after the colour chosen just above and sets tvLike's text colour again from
            // whether the support id is empty.
            setBackGround(mFormationBean, holderView.tvLike, holderView.ivLike);
            // Listeners are rebuilt on every bind and hold this holder, so a like updates the
            // views of the row as currently bound.
            holderView.llItemLike.setOnClickListener(new FormationDetailAdapter$11(this, holderView));
            holderView.tvComment.setText(String.valueOf(mFormationBean.getSquadComment()));

            holderView.tvShare.setOnClickListener(new FormationDetailAdapter$12(this, holderView));
            holderView.tvCollect.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    // The same login gate as checkLogin, written inline.
                    if (!mUserInfoManageUtil.isLogin()) {
                        Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
                        return;
                    }
                    if (mOnCollectListener != null)
                        mOnCollectListener.onCollectClick(mFormationBean);
                }
            });
            holderView.mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                @SingleClick
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Only user changes pass. Without this test, the setRating call during bind
                    // and the reset below would call back into this listener. A logged-out user is
                    // sent to login and the bar returns to zero.
                    if (!fromUser) return;
                    if (checkLogin()) {
                        ratingBar.setRating(0);
                        return;
                    }
                    if (mStartClickListener != null) {
                        MobclickAgent.onEvent(mContext, "social_tap_routine_detail_star");
                        mStartClickListener.onStarClicked(rating);
                    }
                }
            });
            holderView.ivEye.setOnClickListener(new FormationDetailAdapter$15(this));
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder holderView = (CommentViewHolder) holder;
            // The sort label keeps its layout text until an option has been chosen.
            if (!TextUtils.isEmpty(currCommentTag)) {
                holderView.tvDrop.setText(currCommentTag);
            }
            if (dataList == null || dataList.size() == 0) {
                holderView.llDefault.setVisibility(View.VISIBLE);
                holderView.rvComment.setVisibility(View.GONE);
            } else {
                holderView.llDefault.setVisibility(View.GONE);
                holderView.rvComment.setVisibility(View.VISIBLE);
            }
            holderView.llDrop.setOnClickListener(new FormationDetailAdapter$16(this, holder));
            // A new comment adapter is built on every bind with stable ids, and the change
            // duration is set to zero, so changes in the comment list show no change animation.
            CommentListAdapter adapter = new CommentListAdapter(mContext, dataList);
            adapter.setHasStableIds(true);
            adapter.setDetailUserId(mFormationBean.getUserId());
            holderView.rvComment.setAdapter(adapter);
            holderView.rvComment.getItemAnimator().setChangeDuration(0);
            // The position passed to OnItemListener is 3 for an item tap, 0 for an avatar tap and
            // the list position for a like tap.
            adapter.setListener(new CommentListAdapter.onItemClickListener() {
                @Override
                public void onItemClick(CommentBean data) {
                    setClick(data, 3);
                }

                @Override
                public void onLikeClick(CommentBean data, int position) {
                    setClick(data, position);
                }

                @Override
                public void onIcoClick(CommentBean data) {
                    setClick(data, 0);
                }
            });
        }
    }

    /**
     * Moves the eye icon from 15 pixels up back to rest over 500 ms, and does nothing before a
     * state holder exists. Called from FormationDetailAdapter$15 and refreshEyeState.
     */
    final void startPlaceWardsAni() {
        if (mStateViewHolder == null) return;
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mStateViewHolder.ivEye, "translationY", -15f, 0);
        translationY.setDuration(500).start();
    }

    /**
     * All three sections start hidden. A section is shown when a detail's title equals its
     * localized string and its content is non-empty, so titles must match the current locale's
     * strings exactly. For duplicate titles the later content wins, and a null or empty list
     * leaves all three hidden.
     */
    private void setDetailDisplay(IntroViewHolder holderView, List<Detail> detailsList) {
        if (detailsList != null) {
            if (detailsList.size() == 0) {
                holderView.llChess.setVisibility(View.GONE);
                holderView.llEconomy.setVisibility(View.GONE);
                holderView.llEquip.setVisibility(View.GONE);
            } else {
                holderView.llChess.setVisibility(View.GONE);
                holderView.llEconomy.setVisibility(View.GONE);
                holderView.llEquip.setVisibility(View.GONE);
                for (int i = 0; i < detailsList.size(); i++) {
                    Detail detail = detailsList.get(i);
                    String title = detail.getTitle();
                    if (title.equals(ArmsUtils.getString(mContext, R.string.public_tv_chess))) {
                        if (!TextUtils.isEmpty(detail.getContent())) {
                            holderView.llChess.setVisibility(View.VISIBLE);
                            holderView.tvChessContent.setText((String) ObjectUtil.ifNull(detail.getContent(), ""));
                        }
                    } else if (title.equals(ArmsUtils.getString(mContext, R.string.public_tv_economy))) {
                        if (!TextUtils.isEmpty(detail.getContent())) {
                            holderView.llEconomy.setVisibility(View.VISIBLE);
                            holderView.tvEconomyContent.setText((String) ObjectUtil.ifNull(detail.getContent(), ""));
                        }
                    } else if (title.equals(ArmsUtils.getString(mContext, R.string.public_tv_equip))) {
                        if (!TextUtils.isEmpty(detail.getContent())) {
                            holderView.llEquip.setVisibility(View.VISIBLE);
                            holderView.tvEquipContent.setText((String) ObjectUtil.ifNull(detail.getContent(), ""));
                        }
                    }
                }
            }
        } else {
            holderView.llChess.setVisibility(View.GONE);
            holderView.llEconomy.setVisibility(View.GONE);
            holderView.llEquip.setVisibility(View.GONE);
        }

    }

    /**
     * Text is grey for each stage that is null and red for each that exists; callers set the
     * selected tab's colour afterwards.
     */
    private void setStateEnable(SwitchViewHolder holderView, FormationStateDetailBean mid, FormationStateDetailBean late, FormationStateDetailBean first) {
        if (late == null) {
            holderView.tvLater.setTextColor(ArmsUtils.getColor(mContext, R.color.public_FFBEC0C0));
        } else {
            holderView.tvLater.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
        }
        if (mid == null) {
            holderView.tvMid.setTextColor(ArmsUtils.getColor(mContext, R.color.public_FFBEC0C0));
        } else {
            holderView.tvMid.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
        }
        if (first == null) {
            holderView.tvPrevious.setTextColor(ArmsUtils.getColor(mContext, R.color.public_FFBEC0C0));
        } else {
            holderView.tvPrevious.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF6363));
        }
    }

    @Nullable
    private List<HeroPositionBean> getHeroPositionBeans() {
        FormationDetailBean.State state1 = mFormationBean.getState();
        if (formationState == 2) {
            return state1.getThird().getHeroList();
        } else if (formationState == 1) {
            return state1.getSecond().getHeroList();
        } else if (formationState == 0) {
            return state1.getFirst().getHeroList();
        } else {
            return null;
        }
    }

    /**
     * Only the first title's icon is shown; a null or empty title list hides the icon.
     */
    private void setTitleLabel(@NonNull HeadInfoViewHolder holderView, User user) {
        List<TitleList> titleLists = user.getTitleList();
        if (titleLists != null && titleLists.size() > 0) {
            holderView.ivTitleLabel.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(titleLists.get(0).getIco()).into(holderView.ivTitleLabel);
        } else {
            holderView.ivTitleLabel.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the comment sort popup with hot (id 2) first and newest (id 1) second, and registers
     * this adapter as its listener, so picks arrive at onClickedDropItem.
     */
    private void initPopupWindow() {
        List<TypeBean> typeBeans = new ArrayList<>();
        TypeBean typeBean = new TypeBean();
        typeBean.setName(ArmsUtils.getString(mContext, R.string.public_classify_hot));
        typeBean.setId(2);
        typeBeans.add(typeBean);
        TypeBean typeBean1 = new TypeBean();
        typeBean1.setName(ArmsUtils.getString(mContext, R.string.public_classify_newest));
        typeBean1.setId(1);
        typeBeans.add(typeBean1);
        mPopupWindow = new DropChoosePopupWindow(mContext, typeBeans, this);
    }

    /**
     * Board row. It shares its layout with the comment row and hides the commentary, sort label,
     * divider and drop label.
     */
    class CheckerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;
        LinearLayout llCommentary;
        TextView tvName;
        View viewLine;
        TextView tvDropLabel;

        DragLinearLayout vd_ll;


        public CheckerViewHolder(@NonNull View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv_list);
            itemView.findViewById(R.id.tv_commentary).setVisibility(View.GONE);
            itemView.findViewById(R.id.ll_sort_label).setVisibility(View.GONE);
            tvName = itemView.findViewById(R.id.tv_formation_name);
            llCommentary = itemView.findViewById(R.id.ll_commentary);
            vd_ll = itemView.findViewById(R.id.vd_ll);
            viewLine = itemView.findViewById(R.id.view_line);
            tvDropLabel = itemView.findViewById(R.id.tv_drop_label);
            tvName.setVisibility(View.VISIBLE);
            llCommentary.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            tvDropLabel.setVisibility(View.GONE);
            // The grid has 8 columns and each checkerboard square is a screen width divided by 8,
            // so squares line up with columns when the list spans the screen; e.g. 1080 px gives
            // 135 px squares.
            rv.setLayoutManager(new GridLayoutManager(mContext, 8));
            int screenWidth = ArmsUtils.getScreenWidth(mContext);
            CheckerboardDrawable checkerboardDrawable = new CheckerboardDrawable.Builder()
                    .colorOdd(ArmsUtils.getColor(mContext, R.color.public_white))
                    .colorEven(ArmsUtils.getColor(mContext, R.color.public_color_chessgry80))
                    .size(screenWidth / 8)
                    .build();
            rv.setBackground(checkerboardDrawable);
        }
    }

    class HeadInfoViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        CircleImageView headView;
        TextView tvNick;
        ImageView ivTitleLabel;

        ImageView tvFollow;

        public HeadInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.cl_iv);
            tvNick = itemView.findViewById(R.id.tv_nick);
            ivTitleLabel = itemView.findViewById(R.id.iv_title_ico);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvFollow = itemView.findViewById(R.id.iv_follow);
            tvDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stage switch row; it hides the commentary and sort parts of its layout and shows the
     * formation name.
     */
    class SwitchViewHolder extends RecyclerView.ViewHolder {
        TextView tvPrevious;
        TextView tvMid;
        TextView tvLater;
        TextView tvName;
        private View viewLine;
        TextView tvDropLabel;


        public SwitchViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPrevious = itemView.findViewById(R.id.tv_previous);
            tvMid = itemView.findViewById(R.id.tv_mid);
            tvLater = itemView.findViewById(R.id.tv_later);
            itemView.findViewById(R.id.tv_commentary).setVisibility(View.GONE);
            itemView.findViewById(R.id.ll_sort_label).setVisibility(View.GONE);
            tvName = itemView.findViewById(R.id.tv_formation_name);
            viewLine = itemView.findViewById(R.id.view_line);
            tvDropLabel = itemView.findViewById(R.id.tv_drop_label);
            tvName.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            tvDropLabel.setVisibility(View.GONE);
        }
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvList;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            rvList = itemView.findViewById(R.id.rv_list);
            rvList.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    class IntroViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llFormationIntro;
        TextView tvIntroContent;
        LinearLayout llChess;
        TextView tvChessContent;
        LinearLayout llEconomy;
        TextView tvEconomyContent;
        LinearLayout llEquip;
        TextView tvEquipContent;

        public IntroViewHolder(@NonNull View itemView) {
            super(itemView);
            llFormationIntro = itemView.findViewById(R.id.ll_formation_intro);
            tvIntroContent = itemView.findViewById(R.id.tv_intro_content);
            llChess = itemView.findViewById(R.id.ll_chess);
            tvChessContent = itemView.findViewById(R.id.tv_chess_content);
            llEconomy = itemView.findViewById(R.id.ll_economy);
            tvEconomyContent = itemView.findViewById(R.id.tv_economy_content);
            llEquip = itemView.findViewById(R.id.ll_equip);
            tvEquipContent = itemView.findViewById(R.id.tv_equip_content);
        }
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLayout;
        RecyclerView rvList;

        public EquipmentViewHolder(@NonNull View itemView) {
            super(itemView);
            mLayout = itemView.findViewById(R.id.ll_list);
            rvList = itemView.findViewById(R.id.rv_list);
            // Equipment icons are laid out 5 per row.
            rvList.setLayoutManager(new GridLayoutManager(mContext, 5));
        }
    }

    /**
     * State row with score, like, comment count, collect, share and eye controls; cl_score_item is
     * made visible when the holder is created.
     */
    class StateViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItemLike;
        ImageView ivLike;
        TextView tvLike;
        TextView tvComment;
        TextView tvCollect;
        TextView tvShare;
        RatingBar mRatingBar;
        TextView tvScore;
        TextView tvScore2;
        ImageView ivEye;
        ConstraintLayout clScore1;
        ConstraintLayout clScore2;


        public StateViewHolder(@NonNull View itemView) {
            super(itemView);
            llItemLike = itemView.findViewById(R.id.ll_item_like);
            ivLike = itemView.findViewById(R.id.iv_item_like);
            tvLike = itemView.findViewById(R.id.tv_like);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvCollect = itemView.findViewById(R.id.tv_collect);
            tvShare = itemView.findViewById(R.id.tv_share);
            mRatingBar = itemView.findViewById(R.id.public_ratingbar);
            tvScore = itemView.findViewById(R.id.tv_grade);
            tvScore2 = itemView.findViewById(R.id.tv_grade2);
            ivEye = itemView.findViewById(R.id.iv_eye);
            clScore1 = itemView.findViewById(R.id.cl_score1);
            clScore2 = itemView.findViewById(R.id.cl_score2);
            itemView.findViewById(R.id.cl_score_item).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Comment row; unlike the board row, it shows the commentary header and the sort label.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvComment;
        LinearLayout llDefault;
        LinearLayout llCommentary;
        TextView tvDrop;
        LinearLayout llDrop;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            rvComment = itemView.findViewById(R.id.rv_list);
            llDefault = itemView.findViewById(R.id.ll_default);
            llCommentary = itemView.findViewById(R.id.ll_commentary);
            tvDrop = itemView.findViewById(R.id.tv_drop_label);
            llDrop = itemView.findViewById(R.id.ll_sort_label);
            tvDrop.setVisibility(View.VISIBLE);
            llCommentary.setVisibility(View.VISIBLE);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            rvComment.setLayoutManager(mLinearLayoutManager);
        }
    }

    class ShareViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llQs;

        public ShareViewHolder(@NonNull View itemView) {
            super(itemView);
            llQs = itemView.findViewById(R.id.ll_qs);
        }
    }

    class ADViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;

        public ADViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
        }
    }

    /**
     * Acts only when a drop listener is set; otherwise the popup stays open and the label is
     * unchanged. With a listener, it hears the pick first, then the label is stored, the popup
     * closes and the comment row rebinds.
     */
    @Override
    public void onClickedDropItem(TypeBean typeBean) {
        if (mDropClickListener != null) {
            mDropClickListener.onDropClick(typeBean);
            currCommentTag = typeBean.getName();
            mPopupWindow.dismiss();
            notifyItemChanged(COMMENT_ITEM);
        }
    }

    /**
     * Stores the ad view and the flag, then rebinds position 7, the ad row.
     */
    public void notifAdItem(boolean ad, NativeExpressADView nativeExpressADView) {
        mNativeExpressADView = nativeExpressADView;
        mOnAdLoad = ad;
        notifyItemChanged(AD_ITEM);
    }

    /**
     * Changes only the flag; passing true relies on a view stored earlier by the other overload.
     */
    public void notifAdItem(boolean ad) {
        mOnAdLoad = ad;
        notifyItemChanged(AD_ITEM);
    }

    /**
     * Rebinds the header row, which rereads the user, the follow state and the avatar.
     */
    public void refreshHeadInfo() {
        notifyItemChanged(HEAD_INFO);
    }

    public void setQSVVisibility(boolean show) {
        QSVVisibility = show;
        notifyItemChanged(SHARE_ITEM);
    }

    /**
     * Swaps the bean and rebinds every row; formationState is kept, so the new bean is shown at
     * the same stage.
     */
    public void refreshData(FormationDetailBean formationBean) {
        mFormationBean = formationBean;
        notifyDataSetChanged();
    }

    /**
     * Only ever sets stored to true; the collect icon switches to the collected drawable on
     * rebind.
     */
    public void refreshCollectState() {
        mFormationBean.setStore(true);
        notifyItemChanged(STATE_ITEM);
    }

    /**
     * RecyclerView's default payload bind falls through to the full onBindViewHolder, so the
     * "refresh" payload rebinds the whole state row. The bar is reset to half the stored last
     * score, which drops any rating the user set since.
     */
    public void resetStar() {
        notifyItemChanged(STATE_ITEM, "refresh");
    }

    /**
     * Returns the stored last score without halving, e.g. 8 while the bar shows 4.
     */
    public float getScore() {
        return mFormationBean.getLastScore();
    }

    /**
     * Marks the eye as shown, rebinds the state row and plays the eye animation.
     */
    public void refreshEyeState() {
        mFormationBean.setShowEye(true);
        notifyItemChanged(STATE_ITEM, "refresh");
        startPlaceWardsAni();
    }

    /**
     * lastScore is stored as given and halved only when the row is bound.
     */
    public void refreshScore(double score, int lastScore) {
        mFormationBean.setLastScore(lastScore);
        mFormationBean.setGpa(score);
        notifyItemChanged(STATE_ITEM, "refresh");
    }

    /**
     * A non-empty support id marks the formation as liked. The like label then becomes unclickable
     * and the liked colour and icon are used.
     */
    final void setBackGround(FormationDetailBean data, TextView tvlike, ImageView ivLike) {
        boolean hasSupportId = !TextUtils.isEmpty(data.getSquadSupportId());
        tvlike.setClickable(!hasSupportId);
        tvlike.setTextColor(hasSupportId ? ArmsUtils.getColor(mContext, R.color.public_color_F77474)
                : ArmsUtils.getColor(mContext, R.color.public_color_ff777777));
        ivLike.setBackground(ArmsUtils.getDrawablebyResource(mContext, hasSupportId ?
                R.drawable.like_s : R.drawable.like_n
        ));
    }

    /**
     * Forwards to OnItemListener when one is set; otherwise the tap is dropped.
     */
    private void setClick(CommentBean data, int position) {
        if (mListener != null)
            mListener.onItemClick(data, position);
    }

    /**
     * True only when the flag equals 1.
     */
    public boolean isPlaceWards() {
        return mFormationBean.getIsPlaceWards() == 1;
    }

    /**
     * Returns true when the user is not logged in, after opening the login screen, so callers stop
     * on true; false means logged in.
     */
    final boolean checkLogin() {
        if (!mUserInfoManageUtil.isLogin()) {
            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }

    /**
     * dataList must not be null. The comment row is rebound on every refresh, including for an
     * empty list.
     */
    public void refresh(List<CommentBean> dataList) {
        this.dataList = dataList;
        notifyItemChanged(COMMENT_ITEM);
    }

    /**
     * Always ten rows, whatever the comment count; the comments sit in a nested list inside the
     * row at position 8.
     */
    @Override
    public int getItemCount() {
        return 10;
    }


    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 6 map to the type of the same value, 9 to SHARE_ITEM and 7 to AD_ITEM;
        // anything else, here only 8, becomes COMMENT_ITEM.
        if (position == 0) {
            return HEAD_INFO;
        } else if (position == 1) {
            return SWITCH_ITEM;
        } else if (position == 2) {
            return CHECKER_ITEM;
        } else if (position == 3) {
            return LABEL_ITEM;
        } else if (position == 4) {
            return EQUIP_ITEM;
        } else if (position == 5) {
            return INTRO_ITEM;
        } else if (position == 6) {
            return STATE_ITEM;
        } else if (position == SHARE_ITEM) {
            return SHARE_ITEM;
        }
        if (position == AD_ITEM) {
            return AD_ITEM;
        }
        return COMMENT_ITEM;

    }


    /**
     * onShareClick receives the state row's item view.
     */
    public interface OnItemListener {
        void onItemClick(CommentBean data, int position);

        void onShareClick(View view);
    }

    public interface OnDetailClickListener {
        void onDetailLikeClick();
    }

    /**
     * Receives the attention state as it was before the tap.
     */
    public interface OnHeadItemClickListener {
        void onFollowClicked(int attentionState);
    }

    public interface OnCollectListener {
        void onCollectClick(FormationDetailBean data);
    }

    public interface OnDropClickListener {
        void onDropClick(TypeBean typeBean);
    }

    public interface OnEyeClickListener {
        void onEyeClicked();
    }

    /**
     * Receives the rating from a user change, and only for logged-in users.
     */
    public interface OnStarClickListener {
        void onStarClicked(float rating);
    }

    /**
     * Called on every bind of the equipment row, not only when the answer changes.
     */
    public interface OnNeedEquipItemListener {
        void onNeedEquip(boolean need);
    }

}
