/*
 * Draws a horizontal luck bar split into ten equal segments: a full-width background, a fixed band
 * three segments wide over it and, on top, a band mLuck segments wide whose colour depends on the
 * luck value. setLuck stores the value, picks the colour and invalidates the view, so onDraw
 * repaints with the new width and colour.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class WishLuckView extends View {
    Paint mAllPaint = new Paint(), mCurrentPaint = new Paint(), mLuckPaint = new Paint();
    int mAllColor = Color.parseColor("#F9F9F9");
    int mCurrentColor = Color.parseColor("#E7E7E7");
    int mOneLuckColor = Color.parseColor("#FFCA00");
    int mTwoLuckColor = Color.parseColor("#7ED321");
    int mThreeLuckColor = Color.parseColor("#FF3346");

    public WishLuckView(Context context) {
        super(context);
        init();
    }

    public WishLuckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishLuckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mAllPaint.setAntiAlias(true);
        mAllPaint.setStyle(Paint.Style.FILL);
        mAllPaint.setColor(mAllColor);
        mCurrentPaint.setAntiAlias(true);
        mCurrentPaint.setStyle(Paint.Style.FILL);
        mCurrentPaint.setColor(mCurrentColor);
        mLuckPaint.setAntiAlias(true);
        mLuckPaint.setStyle(Paint.Style.FILL);
        mLuckPaint.setColor(mOneLuckColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Example: width 200 gives segments of 20, so the fixed band spans 0 to 60 and luck 2
        // spans 0 to 40, while luck 3 or more hides the fixed band because it is drawn last.
        float oneLineWidth = width / 10f;
        canvas.drawRect(new RectF(0, 0, width, height), mAllPaint);
        canvas.drawRect(new RectF(0, 0, 3 * oneLineWidth, height), mCurrentPaint);
        canvas.drawRect(new RectF(0, 0, mLuck * oneLineWidth, height), mLuckPaint);
    }

    private int mLuck = 1;

    public void setLuck(int luck) {
        // 0 is mapped to 1, so a zero luck still shows one segment.
        mLuck = (luck == 0 ? 1 : luck);
        setLuckPaint();
        invalidate();
    }


    /**
     * Only 1, 2 and 3 have colours; any other value keeps the colour set by the previous call.
     */
    private void setLuckPaint() {
        if (mLuck == 1) mLuckPaint.setColor(mOneLuckColor);
        else if (mLuck == 2) mLuckPaint.setColor(mTwoLuckColor);
        else if (mLuck == 3) mLuckPaint.setColor(mThreeLuckColor);
    }
}
