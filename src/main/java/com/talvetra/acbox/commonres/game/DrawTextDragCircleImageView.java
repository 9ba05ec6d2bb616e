/*
 * A circular image view for one board slot that keeps a hero id in type, starting at -1, and
 * paints a caption over the bottom of its image. setDrawText stores the caption and invalidates,
 * so onDraw runs again. onDraw first lets CircleImageView draw the round picture, then draws a
 * translucent black band and centred white text on top. setType only stores the id for callers to
 * read and does not redraw. recycleBitmap clears the drawable.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round slot of the checker board: the hero it holds (type is the hero id, -1 when empty) and
 * the hero's name drawn across its lower part.
 */
public class DrawTextDragCircleImageView extends CircleImageView {

    private int type = -1;
    private String drawText = "";
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawTextDragCircleImageView(Context context) {
        this(context, null);
    }

    public DrawTextDragCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawTextDragCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Converts 9 scaled pixels to pixels, so the caption follows the user's font size setting.
        mTextPaint.setTextSize(9 * context.getResources().getDisplayMetrics().scaledDensity);
        // Black at alpha 0x99, about 60% opaque, so the picture still shows through under the
        // caption.
        mBackPaint.setColor(0x99000000);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setDrawText(String text) {
        // null is turned into an empty string, so onDraw's emptiness check skips the band instead
        // of drawing null.
        drawText = text == null ? "" : text;
        invalidate();
    }

    /** Lets go of the picture the slot shows. */
    public void recycleBitmap() {
        setImageDrawable(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(drawText)) return;
        float h = getHeight(), w = getWidth();
        // The band is 1.4 times the text size: with a scaled density of 3 the text is 27 px and
        // the band 37.8 px tall.
        float band = mTextPaint.getTextSize() * 1.4f;
        // A plain rectangle across the full width at the bottom, not clipped to the circle.
        canvas.drawRect(0, h - band, w, h, mBackPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The baseline is the band's centre minus half of ascent plus descent. Ascent is negative,
        // so this moves the baseline down enough to centre the glyphs vertically in the band.
        canvas.drawText(drawText, w / 2f, h - band / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
