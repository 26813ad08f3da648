/*
 * Frame wrapper that holds the inner_recycler_view layout as its child, with no further setup of
 * that content in this class.
 */
package com.jalrorex.healthydiet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorex.healthydiet.R;

/**
 * The two- and three-argument constructors inflate inner_recycler_view; views built through the
 * one-argument constructor stay empty.
 */
public class RecyclerViewItemCustomView extends FrameLayout {

    public RecyclerViewItemCustomView(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewItemCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewItemCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated layout sits directly under this frame, so callers
        // reach its views through findViewById on this instance.
        layoutInflater.inflate(R.layout.inner_recycler_view,this,true);
    }
}
