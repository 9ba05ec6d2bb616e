// Stand-in for youth banner 1.x (com.youth.banner): a ViewPager of images made by the ImageLoader,
// with a title line and dots at the bottom, turning pages every delay time while auto play runs.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    // Styles as numbered by setBannerStyle: dots and/or a title line.
    private static final int CIRCLE_INDICATOR = 1;
    private static final int NUM_INDICATOR_TITLE = 3;
    private static final int CIRCLE_INDICATOR_TITLE = 4;
    private static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    // Indicator gravities as numbered by setIndicatorGravity.
    private static final int LEFT = 5;
    private static final int RIGHT = 7;

    private final ViewPager mPager;
    private final LinearLayout mBottom;
    private final TextView mTitleView;
    private final LinearLayout mDots;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mImages = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mBannerListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private int mBannerStyle = CIRCLE_INDICATOR;
    private int mIndicatorGravity = Gravity.CENTER;
    private int mDelayTime = 2000;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                // Moves from the last page back to the first with an ordinary animated page
                // change. The library instead loops without a visible jump, through extra pages at
                // each end.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mPages.size());
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBottom = new LinearLayout(context);
        mBottom.setOrientation(LinearLayout.HORIZONTAL);
        mBottom.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        mBottom.setPadding(pad, pad / 2, pad, pad / 2);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        mBottom.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mDots = new LinearLayout(context);
        mBottom.addView(mDots, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mBottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        mIndicatorGravity = type == LEFT ? Gravity.START : type == RIGHT ? Gravity.END : Gravity.CENTER;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mBannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        mImages.addAll(images);
        return this;
    }

    /** Builds one page per image, shows the first and starts auto play. */
    public Banner start() {
        stopAutoPlay();
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView view = mImageLoader != null ? mImageLoader.createImageView(getContext()) : null;
            if (view == null) {
                view = new ImageView(getContext());
            }
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(i), view);
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerListener != null) {
                        mBannerListener.OnBannerClick(position);
                    }
                }
            });
            mPages.add(view);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildDots();
        mPager.setCurrentItem(0, false);
        showPage(0);
        startAutoPlay();
        return this;
    }

    /**
     * No touch handling is wired here, so dragging a page does not hold the timer. The library
     * stops auto play on touch down and restarts it on release.
     */
    public void startAutoPlay() {
        mHandler.removeCallbacks(mTurnPage);
        mHandler.postDelayed(mTurnPage, mDelayTime);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mTurnPage);
    }

    private void buildDots() {
        mDots.removeAllViews();
        boolean dots = mBannerStyle == CIRCLE_INDICATOR || mBannerStyle == CIRCLE_INDICATOR_TITLE
                || mBannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE;
        // Styles 2 and 3 show no page counter here, where the library shows one for its number
        // indicator styles. Style 0 and any unlisted value show neither dots nor a title.
        boolean title = mBannerStyle >= NUM_INDICATOR_TITLE && !mTitles.isEmpty();
        mTitleView.setVisibility(title ? VISIBLE : GONE);
        mBottom.setBackgroundColor(title ? 0x44000000 : Color.TRANSPARENT);
        mBottom.setGravity(Gravity.CENTER_VERTICAL | mIndicatorGravity);
        if (!dots || mPages.size() < 2) {
            return;
        }
        for (int i = 0; i < mPages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mDots.addView(dot, lp);
        }
    }

    private void showPage(int position) {
        if (position < mTitles.size()) {
            mTitleView.setText(mTitles.get(position));
        }
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
