/*
 * Drives one device's connection through a chain of callbacks registered with PowerBleOSManager: a
 * connected event starts an MTU request, MTU success starts service discovery, discovery success
 * sends the connect password, and the notified replies run a random-number and HMAC exchange
 * before mStatus becomes CONNECTED. mStatus is shared by every callback and decides both the retry
 * path and whether incoming frames are decrypted with the session key. Each outgoing frame is
 * packed, encrypted by mProtocol and queued on mMessageProcessTask before being written to
 * WRITE_UUID. Replies outside the handshake go to the CmdFunction registered for their command.
 */
package com.teltator.ble.core.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Build;
import android.text.TextUtils;

import com.teltator.baselib.utils.SL;
import com.teltator.baselib.utils.SdkPermissionUtils;
import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.callback.IPowerResultCallback;
import com.teltator.ble.core.PowerBleOSManager;
import com.teltator.ble.core.cache.BleCacheManager;
import com.teltator.ble.core.callback.BleDeviceConnectCallback;
import com.teltator.ble.core.callback.IBleCharacteristicCallback;
import com.teltator.ble.core.callback.IBleConnectionStateCallback;
import com.teltator.ble.core.callback.IDiscoverResultCallback;
import com.teltator.ble.core.callback.IFrameResultCallback;
import com.teltator.ble.core.callback.IMtuResultCallback;
import com.teltator.ble.core.consts.BleConstant;
import com.teltator.ble.core.consts.ConnectStatus;
import com.teltator.ble.core.func.base.CmdFunction;
import com.teltator.ble.core.protocol.BlePack;
import com.teltator.ble.core.protocol.BlePackV1;
import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.core.protocol.api.IBlePack;
import com.teltator.ble.core.protocol.api.IBleProtocol;
import com.teltator.ble.core.request.BleRequest;
import com.teltator.ble.core.request.GattDiscoverRequest;
import com.teltator.ble.core.request.MtuConfigRequest;
import com.teltator.ble.core.response.ResponseV1;
import com.teltator.ble.util.ByteUtils;
import com.teltator.ble.util.MessageProcessTask;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The callbacks registered in the constructor are removed only in onDestroy.
 */
public class BleDeviceWorker {

    private static final String TAG = BleDeviceWorker.class.getSimpleName();
    public String mac;
    private String connectPwd;
    private BleDeviceConnectCallback callback;
    private IBleProtocol mProtocol;
    private MessageProcessTask mMessageProcessTask;
    /**
     * Read and written by the connection-state, response and send callbacks; volatile so each
     * write is seen by reads on other threads.
     */
    private volatile ConnectStatus mStatus = ConnectStatus.INIT_CONNECT;
    /**
     * Keyed by the hex string of the two command bytes. sendFunction adds entries and only a
     * failed write removes one, so a function keeps receiving every later frame with its command.
     */
    private Map<String, CmdFunction> cmdFunctionList = new ConcurrentHashMap<>();
    private IBlePack mBlePack = new BlePackV1();
    private static final int TYPE_RESPONSE = 1;
    private static final int TYPE_NO_RESPONSE = 2;
    /**
     * Remaining reconnect attempts, tested with a post-decrement against zero: starting at 3, the
     * values 3, 2, 1 and 0 each pass, giving four retries, and the fifth disconnect fails the
     * connection.
     */
    private int retryCount = 3;

    /**
     * The MTU and discovery callbacks are not registered here; the connection flow registers each
     * one just before its step starts.
     */
    public BleDeviceWorker(String mac, String pwd, IBleProtocol protocol, BleDeviceConnectCallback callback) {
        this.mac = mac;
        connectPwd = pwd;
        this.callback = callback;
        mProtocol = protocol;
        mMessageProcessTask = new MessageProcessTask();
        PowerBleOSManager.getInstance().registerBleConnectionStateResponse(mac, bleConnectStateCallback);
        PowerBleOSManager.getInstance().registerBleResponse(mac, responseCallback);
        PowerBleOSManager.getInstance().registerCharacteristicResponse(mac, characteristicCallback);
    }

    public void connect() {
        // Nothing is returned here; the resulting connection state reaches
        // bleConnectStateCallback.
        new BleRequest(mac, callback).process();
    }

    /**
     * Handshake frames (password, randA, HMAC B) go through this overload, so they are encrypted
     * with mProtocol.encrypt rather than the session key.
     */
    private void sendData(Command command, int type, IPowerResultCallback callback) {
        sendData(command, type, false, callback);
    }

    @SuppressLint("MissingPermission")
    private void sendDataRunnable(Command command, int type, boolean useSession, IPowerResultCallback callback) {

        // Without the connect permission the method returns without calling the callback, so a
        // caller gets neither onResult nor onError.
        if (!SdkPermissionUtils.hasBleConnectPermission(PowerBleSdk.getApplication())) {
            SL.i(TAG, "sendDataRunnable for no permission");
            return;
        }

        // A missing gatt, service or write characteristic is each reported as onError with code
        // "-1".
        BluetoothGatt gatt = BleCacheManager.getInstance().getBluetoothGatt(mac);
        if (gatt == null) {
            SL.i(TAG, "gatt  is null, not find");
            if (callback != null) {
                callback.onError("-1", "gatt is null");
            }
            return;
        }

        BluetoothGattService service = gatt.getService(BleConstant.SERVICE_UUID);
        BluetoothGattCharacteristic characteristic = null;
        if (service != null) {
            characteristic = service.getCharacteristic(BleConstant.WRITE_UUID);
            if (characteristic == null) {
                if (callback != null) {
                    callback.onError("-1", "service or characteristic is null");
                }
                return;
            }
        } else {
            if (callback != null) {
                callback.onError("-1", "service or characteristic is null");
            }
            return;
        }

        byte[] data;
        // Only the public send methods and sendFunction pass true; every handshake frame passes
        // false.
        if (useSession) {
            SL.i(TAG, "send use sessionKey");
            data = mProtocol.encryptWithSessionKey(BlePack.packV1(command));
        } else {
            SL.i(TAG, "send not use sessionKey");
            data = mProtocol.encrypt(BlePack.packV1(command));
        }

        SL.d(TAG, "data length = " + data.length);
        SL.d(TAG, "data = " + ByteUtils.bytesToHexString(data));

        // Frames go out whole, not split to the MTU: a TYPE_NO_RESPONSE frame is written with
        // WRITE_TYPE_DEFAULT, which the stack may send as a long write; a TYPE_RESPONSE frame must fit the MTU.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            SL.i(TAG, "write Data start ... sdk > 33");
            // On API 33 and above, SUCCESS only means the stack accepted the write request, not
            // that the device received it, so the callback fires right after the request is
            // queued.
            int result = gatt.writeCharacteristic(characteristic, data, type == TYPE_NO_RESPONSE ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            SL.i(TAG, "write Data result = " + result);
            if (callback != null) {
                if (result != BluetoothStatusCodes.SUCCESS) {
                    callback.onError("-1", "result = " + result);
                } else {
                    callback.onResult();
                }
            }
        } else {
            // Below API 33, the value and write type are set on the characteristic object, and the
            // boolean result only says whether the write was started.
            characteristic.setValue(data);
            characteristic.setWriteType(type == TYPE_NO_RESPONSE ? BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT : BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            boolean result = gatt.writeCharacteristic(characteristic);
            SL.i(TAG, "write data result = " + result);
            if (callback != null) {
                if (result) {
                    callback.onResult();
                } else {
                    callback.onError("-1", "result = " + result);
                }
            }
        }
    }

    private void sendData(Command command, int type, boolean useSession, IPowerResultCallback callback) {

        // The permission check, GATT lookup, encryption and callback all run when
        // mMessageProcessTask executes this Runnable, not when sendData is called.
        mMessageProcessTask.putTask(new Runnable() {
            @Override
            public void run() {
                sendDataRunnable(command, type, useSession, callback);
            }

        });

    }

    /**
     * Only notifies the connect callback; it neither changes mStatus nor disconnects.
     */
    public void onFailed() {
        if (callback != null) {
            callback.onConnectComplete(mac, false);
        }
    }

    public void connectSuccessful() {

        if (callback != null) {
            callback.onConnectComplete(mac, true);
        }

    }

    @SuppressLint("MissingPermission")
    public void disConnect() {

        if (!SdkPermissionUtils.hasBleConnectPermission(PowerBleSdk.getApplication())) {
            SL.i(TAG, "disConnect for no permission");
            return;
        }

        BluetoothGatt gatt = BleCacheManager.getInstance().getBluetoothGatt(mac);
        if (gatt == null) {
            SL.i(TAG, "gatt is null, not find");
        } else {
            gatt.disconnect();

        }
    }

    public void onDestroy() {
        // The status is reset and every callback unregistered before disConnect, so the disconnect
        // event it causes is no longer handled by this worker and starts no retry.
        mStatus = ConnectStatus.INIT_CONNECT;
        if (mMessageProcessTask != null) {
            mMessageProcessTask.onDestroy();
            mMessageProcessTask = null;
        }
        PowerBleOSManager.getInstance().unRegisterBleConnectionStateResponse(mac, bleConnectStateCallback);
        // The MTU and discovery callbacks normally unregister themselves after their result; these
        // calls cover teardown while one of those steps is still pending.
        PowerBleOSManager.getInstance().unRegisterBleMtuResponse(mac, mtuResultCallback);
        PowerBleOSManager.getInstance().unRegisterBleDiscoverResponse(mac, discoverResultCallback);
        PowerBleOSManager.getInstance().unRegisterBleResponse(mac, responseCallback);
        PowerBleOSManager.getInstance().unRegisterCharacteristicResponse(mac, characteristicCallback);

        disConnect();
    }

    private IBleConnectionStateCallback bleConnectStateCallback = new IBleConnectionStateCallback() {
        @Override
        public void onConnectionStateChange(String mac, boolean isConnected) {
            // hasConnected is true for CONNECTED and CONNECTING, and the next check adds
            // RECONNECT_CONNECTING, so a connected event proceeds only from INIT_CONNECT,
            // CONNECT_FAIL_AFTER_CONNECTED or CONNECTED_FAILED.
            if (hasConnected() && isConnected) {
                SL.i(TAG, "has connected");
                return;
            }

            if (isConnecting() && isConnected) {
                SL.i(TAG, "has connecting");
                return;
            }

            if (!isConnected) {

                // A drop from CONNECTED or CONNECTING is marked as after-connected, so the next
                // connected event sets RECONNECT_CONNECTING; a drop from any other status,
                // RECONNECT_CONNECTING included, goes back to INIT_CONNECT.
                if (hasConnected()) {
                    mStatus = ConnectStatus.CONNECT_FAIL_AFTER_CONNECTED;
                } else {
                    mStatus = ConnectStatus.INIT_CONNECT;
                }

                // 进行重试逻辑
                if (retryCount-- >= 0) {
                    SL.i(TAG, "start retry");
                    retryConnect();
                } else {
                    mStatus = ConnectStatus.CONNECTED_FAILED;
                    onFailed();
                }
            } else {
                // The status is set before the MTU request, so a repeated connected event for this
                // attempt is caught by the checks above.
                if (isReConnectAfterConnected()) {
                    mStatus = ConnectStatus.RECONNECT_CONNECTING;
                } else {
                    mStatus = ConnectStatus.CONNECTING;
                }
                SL.i(TAG, "start Mtu");
                // The MTU callback is registered before the request is processed, so its result
                // cannot arrive with no listener.
                PowerBleOSManager.getInstance().registerBleMtuResponse(mac, mtuResultCallback);
                new MtuConfigRequest(mac).process();
            }
        }
    };

    private IMtuResultCallback mtuResultCallback = new IMtuResultCallback() {
        @Override
        public void onResult(String mac, int mtu, int status) {
            // An MTU failure calls onFailed with no retry, and mStatus stays in its connecting
            // state.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                onFailed();
            } else {
                SL.i(TAG, "mtu result status = " + status + "" + mtu);
                PowerBleOSManager.getInstance().registerBleDiscoverResponse(mac, discoverResultCallback);
                new GattDiscoverRequest(mac).process();
            }

            // Unregisters after any result, because each connected event registers the callback
            // again.
            PowerBleOSManager.getInstance().unRegisterBleMtuResponse(mac, this);
        }
    };

    private IDiscoverResultCallback discoverResultCallback = new IDiscoverResultCallback() {

        @Override
        public void notify(String mac, boolean isSuccess) {

            // A discovery failure, like an MTU failure, ends the attempt through onFailed without
            // a retry or status change.
            if (!isSuccess) {
                onFailed();
            } else {

                SL.i(TAG, "send normal pwd");
                // The password goes out as command {0,0} under plain encryption; its reply is
                // handled in responseCallback.
                sendPWD(connectPwd);
            }

            PowerBleOSManager.getInstance().unRegisterBleDiscoverResponse(mac, this);
        }
    };

    private IFrameResultCallback responseCallback = new IFrameResultCallback() {

        @Override
        public void onResponse(String mac, byte[] data) {

            if (mProtocol == null) {
                return;
            }

            try {
                byte[] dataDe;
                // Only CONNECTED selects the session key, so every handshake reply that arrives
                // before sendHmac's write succeeds is decrypted with the plain key.
                if (isUseSessionKey()) {

                    SL.i(TAG, "resp use sessionKey");
                    dataDe = mProtocol.decryptWithSessionKey(data);
                } else {

                    SL.i(TAG, "resp not use sessionKey");
                    dataDe = mProtocol.decrypt(data);
                }
                ResponseV1 response = mBlePack.unPack(dataDe);
                // A null from unPack drops the frame with no callback.
                if (response == null) {
                    SL.i(TAG, "discard seq repeat data");
                    return;
                }

                SL.d(TAG, "cmd 0 = " + response.cmd[0] + ",cmd 1 = " + response.cmd[1]);

                // 连接密码相关
                if (response.cmd[0] == 0 && response.cmd[1] == 0) {
                    // Null data or a first byte of 0x00 reports a password error, with no status
                    // change or onFailed. Empty non-null data throws on data[0], and the catch
                    // below then fails the attempt while connecting.
                    if (response.data == null || response.data[0] == 0x00) {
                        if (callback != null) {
                            callback.onConnectPwdError(mac);
                        }
                    } else {
                        startSendRandA();
                    }

                    // 双向认证相关
                } else if (response.cmd[0] == 1 && response.cmd[1] == 0) {

                    SL.i(TAG, "0x01 notify");
                    SL.i(TAG, "data[0] == " + response.data[0]);
                    byte[] recRandB = new byte[16];
                    System.arraycopy(response.data, 1, recRandB, 0, 16);
                    if (mProtocol != null) {
                        // Storing B here also clears DeviceKey's cached session key, so the key is
                        // rebuilt from this B.
                        mProtocol.getKeyOperator().setRecRandB(recRandB);
                    }

                    SL.i(TAG, "recv randB == " + ByteUtils.bytesToHexString(recRandB));

                    byte[] hmacA = new byte[32];
                    System.arraycopy(response.data, 17, hmacA, 0, 32);
                    String strHmacA = ByteUtils.bytesToHexString(hmacA);
                    SL.i(TAG, "recv hamcA == " + strHmacA);
                    String calculateHmacA = ByteUtils.bytesToHexString(mProtocol.getKeyOperator().getHmacA());
                    // Compares the hex of the received HMAC with the HMAC computed locally over
                    // random number A; a mismatch fails the attempt without disconnecting.
                    if (!TextUtils.equals(strHmacA, calculateHmacA)) {
                        SL.i(TAG, "hmacA mismatch");
                        onFailed();
                        return;
                    }
                    SL.i(TAG, "hamc 计算对比成功");

                    startSendHmac();
                } else if (response.cmd[0] == 5 && response.cmd[1] == 0) {
                    SL.i(TAG, "reConnect success!!!!");
                } else {

                    // The key uses the same hex conversion as sendFunction, so a function matches
                    // only if its getCmd yields these two bytes; a frame with no registered
                    // function is dropped.
                    CmdFunction function = cmdFunctionList.get(ByteUtils.bytesToHexString(new byte[]{response.cmd[0], response.cmd[1]}));
                    if (function != null) {
                        function.onResult(response.data);
                    }
                }
            } catch (Exception e) {
                // Once mStatus is CONNECTED, failures here are only printed and onFailed is not
                // called.
                e.printStackTrace();
                if (isConnecting()) {
                    onFailed();
                }
            }

        }
    };

    private void startSendRandA() {
        sendRandA();
    }

    private void startSendHmac() {
        sendHmac();
    }

    private void sendRandA() {
        // DeviceKey caches randA, so this same value later feeds the HMAC A check and the session
        // key.
        byte[] randA = mProtocol.getKeyOperator().getRandA();
        SL.i(TAG, "" + ByteUtils.bytesToHexString(randA));

        byte[] dataVersion = new byte[randA.length + 1];

        // Payload marker 0x01 tags the randA frame, and 0x03 tags the HMAC frame under the same
        // command {1,0}; a 16-byte randA gives a 17-byte payload.
        dataVersion[0] = 0x01;

        System.arraycopy(randA, 0, dataVersion, 1, randA.length);
        SL.i(TAG, "arrayCopy  = " + randA);
        sendData(new Command(new byte[]{1, 0}, dataVersion), TYPE_NO_RESPONSE, null);
    }

    private void sendHmac() {
        byte[] hmacB = mProtocol.getKeyOperator().getHmacBFromRand();
        SL.i(TAG, "hmacB == " + ByteUtils.bytesToHexString(hmacB));
        // Built synchronously inside responseCallback's try block, so an HMAC shorter than 32
        // bytes throws in arraycopy and leads to onFailed.
        byte[] hmacVersion = new byte[33];
        hmacVersion[0] = 0x03;
        System.arraycopy(hmacB, 0, hmacVersion, 1, 32);
        sendData(new Command(new byte[]{1, 0}, hmacVersion), TYPE_NO_RESPONSE, new IPowerResultCallback() {
            @Override
            public void onResult() {
                SL.i(TAG, "send Hmac success");
                // CONNECTED is set on local write acceptance, before connectSuccessful, so every
                // later reply is decrypted with the session key.
                setConnected();
                connectSuccessful();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // A rejected HMAC write fails the attempt, leaving mStatus in its connecting
                // state.
                onFailed();
            }
        });
    }

    private void sendTestSessionData() {
        byte[] testData = new byte[]{1};
        sendData(new Command(new byte[]{}, testData, (byte) 4), TYPE_NO_RESPONSE, true, new IPowerResultCallback() {
            @Override
            public void onResult() {
                setConnected();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Always uses the session key and writes with WRITE_TYPE_DEFAULT; neither public send method
     * checks mStatus.
     */
    public void sendWithNormalChannel(Command command, IPowerResultCallback callback) {
        sendData(command, TYPE_NO_RESPONSE, true, callback);
    }

    /**
     * Always uses the session key; by the mapping in sendDataRunnable, TYPE_RESPONSE writes with
     * WRITE_TYPE_NO_RESPONSE.
     */
    public void sendWithResponseChannel(Command command, IPowerResultCallback callback) {
        sendData(command, TYPE_RESPONSE, true, callback);
    }

    public void sendFunction(CmdFunction function) {
        // The function is registered before the frame is queued, so a reply cannot arrive before
        // its entry exists; a function with the same command replaces the earlier one.
        cmdFunctionList.put(ByteUtils.bytesToHexString(function.getCmd()), function);
        sendData(function.getCommand(), TYPE_NO_RESPONSE, true, new IPowerResultCallback() {
            @Override
            public void onResult() {
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On a failed write, the entry is removed before the error is forwarded, so no
                // later frame reaches this function.
                cmdFunctionList.remove(ByteUtils.bytesToHexString(function.getCmd()));
                if (function == null) {
                    return;
                }

                function.onError(errorCode, errorMsg);
            }
        });
    }

    private void sendPWD(String pwd) {

        this.connectPwd = pwd;
        // The password's UTF-8 bytes form the payload; for example, "1234" becomes the four bytes
        // 0x31 0x32 0x33 0x34.
        byte[] pwdBytes = pwd.getBytes(StandardCharsets.UTF_8);
        byte[] copy = new byte[pwdBytes.length];

        System.arraycopy(pwdBytes, 0, copy, 0, pwdBytes.length);
        sendData(new Command(new byte[]{0, 0}, copy), TYPE_NO_RESPONSE, null);
    }

    // 重试连接
    private void retryConnect() {
        // Starts a fresh BleRequest; retryCount is not reset here.
        connect();
    }

    // 连接成功或者连接中
    private boolean hasConnected() {
        return mStatus == ConnectStatus.CONNECTED || mStatus == ConnectStatus.CONNECTING;
    }

    private boolean isReConnectAfterConnected() {
        return mStatus == ConnectStatus.CONNECT_FAIL_AFTER_CONNECTED;
    }

    private boolean isReconnecting() {
        return mStatus == ConnectStatus.RECONNECT_CONNECTING;
    }

    private void resetStatusAfterReconnect() {
        mStatus = ConnectStatus.CONNECTING;
        retryCount = 3;
    }

    private boolean hasExecRetry() {
        return retryCount != 3;
    }

    /**
     * Decides only which key decrypts replies; outgoing frames choose their key through
     * useSession.
     */
    public boolean isUseSessionKey() {
        return mStatus == ConnectStatus.CONNECTED;
    }

    public void setConnected() {
        mStatus = ConnectStatus.CONNECTED;
    }

    private boolean isConnecting() {
        // Used to ignore repeated connected events and to limit the catch in responseCallback to
        // failing only an attempt in progress.
        return mStatus == ConnectStatus.CONNECTING || mStatus == ConnectStatus.RECONNECT_CONNECTING;
    }

    private IBleCharacteristicCallback characteristicCallback = new IBleCharacteristicCallback() {
        @Override
        public void onCharacteristicWrite(String mac, int status) {

        }
    };

}
