package com.jalrorex.healthydiet.helpers;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Carousel look for a ViewPager: the centred page is full size, its neighbours shrink and are
 * pulled in towards it so their edges show beside it.
 */
public class CustPagerTransformer implements ViewPager.PageTransformer {

    /**
     * A page one width off centre is drawn at 80% size.
     */
    private static final float MIN_SCALE = 0.8f;
    private final float mMaxTranslateOffsetX;

    public CustPagerTransformer(Context context) {
        // How far a neighbouring page is pulled in, 40 dp.
        mMaxTranslateOffsetX = 40 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * position is the page's offset from the centre in page widths: 0 centred, -1 left, 1 right.
     */
    @Override
    public void transformPage(View page, float position) {
        // Clamped, so pages further out keep a neighbour's size and pull. At 0.5: scale 0.9, shift
        // -20 dp.
        float offset = Math.max(-1f, Math.min(1f, position));
        float scale = 1f - (1f - MIN_SCALE) * Math.abs(offset);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Right-hand pages move left and left-hand pages move right, both towards the centre.
        page.setTranslationX(-offset * mMaxTranslateOffsetX);
    }
}
