/*
 * Feeds a two-row RecyclerView: row 0 nests a 5-column grid of hero images, and row 1 nests a grid
 * of fetter labels derived from the same hero list. The constructor used decides what a tap does.
 * With release-formation mode on, an ACTION_UP on either nested list or a label click opens the
 * hero-choosing route with the information state and bean, then calls the exit listener. Otherwise
 * those taps log an analytics event and open the formation detail route with the formation bean,
 * position and game type. A click on an item inside the image grid always takes the hero-choosing
 * route, whatever the mode.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示上阵英雄图片和羁绊标签的适配器
 */

public class ImageWithLabelGridAdapter extends RecyclerView.Adapter {
    /**
     * A copy of the caller's hero list, made in each constructor, so later changes to the caller's
     * list don't reach this adapter. Both rows read it: the image grid uses it directly, and the
     * label row converts it to fetter beans.
     */
    private List<HeroPositionBean> dataList;
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Only the trend constructor sets this. The other two leave it at 0, and that 0 is what the
     * "position" extra then carries.
     */
    private int mPosition;
    private boolean mIsChessDetail;
    private FormationBean mFormationBean;
    /**
     * Only the first constructor can set this to true. It picks between the detail route and the
     * hero-choosing route in every tap handler.
     */
    private boolean mIsReleaseFormation = false;
    /**
     * This field, the release bean and the exit listener are only passed on in the hero-choosing
     * branch. Only the first constructor fills them; the others leave them 0 or null.
     */
    private int mInfromationState;
    private int mGameType;
    private ReleaseInformationBean mReleaseInformationBean;
    private OnExitListener mOnExitListener;
    /**
     * Constructor for the release flow. The formation bean stays null and the position stays 0.
     */
    public ImageWithLabelGridAdapter(Context context, List<HeroPositionBean> datas, int gameType, boolean isReleaseFormation, int state, ReleaseInformationBean infromationBean,
                                     OnExitListener lisenter){
        mContext = context;
        mGameType = gameType;
        mIsReleaseFormation = isReleaseFormation;
        mInfromationState = state;
        mOnExitListener = lisenter;
        mReleaseInformationBean = infromationBean;
        mInflater = LayoutInflater.from(context);
        dataList = new ArrayList<>(datas);
    }

    /**
     * Constructor that carries a trend position into the detail route. Release mode stays false.
     */
    public ImageWithLabelGridAdapter(Context context, List<HeroPositionBean> datas, FormationBean formationBean, int trendPosition, boolean isChessDetail,int gameType) {
        mContext = context;
        mGameType = gameType;
        mFormationBean = formationBean;
        mPosition = trendPosition;
        mIsChessDetail = isChessDetail;
        mInflater = LayoutInflater.from(context);
        dataList = new ArrayList<>(datas);
    }

    /**
     * Same as the trend constructor but without a position, so the detail route receives position
     * 0.
     */
    public ImageWithLabelGridAdapter(Context context, List<HeroPositionBean> datas, FormationBean formationBean, boolean isChessDetail,int gameType) {
        mContext = context;
        mIsChessDetail = isChessDetail;
        mGameType = gameType;
        mFormationBean = formationBean;
        mInflater = LayoutInflater.from(context);
        dataList = new ArrayList<>(datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType returns the position itself, so position 0 gets the image layout and
        // position 1 gets the label layout.
        if(viewType == 0){
            ImageGridViewHolder imageGridViewHolder = new ImageGridViewHolder(mInflater.inflate(R.layout.public_item_grid_hero_img, viewGroup, false));
            return imageGridViewHolder;
        }else{
            LabelGridViewHolder labelGridViewHolder = new LabelGridViewHolder(mInflater.inflate(R.layout.public_item_label_list, viewGroup, false));
            return labelGridViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ImageGridViewHolder){
            ImageGridViewHolder imageGridViewHolder = (ImageGridViewHolder)holder;
            // A new nested adapter is built on every bind. It also receives the release flag.
            final ImageGridAdapter imageGridAdapter = new ImageGridAdapter(mContext, dataList, mFormationBean, mIsChessDetail,mGameType , mIsReleaseFormation);
            imageGridViewHolder.rvHero.setAdapter(imageGridAdapter);
            // The touch listener on the nested RecyclerView lets a tap anywhere on the grid
            // navigate. Returning false leaves the event unconsumed, so the nested list still
            // scrolls and its children still get clicks. Only ACTION_UP acts, so any gesture that
            // ends there, a drag included, also navigates.
            imageGridViewHolder.rvHero.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            // Outside release mode, the analytics event name depends on whether
                            // the grid sits in chess detail.
                            if(!mIsReleaseFormation) {
                                LogUtils.warnInfo("onTouch", "setOnTouchListener");
                                if (mIsChessDetail){
                                    MobclickAgent.onEvent(mContext, "chess_detail_tap_recommend_routine");
                                }else {
                                    MobclickAgent.onEvent(mContext, "social_tap_routine");
                                }
                                ARouter.getInstance().build("/formation/FormationDetailActivity")
                                        .withParcelable("bean", mFormationBean)
                                        .withInt("position", mPosition)
                                        .withInt("game_type", mGameType)
                                        .navigation(mContext);
                            }
                            else
                            {
                                // After opening the hero-choosing route, the exit listener lets
                                // the host react, for example by closing itself.
                                ARouter.getInstance().build("/checker/ChosseHeroActivity")
                                .withInt("information_state",mInfromationState)
                                .withParcelable("information_release",mReleaseInformationBean)
                                .withInt("Topic",mGameType)
                                .navigation(mContext);
                                // The listener is null unless the release-flow constructor
                                // supplied one.
                                if(mOnExitListener != null){
                                    mOnExitListener.onExit();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
            // This path doesn't check the mode: an item click in the image grid always opens the
            // hero-choosing route.
            imageGridAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    ARouter.getInstance().build("/checker/ChosseHeroActivity")
                            .withInt("information_state",mInfromationState)
                            .withParcelable("information_release",mReleaseInformationBean)
                            .withInt("Topic",mGameType)
                            .navigation(mContext);
                    if(mOnExitListener != null){
                        mOnExitListener.onExit();
                    }
                }
            });


        }else{
            LabelGridViewHolder labelGridViewHolder = (LabelGridViewHolder)holder;
            // Label data goes heroes → hero objects for the game type → fetter beans. Passing
            // false as the detail flag makes each label show the last level's count before the
            // name. The chess-detail flag picks the nested layout and column count.
            final LabelListAdapter labelListAdapter = new LabelListAdapter(mContext, FetterUtils.getSwimFetterBeanList(HeroUtils.getHeroListByHeroPositionBeanList(dataList,mGameType),mGameType), false, mIsChessDetail);
            labelGridViewHolder.rvLabel.setAdapter(labelListAdapter);
            // Same tap handling as the image row, so a tap on either row behaves the same.
            labelGridViewHolder.rvLabel.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            if(!mIsReleaseFormation) {
                                LogUtils.warnInfo("onTouch", "setOnTouchListener");
                                if (mIsChessDetail){
                                    MobclickAgent.onEvent(mContext, "chess_detail_tap_recommend_routine");
                                }else {
                                    MobclickAgent.onEvent(mContext, "social_tap_routine");
                                }
                                ARouter.getInstance().build("/formation/FormationDetailActivity")
                                        .withParcelable("bean", mFormationBean)
                                        .withInt("position", mPosition)
                                        .withInt("game_type", mGameType)
                                        .navigation(mContext);
                            }
                            else
                            {
                                ARouter.getInstance().build("/checker/ChosseHeroActivity")
                                        .withInt("information_state",mInfromationState)
                                        .withParcelable("information_release",mReleaseInformationBean)
                                        .withInt("Topic",mGameType)
                                        .navigation(mContext);
                                if(mOnExitListener != null){
                                    mOnExitListener.onExit();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
            // A label click repeats the ACTION_UP branches but skips the warning log.
            labelListAdapter.setOnItemClickListener(new LabelListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(){
                    if(!mIsReleaseFormation) {
                        if (mIsChessDetail){
                            MobclickAgent.onEvent(mContext, "chess_detail_tap_recommend_routine");
                        }else {
                            MobclickAgent.onEvent(mContext, "social_tap_routine");
                        }
                        ARouter.getInstance().build("/formation/FormationDetailActivity")
                                .withParcelable("bean", mFormationBean)
                                .withInt("position", mPosition)
                                .withInt("game_type", mGameType)
                                .navigation(mContext);
                    }
                    else
                    {
                        ARouter.getInstance().build("/checker/ChosseHeroActivity")
                                .withInt("information_state",mInfromationState)
                                .withParcelable("information_release",mReleaseInformationBean)
                                .withInt("Topic",mGameType)
                                .navigation(mContext);
                        if(mOnExitListener != null){
                            mOnExitListener.onExit();
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly two rows: images, then labels.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position itself, which onCreateViewHolder relies on.
        return position;
    }

    class ImageGridViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvHero;
        public ImageGridViewHolder(@NonNull View itemView) {
            super(itemView);
            rvHero = (RecyclerView) itemView.findViewById(R.id.rv_hero);
            // Five hero images per row.
            rvHero.setLayoutManager(new GridLayoutManager(mContext, 5));
        }
    }

    class LabelGridViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvLabel;
        public LabelGridViewHolder(@NonNull View itemView) {
            super(itemView);
            rvLabel = (RecyclerView) itemView.findViewById(R.id.rv_list);
            // Four labels per row in chess detail, three otherwise. The check reads the adapter's
            // flag when the holder is created.
            rvLabel.setLayoutManager(new GridLayoutManager(mContext, mIsChessDetail ? 4 : 3));
        }
    }

    /**
     * Callback fired after the hero-choosing route opens.
     */
    public interface OnExitListener{
        void onExit();
    }
}
