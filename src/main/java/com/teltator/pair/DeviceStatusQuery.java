/*
 * Polls a device over BLE with a fixed query command until its reply shows the expected work mode
 * and all three pairing stages done, reporting each stage once to the listener. startLoop must run
 * first, because it creates the shared callback and the command that sendQuery reuses. Every reply
 * is parsed from JSON by the callback and passed to handleResult. A transfer error, a bad or empty
 * reply, a mismatched work mode or an unfinished stage queues MSG_QUERY_RETRY, and the main-looper
 * handler then calls sendQuery again. The loop ends only when reportMqtt or an outside caller runs
 * stopLoop.
 */
package com.teltator.pair;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teltator.baselib.handler.SafeHandler;
import com.teltator.baselib.utils.SL;
import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.ble.core.func.QueryCmdFunction;
import com.teltator.ble.manager.PowerBleManager;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;
import com.teltator.pair.model.QueryResultModel;
import com.teltator.pair.model.bean.DeviceStatus;

public class DeviceStatusQuery {
    public static final String TAG = "pair_Query";
    /**
     * The handler acts only on this code. Every retry path queues it, so removeMessages in
     * stopLoop cancels all of them.
     */
    public static final int MSG_QUERY_RETRY = 0x52;
    /**
     * Gap between a failed or incomplete reply and the next query. Polling continues until MQTT
     * succeeds or stopLoop runs.
     */
    public static final long RETRY_DELAY_MS = 5000L;

    public ActivatorModel model;
    public String deviceAddress;
    public IActivatorListener listener;
    public QueryCmdFunction queryCmd;
    public IBleTransferCallback transferCallback;

    /**
     * These flags are only ever set to true. stopLoop does not clear them, so restarting the loop
     * on the same object never re-announces INVERTER or ROUTER.
     */
    public boolean inverterOk = false;
    public boolean routerOk = false;
    public boolean mqttOk = false;
    /**
     * Empty until the first parsed reply, so isWorkModeMatched is false before then.
     */
    public String workMode = "";

    /**
     * Bound to the main looper, so retries and the sendQuery calls they trigger run on the main
     * thread whatever thread the BLE callback used.
     */
    public SafeHandler handler = new SafeHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_QUERY_RETRY) {
                sendQuery();
            }
            super.handleMessage(msg);
        }
    };

    public DeviceStatusQuery(ActivatorModel model, String deviceAddress, IActivatorListener listener) {
        this.model = model;
        this.deviceAddress = deviceAddress;
        this.listener = listener;
    }


    public boolean isInverterPending() {
        return !inverterOk;
    }

    public boolean isRouterPending() {
        return !routerOk;
    }

    public boolean isMqttPending() {
        return !mqttOk;
    }

    /**
     * Checks the BLE_* models against the work mode of the latest reply.
     */
    public boolean isWorkModeMatched() {
        // For example, TYPE_BLE_4G with workMode "1" gives true, while "0" gives false. Any other
        // model always gives false, so its loop keeps retrying without reporting a stage.
        return (model == ActivatorModel.TYPE_BLE_WIFI && TextUtils.equals(workMode, "0"))
                || (model == ActivatorModel.TYPE_BLE_4G && TextUtils.equals(workMode, "1"))
                || (model == ActivatorModel.TYPE_BLE_LAN && TextUtils.equals(workMode, "3"));
    }

    public void startLoop() {
        SL.i(TAG,"startLoop");
        initCallback();
        JsonObject object=new JsonObject();
        object.addProperty("ssid","");
        object.addProperty("password","");

        // Gives optType=ssidAndPwd&data={"ssid":"","password":""}, the same form as a credentials
        // post but with empty values.
        String ssidAndPwd="optType=ssidAndPwd&"+"data="+object.toString();
        // Built once and reused for every retry. The bytes use the platform default charset.
        queryCmd = new QueryCmdFunction(ssidAndPwd.getBytes(), transferCallback);
        // Only the first query is sent directly; all later ones come through MSG_QUERY_RETRY.
        sendQuery();
    }

    public final void sendQuery() {
        // Null before startLoop and after stopLoop, so a late retry does nothing.
        if (queryCmd == null) {
            return;
        }
        PowerBleManager.getInstance().sendDataWithResponse(deviceAddress, queryCmd);
    }

    /**
     * Clears queryCmd, so a retry queued by a reply that arrives after the stop sends nothing.
     */
    public void stopLoop() {
        handler.removeMessages(MSG_QUERY_RETRY);
        transferCallback = null;
        queryCmd = null;
    }

    public final void reportInverter() {
        // The guard keeps the stage from firing again on later polls that still report it done.
        if (inverterOk) {
            return;
        }
        inverterOk = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.INVERTER);
        }
    }

    public final void reportRouter() {
        if (routerOk) {
            return;
        }
        routerOk = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.ROUTER);
        }
    }

    public final void reportMqtt() {
        // Unlike the other two report methods, there is no once-only guard here. Calling stopLoop
        // straight afterwards empties queryCmd, so retries already queued send nothing.
        mqttOk = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.MQTT);
            listener.onSuccess();
        }
        stopLoop();
    }

    public final void initCallback() {
        if (transferCallback == null) {
            transferCallback = new IBleTransferCallback() {
                @Override
                public void onError(String errorCode, String errorMessage) {
                    // A BLE transfer failure is never passed to the listener. It only schedules
                    // another poll.
                    handler.sendEmptyMessageDelayed(MSG_QUERY_RETRY, RETRY_DELAY_MS);
                }

                @Override
                public void onResult(byte[] data) {
                    if (data == null) {
                        return;
                    }
                    // Decoded with the platform default charset before Gson parses it as
                    // QueryResultModel.
                    String result = new String(data);
                    SL.i("queryResult",result);
                    try {
                        QueryResultModel resultModel = new Gson().fromJson(result, QueryResultModel.class);
                        handleResult(resultModel);
                    } catch (Exception e) {
                        // A malformed reply is handled like an incomplete one: it is logged and
                        // retried.
                        SL.e(TAG,"query error "+e.getMessage());
                        handler.sendEmptyMessageDelayed(MSG_QUERY_RETRY, RETRY_DELAY_MS);
                    }
                }
            };
        }
    }

    public final void handleResult(QueryResultModel resultModel) {
        if (resultModel == null) {
            handler.sendEmptyMessageDelayed(MSG_QUERY_RETRY, RETRY_DELAY_MS);
            return;
        }
        if (resultModel.getData() == null) {
            handler.sendEmptyMessageDelayed(MSG_QUERY_RETRY, RETRY_DELAY_MS);
            return;
        }

        DeviceStatus status = resultModel.getData();
        if(status==null){
            handler.sendEmptyMessageDelayed(MSG_QUERY_RETRY, RETRY_DELAY_MS);
            return;
        }
        workMode = status.getWorkMode();
        // workMode now holds the device's reply: "0" Wi-Fi, "1" 4G, "3" LAN. Any other value keeps
        // the loop polling.
        boolean isCorrectWorkMode = isWorkModeMatched();
        if (!isCorrectWorkMode) {
            handler.sendEmptyMessageDelayed(MSG_QUERY_RETRY, RETRY_DELAY_MS);
            return;
        }
        // The checks are nested, so a stage counts only if every earlier one is "1". For example,
        // inverter "1", router "0" and mqtt "1" reports INVERTER only, then retries.
        if (TextUtils.equals(status.getInverter(), "1")) {
            reportInverter();
            if (TextUtils.equals(status.getRouter(), "1")) {
                reportRouter();
                if (TextUtils.equals(status.getMqtt(), "1")) {
                    reportMqtt();
                    return;
                }
            }
        }

        // Reached whenever MQTT is not yet done, including when earlier stages were reported on
        // this pass.
        handler.sendEmptyMessageDelayed(MSG_QUERY_RETRY, RETRY_DELAY_MS);
    }
}
