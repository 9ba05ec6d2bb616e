/*
 * Shows one chess piece's details. It reads a hero bean and a game type from the launching Intent,
 * then fills the bound views with the hero's icon, name, cost, fetters, skill, backstory and
 * artwork. initData runs its steps in a fixed order: read the Intent, then wire the label
 * RecyclerView, then display, because the display step reads mSwimHero and mGameType. Views are
 * bound with ButterKnife in onCreate and the title bar is adjusted with ImmersionBar. Two click
 * handlers either close the screen or open the feedback page through ARouter.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.R2;
import com.talvetra.acbox.commonres.adapter.LabelListAdapter;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/*
 * 描述: 棋子详情页
 */
@Route(path = "/checker/ChessAboutActivity")
public class ChessAboutActivity extends BaseActivity {
    /**
     * Each field below is assigned by ChessAboutActivity_ViewBinding from the matching id; a
     * missing id makes binding throw rather than leave the field null.
     */
    @BindView(R2.id.iv_hero_ico)
    RoundedImageView mIvHeroIco;
    @BindView(R2.id.tv_hero_name)
    TextView mTvHeroName;
    @BindView(R2.id.tv_hero_price)
    TextView mTvHeroPrice;
    @BindView(R2.id.rv_hero_label)
    RecyclerView mRvHeroLabel;
    @BindView(R2.id.tv_skill_name)
    TextView mTvSkillName;
    @BindView(R2.id.tv_skill_detail)
    TextView mTvSkillDetail;
    @BindView(R2.id.tv_intro_detail)
    TextView mTvIntroDetail;
    @BindView(R2.id.rl_fetter)
    LinearLayout mRlFetter;
    @BindView(R2.id.iv_hero_bitmap)
    ImageView mIvHeroBitmap;

    private DotaHeroBean mSwimHero; //英雄
    private int mGameType;//游戏类型

    /**
     * Fetter beans for the current hero; handed to LabelListAdapter in initRecyclerView, then
     * cleared in disPlayView and possibly replaced there by a new list.
     */
    List<DotaFetterBean> mSwimFetterBeanLis = new ArrayList<>();
    LabelListAdapter labelListAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen to the base activity.
        return R.layout.activity_chess_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntentData();
        initRecyclerView();
        disPlayView();
    }

    /**
     * 展示鱼人数据
     */
    private void disPlayView(){

        // With no hero (no Intent or no "hero" extra), nothing is filled in and the layout keeps
        // its defaults. Otherwise the name shows as name followed by nick in parentheses, e.g.
        // name "Axe" and nick "Mogul" give "Axe(Mogul)", and the cost is shown as text coloured by
        // HeroUtils.
        if (mSwimHero!=null){
            //显示英雄头像
            HeroUtils.disPlayHeroRes(this,mSwimHero.getHeroId(),mGameType,mIvHeroIco);
            //显示英雄名字
            mTvHeroName.setText(mSwimHero.getHeroName()+"("+mSwimHero.getHeroNick()+")");
            //显示英雄花费
            mTvHeroPrice.setText(String.valueOf(mSwimHero.getHeroCost()));

            //设置费用颜色
            mTvHeroPrice.setTextColor(HeroUtils.getSwimHeroPriceTextColor(mSwimHero.getHeroCost(),this));

            //设置英雄羁绊
            mSwimFetterBeanLis.clear();
            List<String> heroFetterPlusList = mSwimHero.getHeroFetterPlus();
            // Fetters are built only when the hero lists at least one; otherwise the list stays
            // empty after the clear and mRlFetter is left untouched.
            if (heroFetterPlusList != null && heroFetterPlusList.size() > 0) {
                // Matches the hero's fetter names against the full fetter table for mGameType;
                // setFetterLLDisplay then fills mRlFetter from both the names and the matched
                // beans.
                mSwimFetterBeanLis = HeroUtils.getMyHeroFetterList(mSwimHero.getHeroFetterPlus(), HeroUtils.getDotaFetterBeanList(mGameType));
                //初始化羁绊
                FetterUtils.setFetterLLDisplay(heroFetterPlusList,mRlFetter,this,mSwimFetterBeanLis);
            }

            //设置英雄技能
            mTvSkillName.setText(mSwimHero.getHeroSkill());
            // Skill text, backstory and artwork follow; the artwork falls back to
            // public_chess_bitmap when getSurfacePlot() is null.
            mTvSkillDetail.setText(mSwimHero.getHeroSkillContent());

            //设置英雄故事
            mTvIntroDetail.setText(mSwimHero.getHeroBackstory());

            //设置英雄立绘
            Glide.with(this)
                    .load(mSwimHero.getSurfacePlot()==null?R.drawable.public_chess_bitmap:mSwimHero.getSurfacePlot())
                    .into(mIvHeroBitmap);

        }
    }

    /**
     * 获取传递过来的数据
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getParcelableExtra yields null when "hero" is absent, which disPlayView treats as
            // nothing to show.
            mSwimHero = intent.getParcelableExtra("hero");
            // Game type defaults to 3 when the extra is missing; it is passed to HeroUtils for
            // both the icon and the fetter table.
            mGameType = intent.getIntExtra("game_type",3);
        }
    }

    private void initRecyclerView(){

        // The adapter receives the list instance held at this moment, before disPlayView runs.
        labelListAdapter = new LabelListAdapter(this,mSwimFetterBeanLis,true,false);
        mRvHeroLabel.setLayoutManager(new LinearLayoutManager(this));
        mRvHeroLabel.setAdapter(labelListAdapter);
    }



    /**
     * Nothing is injected into this activity, so the body stays empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) searches the window's decor view, so it has to run after the
        // content view is set.
        ButterKnife.bind(this);

        // ImmersionBar treats top_view as the title bar and offsets it below the status bar.
        ImmersionBar.with(this).titleBar(R.id.top_view).init();
    }

    @SingleClick
    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        // The back button closes this screen.
        finish();
    }

    @SingleClick
    @OnClick(R2.id.tv_chess_detail_feedback)
    public void onTvChessDetailFeedbackClicked() {
        // Opens the feedback screen by its ARouter path; the hero is not passed along.
        ARouter.getInstance().build("/person/FeedBackActivity").navigation(this);
    }

}
