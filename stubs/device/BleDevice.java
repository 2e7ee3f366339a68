/*
 * Makes a simulated BLE peripheral that an app can scan for, connect to and talk to. advertise()
 * registers accept as the GATT connection interceptor for this mac, so each connection runs
 * accept. accept resets the keys and the authenticated flag, builds the service, and wraps the
 * app's GattCallback so that each characteristic write reaches the app first and then goes to
 * receive. receive decrypts with the plain key until the HMAC check succeeds and with the session
 * key after that, and a failed check reports a disconnect to the app. reply encrypts the same way
 * and delivers the frame to the app through onCharacteristicChanged on the notify characteristic.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.teltator.ble.core.consts.BleConstant;
import com.teltator.ble.core.device.DeviceKey;
import com.teltator.ble.core.encrypt.BleKeyGenerated;
import com.teltator.ble.core.protocol.BlePack;
import com.teltator.ble.core.protocol.BlePackV1;
import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.core.protocol.P1BleProtocol;
import com.teltator.ble.core.response.ResponseV1;
import com.teltator.ble.manager.BleScanManager;
import com.teltator.ble.util.ByteUtils;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the device's BLE side, under Robolectric's Bluetooth shadows. It advertises
 * manufacturer data under BleScanManager.MANUFACTURER_ID (version, device type, sn), offers the
 * service with the write and notify characteristics of BleConstant, and plays the device's part of
 * the protocol with the project's own frame, CRC and key classes: the connect password is its sn,
 * its keys derive from its mac (DeviceKey); it answers the password, the randA/randB/HMAC
 * authentication, then decrypts each command with the session key and answers config (cmd 02 00)
 * and status query (cmd 04 00) frames with what DeviceFirmware makes of them.
 */
public class BleDevice {
    public final String mac;
    public final String name;
    public final int version;
    public final int deviceType;
    public final DeviceFirmware firmware;

    private boolean forgeHmac;
    private DeviceKey key;
    private P1BleProtocol protocol;
    private BlePackV1 unpacker;
    private boolean authenticated;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notify;

    public BleDevice(String mac, String name, int version, int deviceType, DeviceFirmware firmware) {
        this.mac = mac;
        this.name = name;
        this.version = version;
        this.deviceType = deviceType;
        this.firmware = firmware;
    }

    /** Answers the authentication with a MAC made with a key it does not share, as an impostor would. */
    public BleDevice setForgeHmac(boolean forgeHmac) {
        this.forgeHmac = forgeHmac;
        return this;
    }

    /** Starts advertising: scans running now and scans started later find it. */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        record.write(nameBytes.length + 1);
        record.write(0x09);
        record.write(nameBytes, 0, nameBytes.length);
        byte[] sn = firmware.sn.getBytes(StandardCharsets.US_ASCII);
        record.write(sn.length + 5);
        record.write(0xFF);
        record.write(BleScanManager.MANUFACTURER_ID & 0xFF);
        record.write(BleScanManager.MANUFACTURER_ID >> 8 & 0xFF);
        record.write(version);
        record.write(deviceType);
        record.write(sn, 0, sn.length);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record.toByteArray()), -60, System.nanoTime());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** A new GATT connection from the app: offer the service and accept it. */
    private void accept(BluetoothGatt gatt) {
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(BleConstant.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BleConstant.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(BleConstant.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(BleConstant.DESCRIPTOR_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        key = new DeviceKey(mac);
        protocol = new P1BleProtocol(key);
        unpacker = new BlePackV1();
        authenticated = false;
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicWrite(g, characteristic, status);
                receive(characteristic.getValue());
            }
        });
        shadow.notifyConnection(mac);
    }

    private void receive(byte[] frame) {
        ResponseV1 request = unpacker.unPack(authenticated ? protocol.decryptWithSessionKey(frame) : protocol.decrypt(frame));
        if (request == null) {
            return;
        }
        String cmd = ByteUtils.bytesToHexString(request.cmd);
        if ("0000".equals(cmd)) {
            boolean ok = new String(request.data, StandardCharsets.UTF_8).equals(firmware.sn);
            reply(request.cmd, new byte[]{(byte) (ok ? 1 : 0)});
        } else if ("0100".equals(cmd) && request.data[0] == 1) {
            byte[] randA = Arrays.copyOfRange(request.data, 1, 17);
            key.setRecRandB(randA);
            byte[] hmac = forgeHmac ? BleKeyGenerated.getHmac256(new DeviceKey("another key").getBaseKey(), randA)
                    : key.getHmacBFromRand();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(2);
            data.write(key.getRandA(), 0, 16);
            data.write(hmac, 0, 32);
            reply(request.cmd, data.toByteArray());
        } else if ("0100".equals(cmd) && request.data[0] == 3) {
            authenticated = Arrays.equals(Arrays.copyOfRange(request.data, 1, 33), key.getHmacA());
            if (!authenticated) {
                app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
            }
        } else if (authenticated && ("0200".equals(cmd) || "0400".equals(cmd))) {
            String answer = firmware.handle(new String(request.data, StandardCharsets.UTF_8));
            reply(request.cmd, (answer == null ? "" : answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void reply(byte[] cmd, byte[] data) {
        byte[] packed = BlePack.packV1(new Command(cmd, data));
        byte[] frame = authenticated ? protocol.encryptWithSessionKey(packed) : protocol.encrypt(packed);
        notify.setValue(frame);
        app.onCharacteristicChanged(gatt, notify, frame);
    }
}
