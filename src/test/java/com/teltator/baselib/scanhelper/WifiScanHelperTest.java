/*
 * Checks that WifiScanHelper filters a faked scan by band and reports a missing permission. The
 * first test loads the shadow WifiManager with four networks and starts a scan for a band. It then
 * sends SCAN_RESULTS_AVAILABLE_ACTION with EXTRA_RESULTS_UPDATED set to true, and Loopers.waitFor
 * runs the paused main looper until the Received callback holds a list. The second test grants too
 * little and expects ERROR_CODE_NO_PERMISSION, first on the running SDK and then with SDK_INT
 * forced to Android 8.0.
 */
package com.teltator.baselib.scanhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.teltator.baselib.callback.ISLDataCallback;
import com.teltator.baselib.scanhelper.bean.WifiScanBean;
import com.teltator.baselib.utils.SdkPermissionUtils;
import com.teltator.testutil.Loopers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiScanHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each fake network gets a BSSID ending in frequency % 100, so 2412 gives "…:12", 5180 gives
     * "…:80", 2437 gives "…:37" and 5200 gives "…:0". The four results below therefore all have
     * different BSSIDs, and the signal level is always -50.
     */
    private static ScanResult result(String ssid, int frequency) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = "00:11:22:33:44:" + frequency % 100;
        r.frequency = frequency;
        r.level = -50;
        return r;
    }

    /**
     * Keeps the last list handed to onSuccess, the thread that delivered it, and the last error
     * code. The test thread polls these fields in waitFor conditions.
     */
    private static class Received implements ISLDataCallback<List<WifiScanBean>> {
        List<WifiScanBean> data;
        String errorCode;
        Thread thread;

        @Override
        public void onSuccess(List<WifiScanBean> result) {
            data = result;
            thread = Thread.currentThread();
        }

        @Override
        public void onError(String code, String message) {
            errorCode = code;
        }
    }

    @Test
    public void scanKeepsTheNetworksOfTheAskedBandOnTheMainThread() {
        // Both permissions are granted so the scan may run; the second test shows that leaving out
        // location makes it fail.
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(
                result("Home", 2412), result("Home", 5180), result("Garage", 2437), result("Fast", 5200)));

        Received mixed = new Received();
        // "Home" is the only SSID seen on both 2412 and 5180. The mixed-band scan keeps just that
        // network: 2.4 GHz-only "Garage" and 5 GHz-only "Fast" are dropped.
        WifiScanHelper.getInstance().startScanWithType(app, WifiScanType.MIX_24G_AND_5G, false, mixed);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        Loopers.waitFor(() -> mixed.data != null, 5000);
        assertEquals(1, mixed.data.size());
        assertEquals("Home", mixed.data.get(0).ssid);
        assertEquals(3, mixed.data.get(0).type);
        // The result is handed over on the main looper's thread, although the scan's work may run
        // elsewhere.
        assertSame(Looper.getMainLooper().getThread(), mixed.thread);

        Received all = new Received();
        WifiScanHelper.getInstance().startScanWithType(app, WifiScanType.DEFAULT, false, all);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        Loopers.waitFor(() -> all.data != null, 5000);
        List<String> names = new ArrayList<>();
        for (WifiScanBean bean : all.data) {
            names.add(bean.type + bean.ssid);
        }
        // With DEFAULT every SSID appears once, as type + ssid: Garage (2437 only) is type 1, Fast
        // (5200 only) is type 2 and Home (both bands) is type 3. The list comes back in that
        // order.
        assertEquals(Arrays.asList("1Garage", "2Fast", "3Home"), names);

        // A scan of another band still pending: a repeat call must not get the last band's result.
        WifiScanHelper.getInstance().startScanWithType(app, WifiScanType.ONLY_5G, new Received());
        Received again = new Received();
        WifiScanHelper.getInstance().startScanWithType(app, WifiScanType.ONLY_5G, again);
        // Nothing is delivered before the results broadcast arrives, so the repeated call waits
        // for the fresh scan.
        assertNull(again.data);
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        Loopers.waitFor(() -> again.data != null, 5000);
        // After the broadcast the first entry is Fast with type 2, the 5 GHz-only type seen in the
        // DEFAULT run.
        assertEquals("Fast", again.data.get(0).ssid);
        assertEquals(2, again.data.get(0).type);
    }

    @Test
    public void scanWithoutLocationPermissionFails() {
        // Only CHANGE_WIFI_STATE is granted and location is missing. The error is checked right
        // after the call, with no looper run, so it is reported synchronously.
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE);
        Received received = new Received();
        WifiScanHelper.getInstance().startScanWithType(app, WifiScanType.ONLY_24G, received);
        assertEquals(WifiScanHelper.ERROR_CODE_NO_PERMISSION, received.errorCode);

        // Android 8.0 and 8.1 need location as well; Wi-Fi state alone is always granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        // SDK_INT is a static field, so its real value is saved and restored in finally, even when
        // an assertion throws.
        int sdk = Build.VERSION.SDK_INT;
        // Build.VERSION_CODES.O is Android 8.0.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O);
        try {
            Received onO = new Received();
            WifiScanHelper.getInstance().startScanWithType(app, WifiScanType.ONLY_24G, onO);
            assertEquals(WifiScanHelper.ERROR_CODE_NO_PERMISSION, onO.errorCode);
            // The permission check used for pairing agrees with the scan and fails for the same
            // grants.
            assertFalse(SdkPermissionUtils.isPairPermissionOk(app));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
