/*
 * Custom frame that inflates progress_item into itself and tints its progress_bar with a color
 * read from XML attributes. The tint is applied once, at construction.
 */
package com.jalrorex.healthydiet.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrorex.healthydiet.R;

public class ProgressCustomView extends FrameLayout {

    public ProgressCustomView(@NonNull Context context) {
        this(context,null);
    }

    public ProgressCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ProgressCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        TypedArray attributes = context.obtainStyledAttributes(attrs,R.styleable.ProgressCustomView,0,0);
        // Index 0 is the first attribute in R.styleable.ProgressCustomView. When that attribute is
        // absent, the tint falls back to fully transparent.
        int tintColor = attributes.getColor(0, Color.TRANSPARENT);
        attributes.recycle();

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout is added under this frame, so the findViewById on
        // this below can reach progress_bar.
        layoutInflater.inflate(R.layout.progress_item,this,true);

        ProgressBar progressBar = this.findViewById(R.id.progress_bar);
        progressBar.setProgressTintList(ColorStateList.valueOf(tintColor));
    }
}
