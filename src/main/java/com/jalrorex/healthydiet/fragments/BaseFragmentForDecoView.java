package com.jalrorex.healthydiet.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hookedonplay.decoviewlib.DecoView;
import com.jalrorex.healthydiet.R;

/**
 * Base of the screens with a DecoView ring (id arc_view in their layout). Once the view exists,
 * createTracks builds the ring's series; the screens call setupEvents to animate it when their
 * data arrives.
 */
public abstract class BaseFragmentForDecoView extends Fragment {

    /** Colour of the full background track. */
    protected final int COLOR_BACK = Color.argb(255, 218, 218, 218);
    /** Colour of the progress track. */
    protected final int COLOR_YELLOW = Color.argb(255, 253, 216, 53);

    private boolean mDemoFinished = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super and on every view creation, so getDecoView finds arc_view. A
        // recreated view gets its tracks built again on its new DecoView.
        createTracks();
    }

    /** Adds the ring's series to the DecoView, which is empty again afterwards if none apply. */
    protected abstract void createTracks();

    /** Adds the events that move the ring to the screen's current value. */
    protected abstract void setupEvents();

    /**
     * The ring of the screen's view, or null before the view exists.
     */
    protected DecoView getDecoView() {
        View view = getView();
        // The cast assumes arc_view is a DecoView. A layout without that id also yields null here.
        return view == null ? null : (DecoView) view.findViewById(R.id.arc_view);
    }

    /**
     * dp in pixels of this screen, e.g. for line widths.
     */
    protected float getDimension(float dp) {
        // For example, 4 dp on a display of density 2.0 gives 8.0 pixels. getResources needs the
        // fragment to be attached.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Marks whether the ring's animation has run to its end; createTracks starts a new one.
     */
    protected void setDemoFinished(boolean finished) {
        mDemoFinished = finished;
    }
}
