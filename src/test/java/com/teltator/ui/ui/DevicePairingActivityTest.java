/*
 * End-to-end Robolectric tests of DevicePairingActivity. Each test fills the configuration page,
 * taps Next and lets pairing run against a simulated device. That device is a DeviceFirmware
 * served by a DeviceHttpServer built in setUp, or the same firmware advertised over simulated
 * Bluetooth. pair polls the page for the lit step or the end state. The tests then check how many
 * times the firmware received each command and what result the plugin's page got. Failures are
 * checked through the step's fail icon and the error code on the sheet that Check opens.
 */
package com.teltator.ui.ui;

import static com.teltator.testutil.Screens.joinWifi;
import static com.teltator.testutil.Screens.next;
import static com.teltator.testutil.Screens.nextScreen;
import static com.teltator.testutil.Screens.pick;
import static com.teltator.testutil.Screens.shown;
import static com.teltator.testutil.Screens.tap;
import static com.teltator.testutil.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.teltator.link.R;
import com.teltator.testutil.Ble;
import com.teltator.testutil.Loopers;
import com.teltator.testutil.Screens;
import com.teltator.ui.base.utils.ActivityCollector;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;
import com.teltator.ui.protocol.enums.DeviceType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;

import device.BleDevice;
import device.DeviceFirmware;
import device.DeviceHttpServer;
import host.CordovaHost;

@RunWith(RobolectricTestRunner.class)
public class DevicePairingActivityTest {
    private static final String SN = "SNPAIR0001";
    /**
     * The four step progress bars in order: index i is reported as step i + 1.
     */
    private static final int[] STEPS = {R.id.pb_device_connect_one, R.id.pb_device_connect_two,
            R.id.pb_device_connect_three, R.id.pb_device_connect_four};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A device knowing the router HomeNet with password secret; it counts each command it
     * receives.
     */
    private final DeviceFirmware firmware = new DeviceFirmware(SN).addRouter("HomeNet", "secret");
    private final CordovaHost host = new CordovaHost();
    private DeviceHttpServer server;

    @Before
    public void setUp() throws Exception {
        Screens.phone(app);
        // A new server over the same firmware for each test; tearDown closes it.
        server = new DeviceHttpServer(firmware);
    }

    @After
    public void tearDown() {
        server.close();
        SLPowerUiProtocolManager.Companion.getINSTANCE().onDestroy();
        ActivityCollector.INSTANCE.finishAllActivity();
        DeviceTypeSelectActivityKt.setPassedDeviceType(DeviceType.UNKNOWN);
    }

    /** The configuration page as the plugin opens it for this device. */
    private Activity open(int type, int deviceType, String network, boolean ble) throws Exception {
        return Screens.open(host, type, SN, deviceType, network, ble);
    }

    /** Runs the pairing until it ends; returns the steps lit on the way (1 to 4), then "ok" or "fail". */
    private static List<String> pair(Activity pairing, long fakeStepMillis) {
        List<String> seen = new ArrayList<>();
        Loopers.waitFor(() -> {
            // The end states are tested before the steps, so a step bar still visible next to the
            // result does not hide it.
            String now = shown(pairing, R.id.btn_finish) ? "ok" : shown(pairing, R.id.ll_pair_fail_bottom) ? "fail" : null;
            for (int i = 0; i < STEPS.length && now == null; i++) {
                now = shown(pairing, STEPS[i]) ? String.valueOf(i + 1) : null;
            }
            if (now != null && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(now))) {
                seen.add(now);
            }
            return "ok".equals(now) || "fail".equals(now);
        }, 60000, fakeStepMillis);
        return seen;
    }

    /** How the pairing ended: "ok" or "fail". */
    private static String outcome(Activity pairing) {
        // A 250 ms step is used here; only the final entry matters.
        List<String> seen = pair(pairing, 250);
        return seen.get(seen.size() - 1);
    }

    /**
     * Requires the image to be visible and returns the resource its drawable was created from, for
     * comparison with R.drawable ids.
     */
    private static int shownImage(Activity activity, int id) {
        ImageView image = activity.findViewById(id);
        assertTrue(image.getVisibility() == View.VISIBLE);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** "Check" opens the error sheet. */
    private static View errorSheet(Activity pairing) {
        tap(pairing.findViewById(R.id.btn_check));
        // The sheet is the fragment tagged "error"; its view holds the code and the retry fields.
        return ((FragmentActivity) pairing).getSupportFragmentManager().findFragmentByTag("error").requireView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** What the plugin handed to the page last, as JSON. */
    private JSONObject result() throws Exception {
        String last = host.page.get(host.page.size() - 1);
        return new JSONObject(last.substring("success: ".length()));
    }

    @Test
    public void wifiOverTheDeviceHotspotLightsTheFourStepsAndReportsSuccess() throws Exception {
        // With the phone on HomeNet, the configuration page fills in that name by itself, as
        // asserted just below.
        joinWifi(app, "HomeNet");
        Activity config = open(2, 1, "wifi", false);
        assertEquals("HomeNet", text(config, R.id.et_net_configure_wifi_select));
        type(config, R.id.et_net_configure_password_input, "secret");
        tap(config.findViewById(R.id.btn_net_configure_next));
        Activity pairing = next(config);
        assertTrue(pairing instanceof DevicePairingActivity);

        // Step 1: the app asks to join the device's hotspot; the system joins it.
        assertTrue(shown(pairing, R.id.pb_device_connect_one));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Step 1 has registered a single network callback, the request for the device's hotspot.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        joinWifi(app, "Wifi_" + SN);
        // The phone joins Wifi_SNPAIR0001 and the callback gets an available network, which
        // completes step 1.
        shadowOf(connectivity).getNetworkCallbacks().iterator().next().onAvailable(ShadowNetwork.newInstance(7));

        // Step 1 has passed before polling starts, so the steps seen begin at 2.
        assertEquals(List.of("2", "3", "4", "ok"), pair(pairing, 250));
        assertTrue(shown(pairing, R.id.iv_connect_success_fail));
        // Exactly one Wi-Fi config reached the device.
        assertEquals(1, firmware.received("cfgWiFi"));

        tap(pairing.findViewById(R.id.btn_finish));
        // Finish first shows a dialog about switching networks back; its button sends the result.
        AlertDialog switchBack = ShadowAlertDialog.getLatestAlertDialog();
        tap(switchBack.findViewById(R.id.fl_got_it));
        assertEquals(0, result().getInt("pairStatus")); // SUCCESS
        assertEquals(SN, result().getString("sn"));
    }

    @Test
    public void lanAndFourGOverTheDevice() throws Exception {
        // LAN with a static address: the device model that takes LAN settings goes through the
        // hotspot guide; the phone is on the device's hotspot already.
        joinWifi(app, "Wifi_" + SN);
        // The phone is already on the hotspot; model 18 with wifi_lan offers LAN as a mode.
        Activity config = open(2, 18, "wifi_lan", false);
        tap(config.findViewById(R.id.rl_net_configure_mode));
        pick(config, "error", "LAN");
        assertTrue(shown(config, R.id.cl_lan_config));
        tap(config.findViewById(R.id.cl_lan_ip_select_way));
        pick(config, "error", config.getString(R.string.string_pair_static_ip));
        // Static LAN settings for the device: address, netmask, gateway and DNS.
        type(config, R.id.et_lan_ip_address, "10.0.0.9");
        type(config, R.id.et_lan_sub_netmask, "255.255.255.0");
        type(config, R.id.et_lan_default_gateway, "10.0.0.1");
        type(config, R.id.et_lan_default_dns, "10.0.0.1");
        tap(config.findViewById(R.id.btn_net_configure_next));
        Activity guide = next(config);
        // This model's LAN settings go through the hotspot guide, and the guide's finish button
        // starts pairing.
        assertTrue(guide instanceof PairDeviceAPGuideActivity);
        tap(guide.findViewById(R.id.tv_finish));
        Activity pairing = next(guide);
        assertEquals("ok", outcome(pairing));
        assertEquals(1, firmware.received("cfgLan"));

        // 4G, with the phone on the device's network already (system pairing).
        Activity config4g = open(3, 12, "wifi_4g", false);
        tap(config4g.findViewById(R.id.rl_net_configure_mode));
        pick(config4g, "error", "4G");
        tap(config4g.findViewById(R.id.rl_net_config_4g_deployment));
        pick(config4g, "error", "NB-IoT");
        // The NB-IoT choice is shown as NB_IOT.
        assertEquals("NB_IOT", text(config4g, R.id.tv_net_config_deployment));
        type(config4g, R.id.et_net_config_4g_apn, "internet");
        tap(config4g.findViewById(R.id.btn_net_configure_next));
        assertEquals("ok", outcome(next(config4g)));
        // The same firmware counts config4G apart from the cfgLan of the first half.
        assertEquals(1, firmware.received("config4G"));
    }

    @Test
    public void wifiOverBle() throws Exception {
        Ble.start(app);
        // The device advertises over simulated Bluetooth with the same firmware that holds the
        // router.
        new BleDevice("AA:BB:CC:00:11:44", "Device", 1, 2, firmware).advertise();
        Activity config = open(2, 18, "wifi_lan", true);
        type(config, R.id.et_net_configure_wifi_select, "HomeNet");
        type(config, R.id.et_net_configure_password_input, "secret");
        tap(config.findViewById(R.id.btn_net_configure_next));
        Activity pairing = next(config);
        assertTrue(shown(pairing, R.id.pb_device_connect_one));
        // Over Bluetooth, step 1 is still lit at the first poll, so all four steps are seen; a 40
        // ms step is used here.
        assertEquals(List.of("1", "2", "3", "4", "ok"), pair(pairing, 40));
        assertEquals(1, firmware.received("cfgWiFi"));
        tap(pairing.findViewById(R.id.btn_finish));
        assertEquals(0, result().getInt("pairStatus")); // SUCCESS
    }

    @Test
    public void refusedConfigShowsItsErrorAndRetryWithTheEditedPasswordSucceeds() throws Exception {
        // With old firmware set, the wrong password makes pairing fail at step 3, with code
        // 102003.
        firmware.setOldFirmware(true);
        joinWifi(app, "Wifi_" + SN);
        Activity config = open(2, 1, "wifi", false);
        type(config, R.id.et_net_configure_wifi_select, "HomeNet");
        type(config, R.id.et_net_configure_password_input, "wrong");
        tap(config.findViewById(R.id.btn_net_configure_next));
        Activity pairing = next(config);
        assertEquals("fail", outcome(pairing));
        assertEquals(R.drawable.ic_btn_step_fail, shownImage(pairing, R.id.iv_connect_status_three));

        View sheet = errorSheet(pairing);
        assertEquals("102003", text(sheet, R.id.tv_error_code));
        assertEquals("HomeNet", text(sheet, R.id.et_dialog_wifi_select));
        ((EditText) sheet.findViewById(R.id.et_dialog_input_pwd)).setText("secret");
        tap(sheet.findViewById(R.id.btn_dialog_retry));
        assertEquals("ok", outcome(pairing));
        // The settings reach the device as ssidAndPwd twice: the refused try and the retry with
        // the edited password.
        assertEquals(2, firmware.received("ssidAndPwd"));
    }

    @Test
    public void hotspotNeverJoinedTimesOutAtTheFirstStep() throws Exception {
        // No hotspot is ever joined and no callback fires, so step 1 never completes.
        Activity config = open(2, 1, "wifi", false);
        type(config, R.id.et_net_configure_wifi_select, "HomeNet");
        tap(config.findViewById(R.id.btn_net_configure_next));
        Activity pairing = next(config);
        assertEquals(List.of("1", "fail"), pair(pairing, 1000)); // the 3 minute countdown runs out
        assertEquals(R.drawable.ic_btn_step_fail, shownImage(pairing, R.id.iv_connect_status_one));
        View sheet = errorSheet(pairing);
        assertEquals("102001", text(sheet, R.id.tv_error_code));
        // For 102001 the sheet offers the way to the system settings.
        assertTrue(sheet.findViewById(R.id.tv_dialog_go_setting).getVisibility() == View.VISIBLE);
    }

    @Test
    public void deviceNotFoundOverBleLeadsThroughTheHotspotGuideAndManualJoin() throws Exception {
        Ble.start(app); // Bluetooth on, but the device does not advertise
        // A manufacturer whose phones are led to join the hotspot by hand.
        ShadowBuild.setManufacturer("OPPO");
        Activity config = open(2, 18, "wifi_lan", true);
        type(config, R.id.et_net_configure_wifi_select, "HomeNet");
        type(config, R.id.et_net_configure_password_input, "secret");
        tap(config.findViewById(R.id.btn_net_configure_next));
        Activity pairing = next(config);
        assertEquals("fail", outcome(pairing));
        assertEquals(R.drawable.ic_btn_step_fail, shownImage(pairing, R.id.iv_connect_status_one));

        View sheet = errorSheet(pairing);
        assertEquals("104007", text(sheet, R.id.tv_error_code));
        // The second Bluetooth suggestion leads to the hotspot guide, and from there to the manual
        // join page.
        tap(sheet.findViewById(R.id.tv_ble_suggest_info_two));
        Activity guide = next(pairing);
        assertTrue(guide instanceof PairDeviceAPGuideActivity);
        tap(guide.findViewById(R.id.tv_finish));
        ActivityController<? extends Activity> manual = nextScreen(guide);
        assertTrue(manual.get() instanceof ManualConnectWifiActivity);

        // The user joins the device's hotspot in the system settings and comes back.
        tap(manual.get().findViewById(R.id.tv_manual_connect_ap));
        // The page is stopped as if the user left for settings. The hotspot is joined before it
        // restarts, so on return the page finds the phone on the device's network.
        manual.pause().stop();
        joinWifi(app, "Wifi_" + SN);
        manual.restart().start().resume();
        assertEquals("ok", outcome(next(manual.get())));
        assertEquals(1, firmware.received("cfgWiFi"));
    }

    @Test
    public void leavingMidPairingAsksFirstAndReportsFailed() throws Exception {
        Activity config = open(2, 1, "wifi", false);
        type(config, R.id.et_net_configure_wifi_select, "HomeNet");
        tap(config.findViewById(R.id.btn_net_configure_next));
        Activity pairing = next(config);
        assertTrue(shown(pairing, R.id.pb_device_connect_one));

        // Back during pairing asks first; cancel keeps the page open and reports nothing.
        pairing.onBackPressed();
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.fl_cancel));
        assertTrue(!pairing.isFinishing() && host.page.isEmpty());
        // Back again with exit finishes the page and reports pairStatus 1.
        pairing.onBackPressed();
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.fl_exit));
        assertTrue(pairing.isFinishing());
        assertEquals(1, result().getInt("pairStatus")); // FAILED
    }
}
