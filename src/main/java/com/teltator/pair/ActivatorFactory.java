/*
 * Picks the IPowerActivator class for the builder's activator model, one class per model in the
 * switch. A null builder or model is logged and returns null, and a model without a case also
 * returns null, so callers must check the result.
 */
package com.teltator.pair;

import com.teltator.baselib.utils.SL;
import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.builder.ActivatorBuilder;

public class ActivatorFactory {

    public static final String TAG = "ActivatorFactory";

    public static IPowerActivator create(ActivatorBuilder params) {
        if (params == null || params.getActivatorModel() == null) {
            SL.e(TAG, "params null or empty");
            return null;
        }
        switch (params.getActivatorModel()) {
            case TYPE_BLE_WIFI:
                return new WifiConfigCommand(params);
            case TYPE_BLE_4G:
                return new FourGConfigCommand(params);
            case TYPE_WIFI:
                return new WifiActivator(params);
            case TYPE_4G:
                return new Cellular4gActivator(params);
            case TYPE_BLE_LAN:
                return new LanConfigCommand(params);
            case TYPE_LAN:
                return new LanActivator(params);
            default:
                return null;
        }
    }
}
