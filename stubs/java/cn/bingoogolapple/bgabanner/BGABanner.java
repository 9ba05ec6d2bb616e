// Stand-in for BGABanner (cn.bingoogolapple.bgabanner): a ViewPager over the views given to setData,
// turning pages every 3 seconds while auto play runs.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub adds only the pager and draws no indicator points, unlike the library's banner, which
 * shows them under the pages.
 */
public class BGABanner extends RelativeLayout {

    private static final int AUTO_PLAY_INTERVAL = 3000;

    private final ViewPager mPager;
    private final List<View> mViews = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            if (mViews.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mViews.size());
                mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs goes only to the superclass, so banner XML attributes such as the auto-play interval
     * are ignored, unlike the library, which reads them; here the interval is always 3000 ms.
     */
    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        mPager.setAdapter(mAdapter);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows these views as the pages, from the first, and restarts auto play. */
    public void setData(List<? extends View> views) {
        mViews.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(0, false);
        startAutoPlay();
    }

    public void startAutoPlay() {
        mHandler.removeCallbacks(mTurnPage);
        mHandler.postDelayed(mTurnPage, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        mHandler.removeCallbacks(mTurnPage);
    }
}
