// Stand-in for q.rorbin badgeview (QBadgeView): draws a red badge over the bound view, in that
// view's overlay: a number (99+ above 99), a plain dot for -1, nothing for 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mTarget;
    private int mBadgeNumber;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;

    private final Drawable mBadge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener mFollowTarget = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            mBadge.setBounds(0, 0, right - left, bottom - top);
        }
    };

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(11));
    }

    /**
     * Unlike the q.rorbin badgeview library, which takes the target out of its parent and puts it
     * in a new container next to the badge, this stub leaves the view tree as it is and draws the
     * badge in the target's overlay.
     */
    public QBadgeView bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mBadge);
            mTarget.removeOnLayoutChangeListener(mFollowTarget);
        }
        mTarget = target;
        mBadge.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(mBadge);
        target.addOnLayoutChangeListener(mFollowTarget);
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        return refresh();
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        return refresh();
    }

    /** 0 hides the badge, a negative number shows a dot. */
    public QBadgeView setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        return refresh();
    }

    private QBadgeView refresh() {
        mBadge.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
        return this;
    }

    private void drawBadge(Canvas canvas, Rect bounds) {
        if (mBadgeNumber == 0) {
            return;
        }
        String text = mBadgeNumber < 0 ? "" : mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
        float height = text.isEmpty() ? dp(8) : mTextPaint.getFontSpacing() + dp(2);
        float width = text.isEmpty() ? height : Math.max(height, mTextPaint.measureText(text) + dp(8));
        float left;
        int horizontal = mBadgeGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.START || horizontal == Gravity.LEFT) {
            left = bounds.left + mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = bounds.exactCenterX() - width / 2;
        } else {
            left = bounds.right - mOffsetX - width;
        }
        float top;
        int vertical = mBadgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            top = bounds.bottom - mOffsetY - height;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = bounds.exactCenterY() - height / 2;
        } else {
            top = bounds.top + mOffsetY;
        }
        RectF badge = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(badge, height / 2, height / 2, mBackgroundPaint);
        if (!text.isEmpty()) {
            float baseline = badge.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
            canvas.drawText(text, badge.centerX(), baseline, mTextPaint);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
