/*
 * connectDevice replaces any worker for the mac with a new one on P1BleProtocol and starts it
 * connecting; the three send methods hand a command or function to that mac's worker, or report
 * error "-1" at once when there is none. Connect callbacks live apart from workers, in per-mac
 * CopyOnWriteArrayLists created on first use, so they can be registered before connecting and
 * outlive onDestroy and reconnects.
 */
package com.teltator.ble.manager;

import com.teltator.baselib.utils.SL;
import com.teltator.ble.callback.IBleConnectCallback;
import com.teltator.ble.callback.IPowerResultCallback;
import com.teltator.ble.core.callback.BleDeviceConnectCallback;
import com.teltator.ble.core.device.BleDeviceWorker;
import com.teltator.ble.core.device.DeviceKey;
import com.teltator.ble.core.func.base.CmdFunction;
import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.core.protocol.P1BleProtocol;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one BleDeviceWorker per device mac and hands each worker's connect result to the
 * IBleConnectCallbacks registered for that mac.
 */
public class PowerBleManager {
    private static final String TAG = "PowerBleManager";

    private final Map<String, BleDeviceWorker> mWorkers = new ConcurrentHashMap<>();
    private final Map<String, List<IBleConnectCallback>> mConnectCallbacks = new ConcurrentHashMap<>();

    private static class SingleHolder {
        private static final PowerBleManager S_INSTANCE = new PowerBleManager();
    }

    public static PowerBleManager getInstance() {
        return SingleHolder.S_INSTANCE;
    }

    /**
     * The device's keys derive from its mac and its sn is the connect password. version is the
     * protocol version it advertises; P1 is the only one.
     */
    public void connectDevice(String mac, int version, String sn) {
        SL.i(TAG, "connect " + mac + " version " + version);
        // Tears down any earlier worker for this mac before its map entry is replaced.
        onDestroy(mac);
        BleDeviceWorker worker = new BleDeviceWorker(mac, sn, new P1BleProtocol(new DeviceKey(mac)),
                new BleDeviceConnectCallback() {
                    @Override
                    public void onConnectComplete(String mac, boolean isSuccess) {
                        // The list is looked up at result time, so callbacks registered after
                        // connecting also hear it, and a callback may unregister itself during the
                        // loop.
                        for (IBleConnectCallback callback : callbacks(mac)) {
                            callback.onConnectionStateChange(isSuccess);
                        }
                    }

                    @Override
                    public void onConnectPwdError(String mac) {
                        for (IBleConnectCallback callback : callbacks(mac)) {
                            callback.onConnectPwdError();
                        }
                    }
                });
        // Stored before connect() so the worker is reachable by mac as soon as connecting begins.
        mWorkers.put(mac, worker);
        worker.connect();
    }

    public void registerBleConnectResultCallback(String mac, IBleConnectCallback callback) {
        callbacks(mac).add(callback);
    }

    public void unRegisterBleConnectResultCallback(String mac, IBleConnectCallback callback) {
        // On a mac never registered this creates an empty list and removes nothing.
        callbacks(mac).remove(callback);
    }

    public void sendDataWithResponse(String mac, CmdFunction function) {
        BleDeviceWorker worker = mWorkers.get(mac);
        if (worker == null) {
            // The function gets the error itself and nothing is sent.
            function.onError("-1", "device is not connected");
            return;
        }
        worker.sendFunction(function);
    }

    public void sendData(String mac, Command command, IPowerResultCallback callback) {
        BleDeviceWorker worker = mWorkers.get(mac);
        if (worker == null) {
            callback.onError("-1", "device is not connected");
            return;
        }
        worker.sendWithNormalChannel(command, callback);
    }

    public void sendDataWithDeviceAck(String mac, Command command, IPowerResultCallback callback) {
        BleDeviceWorker worker = mWorkers.get(mac);
        if (worker == null) {
            callback.onError("-1", "device is not connected");
            return;
        }
        worker.sendWithResponseChannel(command, callback);
    }

    public void onDestroy(String mac) {
        // Removing first means a second call for the same mac finds nothing and does nothing;
        // registered connect callbacks are kept.
        BleDeviceWorker worker = mWorkers.remove(mac);
        if (worker != null) {
            worker.onDestroy();
        }
    }

    /**
     * Creates the list on first use, so a register, unregister or result on any mac always has a
     * list to work with.
     */
    private List<IBleConnectCallback> callbacks(String mac) {
        List<IBleConnectCallback> callbacks = mConnectCallbacks.get(mac);
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
            mConnectCallbacks.put(mac, callbacks);
        }
        return callbacks;
    }
}
