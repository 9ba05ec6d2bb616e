/*
 * Hosts a hero board at the top, a fetter list in the middle and a hero grid at the bottom, and
 * lets the user drag heroes onto and off the board. A touch becomes a drag once it passes the
 * touch slop, if it began on an occupied slot (found in onInterceptTouchEvent's ACTION_DOWN) or on
 * a grid item (reported by onItemMove). The layout then claims the gesture and lifts a board hero
 * off, and dispatchDraw paints the hero under the finger. On release, onTouchEvent finds the slot
 * under the finger, and canAdd records the hero in selectHeroList and selectHeroMap under its
 * getPosition key.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.GridSpacingItemDecoration;
import com.talvetra.acbox.commonres.utils.ImgHelper;
import com.talvetra.acbox.commonres.utils.ScreenShotUtil;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.widget.MyGridView;
import com.talvetra.acbox.commonres.widget.adapter.FetterAdapter;
import com.talvetra.acbox.commonres.widget.adapter.HeroAdapter;
import com.talvetra.acbox.commonres.widget.adapter.MyGridViewAdapter;
import com.talvetra.acbox.commonres.widget.interfaces.OnFetterClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroItemClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroSelectClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnSeclectedHeroList;
import com.talvetra.acbox.commonres.widget.interfaces.OnSwipeClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the fetter-click callback, since both middle fetter adapters are created with this
 * layout as their listener. mBoardType picks which of three slot grids is live. Each board slot is
 * a DrawTextDragCircleImageView whose type holds the placed hero id or DEFAULT_TYPE. The drag code
 * updates that type, the selection and mTopCount in the same step, so any new path that changes
 * one must keep all three in step.
 */
public class DragLinearLayout extends LinearLayout implements OnFetterClickListener {
    /**
     * Slot type of an empty slot, and the value of mPositionRes when no hero is being dragged. The
     * slot click listeners test against a literal -1, so this value must stay -1.
     */
    private static final int DEFAULT_TYPE = -1;

    private static final int Need_ROW0 = 0;
    private static final int Need_ROW1 = 1;
    private static final int Need_ROW2 = 2;
    private static final int Need_ROW3 = 3;

    /**
     * Row indices of the LoL grid whose first slot is pushed right by half a slot. setBoardDisplay
     * sets them to 1 and 3 for board type 4, and to 0 and 2 for type 2. wipeLocal and both LoL hit
     * tests read them, so they must be set before either runs.
     */
    private int NEED_ROW_O;
    private int NEED_ROW_T;

    /**
     * Upper bound on mTopCount. canAdd applies it only when dropping into an empty slot, so
     * overwriting an occupied slot is still allowed at the cap.
     */
    private static final int mMaxHeroCount = 10;
    private final Context mContext;
    private LinearLayout mLl_top;
    private LinearLayout mLl_lol_top;
    private LinearLayout mL_lol_top_ll1;
    private LinearLayout mLl_kg_top;

    private MaterialCardView mMc_top;
    private MaterialCardView mMc_lol_top;
    private MaterialCardView mMc_kg_top;
    /**
     * Card of the visible board, set by setBoardDisplay; the screenshot methods capture it.
     */
    private MaterialCardView mCurrentMC;

    private DrawTextDragCircleImageView mDragImage;

    /**
     * Gesture flags. isMove means a drag has passed the touch slop and dispatchDraw should paint
     * mBitmap. isUp means the finger lifted or the gesture was cancelled. isTouchItem means the
     * drag came from the bottom grid, and isTouchTop means it came from an occupied board slot.
     * ACTION_DOWN in onInterceptTouchEvent resets all four.
     */
    private boolean isMove = false;
    private boolean isUp = false;
    private boolean isTouchItem = false;
    private boolean isTouchTop = false;//底部和顶部都会滑动，全局设置


    /**
     * Sent to the selection listener with every returnHeroList call. Only setCurrentSelected
     * resets it to DEFAULT_TYPE; a finished drop leaves it naming the last dragged hero.
     */
    private int mPositionRes = DEFAULT_TYPE;//当前拖动的英雄id

    /**
     * Drag image painted by dispatchDraw, centered on (mDrawX, mDrawY).
     */
    Bitmap mBitmap;
    /**
     * Slot sizes in pixels, all set once in initBase: dWidth for the normal board (window width /
     * 8), dKGWidth for the KG board (window width / 7) and dLoLWidth for the LoL board.
     */
    int dWidth;
    int dLoLWidth;
    int dKGWidth;

    int windowWidth;
    private int mMargin;
    /**
     * Down point recorded by onInterceptTouchEvent; onTouchEvent keeps its own in mLastDownXX and
     * mLastDownYY. Each method compares movement from its own point with touchSlop to decide when
     * a touch becomes a drag.
     */
    private int mLastDownX;
    private int mLastDownY;
    private int mLastDownXX;
    private int mLastDownYY;

    /**
     * getPosition value of the board slot a drag was lifted from. removeSelect matches it against
     * heroLocation, and ACTION_CANCEL turns it back into a row and column.
     */
    private int mCurrentTopPosition;

    /**
     * LoL geometry set in wipeLocal and reused by the LoL hit tests, which compute slot rectangles
     * from these numbers instead of reading view bounds.
     */
    private int topMargin, imageWidth, leftMargin, tempHigh;

    /**
     * Latest finger position during a drag. The drag image is centered here, and the release hit
     * test uses it as the drop point.
     */
    private float mDrawX, mDrawY;

    /**
     * Right and bottom edge of the visible board, refreshed on each call of onInterceptTouchEvent.
     * A point counts as over the board when 0 < x < mTopRight and 0 < y < mTopBottom in this
     * layout's event coordinates.
     */
    int mTopRight;
    int mTopBottom;

    private int touchSlop;

    /**
     * heroList is the lookup source for drops: canAdd refuses hero ids missing from it, and
     * addSelectHero copies its fields. notifyDisplay and notifyDisplayFilter replace it.
     */
    List<DotaHeroBean> heroList = new ArrayList<DotaHeroBean>();
    List<DotaFetterBean> fetterList = new ArrayList<DotaFetterBean>();

    /**
     * Raised on each add into an empty slot and on an ACTION_CANCEL restore, and lowered on each
     * lift. setCurrentSelected resets it to the list size and wipeLocal resets it to 0.
     */
    private int mTopCount = 0; //当前顶部英雄棋盘有几个英雄

    private HeroAdapter mHeroAdapter;
    private FetterAdapter mFetterAdapter;

    /**
     * The list and the map hold the same bean objects. The map key is the slot position, and each
     * bean's heroLocation holds that position as a string. addSelect and removeSelect change both
     * together. setCurrentSelected stores the caller's own list and map, so later board edits
     * change those objects.
     */
    ArrayList<DotaHeroBean> selectHeroList = new ArrayList<DotaHeroBean>();//当前顶部英雄棋盘-已选择英雄list
    Map<Integer, DotaHeroBean> selectHeroMap = new HashMap<>();//当前顶部英雄棋盘-已选择英雄Map

    /**
     * Passed with the hero id to HeroUtils.disPlayHeroRes whenever a slot is drawn, and to
     * GameUtils.getCurrentBoardType when the board type is looked up.
     */
    private int mGameType;//图片类型

    private MyGridView gridView;

    private LinearLayout ll_fetter;
    /**
     * llTitleCardview and ll_title_cardview are both found from R.id.ll_title_cardview, so they
     * are the same view. setDragable and setRlvFetterVisible both set its visibility, and the
     * later call wins. The screenshot methods also capture it.
     */
    private MaterialCardView llTitleCardview;
    private MaterialCardView ll_title_cardview;
    private MyGridViewAdapter mAdapter;

    /**
     * Source of the drag image: the bottom adapter's bitmap for a grid drag, or a snapshot of the
     * slot view for a board drag.
     */
    private Bitmap mCurrentBitmap;

    Paint mPaint;

    private RecyclerView rlv_hero;
    private RecyclerView rlv_fetter;
    /**
     * Heroes shown by the bottom grid. onItemMove indexes it by adapter position, so it must be
     * the list the current HeroAdapter shows; notifyDisplay and notifyDisplayFilter set both
     * together.
     */
    private List<DotaHeroBean> displayHeroList = new ArrayList<>();
    /**
     * Type 4 also uses the LoL grid, with the extra row mL_lol_top_ll1 shown; isLoLBoardType
     * covers both 2 and 4.
     */
    private int mBoardType = 1; //默认1为普通棋盘，2为LOL棋盘,3为KG棋盘
    /**
     * When false, onInterceptTouchEvent never claims a gesture and onTouchEvent ignores every
     * event, though it still returns true.
     */
    private boolean mCanDrag = true; //可拖动，默认可拖动
    /**
     * Number of fetter columns that fit across the screen when setValue sizes the middle grid.
     */
    private int NUM = 5;

    /**
     * Delegates so both constructors inflate and set up the layout the same way.
     */
    public DragLinearLayout(Context context) {
        this(context, null);
    }


    /**
     * Shows the bottom grid and the title card only while dragging is allowed. Touch handling
     * reads mCanDrag on each event, so the change applies from the next event on.
     */
    public void setDragable(boolean canDrag) {
        this.mCanDrag = canDrag;
        if (mCanDrag) {
            rlv_hero.setVisibility(VISIBLE);
        } else {
            rlv_hero.setVisibility(GONE);
        }

        if (mCanDrag) {
            llTitleCardview.setVisibility(VISIBLE);
        } else {
            llTitleCardview.setVisibility(GONE);
        }
    }

    /**
     * An empty list changes nothing, and the board and count stay as they were. Otherwise the
     * given list and map become the selection and mTopCount takes the list size. setDisplay then
     * repaints the visible board from the map, so the map keys must follow getPosition for the
     * current board type.
     */
    public void setCurrentSelected(ArrayList<DotaHeroBean> selectHeroList, Map<Integer, DotaHeroBean> selectHeroMap, int
            gameType) {
        if (selectHeroList.size() > 0) {
            mTopCount = selectHeroList.size();
            this.selectHeroList = selectHeroList;
            this.selectHeroMap = selectHeroMap;
            setPositionResDefault();
            this.mGameType = gameType;
            setDisplay();

            // Tells the listener about the new selection, with mPositionRes already reset.
            returnHeroList();
        }
    }

    /**
     * Same as the three-argument form, with the game type taken from AppConfiguration.
     */
    public void setCurrentSelected(ArrayList<DotaHeroBean> selectHeroList, Map<Integer, DotaHeroBean> selectHeroMap) {
        if (selectHeroList.size() > 0) {
            mTopCount = selectHeroList.size();
            this.selectHeroList = selectHeroList;
            this.selectHeroMap = selectHeroMap;
            setPositionResDefault();
            this.mGameType = AppConfiguration.mGameType;
            setDisplay();
            returnHeroList();
        }
    }

    private void setPositionResDefault() {
        mPositionRes = DEFAULT_TYPE;
    }

    /**
     * Repaints each slot of the visible grid from selectHeroMap. The slot at row j, column i shows
     * the hero stored under getPosition(j, i), and any slot without an entry is emptied. LoL slots
     * wrap their image view in a LinearLayout, hence the extra getChildAt(0).
     */
    public void setDisplay() {
        if (isLoLBoardType()) {
            for (int j = 0; j < mLl_lol_top.getChildCount(); j++) {
                LinearLayout linearLayout = (LinearLayout) mLl_lol_top.getChildAt(j);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(i);
                    int position = getPosition(j, i);
                    DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView) childAt.getChildAt(0);
                    // Example: on a LoL board, row 2 column 3 reads key 2 * 7 + 3 = 17.
                    if (selectHeroMap != null && selectHeroMap.containsKey(position)) {
                        DotaHeroBean heroBean = selectHeroMap.get(position);
                        HeroUtils.disPlayHeroRes(mContext, heroBean.getHeroId(), mGameType, imageView);
                        imageView.setType(heroBean.getHeroId());
                        imageView.setDrawText(heroBean.getHeroNick());
                    } else {
                        // Clearing is needed because the slot may still show a hero from an
                        // earlier selection.
                        imageView.setType(DEFAULT_TYPE);
                        imageView.setDrawText("");
                        imageView.setImageResource(R.drawable.public_shape_bg_transparent);
                    }
                }
            }

        } else if (isKGBoardType()) {
            for (int j = 0; j < mLl_kg_top.getChildCount(); j++) {
                LinearLayout linearLayout = (LinearLayout) mLl_kg_top.getChildAt(j);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    DrawTextDragCircleImageView childAt = (DrawTextDragCircleImageView) linearLayout
                            .getChildAt(i);
                    int position = getPosition(j, i);

                    if (selectHeroMap != null && selectHeroMap.containsKey(position)) {
                        DotaHeroBean heroBean = selectHeroMap.get(position);
                        HeroUtils.disPlayHeroRes(mContext, heroBean.getHeroId(), mGameType, childAt);
                        childAt.setType(heroBean.getHeroId());
                        childAt.setDrawText(heroBean.getHeroNick());
                    } else {
                        childAt.setType(DEFAULT_TYPE);
                        childAt.setDrawText("");
                        childAt.setImageResource(R.drawable.public_shape_bg_transparent);
                    }
                }
            }

        } else {
            for (int j = 0; j < mLl_top.getChildCount(); j++) {
                LinearLayout linearLayout = (LinearLayout) mLl_top.getChildAt(j);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    DrawTextDragCircleImageView childAt = (DrawTextDragCircleImageView) linearLayout
                            .getChildAt(i);
                    int position = getPosition(j, i);

                    if (selectHeroMap != null && selectHeroMap.containsKey(position)) {
                        DotaHeroBean heroBean = selectHeroMap.get(position);
                        HeroUtils.disPlayHeroRes(mContext, heroBean.getHeroId(), mGameType, childAt);
                        childAt.setType(heroBean.getHeroId());
                        childAt.setDrawText(heroBean.getHeroNick());
                    } else {
                        childAt.setType(DEFAULT_TYPE);
                        childAt.setDrawText("");
                        childAt.setImageResource(R.drawable.public_shape_bg_transparent);
                    }
                }
            }
        }

    }

    private void initData() {
        heroList.clear();
        fetterList.clear();

        displayHeroList.clear();
    }

    /**
     * initBase inflates the layout before initView looks up its views, so the two calls must stay
     * in this order.
     */
    public DragLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBase(context);
        initView();
    }

    /**
     * Computes the slot sizes from the window width once, inflates the layout and creates the
     * paint used for the drag image.
     */
    private void initBase(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

        windowWidth = WindowManagerUtils.getWindowWidth(context);
        // Example with a 1080 px window: dWidth = 135 and dKGWidth = 154.
        dWidth = (int) (windowWidth / 8.0f); //表格宽度
        dKGWidth = (int) (windowWidth / 7.0f); //表格宽度

        mMargin = DisplayUtils.dip2px(mContext, 1);

        // Example with a 1080 px window and 3 px per dp: mMargin = 3, so dLoLWidth = (1080 - 42) /
        // 7.2 = 144.
        dLoLWidth = (int) ((windowWidth - mMargin * 14) / 7.2f); //表格宽度,加平局margin 会占1个宽度

        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls that follow can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.public_drag_layout, this, true);

        mPaint = new Paint();
    }

    /**
     * The board is found and reset first. initMiddleRecycleView relies on ll_title_cardview, which
     * initTopLL looks up.
     */
    private void initView() {
        initTopLL();
        initMiddleRecycleView();
        initBottomRecycleView();
    }

    /**
     * Finds the three board grids and their cards, then calls wipe so the grid for the current
     * game type is shown and emptied.
     */
    private void initTopLL() {
        /*普通width的棋盘或者默认的棋盘---start--- */
        mLl_top = (LinearLayout) findViewById(R.id.ll_top);
        /*--end---普通width的棋盘或者默认的棋盘*/

        /*LOL弹出更多英雄的width的棋盘---start---*/
        mLl_lol_top = (LinearLayout) findViewById(R.id.ll_lol_top);
        mL_lol_top_ll1 = (LinearLayout) findViewById(R.id.ll_lol_top_ll1);
        mLl_kg_top = (LinearLayout) findViewById(R.id.ll_kg_top);
        /*--end---LOL弹出更多英雄的width的棋盘*/

        mMc_top = (MaterialCardView) findViewById(R.id.mc_top);
        mMc_lol_top = (MaterialCardView) findViewById(R.id.mc_lol_top);
        mMc_kg_top = (MaterialCardView) findViewById(R.id.mc_kg_top);
        // setRlvFetterVisible, run from initMiddleRecycleView, uses this reference, so it has to
        // be set here first.
        ll_title_cardview = (MaterialCardView) findViewById(R.id.ll_title_cardview);

        wipe();
    }

    /**
     * Types 2 and 4 share the LoL grid; they differ only in the extra row and in which rows are
     * indented.
     */
    private boolean isLoLBoardType() {
        return mBoardType == 2 || mBoardType == 4;
    }

    private boolean isKGBoardType() {
        return mBoardType == 3;
    }

    /**
     * Resets the board for the app-wide game type and lets GameUtils choose the board type.
     */
    public void wipe() {
        mGameType = AppConfiguration.mGameType;
        wipeLocal(true);

    }

    /**
     * Shows the grid for mBoardType, looking it up from mGameType first when isUserHttpType is
     * true, and empties the selection without telling the listener. Every slot of that grid is
     * then reset: size, empty type, transparent image and a fresh click listener. Only the visible
     * grid is reset; the other grids keep what they showed.
     */
    public void wipeLocal(boolean isUserHttpType) {
        setBoardDisplay(isUserHttpType);

        mTopCount = 0;

        selectHeroList.clear();
        selectHeroMap.clear();

        LinearLayout.LayoutParams topLinearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                .WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Example with dLoLWidth 144 and 3 px per dp: topMargin = -30, leftMargin = 72, imageWidth
        // = 114 and tempHigh = 45. The hit tests use these same values, so a change here must
        // match the layout params below.
        topMargin = (int) (-dLoLWidth / 4.8f);
        leftMargin = (int) (dLoLWidth / 2.0f);
        imageWidth = dLoLWidth - DisplayUtils.dip2px(mContext, 10);

        tempHigh = DisplayUtils.dip2px(mContext, 15);

        // Rows after the first get this negative top margin, so each overlaps the row above by
        // about a fifth of a slot (30 px in the example).
        topLinearLayout.topMargin = (int) (-dLoLWidth / 4.8f);

        //普通slot
        LinearLayout.LayoutParams lp_top = new LinearLayout.LayoutParams(dWidth, dWidth);

        //边缘的slot
        LinearLayout.LayoutParams topEdgeLinearLayout = new LinearLayout.LayoutParams(dLoLWidth, dLoLWidth);

        //普通slot
        LinearLayout.LayoutParams topLinearLayout2 = new LinearLayout.LayoutParams(dLoLWidth, dLoLWidth);

        //边缘的slot
        LinearLayout.LayoutParams topEdgeLinearLayout2 = new LinearLayout.LayoutParams(dLoLWidth, dLoLWidth);
        // Applied only to the first slot of the indented rows, which moves the whole row right by
        // half a slot. The hit tests add leftMargin for those rows to match.
        topEdgeLinearLayout2.leftMargin = (int) (dLoLWidth / 2.0f);

        // The image is 10 dp smaller than its cell (114 px in a 144 px cell in the example). The
        // hit tests shrink each rectangle vertically by half that difference.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(dLoLWidth - DisplayUtils.dip2px(mContext, 10),
                dLoLWidth - DisplayUtils.dip2px(mContext, 10));
        lp2.leftMargin = mMargin;
        lp2.rightMargin = mMargin;

        /*KG*/
        LinearLayout.LayoutParams topLinearLayoutKG = new LinearLayout.LayoutParams(dKGWidth, dKGWidth);

        //LoL棋盘
        if (mBoardType == 4 || mBoardType == 2) {
            for (int j = 0; j < mLl_lol_top.getChildCount(); j++) {
                LinearLayout linearLayout = (LinearLayout) mLl_lol_top.getChildAt(j);

                //第一行没有margin，从第二行开始添加margin
                if (j != 0) {
                    linearLayout.setLayoutParams(topLinearLayout);
                }
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(i);
                    // Rows other than NEED_ROW_O and NEED_ROW_T use plain cells. In those two
                    // rows, only column 0 takes the half-slot margin.
                    if (j != NEED_ROW_O && j != NEED_ROW_T) {
                        childAt.setLayoutParams(topLinearLayout2);
                    } else if (i == 0) {//左边缩进半个单位
                        childAt.setLayoutParams(topEdgeLinearLayout2);
                    } else {
                        childAt.setLayoutParams(topLinearLayout2);
                    }
                    DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                            childAt.getChildAt(0);
                    imageView.setLayoutParams(lp2);
                    imageView.setType(DEFAULT_TYPE);
                    imageView.setDrawText("");
                    imageView.setImageResource(R.drawable.public_shape_bg_transparent);

                    // Tapping an occupied slot reports its hero id through LolSlotClickListener.
                    // Each slot gets a new listener on every reset.
                    imageView.setOnClickListener(new LolSlotClickListener(this, imageView));

                }
            }
        } else if (mBoardType == 3) {
            // KG slots are the image views themselves, each dKGWidth square with no margins.
            for (int j = 0; j < mLl_kg_top.getChildCount(); j++) {
                LinearLayout childAt = (LinearLayout) mLl_kg_top.getChildAt(j);
                for (int i = 0; i < childAt.getChildCount(); i++) {
                    DrawTextDragCircleImageView drawTextImageView = (DrawTextDragCircleImageView) childAt
                                            .getChildAt(i);
                    drawTextImageView.setLayoutParams(topLinearLayoutKG);

                    drawTextImageView.setType(DEFAULT_TYPE);
                    drawTextImageView.setDrawText("");
                    drawTextImageView.setImageResource(R.drawable.public_shape_bg_transparent);

                    drawTextImageView.setOnClickListener(new KgSlotClickListener(this, drawTextImageView));
                }
            }

        } else if (mBoardType == 1) { //普通棋盘
            // Normal slots are dWidth square and get the alternating normal background.
            for (int j = 0; j < mLl_top.getChildCount(); j++) {
                LinearLayout childAt = (LinearLayout) mLl_top.getChildAt(j);
                for (int i = 0; i < childAt.getChildCount(); i++) {
                    DrawTextDragCircleImageView drawTextImageView = (DrawTextDragCircleImageView) childAt.getChildAt(i);
                    drawTextImageView.setLayoutParams(lp_top);
                    drawTextImageView.setType(DEFAULT_TYPE);
                    drawTextImageView.setDrawText("");
                    drawTextImageView.setImageResource(R.drawable.public_shape_bg_transparent);
                    setNormalBg(j, i, drawTextImageView);
                    drawTextImageView.setOnClickListener(new TopSlotClickListener(this, drawTextImageView));
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Recycles mBitmap and nulls it so dispatchDraw skips it, then calls recycleBitmap on every
     * slot image of the visible grid only.
     */
    public void recycle() {
        if (null != mBitmap) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (isLoLBoardType()) {
            for (int j = 0; j < mLl_lol_top.getChildCount(); j++) {
                LinearLayout linearLayout = (LinearLayout) mLl_lol_top.getChildAt(j);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(i);
                    DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                            childAt.getChildAt(0);
                    imageView.recycleBitmap();

                }
            }

        } else if (isKGBoardType()) {
            for (int j = 0; j < mLl_kg_top.getChildCount(); j++) {
                LinearLayout linearLayout = (LinearLayout) mLl_kg_top.getChildAt(j);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    DrawTextDragCircleImageView childAt = (DrawTextDragCircleImageView) linearLayout
                            .getChildAt(i);
                    childAt.recycleBitmap();

                }
            }

        } else {
            for (int j = 0; j < mLl_top.getChildCount(); j++) {
                LinearLayout linearLayout = (LinearLayout) mLl_top.getChildAt(j);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    DrawTextDragCircleImageView childAt = (DrawTextDragCircleImageView) linearLayout
                            .getChildAt(i);
                    childAt.recycleBitmap();

                }
            }
        }

    }

    /**
     * Makes only the grid and card for mBoardType visible and points mCurrentMC at that card. A
     * value outside 1 to 4 changes no visibility and leaves mCurrentMC and the indented rows as
     * they were.
     */
    private void setBoardDisplay(boolean isUserHttpType) {
        if (isUserHttpType) {
            mBoardType = GameUtils.getCurrentBoardType(mGameType); //获取当前英雄的棋盘类型
        }
        if (mBoardType == 4) {//LOL掀盖子
            mLl_lol_top.setVisibility(VISIBLE);
            // The extra LoL row is shown only for type 4; type 2 hides it.
            mL_lol_top_ll1.setVisibility(VISIBLE);
            mLl_top.setVisibility(GONE);
            mLl_kg_top.setVisibility(GONE);

            mCurrentMC = mMc_lol_top;
            mMc_lol_top.setVisibility(VISIBLE);
            mMc_top.setVisibility(GONE);
            mMc_kg_top.setVisibility(GONE);

            // With the extra row shown, the indented rows move down by one, to rows 1 and 3.
            NEED_ROW_O = 1;
            NEED_ROW_T = 3;
        } else if (mBoardType == 2) {//英雄联盟一般的棋盘
            mLl_lol_top.setVisibility(VISIBLE);
            mL_lol_top_ll1.setVisibility(GONE);
            mLl_top.setVisibility(GONE);
            mLl_kg_top.setVisibility(GONE);

            mCurrentMC = mMc_lol_top;
            mMc_lol_top.setVisibility(VISIBLE);
            mMc_top.setVisibility(GONE);
            mMc_kg_top.setVisibility(GONE);

            NEED_ROW_O = 0;
            NEED_ROW_T = 2;
        } else if (mBoardType == 1) {  //普通棋盘
            mLl_lol_top.setVisibility(GONE);
            mLl_top.setVisibility(VISIBLE);
            mLl_kg_top.setVisibility(GONE);

            mCurrentMC = mMc_top;
            mMc_lol_top.setVisibility(GONE);
            mMc_top.setVisibility(VISIBLE);
            mMc_kg_top.setVisibility(GONE);

        } else if (mBoardType == 3) { //KG棋盘
            mLl_lol_top.setVisibility(GONE);
            mLl_top.setVisibility(GONE);
            mLl_kg_top.setVisibility(VISIBLE);

            mCurrentMC = mMc_kg_top;
            mMc_lol_top.setVisibility(GONE);
            mMc_top.setVisibility(GONE);
            mMc_kg_top.setVisibility(VISIBLE);

        }
    }

    /**
     * mAdapter receives fetterList as it is now, which is empty at startup; notifyFetterDisplay
     * later hands it new data.
     */
    private void initGridView() {

        mAdapter = new MyGridViewAdapter(mContext, fetterList, this);

    }

    /**
     * Lays the fetters out in two rows, with col = ceil(count / 2). The grid is col NUMths of the
     * screen width minus 16 dp, and each column is one NUMth of the width minus 36 dp. Example: a
     * 1080 px window at 3 px per dp with 7 fetters gives col = 4, grid width = 1032 * 4 / 5 = 825
     * px and column width = 972 / 5 = 194 px.
     */
    private void setValue() {
        int count = mAdapter.getCount();
        int col;//计算列数，根据奇数偶数而定
        if (count % 2 == 0) {
            col = count / 2;
        } else {
            col = count / 2 + 1;
        }
        gridView.setAdapter(mAdapter);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((windowWidth - DisplayUtils.dip2px(mContext, 16)) *
                col / NUM
                , LinearLayout.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(lp);
        gridView.setColumnWidth((windowWidth - DisplayUtils.dip2px(mContext, 16 + 20)) / NUM);
        // Keeps the columns at the computed width instead of widening them to fill the grid.
        gridView.setStretchMode(GridView.NO_STRETCH);
        //不需要分行的需求的
        if (count <= 1) {//只有1个直接设其为个数,而设5个屏幕没有2排，所以此时列数应该为count
            gridView.setNumColumns(count);
        } else {
            gridView.setNumColumns(col);//设为计算出的列数
        }
    }

    /**
     * description: 初始化中部羁绊列表
     */
    private void initMiddleRecycleView() {

        // The fetters appear in two views: rlv_fetter, a five-column RecyclerView fed by
        // mFetterAdapter, and the gv_fetter grid fed by mAdapter. Both start from the same
        // fetterList.
        mFetterAdapter = new FetterAdapter(mContext, fetterList, this);

        rlv_fetter = (RecyclerView) findViewById(R.id.rlv_fetter);

        gridView = findViewById(R.id.gv_fetter);
        ll_fetter = (LinearLayout) findViewById(R.id.ll_fetter);
        llTitleCardview = (MaterialCardView) findViewById(R.id.ll_title_cardview);

        if (mCanDrag) {
            llTitleCardview.setVisibility(VISIBLE);
        } else {
            llTitleCardview.setVisibility(GONE);
        }

        // Runs after the mCanDrag check and so overrides it for the title card: with no fetters
        // yet, the card starts hidden.
        setRlvFetterVisible();

        initGridView();

        // With no fetters, count is 0, so the grid gets zero width and zero columns until
        // notifyFetterDisplay runs.
        setValue();
        // The span count 5 is passed to both the layout manager and the spacing decoration, so a
        // change to one needs the same change in the other.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        rlv_fetter.setLayoutManager(layoutManager);
        rlv_fetter.setAdapter(mFetterAdapter);

        int spacingInPixels = DisplayUtils.dip2px(mContext, 6);
        rlv_fetter.addItemDecoration(new GridSpacingItemDecoration(5, spacingInPixels, false));
    }

    private void setRlvFetterVisible() {
        if (fetterList == null || (fetterList != null && fetterList.size() == 0)) {
            ll_fetter.setVisibility(GONE);
            ll_title_cardview.setVisibility(GONE);
        } else {
            ll_fetter.setVisibility(VISIBLE);
            ll_title_cardview.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds the six-column bottom grid. A drag from it begins when RecyclerViewClickListener
     * reports onItemMove, which records the hero id and bitmap of the touched item and sets
     * isTouchItem. onInterceptTouchEvent then claims the gesture once it passes the slop.
     */
    private void initBottomRecycleView() {

        mHeroAdapter = new HeroAdapter(mContext, displayHeroList);

        rlv_hero = (RecyclerView) findViewById(R.id.rlv_hero);

        if (mCanDrag) {
            rlv_hero.setVisibility(VISIBLE);
        } else {
            rlv_hero.setVisibility(GONE);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
        rlv_hero.setLayoutManager(layoutManager);
        rlv_hero.setAdapter(mHeroAdapter);

        int spacingInPixels = DisplayUtils.dip2px(mContext, 6);
        rlv_hero.addItemDecoration(new GridSpacingItemDecoration(6, spacingInPixels, false));

        rlv_hero.addOnItemTouchListener(new RecyclerViewClickListener(mContext, new RecyclerViewClickListener
                .OnItemClickListener() {
            @Override
            public void onItemMove(View view, int position, int viewX, int viewY) {
                // onInterceptTouchEvent sees each event before this RecyclerView does, so its
                // ACTION_DOWN reset comes first and does not undo this flag.
                isTouchItem = true;

                mPositionRes = displayHeroList.get(position).getHeroId(); //记录当前点击的英雄
                Log.e("onItemMove", "onItemMove 22 mPositionRes == " + mPositionRes);
                mCurrentBitmap = mHeroAdapter.getBitmap(position);

                Log.e("onItemMove", "mCurrentBitmap == " + mCurrentBitmap);
                // The listener learns which hero is being dragged before it is dropped.
                returnHeroList();
            }
        }));
    }


    /**
     * Decides when the layout takes over a gesture. ACTION_DOWN looks for an occupied board slot
     * under the finger, and ACTION_MOVE past touchSlop turns a board or grid touch into a drag.
     * The first time isMove is true, the method lifts a board hero off, builds the drag image and
     * returns true. After that, Android routes the rest of the gesture to onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mCanDrag) {
            return false;
        }

        // Read on every call so the bounds match the current layout of whichever grid is showing.
        if (mBoardType == 2 || mBoardType == 4) {
            mTopRight = mLl_lol_top.getRight();
            mTopBottom = mLl_lol_top.getBottom();
        } else if (mBoardType == 1) {
            mTopRight = mLl_top.getRight();
            mTopBottom = mLl_top.getBottom();
        } else if (mBoardType == 3) {
            mTopRight = mLl_kg_top.getRight();
            mTopBottom = mLl_kg_top.getBottom();
        }

        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            // A new gesture clears every drag flag first, so state from an earlier gesture cannot
            // carry over.
            case MotionEvent.ACTION_DOWN:
                mLastDownX = x;
                mLastDownY = y;
                isMove = false;
                isTouchItem = false;
                isTouchTop = false;
                isUp = false;

                if (mLastDownX > 0 && mLastDownX < mTopRight && mLastDownY > 0 && mLastDownY < mTopBottom) {//点在顶部范围之内
                    Log.e("Move", "绘制bitmap 222 在顶部");
                    if (mBoardType == 2
                            || mBoardType == 4) {
                        for (int j = 0; j < mLl_lol_top.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) mLl_lol_top.getChildAt(j);
                            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(i);
                                DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                                        childAt.getChildAt(0);

                                int left;
                                int right;

                                if (j == NEED_ROW_O || j == NEED_ROW_T) { //缩进行需加上左边距
                                    left = i * dLoLWidth + leftMargin;
                                    right = (i + 1) * dLoLWidth + leftMargin;
                                } else {
                                    left = i * dLoLWidth;
                                    right = (i + 1) * dLoLWidth;
                                }

                                // Example for LoL type 2 with dLoLWidth 144, leftMargin 72,
                                // imageWidth 114, topMargin -30 and tempHigh 45. Row 2, column 3
                                // is indented, so x runs from 504 to 648. y runs from 288 + 15 +
                                // 60 - 90 = 273 to 432 - 15 + 60 - 90 = 387.
                                int top = (int) (j * dLoLWidth + (dLoLWidth - imageWidth) / 2.0f - j * topMargin) - j *
                                        tempHigh;
                                int bottom = (int) ((j + 1) * dLoLWidth - (dLoLWidth - imageWidth) / 2.0f - j *
                                        topMargin) - j * tempHigh;
                                Log.e("Move", "j == " + j + " i == " + i
                                        + " left = " + left
                                        + " top = " + top
                                        + " right = " + right
                                        + " bottom = " + bottom
                                        + " mLastDownX = " + mLastDownX
                                        + " mLastDownY = " + mLastDownY);
                                // Only an occupied slot can start a board drag. The loop does not
                                // break, so if two rectangles held the point, the later slot would
                                // win.
                                if (mLastDownX > left && mLastDownX < right && mLastDownY > top && mLastDownY <
                                        bottom && imageView.getType() != DEFAULT_TYPE) {
                                    // The hero id becomes the dragged piece, and the slot is
                                    // remembered so it can be cleared once the finger moves.
                                    mPositionRes = imageView.getType();
                                    mDragImage = imageView;
                                    isTouchTop = true;
                                    mCurrentTopPosition = getPosition(j, i);
                                    returnHeroList();
                                    Log.e("Move", "绘制bitmap 在顶部有item");
                                }
                            }
                        }
                    } else if (mBoardType == 3) {
                        for (int j = 0; j < mLl_kg_top.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) mLl_kg_top.getChildAt(j);
                            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                                        linearLayout.getChildAt(i);


                                // getTop and getBottom are relative to the row view, so j slot
                                // heights are added to place them in board coordinates.
                                int left = imageView.getLeft();
                                int top = j * dKGWidth + imageView.getTop();
                                int right = imageView.getRight();
                                int bottom = j * dKGWidth + imageView.getBottom();
                                Log.e("Move", "j == " + j + " i == " + i
                                        + " left = " + left
                                        + " top = " + top
                                        + " right = " + right
                                        + " bottom = " + bottom
                                        + " mLastDownX = " + mLastDownX
                                        + " mLastDownY = " + mLastDownY);
                                if (mLastDownX > left && mLastDownX < right && mLastDownY > top && mLastDownY <
                                        bottom && imageView.getType() != DEFAULT_TYPE) {
                                    mPositionRes = imageView.getType();
                                    mDragImage = imageView;
                                    isTouchTop = true;
                                    mCurrentTopPosition = getPosition(j, i);
                                    returnHeroList();
                                    Log.e("Move", "绘制bitmap 在顶部有item");
                                }
                            }
                        }
                    } else if (mBoardType == 1) {
                        //顶部的
                        for (int j = 0; j < mLl_top.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) mLl_top.getChildAt(j);
                            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                DrawTextDragCircleImageView childAt = (DrawTextDragCircleImageView)
                                        linearLayout.getChildAt(i);
                                // Same row offset as the KG test, with dWidth as the row height.
                                int left = childAt.getLeft();
                                int top = j * dWidth + childAt.getTop();
                                int right = childAt.getRight();
                                int bottom = j * dWidth + childAt.getBottom();
                                Log.e("Move", "j == " + j + " i == " + i
                                        + " left = " + left
                                        + " top = " + top
                                        + " right = " + right
                                        + " bottom = " + bottom
                                        + " mLastDownX = " + mLastDownX
                                        + " mLastDownY = " + mLastDownY);
                                if (mLastDownX > left && mLastDownX < right && mLastDownY > top && mLastDownY <
                                        bottom && childAt.getType() != DEFAULT_TYPE) {
                                    mPositionRes = childAt.getType();
                                    mDragImage = childAt;
                                    isTouchTop = true;
                                    mCurrentTopPosition = getPosition(j, i);
                                    returnHeroList();
                                    Log.e("Move", "绘制bitmap 在顶部有item");
                                }
                            }
                        }
                    }

                } else {
                    Log.e("Move", "绘制bitmap 222 不是顶部 在顶部  " + mLastDownX + " == " + mLastDownY);
                    // Returning false leaves the DOWN with the children, so a grid drag can still
                    // begin later through onItemMove.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A board drag wins over a grid drag: isTouchTop clears isTouchItem, and only a
                // pure grid touch takes the second branch.
                if (Math.abs(x - mLastDownX) > touchSlop || Math.abs(y - mLastDownY) > touchSlop) {
                    if (isTouchTop) {
                        Log.e("Move", "绘制bitmap 滑动事件");
                        isTouchItem = false;
                        isMove = true;
                    }
                    if (isTouchItem) {
                        isTouchTop = false;
                        isMove = true;

                    }
                }
                break;
            // A release before the slop is passed is left to the children, so a plain tap still
            // reaches the slot click listeners.
            case MotionEvent.ACTION_UP:
                break;
        }

        // Runs once per drag, because returning true sends the remaining events to onTouchEvent.
        if (isMove) {
            if (null != mDragImage && isTouchTop) {
                // The slot is snapshotted before it is cleared below, so the drag image shows the
                // hero.
                mCurrentBitmap = getViewBitmap(mDragImage);
            }
            // The drag image is made 45 dp square, which is 135 px at 3 px per dp.
            mBitmap = ImgHelper.scaleBitmap(mCurrentBitmap, DisplayUtils.dip2px(mContext, 45), DisplayUtils.dip2px
                    (mContext, 45));

            //手指拨动就让顶部消失
            if (null != mDragImage && isTouchTop) {
                Log.e("Move", "绘制bitmap 让顶部消失 --前 mTopCount == " + mTopCount);
                // removeSelect matches by the slot's type, so it must run before the type is
                // reset.
                removeSelect(mDragImage.getType());

                mDragImage.setImageResource(R.drawable.public_shape_bg_transparent);
                mDragImage.setType(DEFAULT_TYPE);
                mDragImage.setDrawText("");
                if (mTopCount >= 0) {
                    mTopCount--;
                }
                Log.e("Move", "绘制bitmap 让顶部消失 --后 mTopCount == " + mTopCount);

                // Nulled so the lift happens only once. The listener then gets the selection
                // without this hero, while mPositionRes still names it.
                mDragImage = null;
                returnHeroList();
            }

            mDrawX = event.getX();
            mDrawY = event.getY();

            // Triggers dispatchDraw, which paints mBitmap at the finger.
            invalidate();
            return true;
        }

        return false;
    }


    /**
     * Passes the live selectHeroList rather than a copy, together with the dragged hero id
     * (DEFAULT_TYPE when none).
     */
    private void returnHeroList() {
        if (null != mOnSeclectedHeroList) {
            mOnSeclectedHeroList.onSeclectedHeroList(selectHeroList, mPositionRes);
        }
    }

    //移除已选择的
    private void removeSelect(int type) {
        int item = -1;
        for (int i = 0; i < selectHeroList.size(); i++) {
            DotaHeroBean dotaHeroBean = selectHeroList.get(i);
            LogUtils.warnInfo("addSelectHero removeSelect", dotaHeroBean.getImageKey() + " mCurrentTopPosition " +
                    mCurrentTopPosition + " swimHeroBean.getHeroLocation() == " + dotaHeroBean.getHeroLocation());
            if (dotaHeroBean.getHeroId() == type && String.valueOf(mCurrentTopPosition).equals(dotaHeroBean
                    .getHeroLocation())) {
                item = i;
                LogUtils.warnInfo("addSelectHero removeSelect", dotaHeroBean.toString());
                break;
            }
        }
        if (item != -1) {
            LogUtils.warnInfo("addSelectHero removeSelect", "当前移除的位置" + mCurrentTopPosition);
            selectHeroMap.remove(mCurrentTopPosition);
            selectHeroList.remove(item);
        } else {
            LogUtils.warnInfo("addSelectHero removeSelect", "当前没有移除的");
        }
    }

    //添加已选择的
    private void addSelect(int res, int position) {
        boolean b = selectHeroMap.containsKey(position);
        if (b) {
            LogUtils.warnInfo("addSelectHero", "containsKey == " + position);
            //移除
            int item = 0;
            for (int i = 0; i < selectHeroList.size(); i++) {
                DotaHeroBean swimHeroBean = selectHeroList.get(i);
                if (String.valueOf(position).equals(swimHeroBean.getHeroLocation())) {
                    item = i;
                    break;
                }
            }
            selectHeroMap.remove(position);
            selectHeroList.remove(item);

            addSelectHero(res, position);
        } else {
            LogUtils.warnInfo("addSelectHero", " not containsKey == " + position);
            addSelectHero(res, position);
        }
    }

    /**
     * Builds a new bean from the first heroList entry with id res, copying the listed fields and
     * stamping heroLocation with the position, then adds it to both the list and the map. An id
     * not in heroList adds nothing.
     */
    private void addSelectHero(int res, int position) {
        for (DotaHeroBean heroBean : heroList) {
            if (heroBean.getHeroId() == res) {
                DotaHeroBean swimHeroBean = new DotaHeroBean();

                swimHeroBean.setHeroBackstory(heroBean.getHeroBackstory());
                swimHeroBean.setHeroCost(heroBean.getHeroCost());
                swimHeroBean.setHeroFetterPlus(heroBean.getHeroFetterPlus());
                swimHeroBean.setHeroId(heroBean.getHeroId());
                swimHeroBean.setHeroImage(heroBean.getHeroImage());
                swimHeroBean.setHeroLocation(String.valueOf(position)); //记录位置
                swimHeroBean.setHeroName(heroBean.getHeroName());
                swimHeroBean.setHeroNick(heroBean.getHeroNick());
                swimHeroBean.setHeroSkill(heroBean.getHeroSkill());
                swimHeroBean.setImageKey(heroBean.getImageKey());
                swimHeroBean.setSkillImage(heroBean.getSkillImage());
                swimHeroBean.setHeroSkillContent(heroBean.getHeroSkillContent());
                swimHeroBean.setHeroTime(heroBean.getHeroTime());
                LogUtils.warnInfo("addSelectHero", swimHeroBean.toString());

                selectHeroList.add(swimHeroBean);
                selectHeroMap.put(position, swimHeroBean);
                break;
            }
        }
    }

    /**
     * description: 根据j,i值获取position
     *
     * @param j 行
     * @param i 列
     * @return 对应slot的position
     */
    private int getPosition(int j, int i) {
        int position;
        // Types 2, 3 and 4 count 7 slots per row; type 1 and any other value count 8. Example: row
        // 2, column 3 is 17 on a LoL or KG board and 19 on the normal board. ACTION_CANCEL
        // reverses this with / and %, and the result is both the selectHeroMap key and the
        // heroLocation, so all three must agree.
        if (mBoardType == 2 || mBoardType == 4) {
            position = j * 7 + i;
        } else if (mBoardType == 1) {
            position = j * 8 + i;
        } else if (mBoardType == 3) {
            position = j * 7 + i;
        } else {
            position = j * 8 + i;
        }

        return position;
    }

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap. Bitmap.createBitmap throws
     * if the view has zero width or height.
     */
    private Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Bitmap getDefaultBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.public_shape_bg_transparent);
    }


    /**
     * 获取当前图片标识Type
     */
    private int getPieceType() {
        return mPositionRes;
    }


    /**
     * Handles events that reach the layout itself, including the rest of a gesture once
     * onInterceptTouchEvent has claimed it. MOVE tracks the finger and highlights slots, UP drops
     * the hero into the slot under the finger, and CANCEL puts a lifted board hero back. It
     * returns true for every event, even when dragging is off.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanDrag) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastDownXX = x;
                    mLastDownYY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only a drag that started on the board or in the grid is tracked, and only
                    // after the finger leaves the slop around this method's own down point.
                    if (needDealTouchEvents() && (Math.abs(x - mLastDownXX) > touchSlop || Math.abs(y - mLastDownYY) >
                            touchSlop)) {
                        mDrawX = event.getX();
                        mDrawY = event.getY();

                        // Only the normal board highlights slots during a drag; the other grids
                        // just redraw the drag image.
                        if (mBoardType == 1) {
                            //在慢慢移动的过程中，显示滑动效果
                            if (mDrawX > 0 && mDrawX < mTopRight && mDrawY > 0 && mDrawY < mTopBottom) {
                                // 当前触控在顶部
                                for (int j = 0; j < mLl_top.getChildCount(); j++) {
                                    LinearLayout linearLayout = (LinearLayout) mLl_top.getChildAt(j);
                                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                        DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                                                linearLayout.getChildAt(i);
                                        int left = imageView.getLeft();
                                        int top = j * dWidth + imageView.getTop();
                                        int right = imageView.getRight();
                                        int bottom = j * dWidth + imageView.getBottom();
                                        if (mDrawX > left && mDrawX < right && mDrawY > top && mDrawY < bottom) {
                                            //holding on this region
                                            LogUtils.warnInfo("setSelectedBg", "setSelectedBg j == " + j + " i == " + i);
                                            setSelectedBg(j, i, imageView);
                                        } else {
                                            setNormalBg(j, i, imageView);
                                        }
                                    }
                                }
                            } else {
                                // With the finger outside the board, every slot goes back to its
                                // normal background.
                                int length = mLl_top.getChildCount();
                                for (int j = 0; j < length; j++) {
                                    LinearLayout linearLayout = (LinearLayout) mLl_top.getChildAt(j);
                                    int itemLength = linearLayout.getChildCount();
                                    for (int i = 0; i < itemLength; i++) {
                                        DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                                                linearLayout.getChildAt(i);
                                        setNormalBg(j, i, imageView); //恢复正常
                                    }
                                }
                            }

                        }
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    //触摸点是否松开在顶部
                    if (needDealTouchEvents()) {
                        // Both branches swap mBitmap for the decoded transparent drawable and set
                        // isUp; only the off-board branch clears isMove. A release that hits no
                        // slot does not restore a hero lifted from the board, so that hero leaves
                        // the board.
                        if (isMove) {
                            if ((mDrawX > 0 && mDrawX < mTopRight && mDrawY > 0 && mDrawY < mTopBottom)) {
                                //remove bitmap
                                if (null != mBitmap) {
                                    // The drag image is replaced rather than nulled, so
                                    // dispatchDraw still finds a bitmap when it draws after the
                                    // release.
                                    mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.public_shape_bg_transparent);

                                    // isUp sends the next dispatchDraw into its release branch.
                                    isUp = true;
                                    invalidate();
                                }
                            } else {

                                //remove bitmap
                                if (null != mBitmap) {
                                    mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.public_shape_bg_transparent);
                                    isMove = false;

                                    isUp = true;
                                    invalidate();
                                }
                            }

                            // Uses the same slot rectangles as the ACTION_DOWN hit test, with the
                            // last tracked finger position as the drop point.
                            if (mBoardType == 2
                                    || mBoardType == 4) {
                                for (int j = 0; j < mLl_lol_top.getChildCount(); j++) {
                                    LinearLayout linearLayout = (LinearLayout) mLl_lol_top.getChildAt(j);
                                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                        LinearLayout childAt = (LinearLayout) linearLayout.getChildAt(i);
                                        DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                                                childAt.getChildAt(0);

                                        int left;
                                        int right;

                                        if (j == NEED_ROW_O || j == NEED_ROW_T) { //缩进行需加上左边距
                                            left = i * dLoLWidth + leftMargin;
                                            right = (i + 1) * dLoLWidth + leftMargin;
                                        } else {
                                            left = i * dLoLWidth;
                                            right = (i + 1) * dLoLWidth;
                                        }
                                        int top = (int) (j * dLoLWidth + (dLoLWidth - imageWidth) / 2.0f - j *
                                                topMargin) -
                                                j *
                                                        tempHigh;
                                        int bottom = (int) ((j + 1) * dLoLWidth - (dLoLWidth - imageWidth) / 2.0f
                                                - j *
                                                topMargin) - j * tempHigh;
                                        if (mDrawX > left && mDrawX < right && mDrawY > top
                                                && mDrawY < bottom) {//在此范围之内
                                            Log.e("Move", "绘制bitmap 抬手 ++前 mTopCount == " + mTopCount);
                                            // For an empty slot, canAdd enforces the two-copies
                                            // and ten-hero limits and records the selection before
                                            // the slot is drawn. A hero dropped back where it was
                                            // lifted lands here too, since the lift emptied that
                                            // slot.
                                            if (imageView.getType() == DEFAULT_TYPE) { //添加
                                                Log.e("Move", "Add 绘制bitmap 抬手 ++后 mTopCount == " + mTopCount);

                                                if (canAdd(j, i, true)) {
                                                    //判断能不能添加
                                                    Log.e("Move", "Add 可以添加");
                                                    //可以添加，加入进顶部

                                                    HeroUtils.disPlayHeroRes(mContext, mPositionRes, mGameType, imageView);
                                                    imageView.setType(mPositionRes);

                                                    // Raised only after a successful add, once canAdd
                                                    // has checked the old count.
                                                    mTopCount++;
                                                } else {
                                                    Log.e("Move", "Add 不可以添加");
                                                    //不可以添加，no operation
                                                }


                                            } else { //覆盖
                                                Log.e("Move", "覆盖 绘制bitmap 抬手 ++后 mTopCount == " + mTopCount);/*添加后棋盘所有的英雄和平局最多2个，直接返回false,是否有某个英雄达到2个*/

                                                // canAdd is called without the ten-hero check, and
                                                // addSelect replaces the slot's previous entry, so
                                                // mTopCount is left unchanged.
                                                if (canAdd(j, i, false)) {
                                                    //判断能不能覆盖
                                                    Log.e("Move", "覆盖 可以覆盖");
                                                    //可以覆盖，加入进顶部

                                                    HeroUtils.disPlayHeroRes(mContext, mPositionRes, mGameType, imageView);
                                                    imageView.setType(mPositionRes);

                                                } else {
                                                    Log.e("Move", "覆盖 不可以覆盖");
                                                    //不可以覆盖，no operation
                                                }
                                            }

                                        } else {
                                            Log.e("Move", "绘制bitmap 抬手 不再范围内 == mDrawX == " + mDrawX
                                                    + " mDrawY == " + mDrawY
                                                    + " left == " + left
                                                    + " right == " + right
                                                    + " top == " + top
                                                    + " bottom == " + bottom);
                                        }
                                    }
                                }

                            } else if (mBoardType == 3) {
                                // KG drops follow the same add and overwrite rules as the LoL
                                // board.
                                for (int j = 0; j < mLl_kg_top.getChildCount(); j++) {
                                    LinearLayout linearLayout = (LinearLayout) mLl_kg_top.getChildAt(j);
                                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                        DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                                                linearLayout.getChildAt(i);

                                        int left = imageView.getLeft();
                                        int top = j * dKGWidth + imageView.getTop();
                                        int right = imageView.getRight();
                                        int bottom = j * dKGWidth + imageView.getBottom();
                                        if (mDrawX > left && mDrawX < right && mDrawY > top
                                                && mDrawY < bottom) {//在此范围之内
                                            Log.e("Move", "绘制bitmap 抬手 ++前 mTopCount == " + mTopCount);
                                            if (imageView.getType() == DEFAULT_TYPE) { //添加
                                                Log.e("Move", "Add 绘制bitmap 抬手 ++后 mTopCount == " + mTopCount);

                                                if (canAdd(j, i, true)) {
                                                    //判断能不能添加
                                                    Log.e("Move", "Add 可以添加");
                                                    //可以添加，加入进顶部

                                                    HeroUtils.disPlayHeroRes(mContext, mPositionRes, mGameType, imageView);
                                                    imageView.setType(mPositionRes);

                                                    mTopCount++;
                                                } else {
                                                    Log.e("Move", "Add 不可以添加");
                                                    //不可以添加，no operation
                                                }


                                            } else { //覆盖
                                                Log.e("Move", "覆盖 绘制bitmap 抬手 ++后 mTopCount == " + mTopCount);/*添加后棋盘所有的英雄和平局最多2个，直接返回false,是否有某个英雄达到2个*/

                                                if (canAdd(j, i, false)) {
                                                    //判断能不能覆盖
                                                    Log.e("Move", "覆盖 可以覆盖");
                                                    //可以覆盖，加入进顶部

                                                    HeroUtils.disPlayHeroRes(mContext, mPositionRes, mGameType, imageView);
                                                    imageView.setType(mPositionRes);

                                                } else {
                                                    Log.e("Move", "覆盖 不可以覆盖");
                                                    //不可以覆盖，no operation
                                                }
                                            }

                                        }
                                    }
                                }

                            } else if (mBoardType == 1) {
                                // Normal-board drops follow the same add and overwrite rules as
                                // the LoL board.
                                for (int j = 0; j < mLl_top.getChildCount(); j++) {
                                    LinearLayout linearLayout = (LinearLayout) mLl_top.getChildAt(j);
                                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                        DrawTextDragCircleImageView imageView = (DrawTextDragCircleImageView)
                                                linearLayout.getChildAt(i);
                                        int left = imageView.getLeft();
                                        int top = j * dWidth + imageView.getTop();
                                        int right = imageView.getRight();
                                        int bottom = j * dWidth + imageView.getBottom();
                                        if (mDrawX > left && mDrawX < right && mDrawY > top && mDrawY < bottom) {
                                            //检查这个格子是否有棋子
                                            Log.e("Move", "绘制bitmap 抬手 ++前 mTopCount == " + mTopCount);
                                            if (imageView.getType() == DEFAULT_TYPE) { //添加
                                                Log.e("Move", "Add 绘制bitmap 抬手 ++后 mTopCount == " + mTopCount);

                                                if (canAdd(j, i, true)) {
                                                    //判断能不能添加
                                                    Log.e("Move", "Add 可以添加");
                                                    //可以添加，加入进顶部

                                                    HeroUtils.disPlayHeroRes(mContext, mPositionRes, mGameType, imageView);
                                                    imageView.setType(mPositionRes);

                                                    mTopCount++;
                                                } else {
                                                    Log.e("Move", "Add 不可以添加");
                                                    //不可以添加，no operation
                                                }


                                            } else { //覆盖
                                                Log.e("Move", "覆盖 绘制bitmap 抬手 ++后 mTopCount == " + mTopCount);/*添加后棋盘所有的英雄和平局最多2个，直接返回false,是否有某个英雄达到2个*/

                                                if (canAdd(j, i, false)) {
                                                    //判断能不能覆盖
                                                    Log.e("Move", "覆盖 可以覆盖");
                                                    //可以覆盖，加入进顶部

                                                    HeroUtils.disPlayHeroRes(mContext, mPositionRes, mGameType, imageView);
                                                    imageView.setType(mPositionRes);

                                                } else {
                                                    Log.e("Move", "覆盖 不可以覆盖");
                                                    //不可以覆盖，no operation
                                                }
                                            }
                                        }
                                        // Runs for every slot, hit or not, to clear the drag
                                        // highlight.
                                        setNormalBg(j, i, imageView); //恢复正常
                                    }
                                }

                            }
                        }
                    }

                    //恢复正常
                    isTouchItem = false;
                    // isMove is not cleared here; the next ACTION_DOWN in onInterceptTouchEvent
                    // does that.
                    isTouchTop = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled drag puts a hero lifted off the board back into its slot, clears
                    // the highlights and stops drawing the drag image.
                    if (isMove && isTouchTop) {
                        // Example: position 17 on a seven-column board gives row 2, column 3. The
                        // normal board uses eight columns, matching getPosition.
                        int columns = mBoardType == 1 ? 8 : 7;
                        int row = mCurrentTopPosition / columns;
                        int col = mCurrentTopPosition % columns;
                        // The grid and slot wrapping follow mBoardType as in the other hit tests:
                        // LoL slots hold their image at child 0.
                        LinearLayout board = mBoardType == 1 ? mLl_top : mBoardType == 3 ? mLl_kg_top : mLl_lol_top;
                        View slot = ((LinearLayout) board.getChildAt(row)).getChildAt(col);
                        DrawTextDragCircleImageView source = (DrawTextDragCircleImageView) (isLoLBoardType()
                                ? ((LinearLayout) slot).getChildAt(0) : slot);
                        // The hero returns only if its slot is still empty and canAdd accepts it,
                        // which also records it in the selection again.
                        if (source.getType() == DEFAULT_TYPE && canAdd(row, col, true)) {
                            HeroUtils.disPlayHeroRes(mContext, mPositionRes, mGameType, source);
                            source.setType(mPositionRes);
                            mTopCount++;
                        }
                    }
                    // Only the normal board has highlights to clear.
                    if (mBoardType == 1) {
                        for (int j = 0; j < mLl_top.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) mLl_top.getChildAt(j);
                            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                                setNormalBg(j, i, (DrawTextDragCircleImageView) linearLayout.getChildAt(i));
                            }
                        }
                    }
                    isMove = false;
                    isUp = true;
                    isTouchItem = false;
                    isTouchTop = false;
                    invalidate();
                    break;
            }

        }

        return true;
    }

    /**
     * Refuses when the dragged hero is already on the board twice, on an add when 10 heroes are
     * already placed, or when heroList has no hero with that id. A matching copy in the slot being
     * overwritten still counts toward the two.
     * On success it records the selection at (j, i) and notifies the listener, so call it only
     * when about to place.
     */
    private boolean canAdd(int j, int i, boolean isAdd) {
        int piece = getPieceType();
        int hasCount = 0;
        for (int k = 0; k < selectHeroList.size(); k++) {
            if (selectHeroList.get(k).getHeroId() == piece) {
                hasCount++;
            }
        }

        // Example: with hero 5 already in two slots, hasCount is 2, so even an overwrite with hero
        // 5 is refused.
        if (hasCount >= 2) {
            Log.e("Move", "Add 不可以添加,hasCount超了" + hasCount);
            return false;
        } else {
            // At mTopCount 10 an add is refused, but an overwrite still passes because it does not
            // change the count.
            if (mTopCount >= mMaxHeroCount && isAdd) { //添加的话需要判断是否总数超过棋盘最大10个数
                Log.e("Move", "Add 不可以添加,总数超了" + mTopCount);
                return false;
            }
        }

        boolean inHeroList = false;
        // After notifyDisplayFilter, heroList holds only late heroes, so any other hero is refused
        // here.
        for (DotaHeroBean heroBean : heroList) {
            if (heroBean.getHeroId() == piece) {
                inHeroList = true;
                break;
            }
        }
        if (!inHeroList) {
            return false;
        }

        //可以添加，加入进顶部
        addSelect(getPieceType(), getPosition(j, i));
        returnHeroList();
        return true;
    }


    private boolean needDealTouchEvents() {
        return isTouchTop || isTouchItem;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Children draw first, so the drag image sits on top. Example: a 135 px bitmap with the finger
     * at (500, 300) is drawn from (433, 233).
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn unless isMove is set and mBitmap exists.
        if (isMove) {
            if (null != mBitmap) {
                if (isUp) {
                    drawBitmap(canvas);
                    recycleBitmap();
                } else {
                    LogUtils.warnInfo("move", "isMove == TRUE isUp == FALSE");
                    drawBitmap(canvas);
                }
            } else {
                LogUtils.warnInfo("move", "mBitmap == NULL");
            }
        } else {
            if (isUp) recycleBitmap();
        }
    }

    private void recycleBitmap() {
    }

    private void drawBitmap(Canvas canvas) {
        canvas.drawBitmap(mBitmap, mDrawX - mBitmap.getWidth() / 2, mDrawY - mBitmap.getHeight() / 2, mPaint);
    }

    private OnHeroSelectClickListener mOnHeroSelectClickListener;

    private OnSeclectedHeroList mOnSeclectedHeroList;

    /**
     * Package-private so the slot click listeners can read it at click time.
     */
    OnHeroItemClickListener mOnHeroItemClickListener;

    /**
     * Stores the callbacks and gives the item-click one to the current HeroAdapter. notifyDisplay
     * and notifyDisplayFilter pass it to each new adapter too, so either order of calls works.
     */
    public void setListener(OnHeroItemClickListener onHeroItemClickListener, OnHeroSelectClickListener
            onHeroSelectClickListener, OnSeclectedHeroList onSeclectedHeroList, OnSwipeClickListener
            onSwipeClickListener) {

        mOnHeroItemClickListener = onHeroItemClickListener;
        mOnHeroSelectClickListener = onHeroSelectClickListener;
        mOnSeclectedHeroList = onSeclectedHeroList;
        mOnSwipeClickListener = onSwipeClickListener;

        mHeroAdapter.setListener(mOnHeroItemClickListener);

    }

    /**
     * Uses the given board type as is, since wipeLocal(false) skips the GameUtils lookup, and
     * empties the board and selection without notifying the listener.
     */
    public void setBoardType(int boardType, int gameType) {
        mBoardType = boardType;
        mGameType = gameType;
        wipeLocal(false);
    }

    public void setBoardType(int boardType) {
        mBoardType = boardType;
        mGameType = AppConfiguration.mGameType;
        wipeLocal(false);
    }

    /**
     * Backgrounds alternate like a checkerboard by row and column parity. In even rows, even
     * columns are white and odd ones grey; odd rows are the reverse. Example: (0, 0) is white, (0,
     * 1) grey and (1, 0) grey.
     */
    private void setSelectedBg(int j, int i, DrawTextDragCircleImageView imageView) {
        if (j % 2 == 0) {
            //even
            setTopEvenSelectedBg(i, imageView);
        } else {
            //odd
            setTopOddSelectedBg(i, imageView);
        }
    }

    private void setNormalBg(int j, int i, DrawTextDragCircleImageView imageView) {
        if (j % 2 == 0) {
            //even
            setTopEvenNormalBg(i, imageView);
        } else {
            //odd
            setTopOddNormalBg(i, imageView);
        }
    }

    /**
     * Both lists are sorted in place with a DotaHeroBean as comparator, so the caller's lists are
     * reordered. dataList becomes heroList, the lookup source for drops, and heroes feeds a new
     * bottom adapter, which needs the item-click listener set again.
     */
    public void notifyDisplay(List<DotaHeroBean> heroes, List<DotaHeroBean> dataList) {
        //排序
        Collections.sort(dataList, new DotaHeroBean());
        Collections.sort(heroes, new DotaHeroBean());

        heroList = dataList;
        displayHeroList = heroes;

        mHeroAdapter = new HeroAdapter(mContext, heroes);
        mHeroAdapter.setListener(mOnHeroItemClickListener);
        rlv_hero.setAdapter(mHeroAdapter);

    }

    //根据过滤是不是最新的英雄掀盖子过滤 isLate
    public void notifyDisplayFilter(List<DotaHeroBean> heroes, List<DotaHeroBean> dataList) {
        //排序
        Collections.sort(dataList, new DotaHeroBean());
        Collections.sort(heroes, new DotaHeroBean());

        // Unlike notifyDisplay, keeps only entries with isLate == 1 from each sorted list, in new
        // lists, so the caller's lists are sorted but not kept. Heroes left out can no longer be
        // dropped, because canAdd checks heroList.
        List<DotaHeroBean> latestList = new ArrayList<DotaHeroBean>();
        List<DotaHeroBean> latestHeroList = new ArrayList<DotaHeroBean>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getIsLate() == 1) {
                latestHeroList.add(dataList.get(i));
            }
        }
        for (int i = 0; i < heroes.size(); i++) {
            if (heroes.get(i).getIsLate() == 1) {
                latestList.add(heroes.get(i));
            }
        }

        heroList = latestHeroList;
        displayHeroList = latestList;

        mHeroAdapter = new HeroAdapter(mContext, latestList);
        mHeroAdapter.setListener(mOnHeroItemClickListener);
        rlv_hero.setAdapter(mHeroAdapter);


    }

    /**
     * The fetter block is shown or hidden first, then the list goes to both fetter views. setValue
     * runs last because it sizes the grid from mAdapter.getCount().
     */
    public void notifyFetterDisplay(List<DotaFetterBean> fetters) {
        fetterList = fetters;

        setRlvFetterVisible();

        mFetterAdapter.notifyDisplay(fetterList);
        mAdapter.notifyDisplay(fetterList);
        setValue();


    }

    /**
     * description: 顶部图片默认类型(奇数行)-选中状态背景图
     *
     * @param i    列
     * @param item view
     */
    private void setTopOddSelectedBg(int i, DrawTextDragCircleImageView item) {
        if (i % 2 == 0) {
            item.setBackgroundResource(R.drawable.public_shape_bg_gry_selected);
        } else {
            item.setBackgroundResource(R.drawable.public_shape_bg_white_selected);
        }
    }

    private void setTopEvenSelectedBg(int i, DrawTextDragCircleImageView item) {
        if (i % 2 == 0) {
            item.setBackgroundResource(R.drawable.public_shape_bg_white_selected);
        } else {
            item.setBackgroundResource(R.drawable.public_shape_bg_gry_selected);
        }
    }

    private void setTopEvenNormalBg(int i, DrawTextDragCircleImageView item) {
        if (i % 2 == 0) {
            item.setBackgroundResource(R.drawable.public_shape_bg_white_normal);
        } else {
            item.setBackgroundResource(R.drawable.public_shape_bg_gry_normal);
        }
    }

    private void setTopOddNormalBg(int i, DrawTextDragCircleImageView item) {
        if (i % 2 == 0) {
            item.setBackgroundResource(R.drawable.public_shape_bg_gry_normal);
        } else {
            item.setBackgroundResource(R.drawable.public_shape_bg_white_normal);
        }
    }

    /**
     * Both fetter adapters get this layout as their listener. The current selectHeroList is put
     * into the route's extras as a parcelable list.
     */
    @Override
    public void onFetterClick() {
        ARouter.getInstance().build("/checker/FetterDetailActivity")
                .withParcelableArrayList("selected_herolist", selectHeroList)
                .navigation(mContext);
    }

    private OnSwipeClickListener mOnSwipeClickListener;

    /**
     * Captures the visible board card together with the title card, then refreshes the fetter
     * list; this form discards the captured bitmap.
     */
    public void getCheckerViewScreen() {
        ScreenShotUtil.getCheckerViewScreen(mCurrentMC, ll_title_cardview);
        mFetterAdapter.notifyDataSetChanged();
    }

    /**
     * Same capture, returning the bitmap to the caller.
     */
    public Bitmap getCheckerViewScreenAndSaveFlie() {
        Bitmap result = ScreenShotUtil.getCheckerViewScreen(mCurrentMC, ll_title_cardview);
        mFetterAdapter.notifyDataSetChanged();

        return result;
    }
}
