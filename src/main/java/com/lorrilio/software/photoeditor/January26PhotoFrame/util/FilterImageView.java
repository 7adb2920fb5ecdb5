package com.lorrilio.software.photoeditor.January26PhotoFrame.util;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The edit screen's photo, shown through the colour filter of the last filter slider moved.
 */
public class FilterImageView extends ImageView {
    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyFilter(ColorFilter filter) {
        setColorFilter(filter);
    }
}
