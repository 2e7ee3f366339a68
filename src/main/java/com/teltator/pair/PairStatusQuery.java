/*
 * Polls a device's provisioning status until it reports inverter, router and MQTT all up.
 * startQuery wraps one transfer callback in a QueryBuilder and sends the first request at once.
 * Each later request is posted as MSG_QUERY on a main-looper handler, 5 seconds after a reply that
 * is empty, an error, starts with "Y", cannot be parsed or processed, reports a mismatched work
 * mode or shows a stage still pending. Parsed replies advance three step flags in order and notify
 * the listener once per step; full success reports and stops polling. PairActivator reads the
 * flags and work mode to choose its timeout error.
 */
package com.teltator.pair;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.teltator.baselib.handler.SafeHandler;
import com.teltator.baselib.utils.SL;
import com.teltator.pair.builder.QueryBuilder;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;
import com.teltator.pair.model.QueryMicroInverterModel;
import com.teltator.pair.model.QueryResultModel;
import com.teltator.pair.model.bean.DeviceStatus;
import com.teltator.pair.model.bean.MicroInverterDeviceStatus;

import org.json.JSONException;
import org.json.JSONObject;

public class PairStatusQuery {

    public static final String TAG = "pair_Query";
    public static final int MSG_QUERY = 0x52;
    /**
     * 轮询查询间隔（毫秒）。
     */
    public static final long QUERY_INTERVAL_MS = 5_000L;
    public ActivatorModel model;
    public Context context;
    public String ssid;
    public String pwd;
    public IActivatorListener listener;
    public QueryBuilder queryBuilder;
    public ITransferResultCallback transferCallback;
    /**
     * These flags only go from false to true and are never reset, so each step is reported at most
     * once per instance.
     */
    public boolean inverterStepDone = false;
    public boolean routerStepDone = false;
    public boolean mqttDone = false;
    /**
     * Empty until the first parsed reply, so isWorkModeValid is false before any status arrives.
     */
    public String workMode = "";
    /**
     * Decided per reply by whether data.WorkMode is a JSON integer; it selects the micro-inverter
     * model and its work-mode rules.
     */
    public boolean microInverter = false;
    public SafeHandler handler = new SafeHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_QUERY:
                    requestStatus();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public PairStatusQuery(ActivatorModel model, Context context, String ssid, String pwd, boolean microInverter, IActivatorListener listener) {
        this.model = model;
        this.context = context;
        this.ssid = ssid;
        this.pwd = pwd;
        this.listener = listener;
    }

    public final void requestStatus() {
        PowerTransferManager.getInstance().queryDeviceStatus(queryBuilder);
    }

    /**
     * Flags and work mode are kept; startQuery later creates a fresh callback and builder because
     * both are nulled here.
     */
    public void stopQuery() {
        handler.removeMessages(MSG_QUERY);
        transferCallback = null;
        queryBuilder = null;
    }

    /**
     * The first status request goes out immediately; every later one waits for a reply plus
     * QUERY_INTERVAL_MS.
     */
    public void startQuery() {
        SL.i(TAG, "startLoop");
        initCallback();
        queryBuilder = new QueryBuilder().setContext(context)
                .setSsid(ssid)
                .setPwd(pwd)
                .setResultCallback(transferCallback);
        requestStatus();
    }

    public boolean isMqttPending() {
        return !mqttDone;
    }

    public boolean isInverterPending() {
        return !inverterStepDone;
    }

    public boolean isRouterPending() {
        return !routerStepDone;
    }

    /**
     * For a micro-inverter only "1" matches; otherwise Wi-Fi expects "0", 4G "1" and LAN "3", so a
     * Wi-Fi run whose device reports "1" is invalid. Other models never match.
     */
    public boolean isWorkModeValid() {
        if (microInverter) {//微逆：1
            return TextUtils.equals(workMode, "1");
        }
        return (model == ActivatorModel.TYPE_WIFI && TextUtils.equals(workMode, "0"))
                || (model == ActivatorModel.TYPE_4G && TextUtils.equals(workMode, "1"))
                || (model == ActivatorModel.TYPE_LAN && TextUtils.equals(workMode, "3"));
    }

    public final void initCallback() {
        if (this.transferCallback == null) {
            this.transferCallback = new ITransferResultCallback() {
                @Override
                public void onError(String errorCode, String errorMsg) {
                    handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                }

                @Override
                public void onSuccess(String data) {
                    // An empty reply carries no status and just schedules the next poll.
                    if (TextUtils.isEmpty(data)) {
                        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                        return;
                    }
                    SL.i("pairResult", data);
                    // A reply starting with "Y" is an acknowledgement without status, so it only
                    // schedules the next poll.
                    if (!data.startsWith("Y")) {
                        try {
                            // A number in data.WorkMode marks a micro-inverter and a string marks
                            // a standard device; if "data" or "WorkMode" is missing, the exception
                            // is logged and the previous choice is kept.
                            JSONObject object = new JSONObject(data);
                            JSONObject dataObject = object.getJSONObject("data");
                            if (dataObject.get("WorkMode") instanceof Integer) {
                                microInverter = true;
                            } else {
                                microInverter = false;
                            }
                        } catch (JSONException e2) {
                            SL.printlnError(e2);
                        }
                        try {
                            if (microInverter) {
                                QueryMicroInverterModel microInverterModel = new Gson().fromJson(data, QueryMicroInverterModel.class);
                                processMicroInverterResult(microInverterModel);
                            } else {
                                QueryResultModel resultModel = new Gson().fromJson(data, QueryResultModel.class);
                                processResult(resultModel);
                            }
                        } catch (Exception e) {
                            // Any Gson or processing failure is logged and polling continues, so a
                            // malformed reply never ends the run by itself.
                            SL.printlnError(e);
                            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                        }
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
                    }
                }
            };
        }
    }

    /**
     * Stages count only cumulatively: inverter "1", then router "1", then MQTT "1". For example,
     * inverter "1" with router "0" reports INVERTER and polls again; a later reply with all three
     * "1" reports ROUTER, then MQTT and success.
     */
    public final void processResult(QueryResultModel resultModel) {
        if (resultModel == null || resultModel.getData() == null) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            return;
        }
        DeviceStatus status = resultModel.getData();
        if (status == null) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            return;
        }
        // Stored before the mismatch check, so a timeout after a mismatched reply sees that work
        // mode and stays CONFIG_TIMEOUT.
        this.workMode = status.getWorkMode();
        // 校验配网类型是否和当前设备匹配
        boolean invalid = (model == ActivatorModel.TYPE_WIFI && !TextUtils.equals(status.getWorkMode(), "0"))
                || (model == ActivatorModel.TYPE_4G && !TextUtils.equals(status.getWorkMode(), "1"))
                || (model == ActivatorModel.TYPE_LAN && !TextUtils.equals(status.getWorkMode(), "3"));
        // A device in a work mode other than the run's model is polled again rather than failed;
        // only the activator's timeout ends such a run.
        if (invalid) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            return;
        }
        if (TextUtils.equals(status.getInverter(), "1")) {
            markInverterStep();
            if (TextUtils.equals(status.getRouter(), "1")) {
                markRouterStep();
                if (TextUtils.equals(status.getMqtt(), "1")) {
                    finishWithSuccess( TextUtils.equals(status.getInverter(), "1"));
                    return;
                }

            }
        }
        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
    }


    /**
     * handle microInverter query result
     */
    public final void processMicroInverterResult(QueryMicroInverterModel resultModel) {
        if (resultModel == null || resultModel.getData() == null) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            return;
        }

        MicroInverterDeviceStatus status = resultModel.getData();
        if (status == null) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            return;
        }
        // Unlike processResult, the numeric work mode is compared as a string, and Wi-Fi and 4G
        // both expect "1" while LAN expects "3".
        this.workMode = status.getWorkMode().toString();
        // 校验配网类型是否和当前设备匹配
        boolean invalid = (model == ActivatorModel.TYPE_WIFI && !TextUtils.equals(status.getWorkMode().toString(), "1"))
                || (model == ActivatorModel.TYPE_4G && !TextUtils.equals(status.getWorkMode().toString(), "1"))
                || (model == ActivatorModel.TYPE_LAN && !TextUtils.equals(status.getWorkMode().toString(), "3"));
        if (invalid) {
            handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
            return;
        }
        if (TextUtils.equals(status.getInverter(), "1")) {
            markInverterStep();
            if (TextUtils.equals(status.getRouter(), "1")) {
                markRouterStep();
                if (TextUtils.equals(status.getMqtt(), "1")) {
                    finishWithSuccess( TextUtils.equals(status.getInverter(), "1"));
                    return;
                }

            }
        }
        handler.sendEmptyMessageDelayed(MSG_QUERY, QUERY_INTERVAL_MS);
    }

    /**
     * The ROUTER step reaches the listener only on the first call.
     */
    public final void markRouterStep() {
        if (routerStepDone) {
            return;
        }
        routerStepDone = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.ROUTER);
        }
    }

    /**
     * The same once-only guard applies to the INVERTER step.
     */
    public final void markInverterStep() {
        if (inverterStepDone) {
            return;
        }
        inverterStepDone = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.INVERTER);
        }
    }

    /**
     * Sets the MQTT flag, reports the MQTT step and then success, and stops polling; with
     * PairActivator's listener, that success is reposted and ends the run.
     */
    public final void finishWithSuccess(boolean inverterDone) {
        mqttDone = true;
        if (listener != null) {
            listener.onStep(ActivatorStep.MQTT);
            listener.onSuccess();
        }
        stopQuery();
    }

}
