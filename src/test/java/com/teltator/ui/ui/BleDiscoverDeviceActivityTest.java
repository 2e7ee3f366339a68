/*
 * Robolectric tests of Bluetooth discovery on the device type page and on the full list page.
 * Ble.start sets up simulated Bluetooth before each test. BleDevice.advertise then makes made-up
 * devices visible, and Loopers.waitFor polls until the page's list reaches the expected count. The
 * search strip is an included layout, so its binding is taken from the page's root view. A tap on
 * any found device must open ConfigurationActivity with its PairDeviceInfo and finish the pages
 * behind it.
 */
package com.teltator.ui.ui;

import static com.teltator.testutil.Screens.item;
import static com.teltator.testutil.Screens.next;
import static com.teltator.testutil.Screens.tap;
import static com.teltator.testutil.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltator.link.R;
import com.teltator.testutil.Ble;
import com.teltator.testutil.Loopers;
import com.teltator.testutil.Screens;
import com.teltator.ui.base.utils.ActivityCollector;
import com.teltator.ui.databinding.IncludeBleSearchTopBinding;
import com.teltator.ui.protocol.IUiPairResultCallback;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;
import com.teltator.ui.protocol.api.IPairUiStatusProtocol;
import com.teltator.ui.protocol.bean.PairDeviceInfo;
import com.teltator.ui.protocol.enums.DeviceType;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import device.BleDevice;
import device.DeviceFirmware;
import host.CordovaHost;

@RunWith(RobolectricTestRunner.class)
public class BleDiscoverDeviceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CordovaHost host = new CordovaHost();
    /**
     * Kept so a test can pause the type page when another page opens over it.
     */
    private ActivityController<DeviceTypeSelectActivity> controller;
    private DeviceTypeSelectActivity page;
    /**
     * The included search strip: its found list, "see all" link, not-found panel and retry.
     */
    private IncludeBleSearchTopBinding strip;

    @Before
    public void setUp() throws Exception {
        shadowOf(app).grantPermissions(DeviceTypeSelectActivityTest.ALL);
        // Bluetooth is set up before openPage, so the page's first scan already runs against it.
        Ble.start(app);
    }

    @After
    public void tearDown() {
        SLPowerUiProtocolManager.Companion.getINSTANCE().onDestroy();
        ActivityCollector.INSTANCE.finishAllActivity();
    }

    private void openPage() throws Exception {
        // The plugin's call that opens the device type page; the arguments are the same as in the
        // registration tests.
        host.exec("jumpPairPage", "[1,\"app\",\"\",0,0,\"\",false]");
        controller = next(host.activity, DeviceTypeSelectActivity.class);
        page = controller.get();
        // The strip has no field of its own in the page binding, so it is bound from the page's
        // root.
        strip = IncludeBleSearchTopBinding.bind(page.getViewBinding().getRoot());
    }

    /** Devices SN<from>..SN<to - 1> advertise. */
    private static void advertise(int from, int to) {
        for (int i = from; i < to; i++) {
            // Device i gets an address ending in i and firmware SN "SN" + i; for example i = 3
            // gives AA:BB:CC:00:00:03 with SN3.
            new BleDevice("AA:BB:CC:00:00:0" + i, "Device", 1, 2, new DeviceFirmware("SN" + i)).advertise();
        }
    }

    /**
     * Reads the text of the view textId in every adapter position. The strip shows the SN in
     * tv_device_type, while the full page uses tv_device_sn.
     */
    private static List<String> sns(RecyclerView list, int textId) {
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sns.add(((TextView) item(list, i).findViewById(textId)).getText().toString());
        }
        return sns;
    }

    /**
     * Each tap must pass the device's SN as PAIR_DEVICE_INFO_KEY, typed WIFI_LAN_V2, and set
     * IS_BLE_SCAN_DEVICE to true.
     */
    private static void assertOpensTheConfigurationPageFor(Intent intent, String sn) {
        assertEquals(ConfigurationActivity.class.getName(), intent.getComponent().getClassName());
        PairDeviceInfo info = intent.getParcelableExtra("PAIR_DEVICE_INFO_KEY");
        assertEquals(sn, info.getSn());
        assertEquals(DeviceType.WIFI_LAN_V2, info.getDeviceModel().getDeviceType());
        assertTrue(intent.getBooleanExtra("IS_BLE_SCAN_DEVICE", false));
    }

    @Test
    public void theStripListsNearbyDevicesAndATapOpensTheConfigurationPage() throws Exception {
        openPage();
        advertise(0, 2);
        // Both devices advertise twice, yet the page counts two, so repeats are not listed again.
        advertise(0, 2);
        Loopers.waitFor(() -> page.getBluDeviceList().size() == 2, 5000);
        assertEquals(View.VISIBLE, strip.clDiscoverBluDevice.getVisibility());
        assertEquals(List.of("SN0", "SN1"), sns(strip.rvBluDevice, R.id.tv_device_type));
        // Two devices fit in the strip, so the "see all" link stays hidden.
        assertEquals(View.GONE, strip.llCheckAll.getVisibility());

        tapItem(strip.rvBluDevice, 1);
        assertOpensTheConfigurationPageFor(shadowOf(page).getNextStartedActivity(), "SN1");
        // Opening the configuration page also finishes the device type page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void seeAllListsEveryDeviceOnItsOwnPage() throws Exception {
        openPage();
        advertise(0, 4);
        Loopers.waitFor(() -> page.getBluDeviceList().size() == 4, 5000);
        // Four devices are found, but the strip shows only three, and the link to the full list
        // appears.
        assertEquals(3, strip.rvBluDevice.getAdapter().getItemCount());
        tap(strip.llCheckAll);
        // The type page is paused, as Android does when the full list page covers it.
        controller.pause();
        BleDiscoverDeviceActivity all = next(page, BleDiscoverDeviceActivity.class).get();
        RecyclerView list = all.getViewBinding().rvDiscover;
        assertEquals(List.of("SN0", "SN1", "SN2", "SN3"), sns(list, R.id.tv_device_sn));
        // This page keeps scanning: a device found here is added once, whatever it repeats.
        advertise(0, 5);
        // SN4 is advertised twice more after the first pass; the full list still gains it only
        // once.
        advertise(4, 5);
        Screens.idle();
        assertEquals(List.of("SN0", "SN1", "SN2", "SN3", "SN4"), sns(list, R.id.tv_device_sn));

        tap(item(list, 3).findViewById(R.id.tv_device_add));
        assertOpensTheConfigurationPageFor(shadowOf(all).getNextStartedActivity(), "SN3");
        assertTrue(all.isFinishing());
        // Choosing from the full list finishes both the list page and the type page behind it.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aMinuteWithoutDevicesShowsNotFoundAndRetryScansAgain() throws Exception {
        openPage();
        // A minute of main looper time passes with no device advertising, which brings up the
        // not-found panel in place of the searching one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(View.VISIBLE, strip.clBleDeviceNotFound.getVisibility());
        assertEquals(View.GONE, strip.clTopBleSearch.getVisibility());
        tap(strip.tvBleDeviceNotFoundTitle);
        // Tapping the not-found title opens the prompt dialog tagged PowerFindDevicePromptDialog.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("PowerFindDevicePromptDialog").isAdded());
        // The device advertises before retry, so the new scan finds it and the found panel
        // returns.
        advertise(0, 1);
        tap(strip.tvRetry);
        assertEquals(View.GONE, strip.clBleDeviceNotFound.getVisibility());
        Loopers.waitFor(() -> page.getBluDeviceList().size() == 1, 5000);
        assertEquals(View.VISIBLE, strip.clDiscoverBluDevice.getVisibility());
    }

    @Test
    public void withSnVerificationOnlyAvailableSnsShow() throws Exception {
        // With verification on, the callback reports every SN as available except SN1.
        SLPowerUiProtocolManager.Companion.getINSTANCE().setPairUiStatusProtocol(new IPairUiStatusProtocol() {
            @Override
            public boolean enableWifiSnAvailableVerify() {
                return true;
            }

            @Override
            public void getWifiSnAvailableResult(@NotNull String sn, @NotNull IUiPairResultCallback<Boolean> callback) {
                callback.onSuccess(!sn.equals("SN1"));
            }
        });
        openPage();
        advertise(0, 3);
        // Three devices advertise, but only two pass the check; the third argument gives the poll
        // step, as in the pairing tests.
        Loopers.waitFor(() -> page.getBluDeviceList().size() == 2, 5000, 100);
        // Lets tasks posted within this second run before the strip is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("SN0", "SN2"), sns(strip.rvBluDevice, R.id.tv_device_type));
    }
}
