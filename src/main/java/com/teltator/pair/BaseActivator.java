/*
 * Drives one pairing run for a device over BLE, leaving the payload to subclasses through
 * createCommand. startActivator validates the builder, then either connects at once to a given
 * device or scans for the target SN. Once connected, the config command is sent, and an accepted
 * reply starts a DeviceStatusQuery worker that reports progress. Two main-looper timers bound the
 * scan and the whole run. Every error or success passes through activatorListener, which forwards
 * it to the builder's result listener on the main thread and then calls stopActivator.
 */
package com.teltator.pair;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.teltator.baselib.handler.SafeHandler;
import com.teltator.baselib.utils.PowerErrorCode;
import com.teltator.baselib.utils.PowerErrorCode.BlePair;
import com.teltator.baselib.utils.SL;
import com.teltator.ble.bean.PowerScanDevice;
import com.teltator.ble.callback.IBleConnectCallback;
import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.ble.core.callback.BleScanCallback;
import com.teltator.ble.core.func.PairConfigFunction;
import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.manager.BleScanManager;
import com.teltator.ble.manager.PowerBleManager;
import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.callback.IBleActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseActivator implements IPowerActivator {

    public static final String TAG = "pair_activator";

    /**
     * Handler message codes: MSG_TIMEOUT ends the whole run, while MSG_SCAN_TIMEOUT covers only
     * the scan phase.
     */
    public static final int MSG_TIMEOUT = 0x51;
    public static final int MSG_SCAN_TIMEOUT = 0x61;

    public ActivatorBuilder builder;
    /**
     * The device being paired, taken from the builder or from a matching scan result and cleared
     * by stopActivator. sendConfig and connectDevice read its mac, so it must be set before they
     * run.
     */
    public PowerScanDevice scanDevice;

    public BleScanCallback scanCallback;

    public IBleActivatorListener activatorListener;
    public IBleConnectCallback connectCallback;

    /**
     * Created lazily by startWorker and dropped by stopActivator; reportError reads its pending
     * flags.
     */
    public DeviceStatusQuery worker;

    /**
     * True from startActivator until stopActivator. Timer handlers and the scan callback check it,
     * so events that arrive after a stop do nothing.
     */
    public AtomicBoolean running = new AtomicBoolean(false);
    public SafeHandler handler = new SafeHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TIMEOUT:
                    reportError();
                    break;
                case MSG_SCAN_TIMEOUT:
                    onScanTimeout();
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public BaseActivator(ActivatorBuilder builder) {
        this.builder = builder;
    }


    /**
     * Sends the subclass command to scanDevice.mac and waits for a reply. A failed transfer, a
     * null reply or a reply rejected by the text check reports DEVICE_CONFIG_FAILED, which ends
     * the run; any other reply starts the status worker.
     */
    public final void sendConfig() {
        PowerBleManager.getInstance().sendDataWithResponse(
                scanDevice.mac,
                new PairConfigFunction(
                        createCommand(),
                        new IBleTransferCallback() {
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                SL.i(TAG, "configResult error");
                                if (activatorListener != null) {
                                    activatorListener.onError(String.valueOf(BlePair.DEVICE_CONFIG_FAILED),
                                            PowerErrorCode.msg(BlePair.DEVICE_CONFIG_FAILED));
                                }
                            }

                            @Override
                            public void onResult(byte[] result) {
                                if (result != null) {
                                    String configResult = new String(result);
                                    SL.i(TAG, "configResult: " + configResult);
                                    if (TextUtils.isEmpty(configResult) || !configResult.startsWith("")) {
                                        if (activatorListener != null) {
                                            activatorListener.onError(String.valueOf(BlePair.DEVICE_CONFIG_FAILED),
                                                    PowerErrorCode.msg(BlePair.DEVICE_CONFIG_FAILED));
                                        }
                                    } else {
                                        startWorker();
                                    }
                                } else {
                                    if (activatorListener != null) {
                                        activatorListener.onError(String.valueOf(BlePair.DEVICE_CONFIG_FAILED),
                                                PowerErrorCode.msg(BlePair.DEVICE_CONFIG_FAILED));
                                    }
                                }
                            }
                        }
                )
        );
    }

    public final void stopWorker() {
        if (worker != null) {
            worker.stopLoop();
        }
    }

    /**
     * An existing worker is reused, so a second accepted reply calls startLoop on the same worker
     * instead of creating another.
     */
    public final void startWorker() {
        if (worker == null) {
            worker = new DeviceStatusQuery(builder.getActivatorModel(), scanDevice.mac, activatorListener);
        }
        worker.startLoop();
    }


    /**
     * Runs on MSG_TIMEOUT to name the stage that did not finish. With a worker whose work mode
     * matched, the first pending stage wins, in the order inverter, router, cloud. For example, a
     * pending router gives DEVICE_CONNECT_NET_ERROR on TYPE_BLE_4G, DEVICE_ROUTER_ERROR on
     * TYPE_BLE_WIFI and DEVICE_CONNECT_LAN_ERROR on any other model. Without such a worker, a null
     * scanDevice means the device was never found. Every other case falls back to CONFIG_TIMEOUT.
     */
    public final void reportError() {
        if (!running.get()) {
            return;
        }

        if (activatorListener == null) {
            return;
        }

        int code;
        if (worker != null && worker.isWorkModeMatched()) {
            if (worker.isInverterPending()) {
                //未发现逆变器
                code = BlePair.DEVICE_INVERTER_ERROR;
            } else if (worker.isRouterPending()) {
                //未发现路由器
                if (builder.getActivatorModel() == ActivatorModel.TYPE_BLE_4G) {
                    code = BlePair.DEVICE_CONNECT_NET_ERROR;
                } else if(builder.getActivatorModel() == ActivatorModel.TYPE_BLE_WIFI){
                    code = BlePair.DEVICE_ROUTER_ERROR;
                }else{
                    code = BlePair.DEVICE_CONNECT_LAN_ERROR;
                }
            } else if (worker.isMqttPending()) {
                //连接云端失败
                code = BlePair.DEVICE_MQTT_ERROR;
            } else {
                //bug
                code = BlePair.CONFIG_TIMEOUT;
            }
        } else {
            if (scanDevice == null) {
                //未发现设备
                code = BlePair.DEVICE_NOT_FOUND_ERROR;
            } else {
                //bug
                code = BlePair.CONFIG_TIMEOUT;
            }
        }
        // Goes through the wrapped listener, so reporting the error also stops the run.
        activatorListener.onError(String.valueOf(code), PowerErrorCode.msg(code));
    }

    /**
     * Supplies the payload that sendConfig writes once the BLE link is up; it is called again on
     * every send.
     */
    public abstract Command createCommand();

    /**
     * Invalid params, or a second start while already running, return without any callback. The
     * listener is wrapped before any BLE work begins, so every path can report through it.
     */
    @Override
    public void startActivator() {
        SL.i(TAG, "startActivator");
        if (!isParamsValid()) {
            SL.e(TAG, "params has error");
            return;
        }

        if (running.get()) {
            SL.w(TAG, "has already start");
            return;
        }

        // Set before connecting or scanning, so that scan results arriving right away see the run
        // as active.
        running.set(true);

        if (builder.getBleParams() == null) {
            return;
        }

        initActivatorListener();

        if (builder.getBleParams() != null && builder.getBleParams().getPowerScanDevice() != null) {
            //蓝牙设备已经有了，则直接连接
            this.scanDevice = builder.getBleParams().getPowerScanDevice();
            connectDevice();
        } else {
            SL.i(TAG, "start scan for pair");
            initScanCallback();
            // Scan time and the overall timeout are given in seconds; for example, a scan time of
            // 30 becomes 30000 ms. connectDevice cancels this scan timer once the device is found.
            handler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, builder.getBleParams().getScanTime() * 1000L);
            BleScanManager.getInstance().startScan(scanCallback);
        }
        // Armed on both paths and cleared only by stopActivator.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, builder.getTimeout() * 1000L);
    }

    /**
     * The running check makes a second stop a no-op. running goes false before resources are
     * released, so racing timers and callbacks bail out. Because builder is nulled here, this
     * instance fails isParamsValid afterwards and cannot be started again.
     */
    @Override
    public void stopActivator() {
        SL.i(TAG, "stopActivator");
        if (!running.get()) {
            SL.w(TAG, "has already stop");
            return;
        }

        if (handler != null) {
            handler.removeMessages(MSG_TIMEOUT);
            handler.removeMessages(MSG_SCAN_TIMEOUT);
        }

        running.set(false);
        builder = null;
        // A scan still looking for the device is stopped too.
        BleScanManager.getInstance().stopScan();
        if (null != scanDevice) {
            //释放蓝牙资源
            SL.i(TAG, "stopActivator stop ble resource");
            // Releases the callback and the link for this device only; a run that never found a
            // device has nothing to release here.
            PowerBleManager.getInstance().unRegisterBleConnectResultCallback(scanDevice.mac, connectCallback);
            PowerBleManager.getInstance().onDestroy(scanDevice.mac);
        }
        SL.i(TAG, "find device clear ,  " + (scanDevice == null));
        scanDevice = null;
        stopWorker();
        worker = null;
        // Callbacks in this class null-check it, so they stay silent after the stop.
        activatorListener = null;
    }

    /**
     * Every model needs a context, a model and BLE params holding either a known device or a
     * non-empty target SN. In addition, TYPE_BLE_4G needs APN info, TYPE_BLE_WIFI needs DHCP data
     * and a non-empty SSID, and TYPE_BLE_LAN needs DHCP data; the other models get no extra check.
     */
    public final boolean isParamsValid() {
        if (null == builder || null == builder.getContext() || null == builder.getActivatorModel()) {
            return false;
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_BLE_4G
                && builder.getApnInfo() == null) {
            return false;
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_BLE_WIFI
                && (builder.getDhcpData() == null || TextUtils.isEmpty(builder.getSsid()))) {
            return false;
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_BLE_LAN
                && builder.getDhcpData() == null) {
            return false;
        }

        return null != builder.getBleParams() && (null != builder.getBleParams().getPowerScanDevice()
                || !TextUtils.isEmpty(builder.getBleParams().getTargetSn()));
    }


    /**
     * Stops the scan and reports DEVICE_NOT_FOUND_ERROR, which ends the run through the wrapped
     * listener. It is ignored once the run has stopped.
     */
    public final void onScanTimeout() {
        if (running.get() && activatorListener != null) {
            BleScanManager.getInstance().stopScan();
            activatorListener.onError(String.valueOf(BlePair.DEVICE_NOT_FOUND_ERROR),
                    PowerErrorCode.msg(BlePair.DEVICE_NOT_FOUND_ERROR));
        }
    }

    /**
     * Wraps the builder's result listener. onError, onStep and onSuccess are posted to the main
     * handler, and the posted code checks builder for null because a stop in between clears it.
     * onError and onSuccess then call stopActivator, so either one ends the run. onConnectSuccess
     * is forwarded directly, and only when the result listener is an IBleActivatorListener.
     */
    public final void initActivatorListener() {
        if (activatorListener == null) {
            activatorListener = new IBleActivatorListener() {
                @Override
                public void onConnectSuccess() {
                    if (builder.getResultListener() instanceof IBleActivatorListener) {
                        ((IBleActivatorListener) builder.getResultListener()).onConnectSuccess();
                    }
                }

                @Override
                public void onError(final String errorCode, final String errorMsg) {
                    SL.i(TAG, "errorCode = " + errorCode + " / errorMsg = " + errorMsg);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (builder != null && builder.getResultListener() != null) {
                                builder.getResultListener().onError(errorCode, errorMsg);
                            }
                            stopActivator();
                        }
                    });
                }

                @Override
                public void onStep(final ActivatorStep step) {
                    SL.i(TAG, "onStep = " + step);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (builder != null && builder.getResultListener() != null) {
                                builder.getResultListener().onStep(step);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    SL.i(TAG, "onSuccess");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (builder != null && builder.getResultListener() != null) {
                                builder.getResultListener().onSuccess();
                            }
                            stopActivator();
                        }
                    });
                }
            };
        }
    }

    /**
     * Requires scanDevice to be set. The scan timer is cleared because the device is already
     * known. The connect callback is created once and registered for this mac before the connect
     * call.
     */
    public final void connectDevice() {
        if (handler != null) {
            handler.removeMessages(MSG_SCAN_TIMEOUT);
        }
        if (connectCallback == null) {
            connectCallback = new IBleConnectCallback() {
                @Override
                public void onConnectionStateChange(boolean connected) {
                    SL.i(TAG, "onConnectionStateChange " + connected);
                    // On connect, the config is sent first and the listener then hears
                    // onConnectSuccess; a lost link reports DEVICE_CONNECT_FAILED and ends the
                    // run.
                    if (connected) {
                        sendConfig();
                        if (activatorListener != null) {
                            activatorListener.onConnectSuccess();
                        }
                    } else {
                        if (activatorListener != null) {
                            activatorListener.onError(String.valueOf(BlePair.DEVICE_CONNECT_FAILED),
                                    PowerErrorCode.msg(BlePair.DEVICE_CONNECT_FAILED));
                        }
                    }
                }

                @Override
                public void onConnectPwdError() {
                    SL.i(TAG, "onConnectPwdError ");
                    if (activatorListener != null) {
                        activatorListener.onError(String.valueOf(BlePair.DEVICE_CONNECT_PWD_FAILED),
                                PowerErrorCode.msg(BlePair.DEVICE_CONNECT_PWD_FAILED));
                    }
                }
            };
        }
        PowerBleManager.getInstance().registerBleConnectResultCallback(scanDevice.mac, connectCallback);
        PowerBleManager.getInstance().connectDevice(
                scanDevice.mac, scanDevice.version, scanDevice.sn);
    }

    /**
     * Accepts a result only while running and only when its SN equals the target SN. The first
     * match becomes scanDevice, gets connected and stops the scan.
     */
    public final void initScanCallback() {
        if (scanCallback == null) {
            scanCallback = new BleScanCallback() {
                @Override
                public void onScanResult(PowerScanDevice scanDevice) {
                    if (running.get() && TextUtils.equals(scanDevice.sn, builder.getBleParams().getTargetSn())) {
                        BaseActivator.this.scanDevice = scanDevice;
                        connectDevice();
                        BleScanManager.getInstance().stopScan();
                    }
                }
            };
        }
    }


}
