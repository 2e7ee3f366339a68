/*
 * Robolectric tests for the device-type selection page as the Cordova router plugin and the UI
 * protocol singleton open it. Each test grants or withholds permissions, opens the page, taps
 * tiles in its three lists and checks two things: the device type stored in the page's Kotlin
 * top-level state, and which activity starts next. `next` takes the next started activity from the
 * given screen, so successive taps are checked in order. The protocol manager, activity collector
 * and language manager are singletons that outlive a test, so `tearDown` resets them.
 */
package com.teltator.ui.ui;

import static com.teltator.testutil.Screens.idle;
import static com.teltator.testutil.Screens.next;
import static com.teltator.testutil.Screens.tap;
import static com.teltator.testutil.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teltator.link.R;
import com.teltator.testutil.Screens;
import com.teltator.ui.base.utils.ActivityCollector;
import com.teltator.ui.base.utils.language.PairLanguageManager;
import com.teltator.ui.databinding.ActivityDeviceTypeSelectBinding;
import com.teltator.ui.databinding.IncludeBleSearchTopBinding;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;
import com.teltator.ui.protocol.enums.DeviceType;
import com.teltator.ui.view.BottomShowBleDialog;
import com.teltator.ui.view.CenterTitleDialog;
import com.teltator.ui.view.PowerBottomPermissionDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import host.CordovaHost;

@RunWith(RobolectricTestRunner.class)
public class DeviceTypeSelectActivityTest {
    /**
     * Every runtime permission the pairing screens check for. Granting them all keeps the
     * permission sheet from opening, and the scan and cloud-result tests reuse this array for the
     * same purpose.
     */
    static final String[] ALL = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own fake
     * Cordova host and host activity.
     */
    private final CordovaHost host = new CordovaHost();

    @After
    public void tearDown() {
        // The singletons would otherwise carry state from one test into the next, such as a pair
        // protocol a test installs, open activities, or the "de" language one test selects.
        SLPowerUiProtocolManager.Companion.getINSTANCE().onDestroy();
        ActivityCollector.INSTANCE.finishAllActivity();
        PairLanguageManager.INSTANCE.setAPPLanguage("");
    }

    /** The page as the plugin's type 1 opens it. */
    private DeviceTypeSelectActivity open() throws Exception {
        // A first array element of 1 makes the plugin open the type page; the plugin test checks
        // this as well. The page then starts from the host's activity.
        host.exec("jumpPairPage", "[1,\"app\",\"\",0,0,\"\",false]");
        ActivityController<DeviceTypeSelectActivity> page = next(host.activity, DeviceTypeSelectActivity.class);
        return page.get();
    }

    private static ActivityDeviceTypeSelectBinding views(DeviceTypeSelectActivity page) {
        // Short accessor, so the list and button lookups in the tests stay readable.
        return page.getViewBinding();
    }

    @Test
    public void tilesRecordTheDeviceTypeAndOpenTheSerialNumberPage() throws Exception {
        // Permissions are granted before opening, because without them the page shows its
        // permission sheet, as the last test shows.
        shadowOf(app).grantPermissions(ALL);
        DeviceTypeSelectActivity page = open();
        // These are the collapsed counts: 8 dangle tiles, 3 gateway tiles and 4 direct-connect
        // tiles.
        assertEquals(8, views(page).rvDangle.getAdapter().getItemCount());
        assertEquals(3, views(page).rvGateway.getAdapter().getItemCount());
        assertEquals(4, views(page).rvDirectConnectDevice.getAdapter().getItemCount());

        // The first dangle tile stores WIFI_LAN_V2 and starts the serial-number page. `next`
        // consumes that start, so each later `next` call sees only the start that follows.
        tapItem(views(page).rvDangle, 0);
        assertEquals(DeviceType.WIFI_LAN_V2, DeviceTypeSelectActivityKt.getPassedDeviceType());
        next(page, AddRegistrationNumActivity.class);

        // The more/collapse row expands the dangle list from 8 to 12 tiles, and the last one
        // (index 11) is LAN.
        tap(views(page).clMoreAndCollapse);
        assertEquals(12, views(page).rvDangle.getAdapter().getItemCount());
        tapItem(views(page).rvDangle, 11);
        assertEquals(DeviceType.LAN, DeviceTypeSelectActivityKt.getPassedDeviceType());
        next(page, AddRegistrationNumActivity.class);

        tapItem(views(page).rvDirectConnectDevice, 1);
        assertEquals(DeviceType.EV_CHARGER_G2, DeviceTypeSelectActivityKt.getPassedDeviceType());
        next(page, AddRegistrationNumActivity.class);
    }

    @Test
    public void theEccTileLeadsThroughTheHotspotPage() throws Exception {
        shadowOf(app).grantPermissions(ALL);
        DeviceTypeSelectActivity page = open();
        // Gateway tile 1 stores ECC_WIFI_4G_LAN. Unlike the other tiles, it goes through the
        // hotspot page before the serial-number page.
        tapItem(views(page).rvGateway, 1);
        assertEquals(DeviceType.ECC_WIFI_4G_LAN, DeviceTypeSelectActivityKt.getPassedDeviceType());
        EccEnableHotSpotsActivity hotspot = next(page, EccEnableHotSpotsActivity.class).get();

        // `btnNext` is a container, and the view that is enabled and clicked is its first child.
        // It stays disabled until the hotspot checkbox is ticked.
        View nextButton = hotspot.getViewBinding().btnNext.getChildAt(0);
        assertFalse(nextButton.isEnabled());
        tap(hotspot.getViewBinding().cbOpenAp);
        assertTrue(hotspot.getViewBinding().cbOpenAp.isChecked());
        // The hotspot page passes the type on as the integer `device_type` extra and finishes
        // itself, so Back does not return to it.
        tap(nextButton);
        Intent intent = shadowOf(hotspot).getNextStartedActivity();
        assertEquals(AddRegistrationNumActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(DeviceType.ECC_WIFI_4G_LAN.getType(), intent.getIntExtra("device_type", 0));
        assertTrue(hotspot.isFinishing());
    }

    @Test
    public void tilesThatNeedTheHostSaySoWhenItIsMissing() throws Exception {
        shadowOf(app).grantPermissions(ALL);
        DeviceTypeSelectActivity page = open();
        // While no pair protocol is installed, dangle tile 6 and gateway tile 0 are refused: the
        // page shows the not-supported toast, starts nothing, and the stored type stays UNKNOWN.
        tapItem(views(page).rvDangle, 6);
        tapItem(views(page).rvGateway, 0);
        assertEquals(page.getString(R.string.string_pair_not_suppoert_add), Screens.toast());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(DeviceType.UNKNOWN, DeviceTypeSelectActivityKt.getPassedDeviceType());

        // Any pair protocol makes these tiles usable; a no-op lambda is enough. Gateway tile 0
        // then gives DATAHUB and dangle tile 6 gives FOUR_GENERATION_V3.
        SLPowerUiProtocolManager.Companion.getINSTANCE().setPairUiProtocol((sn, callback) -> { });
        tapItem(views(page).rvGateway, 0);
        assertEquals(DeviceType.DATAHUB, DeviceTypeSelectActivityKt.getPassedDeviceType());
        assertEquals(DeviceType.DATAHUB.getType(), next(page, AddRegistrationNumActivity.class).getIntent().getIntExtra("device_type", 0));
        tapItem(views(page).rvDangle, 6);
        assertEquals(DeviceType.FOUR_GENERATION_V3, DeviceTypeSelectActivityKt.getPassedDeviceType());
        next(page, AddRegistrationNumActivity.class);
    }

    @Test
    public void thePageIsInTheLanguageTheHostAsksFor() throws Exception {
        shadowOf(app).grantPermissions(ALL);
        // The page is opened with the language code "de", so even the framework's cancel string
        // resolves to the German "Abbrechen".
        SLPowerUiProtocolManager.Companion.getINSTANCE().jumpToDeviceTypeSelectPage(host.activity, "de");
        DeviceTypeSelectActivity page = next(host.activity, DeviceTypeSelectActivity.class).get();
        assertEquals("Abbrechen", page.getString(android.R.string.cancel));
    }

    @Test
    public void theBusinessHomeOffersItsOwnTiles() throws Exception {
        shadowOf(app).grantPermissions(ALL);
        // The business entry point clears the foreign-logic flag and shows one gateway tile
        // (EMS_FOUR_GENERATION) and one direct-connect tile (EV_CHARGER).
        SLPowerUiProtocolManager.Companion.getINSTANCE().jumpToHomePageByBusiness(host.activity, false, "");
        DeviceTypeSelectActivity page = next(host.activity, DeviceTypeSelectActivity.class).get();
        assertFalse(DeviceTypeSelectActivityKt.isForeignLogic());
        assertEquals(1, views(page).rvGateway.getAdapter().getItemCount());
        assertEquals(1, views(page).rvDirectConnectDevice.getAdapter().getItemCount());
        tapItem(views(page).rvGateway, 0);
        assertEquals(DeviceType.EMS_FOUR_GENERATION, DeviceTypeSelectActivityKt.getPassedDeviceType());
        next(page, AddRegistrationNumActivity.class);
        tapItem(views(page).rvDirectConnectDevice, 0);
        assertEquals(DeviceType.EV_CHARGER, DeviceTypeSelectActivityKt.getPassedDeviceType());
        next(page, AddRegistrationNumActivity.class);
    }

    @Test
    public void missingPermissionsAndRadiosOffOpenTheirPrompts() throws Exception {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // Wi-Fi and Bluetooth are both off and no permissions are granted, so every prompt the
        // page has should appear.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        SLPowerUiProtocolManager.Companion.getINSTANCE().jumpToDeviceTypeSelectPage(host.activity, "");
        DeviceTypeSelectActivity page = next(host.activity, DeviceTypeSelectActivity.class).get();

        // The permission sheet is found by its fragment tag and lists three rows. Its next button
        // requests a set that contains every entry of ALL.
        Fragment sheet = page.getSupportFragmentManager().findFragmentByTag("PowerBottomPermissionDialog");
        assertTrue(sheet instanceof PowerBottomPermissionDialog);
        assertEquals(3, ((RecyclerView) sheet.requireView().findViewById(R.id.rv_permission)).getAdapter().getItemCount());
        tap(sheet.requireView().findViewById(R.id.tv_permission_next));
        assertTrue(Arrays.asList(shadowOf(page).getLastRequestedPermission().requestedPermissions).containsAll(Arrays.asList(ALL)));

        // The search header is an included layout, so it is bound from the page's root view.
        IncludeBleSearchTopBinding search = IncludeBleSearchTopBinding.bind(views(page).getRoot());
        assertEquals(View.VISIBLE, search.clTopPermission.getVisibility());
        // With a radio off, the Bluetooth row opens the BLE bottom sheet and the Wi-Fi row starts
        // the system Wi-Fi settings.
        tap(search.clBle);
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("BottomShowBleDialog") instanceof BottomShowBleDialog);
        tap(search.clWifi);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());

        // The user refuses: a dialog leads to the app's settings.
        int[] denied = new int[ALL.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The denial is delivered with the page's own request code, so the page handles it as the
        // answer to its request.
        page.onRequestPermissionsResult(DeviceTypeSelectActivity.REQUEST_CODE, ALL, denied);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CenterTitleDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The user grants the permissions and switches both radios on: the prompts go.
        shadowOf(app).grantPermissions(ALL);
        // A freshly created int array is all zeros, which equals PERMISSION_GRANTED, so this
        // reports every permission as granted.
        page.onRequestPermissionsResult(DeviceTypeSelectActivity.REQUEST_CODE, ALL, new int[ALL.length]);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The broadcast carries the Bluetooth state to the page's receivers, and `idle()` runs the
        // main looper so they handle it before the checks below.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        // With permissions granted and both radios on, the permission bar is hidden and the BLE
        // search area is shown.
        assertEquals(View.GONE, search.clTopPermission.getVisibility());
        assertEquals(View.VISIBLE, search.clTopBleSearch.getVisibility());
    }
}
