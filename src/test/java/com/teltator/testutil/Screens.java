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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWifiInfo;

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

    /** Taps the row of this text in the choice sheet the activity shows under this tag. */
    public static void pick(Activity activity, String tag, String row) {
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        ViewGroup rows = (ViewGroup) sheet.requireView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (child instanceof RelativeLayout && ((TextView) ((ViewGroup) child).getChildAt(0)).getText().toString().equals(row)) {
                tap(child);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    /** Creates and shows the screen that this one started. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
