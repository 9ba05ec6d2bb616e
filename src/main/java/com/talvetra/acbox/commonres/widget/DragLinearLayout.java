/*
 * Implements a board editor: a grid of cells at the top, eight per row, with a horizontal list of
 * fetters and a six-column grid of heroes below, where the user drags a hero from the grid or from
 * an occupied cell onto a cell. Drag state is shared by three methods. onInterceptTouchEvent
 * decides when a gesture becomes a drag and takes it from the children. onTouchEvent highlights
 * the cell under the finger, and places the piece on release or restores it on cancel.
 * dispatchDraw paints the dragged bitmap above the children. Placements are kept both in
 * selectHeroList and in selectHeroMap keyed by board index, and each change is reported through
 * the OnSeclectedHeroList callback once setListener has supplied it.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.AppConfiguration;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.GridSpacingItemDecoration;
import com.talvetra.acbox.commonres.utils.HeroUtils;
import com.talvetra.acbox.commonres.utils.ImgHelper;
import com.talvetra.acbox.commonres.widget.adapter.FetterAdapter;
import com.talvetra.acbox.commonres.widget.adapter.HeroAdapter;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroItemClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroSelectClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnSeclectedHeroList;
import com.talvetra.acbox.commonres.widget.interfaces.RecyclerViewClickListener;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.leo.click.SingleClick;

/**
 * Expects ll_top in the inflated layout to hold row LinearLayouts whose children are all
 * DragCircleImageView, since every board loop casts them without checking.
 */
public class DragLinearLayout extends LinearLayout {

    private final Context mContext;

    /*一些基本的数据*/
    private int touchSlop;//触发移动事件的最短距离
    /**
     * Down point seen by onInterceptTouchEvent; the slop test there measures from it.
     */
    private int mLastDownX; // 按下的X
    private int mLastDownY; // 按下的Y
    /**
     * Down point seen by onTouchEvent, kept apart from the intercept copy; it is only set when
     * this view itself receives ACTION_DOWN.
     */
    private int mLastDownXX; // 按下的X
    private int mLastDownYY; // 按下的Y
    /**
     * Set once movement passes touchSlop during a board or item drag; while true,
     * onInterceptTouchEvent claims the gesture and dispatchDraw paints the dragged bitmap.
     */
    private boolean isMove = false;// 判断是不是拖动事件了
    /**
     * Marks that the gesture has ended, so the next dispatchDraw recycles the drag bitmap.
     */
    private boolean isUp = false;// 手指抬起事件
    /**
     * Set by the hero grid's onItemMove and cleared on every down, up and cancel.
     */
    private boolean isTouchItem = false;/*在下面的item上*/
    /**
     * Set on a down over a cell holding a piece; it takes priority over isTouchItem once the drag
     * starts.
     */
    private boolean isTouchTop = false;/*在上面且绘制了图标就认为点击住了*/

    /*移动的bitmap*/
    Bitmap mBitmap;
    /**
     * Right and bottom edges of the board, refreshed on each intercept call and used as the drop
     * area bounds in both touch handlers.
     */
    int mTopRight;
    int mTopBottom;
    /**
     * Side length in pixels of each board cell: window width divided by 8, so a 1080 px wide
     * window gives 135 px. Also used as the row height in the hit tests.
     */
    int dWidth;
    Paint mPaint;
    /**
     * Finger position at which the drag bitmap is centered and against which the drop cell is
     * tested on release.
     */
    private float mDrawX;
    private float mDrawY;

    /**
     * Heroes shown in the bottom grid; onItemMove indexes it by adapter position and addSelectHero
     * searches it by image key, so it has to match what HeroAdapter shows.
     */
    List<DotaHeroBean> heroList = new ArrayList<>();
    List<FetterBean> fetterList = new ArrayList<>();

    private LinearLayout mLl_top;
    private RecyclerView rlv_hero, rlv_fetter;
    private LinearLayout ll_fetter;
    private HeroAdapter mHeroAdapter;
    private FetterAdapter mFetterAdapter;

    /*点击的当前*/
    private int mCurrentTopPosition;
    /**
     * Key of the piece being dragged, taken from the pressed cell or the hero grid item; canAdd,
     * getHeroBitmap and the drop code all read it.
     */
    private String mPositionRes;/*图片的key*/
    /**
     * Cell the current drag started from; set to null once its piece has been lifted off, so the
     * lifting runs only once per drag.
     */
    private DragCircleImageView mDragImage;/*包含的*/
    private static final int mMaxHeroCount = 10;/*最大的英雄的数量*/
    /**
     * Only placements onto an empty cell raise this count, and lifting a piece lowers it.
     */
    private int mTopCount = 0;/*棋子上的英雄的数量*/

    OnHeroItemClickListener mOnHeroItemClickListener;
    OnHeroSelectClickListener mOnHeroSelectClickListener;
    private OnSeclectedHeroList mOnSeclectedHeroList;

    /**
     * Copies of placed heroes whose heroLocation holds the board index as a string; kept in step
     * with selectHeroMap and passed whole to the selection callback.
     */
    ArrayList<DotaHeroBean> selectHeroList = new ArrayList<>();
    Map<Integer, DotaHeroBean> selectHeroMap = new HashMap<>();/*key是棋盘上的位置*/

    public DragLinearLayout(Context mContext) {
        this(mContext, null);
    }
    /*一些基本的数据-------------*/

    public void setCurrentSelected(ArrayList<DotaHeroBean> selectHeroList, Map<Integer, DotaHeroBean> selectHeroMap) {
        // An empty list leaves the board as it is. Otherwise the given list and map replace the
        // current ones by reference, and the count follows the list size. The dragged key is
        // blanked before the board is repainted and the selection reported.
        if (selectHeroList.size() > 0) {
            mTopCount = selectHeroList.size();
            this.selectHeroList = selectHeroList;
            this.selectHeroMap = selectHeroMap;
            mPositionRes = "";
            setDisplay();
            returnHeroList();
        }
    }

    /**
     * Paints a piece into each cell whose board index is a key of selectHeroMap and tags the cell
     * with its image key. Cells without an entry are left untouched, so earlier pieces stay unless
     * wipe ran before.
     */
    public void setDisplay() {
        for (int j = 0; j < mLl_top.getChildCount(); j++) {
            LinearLayout linearLayOut1 = (LinearLayout) mLl_top.getChildAt(j);
            for (int i = 0; i < linearLayOut1.getChildCount(); i++) {
                DragCircleImageView image = (DragCircleImageView) linearLayOut1.getChildAt(i);
                int mCurrentTopPosition = getPosition(j, i);
                boolean result = selectHeroMap != null && selectHeroMap.containsKey(mCurrentTopPosition);
                if (result) {
                    DotaHeroBean swimHeroBean = selectHeroMap.get(mCurrentTopPosition);
                    HeroUtils.disPlayHeroRes(mContext, swimHeroBean.getImageKey(), AppConfiguration.mGameType, image);
                    image.setType(swimHeroBean.getImageKey());/*设置棋子的类型*/
                }
            }
        }
    }

    /**
     * Runs before initView, so the adapters are built on these two empty lists.
     */
    private void initData() {
        heroList.clear();
        fetterList.clear();
    }

    /**
     * Setup order matters: initBase inflates the layout and computes dWidth, which the wipe call
     * inside initView then applies to every cell.
     */
    public DragLinearLayout(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        initBase(mContext);
        initData();
        initView();
    }

    private void initBase(Context mContext) {
        touchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        /*获取棋子上的item的宽度*/
        dWidth = (int) (WindowManagerUtils.getWindowWidth(mContext) / 8f);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the findViewById calls in initView rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.public_drag_layout, this, true);
        mPaint = new Paint();
    }

    private void initView() {
        initTopLL();
        initMiddleRecycleView();
        initBottomRecycleView();
    }

    private void initTopLL() {
        mLl_top = findViewById(R.id.ll_top);
        // wipe also sizes the cells and installs their click listeners, so it has to run at setup
        // as well as when the board is cleared.
        wipe();
    }

    /**
     * Empties the board: resets the count, both selection collections, and each cell's size, key,
     * image and checkerboard background. It also installs a click listener that reports the cell's
     * key only while a piece is present.
     */
    public void wipe() {
        mTopCount = 0;/*总数不棋子上的显示的数量*/
        selectHeroList.clear();
        selectHeroMap.clear();
        // One params object is shared by every cell, giving each a dWidth square; the hit tests
        // rely on rows being dWidth tall.
        LayoutParams params = new LayoutParams(dWidth, dWidth);
        for (int j = 0; j < mLl_top.getChildCount(); j++) {
            LinearLayout linearLayOut1 = (LinearLayout) mLl_top.getChildAt(j);
            for (int i = 0; i < linearLayOut1.getChildCount(); i++) {
                DragCircleImageView image = (DragCircleImageView) linearLayOut1.getChildAt(i);
                image.setLayoutParams(params);
                // An empty key marks a free cell throughout the drag and click code.
                image.setType("");/*寄存*/
                image.setImageResource(R.drawable.public_shape_bg_transparent);
                setNormalBg(j, i, image);
                image.setOnClickListener(new OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        if (!image.getType().isEmpty() && mOnHeroItemClickListener != null) {/*有英雄才会跳转*/
                            mOnHeroItemClickListener.onHeroItemClick(image.getType());
                        }

                    }
                });
            }
        }
    }

    private void initMiddleRecycleView() {
        mFetterAdapter = new FetterAdapter(mContext, fetterList);
        rlv_fetter = findViewById(R.id.rlv_fetter);
        ll_fetter = findViewById(R.id.ll_fetter);
        // Taps on the fetter container, not on the list items, trigger the select callback.
        ll_fetter.setOnClickListener(new OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (mOnHeroSelectClickListener != null) {
                    mOnHeroSelectClickListener.onHeroSelectClick();
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlv_fetter.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv_fetter.setAdapter(mFetterAdapter);
    }

    private void initBottomRecycleView() {
        mHeroAdapter = new HeroAdapter(mContext, heroList);
        rlv_hero = findViewById(R.id.rlv_hero);
        // Six columns, matched by the spacing decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
        rlv_hero.setLayoutManager(gridLayoutManager);
        rlv_hero.setAdapter(mHeroAdapter);
        int space = DisplayUtils.dip2px(mContext, 8);/*8个宽度*/
        rlv_hero.addItemDecoration(new GridSpacingItemDecoration(6, space, false));
        // A drag starting on a hero item records its key and flags an item drag. The drag itself
        // only begins when onInterceptTouchEvent sees movement past touchSlop.
        rlv_hero.addOnItemTouchListener(new RecyclerViewClickListener(mContext, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemMove(View view, int i, int x, int y) {
                isTouchItem = true;
                // i is the adapter position, used directly as an index into heroList.
                mPositionRes = heroList.get(i).getImageKey();
                Log.e("onItemMove", "onItemMove 22 mPositionRes == " + mPositionRes);
                returnHeroList();
            }
        }));
    }

    /**
     * Down is never intercepted, so cell clicks and the hero grid still get their events. Once a
     * board or item gesture moves past touchSlop, isMove is set, and returning true takes the rest
     * of the gesture away from the children. Later events then reach onTouchEvent, and this method
     * is not called again for that gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Board bounds are refreshed on every call because onTouchEvent uses them too.
        mTopRight = mLl_top.getRight();
        mTopBottom = mLl_top.getBottom();
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownX = x;
                mLastDownY = y;
                isMove = false;
                isTouchItem = false;
                isTouchTop = false;
                isUp = false;
                // A down outside the board returns false here, but the hero grid may still set
                // isTouchItem later, so the move branch can still start a drag.
                if (mLastDownX > 0 && mLastDownX < mTopRight && mLastDownY > 0 && mLastDownY < mTopBottom) {
                    Log.e("Move", "绘制bitmap 222 在顶部");
                    for (int j = 0; j < mLl_top.getChildCount(); j++) {
                        LinearLayout linearLayOut1 = (LinearLayout) mLl_top.getChildAt(j);
                        for (int i = 0; i < linearLayOut1.getChildCount(); i++) {
                            DragCircleImageView image = (DragCircleImageView) linearLayOut1.getChildAt(i);
                            int left = image.getLeft();
                            // Cell bounds come from the row's own coordinates, so top and bottom
                            // are shifted down by the row index times dWidth while left and right
                            // are used as they are. With dWidth 135, a cell in row 2 whose top is
                            // 0 spans 270 to 405.
                            int top = image.getTop() + (j * dWidth) - 0;
                            int right = image.getRight();
                            int bottom = image.getBottom() + (j * dWidth) - 0;
                            Log.e("Move", "j == " + j + " i == " + i + " left = " + left + " top = " + top + " right = " + right + " bottom = " + bottom + " mLastDownX = " + mLastDownX + " mLastDownY = " + mLastDownY);
                            // Only an occupied cell starts a board drag; its key, cell and board
                            // index are kept for lifting the piece and for restoring it on cancel.
                            if (mLastDownX > left && mLastDownX < right && mLastDownY > top && mLastDownY < bottom && !image.getType().isEmpty()) {/*有棋子想要移动*/
                                mPositionRes = image.getType();
                                mDragImage = image;
                                isTouchTop = true;/*确定有bitmap绘制*/
                                mCurrentTopPosition = getPosition(j, i);
                                returnHeroList();
                                Log.e("Move", "绘制bitmap 在顶部有item");
                            }
                        }
                    }
                } else {
                    Log.e("Move", "绘制bitmap 222 不是顶部 在顶部" + mLastDownX + " == " + mLastDownY);
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // If both flags are set, the board branch clears isTouchItem first, so a drag from
                // the board wins.
                if (Math.abs(x - mLastDownX) > touchSlop || Math.abs(y - mLastDownY) > touchSlop) {
                    if (isTouchTop) {
                        Log.e("Move", "绘制bitmap 滑动事件");
                        isTouchItem = false;/*top事件优先级更高*/
                        isMove = true;
                    }
                    if (isTouchItem) {
                        isTouchTop = false;/*down事件优先级更高*/
                        isMove = true;/*必须当作move事件了，要不就不是拖动了，UP被拿走了*/
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        if (isMove) {
            // The drag bitmap is built once per drag, converted by ImgHelper and scaled to 45dp
            // square, e.g. 135 px at density 3. recycleBitmap nulls it after the gesture so the
            // next drag rebuilds it.
            if (mBitmap == null) {
                mBitmap = ImgHelper.scaleBitmap(ImgHelper.getCricleBitmap(getHeroBitmap(), mContext), DisplayUtils.dip2px(mContext, 45), DisplayUtils.dip2px(mContext, 45));/*转化*/
            }
            // Lifts the piece off its source cell: it is removed from the selection, the cell's
            // image and key are cleared, the count is lowered and the change reported.
            if (mDragImage != null && isTouchTop) {
                Log.e("Move", "绘制bitmap 让顶部消失 --前 mTopCount == " + mTopCount);
                removeSelect(mDragImage.getType());
                mDragImage.setImageResource(R.drawable.public_shape_bg_transparent);
                mDragImage.setType("");
                if (mTopCount >= 0) {
                    mTopCount--;
                }
                Log.e("Move", "绘制bitmap 让顶部消失 --后 mTopCount == " + mTopCount);
                mDragImage = null;
                returnHeroList();
            }
            mDrawX = e.getX();
            mDrawY = e.getY();
            invalidate();
        } else {
            // Without a drag the event goes on to the children.
            return false;
        }
        return true;
    }

    /**
     * Uses a local drawable when getResId finds one. Otherwise it asks HeroUtils for the hero's
     * image by key, and falls back to the transparent drawable when that yields null.
     */
    private Bitmap getHeroBitmap() {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        Bitmap rDrawablesBitmap = null;
        if (getResId() == 0) {/*请求图片*/
            rDrawablesBitmap = HeroUtils.getHeroUrlBitmap(AppConfiguration.mGameType, mPositionRes);
            if (rDrawablesBitmap == null) {/*为空给一个默认的*/
                rDrawablesBitmap = getDefaultBitmap();
            }
        } else {
            rDrawablesBitmap = BitmapFactory.decodeResource(this.getResources(), getResId(), opt);
        }
        return rDrawablesBitmap;
    }

    /**
     * Reports the current selection together with the key being dragged.
     */
    private void returnHeroList() {
        if (mOnSeclectedHeroList != null) {
            mOnSeclectedHeroList.onSeclectedHeroList(selectHeroList, mPositionRes);
        }
    }

    /**
     * Removes the entry whose key matches and whose heroLocation equals mCurrentTopPosition, so it
     * relies on ACTION_DOWN having set that position to the lifted cell. Both must match because
     * the same hero may sit on two cells. When none matches, both collections stay unchanged.
     */
    private void removeSelect(String imageKey) {
        int index = -1;/*下表*/
        for (int i = 0; i < selectHeroList.size(); i++) {
            DotaHeroBean swimHeroBean = selectHeroList.get(i);
            LogUtils.warnInfo("addSelectHero removeSelect", swimHeroBean.getImageKey() + " mCurrentTopPosition " + mCurrentTopPosition + " swimHeroBean.getHeroLocation() == " + swimHeroBean.getHeroLocation());
            if (swimHeroBean.getImageKey().equals(imageKey) && String.valueOf(mCurrentTopPosition).equals(swimHeroBean.getHeroLocation())) {
                LogUtils.warnInfo("addSelectHero removeSelect", swimHeroBean.toString());
                index = i;
                break;
            }
        }
        if (index != -1) {
            LogUtils.warnInfo("addSelectHero removeSelect", "当前移除的位置" + mCurrentTopPosition);
            // The map is keyed by board index, so it is cleared by position here and by list index
            // below.
            selectHeroMap.remove(mCurrentTopPosition);/*map中移除*/
            selectHeroList.remove(index);/*list中移除*/
        } else {
            LogUtils.warnInfo("addSelectHero removeSelect", "当前没有移除的");
        }
    }

    /**
     * Puts the hero with imageKey at a board index, first dropping whatever entry held that index
     * from both the map and the list, so each index keeps at most one hero.
     */
    private void addSelect(String imageKey, int position) {
        if (selectHeroMap.containsKey(position)) {/*该位置已有英雄，先移除再添加*/
            LogUtils.warnInfo("addSelectHero", "containsKey == " + position);
            int selectPosition = 0;
            for (int i = 0; i < selectHeroList.size(); i++) {
                DotaHeroBean swimHeroBean = selectHeroList.get(i);
                if (String.valueOf(position).equals(swimHeroBean.getHeroLocation())) {
                    selectPosition = i;
                    break;
                }
            }
            selectHeroMap.remove(position);
            selectHeroList.remove(selectPosition);
            addSelectHero(imageKey, position);
        } else {
            LogUtils.warnInfo("addSelectHero", " not containsKey == " + position);
            addSelectHero(imageKey, position);
        }
    }

    /**
     * Copies the first hero in heroList with imageKey into a new bean whose heroLocation is the
     * board index as a string, then records it in both collections. Nothing is recorded when no
     * hero in heroList has that key. The location is set on the copy, not on the heroes shown in
     * the grid.
     */
    private void addSelectHero(String imageKey, int position) {
        for (int i = 0; i < heroList.size(); i++) {
            DotaHeroBean swimHeroBeanTemp = heroList.get(i);
            if (swimHeroBeanTemp.getImageKey().equals(imageKey)) {/*复制一份英雄，存入map中的key为棋盘上的位置*/
                DotaHeroBean swimHeroBean = new DotaHeroBean();
                swimHeroBean.setHeroBackstory(swimHeroBeanTemp.getHeroBackstory());
                swimHeroBean.setHeroCost(swimHeroBeanTemp.getHeroCost());
                swimHeroBean.setHeroFetterPlus(swimHeroBeanTemp.getHeroFetterPlus());
                swimHeroBean.setHeroId(swimHeroBeanTemp.getHeroId());
                swimHeroBean.setHeroImage(swimHeroBeanTemp.getHeroImage());
                swimHeroBean.setHeroLocation(String.valueOf(position));
                swimHeroBean.setHeroName(swimHeroBeanTemp.getHeroName());
                swimHeroBean.setHeroNick(swimHeroBeanTemp.getHeroNick());
                swimHeroBean.setHeroSkill(swimHeroBeanTemp.getHeroSkill());
                swimHeroBean.setImageKey(swimHeroBeanTemp.getImageKey());
                swimHeroBean.setSkillImage(swimHeroBeanTemp.getSkillImage());
                swimHeroBean.setHeroSkillContent(swimHeroBeanTemp.getHeroSkillContent());
                swimHeroBean.setHeroTime(swimHeroBeanTemp.getHeroTime());
                LogUtils.warnInfo("addSelectHero", swimHeroBean.toString());
                selectHeroList.add(swimHeroBean);
                selectHeroMap.put(position, swimHeroBean);
                break;
            }
        }
    }

    /**
     * A result of 0 is no valid Android resource id, and getHeroBitmap then loads the image by key
     * instead.
     */
    private int getResId() {
        return HeroUtils.getSwimHeroRes(mPositionRes, mContext, AppConfiguration.mGameType);
    }

    private Bitmap getDefaultBitmap() {
        return BitmapFactory.decodeResource(getResources(), R.drawable.public_shape_bg_transparent);
    }

    private String getPieceType() {
        return mPositionRes;
    }

    /*绘制bitmap*/
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Receives the gesture after onInterceptTouchEvent has claimed it, or when no child
        // handled the down. Only board or item drags are acted on, and returning true keeps the
        // gesture coming here.
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownXX = x;
                mLastDownYY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // While dragging, the cell under the finger gets the selected background and every
                // other cell the normal one; outside the board all cells revert.
                if (needDealTouchEvents()) {
                    if (Math.abs(x - mLastDownXX) > touchSlop || Math.abs(y - mLastDownYY) > touchSlop) {
                        mDrawX = e.getX();
                        mDrawY = e.getY();
                        if (mDrawX > 0 && mDrawX < mTopRight && mDrawY > 0 && mDrawY < mTopBottom) {
                            for (int j = 0; j < mLl_top.getChildCount(); j++) {
                                LinearLayout linearLayOut1 = (LinearLayout) mLl_top.getChildAt(j);
                                for (int i = 0; i < linearLayOut1.getChildCount(); i++) {
                                    DragCircleImageView image = (DragCircleImageView) linearLayOut1.getChildAt(i);
                                    int left = image.getLeft();
                                    int top = image.getTop() + (j * dWidth) - 0;
                                    int right = image.getRight();
                                    int bottom = image.getBottom() + (j * dWidth) - 0;
                                    if (mDrawX > left && mDrawX < right && mDrawY > top && mDrawY < bottom) {
                                        setSelectedBg(j, i, image);
                                    } else {
                                        setNormalBg(j, i, image);
                                    }
                                }
                            }
                        } else {
                            for (int j = 0; j < mLl_top.getChildCount(); j++) {
                                LinearLayout linearLayOut1 = (LinearLayout) mLl_top.getChildAt(j);
                                for (int i = 0; i < linearLayOut1.getChildCount(); i++) {
                                    DragCircleImageView image = (DragCircleImageView) linearLayOut1.getChildAt(i);
                                    setNormalBg(j, i, image);
                                }
                            }
                        }
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release the drag bitmap is replaced with one decoded from the transparent
                // drawable and isUp is set, so dispatchDraw recycles it. A release outside the
                // board also clears isMove and matches no cell, so a piece lifted from the board
                // leaves it.
                if (needDealTouchEvents()) {
                    if (isMove) {
                        if (mDrawX > 0 && mDrawX < mTopRight && mDrawY > 0 && mDrawY < mTopBottom) {
                            if (mBitmap != null) {
                                mBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.public_shape_bg_transparent);/*置空*/
                                isUp = true;
                                invalidate();
                            }
                        } else {
                            if (mBitmap != null) {
                                mBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.public_shape_bg_transparent);/*置空*/
                                isMove = false;
                                isUp = true;
                                invalidate();
                            }
                        }
                        for (int j = 0; j < mLl_top.getChildCount(); j++) {
                            LinearLayout linearLayOut1 = (LinearLayout) mLl_top.getChildAt(j);
                            for (int i = 0; i < linearLayOut1.getChildCount(); i++) {
                                DragCircleImageView image = (DragCircleImageView) linearLayOut1.getChildAt(i);

                                int left = image.getLeft();
                                int top = image.getTop() + (j * dWidth) - 0;
                                int right = image.getRight();
                                int bottom = image.getBottom() + (j * dWidth) - 0;
                                if (mDrawX > left && mDrawX < right && mDrawY > top && mDrawY < bottom) {/*在onTop*/
                                    Log.e("Move", "绘制bitmap 抬手 ++前 mTopCount == " + mTopCount);
                                    // Dropping on a free cell counts toward the ten-piece limit
                                    // and raises mTopCount. Dropping on an occupied cell replaces
                                    // its piece, skips the limit and leaves the count unchanged.
                                    if (image.getType().isEmpty()) {
                                        Log.e("Move", "Add 绘制bitmap 抬手 ++后 mTopCount == " + mTopCount);
                                        // canAdd has already recorded the placement when it
                                        // returns true, so the cell is only painted here.
                                        if (canAdd(j, i, true)) {
                                            Log.e("Move", "Add 可以添加");
                                            HeroUtils.disPlayHeroRes(mContext, getPieceType(), AppConfiguration.mGameType, image);
                                            image.setType(getPieceType());
                                            mTopCount++;
                                        } else {
                                            Log.e("Move", "Add 不可以添加");
                                        }
                                    } else {
                                        Log.e("Move", "覆盖 绘制bitmap 抬手 ++后 mTopCount == " + mTopCount);
                                        if (canAdd(j, i, false)) {
                                            Log.e("Move", "覆盖 可以覆盖");
                                            HeroUtils.disPlayHeroRes(mContext, getPieceType(), AppConfiguration.mGameType, image);
                                            image.setType(getPieceType());
                                        } else {
                                            Log.e("Move", "覆盖 不可以覆盖");
                                        }
                                    }
                                }
                                // Every cell, hit or not, goes back to its normal background.
                                setNormalBg(j, i, image);
                            }
                        }
                    }
                }
                Log.e("Move", "绘制bitmap 抬手设置不是顶部了");
                // Reset on every up, so needDealTouchEvents stays false until a new drag starts.
                isTouchItem = false;
                isTouchTop = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag from the board puts the piece back on its source cell, found
                // from mCurrentTopPosition by the inverse of getPosition: index 11 gives row 1,
                // column 3. It is restored only if the cell is still free and canAdd allows it.
                if (isMove && isTouchTop) {
                    int row = mCurrentTopPosition / 8;
                    int col = mCurrentTopPosition % 8;
                    DragCircleImageView source = (DragCircleImageView) ((LinearLayout) mLl_top.getChildAt(row)).getChildAt(col);
                    if (source.getType().isEmpty() && canAdd(row, col, true)) {
                        HeroUtils.disPlayHeroRes(mContext, getPieceType(), AppConfiguration.mGameType, source);
                        source.setType(getPieceType());
                        mTopCount++;
                    }
                }
                for (int j = 0; j < mLl_top.getChildCount(); j++) {
                    LinearLayout linearLayOut1 = (LinearLayout) mLl_top.getChildAt(j);
                    for (int i = 0; i < linearLayOut1.getChildCount(); i++) {
                        setNormalBg(j, i, (DragCircleImageView) linearLayOut1.getChildAt(i));
                    }
                }
                // With isMove false and isUp set, dispatchDraw recycles the bitmap without drawing
                // it.
                isMove = false;
                isUp = true;
                isTouchItem = false;
                isTouchTop = false;
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Checks the drop rules and, when they pass, records the placement and reports it, so a true
     * result means the selection has already changed. A key already placed twice is refused, e.g.
     * a third copy of one hero. When addOrMove is true, a board already holding mMaxHeroCount
     * pieces is refused too.
     */
    private boolean canAdd(int j, int i, boolean addOrMove) {
        int hasCount = 0;
        String pieceType = getPieceType();
        for (int m = 0; m < selectHeroList.size(); m++) {
            if (selectHeroList.get(m).getImageKey().equals(pieceType)) {
                hasCount++;
            }
        }
        if (hasCount >= 2) {
            Log.e("Move", "Add 不可以添加,hasCount超了" + hasCount);
            return false;
        }
        if (mTopCount >= mMaxHeroCount && addOrMove) {
            Log.e("Move", "Add 不可以添加,总数超了" + mTopCount);
            return false;
        }
        addSelect(getPieceType(), getPosition(j, i));
        returnHeroList();
        return true;
    }

    /**
     * True only for gestures that began on an occupied cell or on a hero item.
     */
    private boolean needDealTouchEvents() {
        return isTouchTop || isTouchItem;
    }

    /*绘制一些bitmap*/
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Draws the drag bitmap after the children so it appears above the board and the lists. When
     * isUp is set, the bitmap is drawn a last time if isMove is still true, then recycled.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isMove) {
            if (mBitmap != null) {
                if (isUp) {
                    drawBitmap(canvas);
                    recycleBitmap();
                } else {
                    drawBitmap(canvas);
                }
            }
        } else {
            if (isUp) {
                recycleBitmap();
            }
        }
    }

    /**
     * Centers the bitmap on the finger: a 135 px bitmap at finger (500, 300) is drawn from (433,
     * 233), since 135 / 2 is 67 in integer division.
     */
    private void drawBitmap(Canvas canvas) {
        canvas.drawBitmap(mBitmap, mDrawX - mBitmap.getWidth() / 2, mDrawY - mBitmap.getHeight() / 2, mPaint);
    }

    /**
     * The null reset makes onInterceptTouchEvent build a fresh bitmap for the next drag.
     */
    private void recycleBitmap() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }
    /*绘制一些bitmap*/

    public void setListener(OnHeroItemClickListener mOnHeroItemClickListener, OnHeroSelectClickListener mOnHeroSelectClickListener, OnSeclectedHeroList mOnSeclectedHeroList) {
        // Also hands the click and select listeners to the adapters, which the constructor has
        // already created.
        this.mOnHeroItemClickListener = mOnHeroItemClickListener;
        this.mOnHeroSelectClickListener = mOnHeroSelectClickListener;
        this.mOnSeclectedHeroList = mOnSeclectedHeroList;
        mFetterAdapter.setListener(mOnHeroSelectClickListener);
        mHeroAdapter.setListener(mOnHeroItemClickListener);
    }

    /**
     * Checkerboard colouring: a cell is white when row plus column is even and grey otherwise,
     * e.g. (0,0) white, (0,1) grey, (1,0) grey. The selected and normal variants follow the same
     * pattern.
     */
    private void setSelectedBg(int j, int i, DragCircleImageView image) {
        if (j % 2 == 0) {
            setTopEvenSelectedBg(i, image);
        } else {
            setTopOddSelectedBg(i, image);
        }
    }

    private void setNormalBg(int j, int i, DragCircleImageView image) {
        if (j % 2 == 0) {
            setTopEvenNormalBg(i, image);
        } else {
            setTopOddNormalBg(i, image);
        }
    }

    /**
     * Replaces both lists by reference and pushes them to the adapters. Later drags index and
     * search this heroList, so it has to be the same data the hero grid shows.
     */
    public void notifyDisplay(List<DotaHeroBean> heroList, ArrayList<FetterBean> fetterList) {
        this.heroList = heroList;
        this.fetterList = fetterList;/*有隐式更新*/
        mHeroAdapter.notifyDisplay(heroList);
        mFetterAdapter.notifyDisplay(fetterList);
    }

    private void setTopOddSelectedBg(int i, DragCircleImageView image) {
        if (i % 2 == 0) {
            image.setBackgroundResource(R.drawable.public_shape_bg_gry_selected);
        } else {
            image.setBackgroundResource(R.drawable.public_shape_bg_white_selected);
        }
    }

    private void setTopEvenSelectedBg(int i, DragCircleImageView image) {
        if (i % 2 == 0) {
            image.setBackgroundResource(R.drawable.public_shape_bg_white_selected);
        } else {
            image.setBackgroundResource(R.drawable.public_shape_bg_gry_selected);
        }
    }

    private void setTopEvenNormalBg(int i, DragCircleImageView image) {
        if (i % 2 == 0) {
            image.setBackgroundResource(R.drawable.public_shape_bg_white_normal);
        } else {
            image.setBackgroundResource(R.drawable.public_shape_bg_gry_normal);
        }
    }

    private void setTopOddNormalBg(int i, DragCircleImageView image) {
        if (i % 2 == 0) {
            image.setBackgroundResource(R.drawable.public_shape_bg_gry_normal);
        } else {
            image.setBackgroundResource(R.drawable.public_shape_bg_white_normal);
        }
    }

    /*每行8个棋子*/
    private int getPosition(int j, int i) {
        // Board index for row j, column i with eight cells per row: row 1, column 3 gives 11. The
        // cancel branch inverts it with / 8 and % 8.
        return j * 8 + i;
    }
}
