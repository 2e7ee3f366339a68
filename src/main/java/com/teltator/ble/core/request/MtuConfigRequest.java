/*
 * Asks the GATT cached for a MAC to negotiate a larger MTU, after the same gatt and permission
 * checks used by the other requests. The outcome is only logged here.
 */
package com.teltator.ble.core.request;

import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.text.TextUtils;

import com.teltator.baselib.utils.SL;
import com.teltator.baselib.utils.SdkPermissionUtils;
import com.teltator.ble.PowerBleSdk;
import com.teltator.ble.core.cache.BleCacheManager;

public class MtuConfigRequest implements IRequest {

    private static final String TAG = "MtuConfigRequest";

    /**
     * This is the requested size in bytes. The device may grant less, and the granted value
     * arrives asynchronously.
     */
    private static final int MAX_MTU = 246;

    public String mac;

    public MtuConfigRequest(String mac) {
        this.mac = mac;
    }

    @Override
    public void process() {
        BluetoothGatt gatt = BleCacheManager.getInstance().getBluetoothGatt(mac);
        if (gatt == null) {
            SL.i(TAG,"gatt  is null, not find");
            return;
        }
        boolean isHasPermission = SdkPermissionUtils.hasBleConnectPermission(PowerBleSdk.getApplication());
        if (!isHasPermission) {
            return;
        }
        int mtu = MAX_MTU;
        try {
            // For one specific model string the request drops to 23, the default ATT MTU. Any
            // exception from the model check is logged and 246 is kept.
            if (TextUtils.equals("M2004J7BC",Build.MODEL.toUpperCase())) {
                mtu = 23;
            }
        }catch (Exception e) {
            SL.e(TAG,"error in mtu request, " + e.getMessage());
        }
        boolean result = gatt.requestMtu(mtu);
        SL.d(TAG,"requestMtu result = " + result);
    }
}
