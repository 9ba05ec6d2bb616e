/*
 * Builds one SpannableStringBuilder from pieces of text. The builder holds one pending piece and
 * its colour; append and create first flush that piece into the result, colouring only its own
 * range, and then take the next piece. So
 * getBuilder("a").setForegroundColor(red).append("bc").create() gives "abc" with only "a" red.
 */
package com.talvetra.acbox.commonres.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: getBuilder(first).setForegroundColor(c).append(next)...
 * create(). A style applies to the piece added last.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * The pending piece; null once it has been flushed.
         */
        private CharSequence mText;
        private int mForegroundColor;
        private boolean mHasColor;

        Builder(String text) {
            mText = text;
        }

        public Builder setForegroundColor(int color) {
            mForegroundColor = color;
            mHasColor = true;
            return this;
        }

        public Builder append(CharSequence text) {
            flush();
            mText = text;
            return this;
        }

        public SpannableStringBuilder create() {
            flush();
            return mBuilder;
        }

        /**
         * Appends the pending piece, colours the range it takes up, and resets the pending state
         * so the colour does not carry over to the next piece.
         */
        private void flush() {
            // A null piece adds nothing, and because this returns before the reset, a colour set
            // for it stays pending and is applied to the next piece.
            if (mText == null) return;
            int start = mBuilder.length();
            mBuilder.append(mText);
            if (mHasColor) {
                // EXCLUSIVE_EXCLUSIVE keeps text appended later at the span's end out of the span,
                // so the next piece does not take on this colour.
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, mBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mText = null;
            mHasColor = false;
        }
    }
}
