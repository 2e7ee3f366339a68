/*
 * Robolectric tests of ConfigurationActivity. They cover which network panels each model's mode
 * string shows, what Next refuses while required fields are empty, how the mode sheet is rebuilt
 * after recreation, and how a Wi-Fi scan fills the network name. They also cover which screen Next
 * starts, depending on the model, the way of pairing and the phone's maker. Screens.open opens the
 * page the way the plugin does, through the CordovaHost. tearDown resets the static passed device
 * type along with the singletons, so the next test starts with no model set.
 */
package com.teltator.ui.ui;

import static com.teltator.testutil.Screens.open;
import static com.teltator.testutil.Screens.pick;
import static com.teltator.testutil.Screens.rows;
import static com.teltator.testutil.Screens.shown;
import static com.teltator.testutil.Screens.tap;
import static com.teltator.testutil.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.teltator.link.R;
import com.teltator.testutil.Loopers;
import com.teltator.testutil.Screens;
import com.teltator.ui.base.utils.ActivityCollector;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;
import com.teltator.ui.protocol.enums.DeviceType;
import com.teltator.ui.view.BottomWheelDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import host.CordovaHost;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {
    /**
     * One SN used for every page opened in these tests.
     */
    private static final String SN = "SNCONF0001";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CordovaHost host = new CordovaHost();

    @Before
    public void setUp() {
        Screens.phone(app);
    }

    @After
    public void tearDown() {
        SLPowerUiProtocolManager.Companion.getINSTANCE().onDestroy();
        ActivityCollector.INSTANCE.finishAllActivity();
        // The passed device type is static and set when a page is opened; resetting it to UNKNOWN
        // stops one test's model from leaking into the next.
        DeviceTypeSelectActivityKt.setPassedDeviceType(DeviceType.UNKNOWN);
    }

    /** Next is refused with this message and no screen opens. */
    private static void nextRefused(Activity config, int message) {
        tap(config.findViewById(R.id.btn_net_configure_next));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.t_text);
        assertEquals(config.getString(message), toast.getText().toString());
        assertNull(shadowOf(config).getNextStartedActivity());
    }

    /**
     * Taps Next and returns the class name of the started activity; this fails with an exception
     * if Next started nothing.
     */
    private static String startedScreen(Activity config) {
        tap(config.findViewById(R.id.btn_net_configure_next));
        return shadowOf(config).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theModesOfTheModelAndTheChecksOfEach() throws Exception {
        // Wi-Fi is the first panel shown and 4G is hidden, so an empty Wi-Fi name is the first
        // thing Next refuses.
        Activity config = open(host, 3, SN, 2, "wifi_4g_lan", false); // category 1 module 2 with Wi-Fi, 4G and LAN
        assertTrue(shown(config, R.id.cl_config_wifi));
        assertFalse(shown(config, R.id.cl_config_4g));
        nextRefused(config, R.string.string_pair_please_enter_wifi);

        type(config, R.id.et_net_configure_wifi_select, "HomeNet");
        // Choosing static IP from the sheet tagged "error" shows the address fields, and Next then
        // requires an IP address.
        tap(config.findViewById(R.id.cl_ip_select_way));
        pick(config, "error", config.getString(R.string.string_pair_static_ip));
        assertTrue(shown(config, R.id.cl_not_dhcp_config));
        nextRefused(config, R.string.string_pair_please_enter_ip_address);

        tap(config.findViewById(R.id.rl_net_configure_mode));
        // The sheet lists the three modes of wifi_4g_lan in this order.
        assertEquals(List.of("Wi-Fi", "4G", "LAN"), List.copyOf(rows(config, "error").keySet()));
        pick(config, "error", "4G");
        assertTrue(shown(config, R.id.cl_config_4g));
        assertFalse(shown(config, R.id.cl_config_wifi));
        // Switching to 4G swaps the panels, and the APN becomes the required field.
        nextRefused(config, R.string.string_pair_please_enter_apn);
    }

    @Test
    public void theModeSheetShownIsBuiltAgainWhenThePhoneTurns() throws Exception {
        // Opened through exec rather than Screens.open, because recreate needs the
        // ActivityController that openedScreen returns.
        host.exec("jumpPairPage", "[3,\"app\",\"" + SN + "\",1,2,\"wifi_4g_lan\",false]");
        ActivityController<? extends Activity> config = host.openedScreen();
        tap(config.get().findViewById(R.id.rl_net_configure_mode));
        // Recreating the activity, as when the phone turns, must bring back the open mode sheet
        // with the same rows on the new instance.
        config.recreate();
        assertEquals(List.of("Wi-Fi", "4G", "LAN"), List.copyOf(rows(config.get(), "error").keySet()));
    }

    @Test
    public void theWifiListOfAScanFillsTheNamePicked() throws Exception {
        WifiManager wifi = Screens.wifi(app);
        // Two access points share the name HomeNet on different frequencies; Garage is a third.
        shadowOf(wifi).setScanResults(Arrays.asList(network("HomeNet", 2412), network("HomeNet", 5180), network("Garage", 2437)));
        Activity config = open(host, 3, SN, 1, "wifi", false);
        // The scan helper gives a result of the last minute again: let any earlier scan age out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        tap(config.findViewById(R.id.iv_net_cofigure_wifi_select));
        // The broadcast the system sends when new scan results are ready; the results are the ones
        // set on the shadow above.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
        Loopers.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomWheelDialog, 5000);
        BottomWheelDialog wheel = (BottomWheelDialog) ShadowDialog.getLatestDialog();
        assertTrue(wheel.isShowing());
        // Confirming the wheel without scrolling puts HomeNet into the name field and closes the
        // dialog.
        tap(wheel.findViewById(R.id.tv_wheel_dialog_right));
        assertFalse(wheel.isShowing());
        assertEquals("HomeNet", ((TextView) config.findViewById(R.id.et_net_configure_wifi_select)).getText().toString());
    }

    /**
     * The BSSID ends in frequency % 100: 2412 gives 12, 5180 gives 80 and 2437 gives 37, so each
     * result is a distinct access point.
     */
    private static ScanResult network(String ssid, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "00:11:22:33:44:" + frequency % 100;
        result.frequency = frequency;
        return result;
    }

    @Test
    public void nextGoesWhereTheModelAndThePhoneSendIt() throws Exception {
        // A LAN-only model needs no settings sent: straight to its result page.
        assertEquals(LanAndForthGenerationSuccessActivity.class.getName(), startedScreen(open(host, 3, SN, 4, "lan", false)));
        // Over the hotspot, on a phone whose maker needs the user to join it by hand.
        ShadowBuild.setManufacturer("vivo");
        // Opened with type 2 and the Wi-Fi-only model; Next is allowed once the network name is
        // typed.
        Activity config = open(host, 2, SN, 1, "wifi", false);
        type(config, R.id.et_net_configure_wifi_select, "HomeNet");
        assertEquals(ManualConnectWifiActivity.class.getName(), startedScreen(config));
    }
}
