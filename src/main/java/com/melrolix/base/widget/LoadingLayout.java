/*
 * A FrameLayout that adds no behaviour of its own. Each of its three constructors passes its
 * arguments straight to the matching FrameLayout constructor, so it can be built from code or
 * inflated from XML with attributes and a default style.
 */
package com.melrolix.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that holds a screen's loaded content. */
public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
