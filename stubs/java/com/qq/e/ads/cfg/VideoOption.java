// Stand-in for Tencent GDT ads (com.qq.e): video settings for an express ad.
package com.qq.e.ads.cfg;

/**
 * Unlike the GDT class, this stub has no getters, so built settings are never read back.
 */
public class VideoOption {

    private final int mAutoPlayPolicy;
    private final boolean mAutoPlayMuted;

    private VideoOption(Builder builder) {
        mAutoPlayPolicy = builder.mAutoPlayPolicy;
        mAutoPlayMuted = builder.mAutoPlayMuted;
    }

    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;
        public static final int ALWAYS = 1;
        public static final int NEVER = 2;
    }

    public static class Builder {
        private int mAutoPlayPolicy = AutoPlayPolicy.WIFI;
        private boolean mAutoPlayMuted = true;

        public Builder setAutoPlayPolicy(int policy) {
            mAutoPlayPolicy = policy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            mAutoPlayMuted = muted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
