/*
 * Drives PowerBleSdk against a simulated BleDevice whose DeviceFirmware has the serial SN. setUp
 * turns Bluetooth on, starts the SDK through Ble.start and makes the device advertise. Tests scan,
 * connect with a password, then query, send or drop the link. Callbacks append short strings to
 * events, and tests compare them in order while Loopers.waitFor pumps the main looper until
 * background BLE work posts its results. One test checks BlePackV1 framing and sub-pack reassembly
 * directly, without a connection.
 */
package com.teltator.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltator.ble.bean.PowerScanDevice;
import com.teltator.ble.callback.IBleConnectCallback;
import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.ble.callback.IPowerResultCallback;
import com.teltator.ble.core.cache.BleCacheManager;
import com.teltator.ble.core.func.QueryCmdFunction;
import com.teltator.ble.core.protocol.BlePack;
import com.teltator.ble.core.protocol.BlePackV1;
import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.core.response.ResponseV1;
import com.teltator.testutil.Ble;
import com.teltator.testutil.Loopers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import device.BleDevice;
import device.DeviceFirmware;

@RunWith(RobolectricTestRunner.class)
public class PowerBleSdkTest {
    private static final String MAC = "AA:BB:CC:00:11:22";
    private static final String SN = "SN2024BLE01";

    /**
     * JUnit builds a new test instance for each test, so every test gets its own sdk, firmware,
     * device and events list.
     */
    private final PowerBleSdk sdk = new PowerBleSdk();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The passing tests use the serial as the connect password; "not the sn" is rejected.
     */
    private final DeviceFirmware firmware = new DeviceFirmware(SN);
    private final BleDevice device = new BleDevice(MAC, "Device", 1, 2, firmware);
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Ble.start(app);
        device.advertise();
    }

    @After
    public void tearDown() {
        // Each test ends with onDestroy for the one MAC it uses.
        sdk.onDestroy(MAC);
    }

    /**
     * Returns the first device reported within 5 s and stops the scan before returning.
     */
    private PowerScanDevice scan() {
        List<PowerScanDevice> found = new ArrayList<>();
        sdk.startScan(found::add);
        Loopers.waitFor(() -> !found.isEmpty(), 5000);
        sdk.stopScan();
        return found.get(0);
    }

    /**
     * The callback is registered before connectDevice, so the first state change is recorded. The
     * wait ends on the first event of any kind: a connection, a password error or a failure.
     */
    private void connect(String password) {
        scan();
        sdk.registerBleConnectResultCallback(MAC, new IBleConnectCallback() {
            @Override
            public void onConnectionStateChange(boolean isConnect) {
                events.add("connected " + isConnect);
            }

            @Override
            public void onConnectPwdError() {
                events.add("password error");
            }
        });
        sdk.connectDevice(MAC, 1, password);
        Loopers.waitFor(() -> !events.isEmpty(), 15000);
    }

    /**
     * Names each send, so that events shows which call succeeded or failed and in what order.
     */
    private IPowerResultCallback record(String name) {
        return new IPowerResultCallback() {
            @Override
            public void onResult() {
                events.add(name + " sent");
            }

            @Override
            public void onError(String code, String reason) {
                events.add(name + " error " + code);
            }
        };
    }

    /**
     * The reply goes through a one-element array because the anonymous callback cannot assign a
     * local variable. An error lands in events instead, and the wait then times out after 10 s.
     */
    private String query() {
        byte[][] reply = new byte[1][];
        sdk.sendDataWithFunction(MAC, new QueryCmdFunction("optType=ssidAndPwd&data={}".getBytes(), new IBleTransferCallback() {
            @Override
            public void onResult(byte[] response) {
                reply[0] = response;
            }

            @Override
            public void onError(String code, String reason) {
                events.add("query error " + code);
            }
        }));
        Loopers.waitFor(() -> reply[0] != null, 10000);
        return new String(reply[0], StandardCharsets.UTF_8);
    }

    /** The device goes out of reach once the link is up. */
    private void dropLink() {
        // The GATT appears in BleCacheManager only once the connection exists, so the test waits
        // for it before the shadow reports a disconnection.
        Loopers.waitFor(() -> BleCacheManager.getInstance().getBluetoothGatt(MAC) != null, 5000);
        shadowOf(BleCacheManager.getInstance().getBluetoothGatt(MAC)).notifyDisconnection(MAC);
    }

    /**
     * Builds a sub-pack payload from one byte holding remain, a zero byte, and then part. It is
     * encoded as ISO-8859-1 so each char becomes exactly one byte, then framed with packV1 as
     * TYPE_SUB_PACK and unpacked. The method returns null when unPack yields no response.
     */
    private static String unPackPart(BlePackV1 unpacker, int remain, String part) {
        byte[] data = ((char) remain + "\0" + part).getBytes(StandardCharsets.ISO_8859_1);
        ResponseV1 response = unpacker.unPack(BlePack.packV1(new Command(new byte[]{4, 0}, data, ResponseV1.TYPE_SUB_PACK)));
        return response == null ? null : new String(response.data, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void scanFindsTheAdvertisedDevice() {
        // The sn comes from the firmware; name, version 1 and deviceType 2 come from the BleDevice
        // constructor.
        PowerScanDevice found = scan();
        assertEquals(SN, found.sn);
        assertEquals(MAC, found.mac);
        assertEquals("Device", found.name);
        assertEquals(1, found.version);
        assertEquals(2, found.deviceType);
    }

    @Test
    public void connectsQueriesAndSends() {
        connect(SN);
        assertEquals("connected true", events.remove(0));

        // The reply to the ssidAndPwd query is JSON whose info.InvSN is the device serial and
        // whose data.Inverter is "0".
        JsonObject status = JsonParser.parseString(query()).getAsJsonObject();
        assertEquals(SN, status.getAsJsonObject("info").get("InvSN").getAsString());
        assertEquals("0", status.getAsJsonObject("data").get("Inverter").getAsString());

        String lan = "optType=cfgLan&data={\"DHCP\":{\"en\":1,\"ip\":\"\",\"gw\":\"\"}}";
        sdk.sendData(MAC, new byte[]{2, 0}, lan.getBytes(), record("config"));
        sdk.sendDataWithDeviceResponse(MAC, new byte[]{2, 0}, lan.getBytes(), record("acked config"));
        // Both sends carry the same cfgLan form on command {2, 0}. Their callbacks must fire in
        // call order, and the firmware must see the form twice.
        Loopers.waitFor(() -> events.size() == 2, 10000);
        assertEquals(List.of("config sent", "acked config sent"), events);
        Loopers.waitFor(() -> firmware.received("cfgLan") == 2, 5000);
    }

    @Test
    public void wrongPasswordIsReported() {
        connect("not the sn");
        assertEquals(List.of("password error"), events);
    }

    @Test
    public void forgedAuthenticationFailsTheConnection() {
        // With a forged HMAC the link does not come up, and this is reported as "connected false"
        // rather than as a password error.
        device.setForgeHmac(true);
        connect(SN);
        assertEquals(List.of("connected false"), events);
    }

    @Test
    public void framesCarryNoDataAndSplitData() {
        BlePackV1 unpacker = new BlePackV1();
        // A command with null data frames and unframes to zero-length data, not null.
        assertEquals(0, unpacker.unPack(BlePack.packV1(new Command(new byte[]{4, 0}, null))).data.length);
        // Example: remain 2 with "ab" is held back (null), then remain 0 with "cd" completes
        // "abcd". A later remain 0 with "ef" starts afresh, so nothing is left over from the
        // earlier parts.
        assertNull(unPackPart(unpacker, 2, "ab"));
        assertEquals("abcd", unPackPart(unpacker, 0, "cd"));
        assertEquals("ef", unPackPart(unpacker, 0, "ef"));
    }

    @Test
    public void eachConnectionRetriesALostLinkAndWorksAfter() {
        connect(SN);
        for (int i = 0; i < 5; i++) {// four retries, then the connection fails
            dropLink();
        }
        // Only after the fifth drop is the connection reported as failed.
        Loopers.waitFor(() -> events.contains("connected false"), 5000);
        events.clear();

        // A new connectDevice on the same MAC still connects. One drop after that is retried and
        // reconnects, which gives exactly two "connected true" events, and a query afterwards
        // still reaches the device.
        sdk.connectDevice(MAC, 1, SN);
        Loopers.waitFor(() -> !events.isEmpty(), 15000);
        query();
        dropLink();
        Loopers.waitFor(() -> events.size() == 2, 15000);
        assertEquals(List.of("connected true", "connected true"), events);
        assertTrue(query().contains(SN));
    }
}
