package com.teltator.testutil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.teltator.link.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The user's side of the screens: the next screen a screen starts, taps, the latest toast. */
public final class Screens {
    private Screens() {
    }

    /** Creates and shows the screen that from started last. */
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        ActivityController<T> screen = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return screen;
    }

    /**
     * The screen that from started last, as the system brings it up: from pauses, the new screen
     * comes up, from stops, and is destroyed if it finished.
     */
    public static <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> expected) {
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(expected.getName()));
        from.pause();
        ActivityController<T> screen = Robolectric.buildActivity(expected, intent).setup();
        from.stop();
        closeFinished(from);
        return screen;
    }

    /** The system destroys the screens that finished. */
    public static void closeFinished(ActivityController<?>... screens) {
        idle();
        for (ActivityController<?> screen : screens) {
            Lifecycle.State state = ((LifecycleOwner) screen.get()).getLifecycle().getCurrentState();
            if (screen.get().isFinishing() && state != Lifecycle.State.DESTROYED) {
                if (state == Lifecycle.State.RESUMED) {
                    screen.pause();
                }
                if (state.isAtLeast(Lifecycle.State.STARTED)) {
                    screen.stop();
                }
                screen.destroy();
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view the way a finger does: only an enabled, shown view reacts. */
    public static void tap(View view) {
        assertTrue("not shown", view.isShown());
        if (view.isEnabled()) {
            view.performClick();
        }
        idle();
    }

    /** The item at position of a grid or list, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    public static void tapItem(RecyclerView list, int position) {
        tap(item(list, position));
    }

    /** The text of the latest toast (the project's toasts carry their own view). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.t_text)).getText().toString();
    }
}
