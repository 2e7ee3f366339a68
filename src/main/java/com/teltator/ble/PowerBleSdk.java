package com.teltator.ble;

import android.app.Application;

import com.teltator.baselib.utils.SL;
import com.teltator.ble.callback.IBleConnectCallback;
import com.teltator.ble.callback.IPowerResultCallback;
import com.teltator.ble.core.callback.BleScanCallback;
import com.teltator.ble.core.func.base.CmdFunction;
import com.teltator.ble.core.protocol.Command;
import com.teltator.ble.manager.BleScanManager;
import com.teltator.ble.manager.PowerBleManager;

/*
* 对蓝牙 api 的封装
* */
public class PowerBleSdk {
    /**
     * Facade over BleScanManager and PowerBleManager. init must be called with the
     * Application before anything reads getApplication().
     */
    private static final String TAG = PowerBleSdk.class.getCanonicalName();
    private static Application mApplication;

    public static void init(Application application) {
        mApplication = application;
    }

    public static Application getApplication() {
        return mApplication;
    }

    /**
     * 蓝牙扫描
     *
     * @param bleScanCallback 扫描回调
     */
    public void startScan(BleScanCallback bleScanCallback) {
        BleScanManager.getInstance().startScan(bleScanCallback);
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        BleScanManager.getInstance().stopScan();
    }

    public void connectDevice(String mac, int version, String sn) {
        PowerBleManager.getInstance().connectDevice(mac, version, sn);
    }


    /**
     * 不需要设备回复，发送蓝牙帧
     */
    public void sendData(String mac, byte[] cmd, byte[] data, IPowerResultCallback callback) {
        // cmd must be exactly 2 bytes. If it is not, the call is logged and dropped, and the
        // callback is never invoked.
        if (cmd == null || cmd.length != 2) {//cmd 不传值错误
            SL.e(TAG, "cmd is null or length is not 2");
            return;
        }
        // data may be empty but not null. A null value is logged and dropped without calling the
        // callback.
        if (data == null) {//data 为空错误
            SL.e(TAG, "data is null");
            return;
        }
        Command command = new Command(cmd, data);

        PowerBleManager.getInstance().sendData(mac, command, callback);
    }

    /**
     * 需要设备回复，发送蓝牙帧
     */
    public void sendDataWithDeviceResponse(String mac, byte[] cmd, byte[] data, IPowerResultCallback callback) {
        if (cmd == null || cmd.length != 2) {//cmd 不传值错误
            SL.e(TAG, "cmd is null or length is not 2");
            return;
        }
        if (data == null) {//data 为空错误
            SL.e(TAG, "data is null");
            return;
        }
        // Same checks as sendData. The only difference is the write type; the callback hears of
        // the hand-off, not of the device's reply.
        Command command = new Command(cmd, data);

        PowerBleManager.getInstance().sendDataWithDeviceAck(mac, command, callback);
    }


    public void sendDataWithFunction(String mac, CmdFunction cmdFunction) {
        PowerBleManager.getInstance().sendDataWithResponse(mac, cmdFunction);
    }


    /**
     * 注册 ble 连接结果监听
     */
    public void registerBleConnectResultCallback(String mac, IBleConnectCallback bleConnectCallback) {
        // Listeners are keyed by mac. Unregister with the same mac and callback so nothing is
        // left behind.
        PowerBleManager.getInstance().registerBleConnectResultCallback(mac, bleConnectCallback);
    }


    /**
     * 销毁 ble 结果监听
     */
    public void unRegisterBleConnectResultCallback(String mac, IBleConnectCallback bleConnectCallback) {
        PowerBleManager.getInstance().unRegisterBleConnectResultCallback(mac, bleConnectCallback);
    }

    /**
     * 销毁连接
     */
    public void onDestroy(String mac) {
        // Releases the connection tied to this mac.
        PowerBleManager.getInstance().onDestroy(mac);
    }

}
