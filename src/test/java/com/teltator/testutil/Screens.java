package com.teltator.testutil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.teltator.link.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import host.CordovaHost;

/**
 * The user's and the phone's side of the screens: permissions, its Wi-Fi, the next screen a screen
 * starts, taps, the latest toast.
 */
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
        // Pause comes before the new screen is set up and stop after it, as the system orders
        // them.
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
            // Screens must be LifecycleOwners; a controller has to go through pause and stop
            // before destroy, so only the stages still due are run.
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

    /**
     * Taps a view the way a finger does: only an enabled, shown view reacts; a PowerCustomButton
     * is tapped on its inner button.
     */
    public static void tap(View view) {
        assertTrue("not shown", view.isShown());
        // Matched by simple name; the click is handled by the first child, not the wrapper.
        if (view instanceof ViewGroup && view.getClass().getSimpleName().equals("PowerCustomButton")) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        // A disabled view is not clicked but the looper still runs, so a test can tap and see
        // nothing happen.
        if (view.isEnabled()) {
            view.performClick();
        }
        idle();
    }

    /** The item at position of a grid or list, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        // Scrolling and running the looper binds the item; an off-screen position would have no
        // view holder.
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
        // A toast with its own view has its text in R.id.t_text; a plain toast has only its text.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.t_text)).getText().toString();
    }

    /** Location and Wi-Fi permissions granted, and the Wi-Fi gateway (the device) at 127.0.0.1. */
    public static void phone(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE);
        DhcpInfo dhcp = new DhcpInfo();
        // The int is stored little-endian: bytes 0x7F, 0x00, 0x00, 0x01 read as 127.0.0.1.
        dhcp.gateway = 0x0100007F;
        shadowOf(wifi(app)).setDhcpInfo(dhcp);
    }

    public static WifiManager wifi(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The phone is on this Wi-Fi network. */
    public static void joinWifi(Context context, String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi(context)).setConnectionInfo(info);
    }

    /** The configuration page as the plugin opens it for device sn (category 1 unless given). */
    public static Activity open(CordovaHost host, int type, String sn, int deviceType, String network, boolean ble) throws Exception {
        // With type 2, sn "SN1", deviceType 3, network "wifi" and ble false the arguments are
        // [2,"app","SN1",1,3,"wifi",false].
        host.exec("jumpPairPage", "[" + type + ",\"app\",\"" + sn + "\",1," + deviceType + ",\"" + network + "\"," + ble + "]");
        return host.openedScreen().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The rows of the choice sheet the activity shows under this tag, by their text. */
    public static Map<String, View> rows(Activity activity, String tag) {
        // The activity must be a FragmentActivity showing a DialogFragment under this tag.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        ViewGroup sheetView = (ViewGroup) sheet.requireView();
        Map<String, View> rows = new LinkedHashMap<>();
        for (int i = 0; i < sheetView.getChildCount(); i++) {
            View child = sheetView.getChildAt(i);
            // Only RelativeLayout children count as rows, keyed by their first child's text; the
            // map keeps screen order and a repeated text keeps the later row.
            if (child instanceof RelativeLayout) {
                rows.put(((TextView) ((ViewGroup) child).getChildAt(0)).getText().toString(), child);
            }
        }
        return rows;
    }

    /** Taps the row of this text in the choice sheet the activity shows under this tag. */
    public static void pick(Activity activity, String tag, String row) {
        tap(rows(activity, tag).get(row));
    }

    /** Creates and shows the screen that this one started. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        return nextScreen(from).get();
    }

    public static ActivityController<? extends Activity> nextScreen(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Any started screen class is accepted, with no check against an expected one.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }
}
