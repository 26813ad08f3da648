/*
 * Stand-in for DecoView's DecoDrawEffect (the library is not served here): the effect an event
 * plays on a series instead of moving it.
 */
package com.hookedonplay.decoviewlib.charts;

public class DecoDrawEffect {

    /**
     * Only one of DecoView's effect types.
     */
    public enum EffectType {
        /** Spins the series out of sight; it shows again with its next move. */
        EFFECT_SPIRAL_EXPLODE
    }
}
