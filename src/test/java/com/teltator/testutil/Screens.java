package com.teltator.testutil;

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

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import host.CordovaHost;

/** The phone's side of the pairing screens: permissions, its Wi-Fi, and the user's taps. */
public final class Screens {
    private Screens() {
    }

    /** Location and Wi-Fi permissions granted, and the Wi-Fi gateway (the device) at 127.0.0.1. */
    public static void phone(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CHANGE_WIFI_STATE);
        DhcpInfo dhcp = new DhcpInfo();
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

    /** Taps a view; a PowerCustomButton is tapped on its inner button, which must be enabled. */
    public static void tap(View view) {
        if (view instanceof ViewGroup && view.getClass().getSimpleName().equals("PowerCustomButton")) {
            view = ((ViewGroup) view).getChildAt(0);
            assertTrue("button enabled", view.isEnabled());
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The configuration page as the plugin opens it for device sn (category 1 unless given). */
    public static Activity open(CordovaHost host, int type, String sn, int deviceType, String network, boolean ble) throws Exception {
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
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        ViewGroup sheetView = (ViewGroup) sheet.requireView();
        Map<String, View> rows = new LinkedHashMap<>();
        for (int i = 0; i < sheetView.getChildCount(); i++) {
            View child = sheetView.getChildAt(i);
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
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }
}
