/*
 * Launches HomeActivity through Robolectric's full setup and walks its decor view tree depth
 * first, parents before children, printing the text of every visible TextView.
 */
package com.melrolix.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.app.tally.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: launches the home screen under Robolectric and prints the text it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is INVISIBLE or GONE ends the walk for its whole subtree, so text in its
        // children is never printed; empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
