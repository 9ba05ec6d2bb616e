// Stand-in for checkerboarddrawable (top.defaults.checkerboarddrawable): a checkerboard of square
// cells; the top-left cell and every cell with an even row + column sum take the even colour.
package top.defaults.checkerboarddrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Builder values go into two paints once at construction, with size raised to at least 1; draw
 * tiles the bounds from the top-left and clips the last row and column, and alpha and colour
 * filter changes reach both paints.
 */
public class CheckerboardDrawable extends Drawable {

    private final int mSize;
    private final Paint mOddPaint = new Paint();
    private final Paint mEvenPaint = new Paint();

    private CheckerboardDrawable(Builder builder) {
        mSize = Math.max(1, builder.mSize);
        mOddPaint.setColor(builder.mColorOdd);
        mEvenPaint.setColor(builder.mColorEven);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        for (int row = 0; bounds.top + row * mSize < bounds.bottom; row++) {
            for (int col = 0; bounds.left + col * mSize < bounds.right; col++) {
                int left = bounds.left + col * mSize;
                int top = bounds.top + row * mSize;
                canvas.drawRect(left, top, Math.min(left + mSize, bounds.right), Math.min(top + mSize, bounds.bottom),
                        (row + col) % 2 == 0 ? mEvenPaint : mOddPaint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mOddPaint.setAlpha(alpha);
        mEvenPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mOddPaint.setColorFilter(colorFilter);
        mEvenPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int mColorOdd = 0xFFC2C2C2;
        private int mColorEven = 0xFFF3F3F3;
        private int mSize = 40;

        public Builder colorOdd(int color) {
            mColorOdd = color;
            return this;
        }

        public Builder colorEven(int color) {
            mColorEven = color;
            return this;
        }

        public Builder size(int size) {
            mSize = size;
            return this;
        }

        public CheckerboardDrawable build() {
            return new CheckerboardDrawable(this);
        }
    }
}
