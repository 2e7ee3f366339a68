package com.teltator.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.QueryBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;
import com.teltator.pair.enums.ConfigType;
import com.teltator.pair.model.bean.ApnInfo;
import com.teltator.pair.model.bean.BleParams;
import com.teltator.pair.model.bean.DhcpData;
import com.teltator.testutil.Ble;
import com.teltator.testutil.Loopers;
import com.teltator.testutil.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import device.BleDevice;
import device.DeviceFirmware;
import device.DeviceHttpServer;

@RunWith(RobolectricTestRunner.class)
public class SLPairOSManagerTest {
    private static final String SN = "SNPAIR0001";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The wrong-password test relies on HomeNet being registered with "secret" only.
     */
    private final DeviceFirmware firmware = new DeviceFirmware(SN).addRouter("HomeNet", "secret");
    private final List<String> events = new ArrayList<>();
    /**
     * A new server is made for each test and closed in tearDown; one test swaps in its own server.
     */
    private DeviceHttpServer server;

    @Before
    public void setUp() throws Exception {
        // The device's hotspot gateway, as the phone's Wi-Fi reports it, is this machine.
        Screens.phone(app);
        server = new DeviceHttpServer(firmware);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Only en=1 is set; the ip and gateway are left unset.
     */
    private static DhcpData dhcp() {
        DhcpData dhcp = new DhcpData();
        dhcp.setEn(1);
        return dhcp;
    }

    private ActivatorBuilder builder(ActivatorModel model) {
        return new ActivatorBuilder().setContext(app).setActivatorModel(model).setTimeout(60)
                .setResultListener(new IActivatorListener() {
                    @Override
                    public void onError(String code, String desc) {
                        events.add("error " + code);
                    }

                    @Override
                    public void onStep(ActivatorStep step) {
                        // Every step must arrive on the main looper's thread.
                        assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
                        events.add(step.name());
                    }

                    @Override
                    public void onSuccess() {
                        events.add("success");
                    }
                });
    }

    /**
     * Waits up to 60 s of real time for success or any error. Each 10 ms pass also moves the main
     * looper's clock by fakeStepMillis, so with 250 a delayed poll fires about 25 times sooner.
     * The shared events list itself is returned, so clearing it also empties an earlier result.
     */
    private List<String> run(ActivatorBuilder builder, long fakeStepMillis) {
        SLPairOSManager.getInstance().getPowerBusiness().newPowerActivator(builder).startActivator();
        Loopers.waitFor(() -> events.contains("success") || events.stream().anyMatch(e -> e.startsWith("error")),
                60000, fakeStepMillis);
        return events;
    }

    private static final List<String> SUCCESS = List.of("INVERTER", "ROUTER", "MQTT", "success");

    @Test
    public void wifiOverHttpSucceedsAfterTheThreeSteps() {
        // The form's own characters in the name and password reach the device as they are.
        firmware.addRouter("Home&Net", "p+ss=%&1");
        // The characters &, +, = and % in the name and password must reach the device unchanged,
        // or the firmware would not find the router it was given.
        assertEquals(SUCCESS, run(builder(ActivatorModel.TYPE_WIFI).setSsid("Home&Net").setPwd("p+ss=%&1").setDhcpData(dhcp()), 250));
        assertEquals(3, firmware.received("ssidAndPwd"));
    }

    @Test
    public void fourGAndLanOverHttpSucceed() {
        // events is cleared between the two runs because run returns that same list.
        assertEquals(SUCCESS, run(builder(ActivatorModel.TYPE_4G).setApnInfo(new ApnInfo(0, "internet", 0)), 250));
        events.clear();
        assertEquals(SUCCESS, run(builder(ActivatorModel.TYPE_LAN).setDhcpData(dhcp()), 250));
    }

    @Test
    public void wifiFallsBackToTheOldFormWhenTheDeviceRefusesTheConfig() {
        // On old firmware the flow still succeeds, with the new cfgWiFi form sent once and the old
        // ssidAndPwd form sent once.
        firmware.setOldFirmware(true);
        assertEquals(SUCCESS, run(builder(ActivatorModel.TYPE_WIFI).setSsid("HomeNet").setPwd("secret").setDhcpData(dhcp()), 250));
        assertEquals(1, firmware.received("cfgWiFi"));
        assertEquals(1, firmware.received("ssidAndPwd"));
    }

    @Test
    public void aStatusPollAnsweredWithNothingIsAskedAgain() throws Exception {
        // The device answers its first status poll with an empty body.
        server.close();
        // Only while received reports a single ssidAndPwd form does the reply become an empty
        // body; every other request gets the normal reply, and the flow must still succeed.
        server = new DeviceHttpServer(new DeviceFirmware(SN) {
            @Override
            public synchronized String handle(String form) {
                String reply = super.handle(form);
                return form.contains("ssidAndPwd") && received("ssidAndPwd") == 1 ? "" : reply;
            }
        });
        assertEquals(SUCCESS, run(builder(ActivatorModel.TYPE_LAN).setDhcpData(dhcp()), 250));
    }

    @Test
    public void routerThatNeverComesUpEndsInTheRouterError() {
        // A password the router does not accept stops the flow after INVERTER with error 102003;
        // ROUTER and MQTT are never reported.
        assertEquals(List.of("INVERTER", "error 102003"),
                run(builder(ActivatorModel.TYPE_WIFI).setSsid("HomeNet").setPwd("wrong").setDhcpData(dhcp()), 250));
    }

    /**
     * Starts BLE for this test's application and targets the device by its serial, with a scan
     * time of 30.
     */
    private ActivatorBuilder bleWifi() throws Exception {
        Ble.start(app);
        BleParams params = new BleParams();
        params.setTargetSn(SN);
        params.setScanTime(30);
        return builder(ActivatorModel.TYPE_BLE_WIFI).setSsid("HomeNet").setPwd("secret").setDhcpData(dhcp()).setBleParams(params);
    }

    @Test
    public void wifiOverBleSucceeds() throws Exception {
        ActivatorBuilder builder = bleWifi().setTimeout(300);
        // The advertising device shares the firmware, so its received counts are read below.
        new BleDevice("AA:BB:CC:00:11:33", "Device", 1, 2, firmware).advertise();
        // The smaller clock step of 40 and the timeout of 300 give the BLE path more real time
        // than the HTTP runs.
        assertEquals(SUCCESS, run(builder, 40));
        assertEquals(1, firmware.received("cfgWiFi"));
    }

    @Test
    public void stoppingWhileScanningStopsTheScan() throws Exception {
        IPowerActivator activator = SLPairOSManager.getInstance().getPowerBusiness().newPowerActivator(bleWifi());
        activator.startActivator();
        activator.stopActivator();
        // Stopping right after starting must leave no scan callback registered with the shadow LE
        // scanner.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void transferSendsConfigAndQueriesStatus() {
        List<String> replies = new ArrayList<>();
        ITransferResultCallback callback = new ITransferResultCallback() {
            @Override
            public void onError(String code, String desc) {
                replies.add("error " + code);
            }

            @Override
            public void onSuccess(String data) {
                replies.add(data);
            }
        };
        // The LAN config goes through the transfer API, outside an activator, and its reply is
        // expected to be "Y".
        SLPairOSManager.getInstance().getPowerTransfer().sendDataWithConfigType(new TransferConfigTypeBuilder()
                .setContext(app).setConfigType(ConfigType.TYPE_LAN).setDhcpData(dhcp()).setResultCallback(callback));
        Loopers.waitFor(() -> replies.size() == 1, 10000);
        // The status query starts only after the first reply has arrived, so the two replies come
        // in a known order.
        SLPairOSManager.getInstance().getPowerTransfer().queryDeviceStatus(new QueryBuilder()
                .setContext(app).setResultCallback(callback));
        Loopers.waitFor(() -> replies.size() == 2, 10000);
        assertEquals("Y", replies.get(0));
        // The reply is used as the failure message, so a mismatch shows the text the device
        // returned.
        assertTrue(replies.get(1), replies.get(1).contains("\"WorkMode\":\"3\",\"Inverter\":\"1\""));
    }
}
