// Stand-in for dancingnumber (me.trojx.dancingnumber): a TextView whose dance() counts every number
// in its text up from 0 to its value, keeping its decimals, and ends on the text as it was set.
package me.trojx.dancingnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DancingNumberView extends TextView {

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    /**
     * Every dance here lasts one second, and no custom XML attributes are read; the library reads
     * dnv_duration and dnv_format from its layout attributes.
     */
    private static final long DURATION = 1000;

    private ValueAnimator mAnimator;

    public DancingNumberView(Context context) {
        super(context);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DancingNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void dance() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final String text = getText().toString();
        if (!NUMBER.matcher(text).find()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                setText(fraction >= 1f ? text : scaled(text, fraction));
            }
        });
        mAnimator.start();
    }

    private static String scaled(String text, float fraction) {
        Matcher m = NUMBER.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            BigDecimal value = new BigDecimal(m.group());
            BigDecimal now = value.multiply(BigDecimal.valueOf(fraction)).setScale(value.scale(), RoundingMode.DOWN);
            m.appendReplacement(out, now.toPlainString());
        }
        m.appendTail(out);
        return out.toString();
    }
}
