/*
 * Single entry point for HTTP transfers to the device gateway: querying with Wi-Fi credentials,
 * posting an arbitrary JSON form, and sending a typed configuration. Each method checks its
 * builder first and reports HTTP_PARAMS through the caller's callback straight away on the
 * caller's thread. Otherwise it hands the gateway URL and payload to PairHttpClient. The caller's
 * callback is wrapped by wrapCallback, so HTTP results are posted to the main looper. A null
 * result callback is allowed everywhere, and results are then dropped.
 */
package com.teltator.pair;

import android.os.Looper;
import android.text.TextUtils;

import com.teltator.baselib.handler.SafeHandler;
import com.teltator.baselib.utils.PowerErrorCode;
import com.teltator.baselib.utils.PowerErrorCode.WifiChannel;
import com.teltator.baselib.utils.SL;
import com.teltator.pair.api.IPowerTransfer;
import com.teltator.pair.builder.QueryBuilder;
import com.teltator.pair.builder.TransferBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ConfigType;

import java.util.HashMap;

public class PowerTransferManager implements IPowerTransfer {
    public static final String TAG = "pair_PowerTransferManager";
    /**
     * Used only by wrapCallback to move HTTP results onto the main thread.
     */
    public SafeHandler callbackHandler = new SafeHandler(Looper.getMainLooper());

    /**
     * Initialization-on-demand holder: INSTANCE is created when this class is first loaded. JVM
     * class initialization makes that creation happen once, even across threads.
     */
    public static class SingletonHolder {
        public static final PowerTransferManager INSTANCE = new PowerTransferManager();

        public static PowerTransferManager getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void queryDeviceStatus(QueryBuilder builder) {
        if (builder == null || builder.getContext() == null) {
            SL.e(TAG, "params error");
            // Validation errors bypass wrapCallback, so they reach the caller synchronously before
            // this method returns.
            if (builder != null && builder.getResultCallback() != null) {
                builder.getResultCallback().onError(String.valueOf(WifiChannel.HTTP_PARAMS),
                        PowerErrorCode.msg(WifiChannel.HTTP_PARAMS));
            }
            return;
        }
        // False when the Wi-Fi gateway is the 5.8.8.8 hotspot, which rejects with 101003.
        boolean notHotspot = IpUtils.isNotHotspotIp(builder.getContext());
        // When the check fails, NOT_SUPPORT is reported and no request is made.
        if (!notHotspot) {
            if (builder.getResultCallback() != null) {
                builder.getResultCallback().onError(String.valueOf(WifiChannel.NOT_SUPPORT),
                        PowerErrorCode.msg(WifiChannel.NOT_SUPPORT));
            }
            return;
        }
        // An empty SSID makes the credentials payload "{}", so the gateway receives no
        // credentials.
        PairHttpClient.sendSsidAndPwd(IpUtils.getGatewayUrl(builder.getContext()),
                TransferPayloads.buildWifiCredentialsJson(builder.getSsid(), builder.getPwd()),
                wrapCallback(builder.getResultCallback()));
    }

    @Override
    public void sendData(TransferBuilder builder) {
        if (builder == null || builder.getContext() == null || builder.getData() == null) {
            SL.e(TAG, "params error");
            if (builder != null && builder.getResultCallback() != null) {
                builder.getResultCallback().onError(String.valueOf(WifiChannel.HTTP_PARAMS),
                        PowerErrorCode.msg(WifiChannel.HTTP_PARAMS));
            }
            return;
        }
        // Logs only the length of the data, never its content.
        SL.i(TAG,"input data length = "+builder.getData().length());
        HashMap<String, String> params;
        try {
            // The data must be a JSON object whose values map to strings. A parse failure is
            // reported as HTTP_PARAMS rather than thrown.
            params = JsonUtils.fromJsonToMap(builder.getData());
        } catch (Exception e) {
            SL.printlnError(e);
            if (builder.getResultCallback() != null) {
                builder.getResultCallback().onError(String.valueOf(WifiChannel.HTTP_PARAMS),
                        PowerErrorCode.msg(WifiChannel.HTTP_PARAMS));
            }
            return;
        }
        // A null map is treated the same as a parse failure.
        if (params == null) {
            SL.e(TAG, "gson to string map is null");
            if (builder.getResultCallback() != null) {
                builder.getResultCallback().onError(String.valueOf(WifiChannel.HTTP_PARAMS),
                        PowerErrorCode.msg(WifiChannel.HTTP_PARAMS));
            }
            return;
        }
        PairHttpClient.postForm(IpUtils.getGatewayUrl(builder.getContext()), params, wrapCallback(builder.getResultCallback()));
    }

    @Override
    public void sendDataWithConfigType(TransferConfigTypeBuilder builder) {
        // Only the Wi-Fi type needs a non-empty SSID. 4G and LAN pass with no SSID, and DHCP or
        // APN data is not checked here.
        if (builder == null
                || builder.getContext() == null
                || (builder.getConfigType() == ConfigType.TYPE_WIFI && TextUtils.isEmpty(builder.getSsid()))) {
            SL.e(TAG, "params error");
            if (builder != null && builder.getResultCallback() != null) {
                builder.getResultCallback().onError(String.valueOf(WifiChannel.HTTP_PARAMS),
                        PowerErrorCode.msg(WifiChannel.HTTP_PARAMS));
            }
            return;
        }

        // All fields are forwarded whatever the type, and the unused ones may be null.
        PairHttpClient.sendConfig(
                IpUtils.getGatewayUrl(builder.getContext()),
                builder.getConfigType(),
                builder.getSsid(),
                builder.getPwd(),
                builder.getDhcpData(),
                builder.getApnInfo(),
                wrapCallback(builder.getResultCallback()));
    }

    public static PowerTransferManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Each result is re-posted, so it arrives on a later main-loop turn even when the HTTP client
     * already ran on the main thread.
     */
    public final ITransferResultCallback wrapCallback(ITransferResultCallback resultCallback) {
        return new ITransferResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            resultCallback.onError(errorCode, errorMessage);
                        }
                    }
                });
            }

            @Override
            public void onSuccess(String result) {
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback != null) {
                            resultCallback.onSuccess(result);
                        }
                    }
                });
            }
        };
    }
}
