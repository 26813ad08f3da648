/*
 * Stand-in for DecoView's DecoEvent (the library is not served here): a move of one series to a
 * position, or an effect on it, that starts after a delay, lasts a duration, may change the
 * series colour and tells its listener when it starts and ends.
 */
package com.hookedonplay.decoviewlib.events;

import com.hookedonplay.decoviewlib.charts.DecoDrawEffect;

public class DecoEvent {
    private final DecoDrawEffect.EffectType mEffectType;
    private final float mEndPosition;
    private final int mIndex;
    private final long mDelay;
    private final long mDuration;
    private final ExecuteEventListener mListener;
    private final Integer mColor;

    private DecoEvent(Builder builder) {
        mEffectType = builder.mEffectType;
        mEndPosition = builder.mEndPosition;
        mIndex = builder.mIndex;
        mDelay = builder.mDelay;
        mDuration = builder.mDuration;
        mListener = builder.mListener;
        mColor = builder.mColor;
    }

    /** The effect played, or null for a move to getEndPosition(). */
    public DecoDrawEffect.EffectType getEffectType() {
        return mEffectType;
    }

    public float getEndPosition() {
        return mEndPosition;
    }

    public int getIndexPosition() {
        return mIndex;
    }

    public long getDelay() {
        return mDelay;
    }

    public long getEffectDuration() {
        return mDuration;
    }

    public ExecuteEventListener getListener() {
        return mListener;
    }

    /** The colour the series takes, or null to keep its own. */
    public Integer getColor() {
        return mColor;
    }

    public interface ExecuteEventListener {
        void onEventStart(DecoEvent event);

        void onEventEnd(DecoEvent event);
    }

    public static class Builder {
        private final DecoDrawEffect.EffectType mEffectType;
        private final float mEndPosition;
        private int mIndex = -1;
        private long mDelay;
        private long mDuration;
        private ExecuteEventListener mListener;
        private Integer mColor;

        /** A move of the series to endPosition. */
        public Builder(float endPosition) {
            mEffectType = null;
            mEndPosition = endPosition;
        }

        public Builder(DecoDrawEffect.EffectType effectType) {
            mEffectType = effectType;
            mEndPosition = 0f;
        }

        public Builder setIndex(int index) {
            mIndex = index;
            return this;
        }

        public Builder setDelay(long delay) {
            mDelay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            mDuration = duration;
            return this;
        }

        public Builder setListener(ExecuteEventListener listener) {
            mListener = listener;
            return this;
        }

        public Builder setColor(int color) {
            mColor = color;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
