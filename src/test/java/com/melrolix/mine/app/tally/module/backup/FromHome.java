/*
 * Helpers for Robolectric tests that reach a screen through Home and touch it as a user would.
 * Each step ends by idling the main looper, so work posted by a click (showing the menu dialog,
 * starting a screen) runs before the next step reads the UI. open chains the other helpers: it
 * taps Home's menu, uses findText to find the entry in the latest dialog, and uses follow to build
 * the screen that was started. pullUp sends a hand-built gesture as a sequence of touch events.
 */
package com.melrolix.mine.app.tally.module.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrolix.mine.R;
import com.melrolix.mine.app.tally.module.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test steps shared by the screens' tests: reach a screen and touch it as a person does. */
public final class FromHome {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private FromHome() {
    }

    /** Starts Home, opens its menu, taps the item named {@code menuName} and builds that screen. */
    public static <T extends Activity> T open(Class<T> screen, String menuName) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivMenu).performClick();
        // The menu dialog must be showing before ShadowDialog.getLatestDialog is read on the next
        // line.
        idle();
        // The item is searched under the decor view of the newest dialog, and the tap goes to the
        // TextView's parent rather than the text. A name that is not shown makes findText return
        // null, and this line then fails.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) findText(menu, menuName).getParent()).performClick();
        idle();
        return follow(home, screen);
    }

    /** Builds the Activity that {@code from} started last, checking it is {@code screen}. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // getNextStartedActivity hands back the oldest started intent not yet taken and consumes
        // it. If nothing was started it returns null, and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent gives the new screen the caller's extras. setup runs
        // the screen through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A finger down low on {@code view}, dragged up half its height, released. */
    public static void pullUp(View view) {
        float x = view.getWidth() / 2f;
        // For a view 1000 px tall the touches are at y 800, 550, 300 and 300, which is a pull of
        // 500 px, half the height. The x stays at the middle.
        float[] ys = {view.getHeight() * 0.8f, view.getHeight() * 0.55f, view.getHeight() * 0.3f,
                view.getHeight() * 0.3f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP};
        // All four events share one down time and are stamped 0, 10, 20 and 30 ms after it.
        long downTime = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(downTime, downTime + 10 * i, actions[i], x, ys[i], 0);
            view.dispatchTouchEvent(event);
            // Each event is obtained fresh and returned to the pool once the view has handled it.
            event.recycle();
        }
        idle();
    }

    /**
     * Runs every task queued on the main looper that is due now.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under {@code view} showing {@code text}, or null. */
    public static TextView findText(View view, String text) {
        // contentEquals compares characters, so styled text (any CharSequence) matches too. The
        // search is depth-first in child order, and the first hit wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
