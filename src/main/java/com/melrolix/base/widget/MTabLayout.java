/*
 * A TabLayout with no extra behaviour. Its three constructors forward unchanged to the superclass,
 * so it works from code and from XML layouts just as a plain TabLayout does.
 */
package com.melrolix.base.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/** The app's tab strip. */
public class MTabLayout extends TabLayout {

    public MTabLayout(Context context) {
        super(context);
    }

    public MTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
