/*
 * Drives one provisioning run on the main thread. startActivator validates the builder, sends the
 * subclass's configuration request through PowerTransferManager and arms a timeout message. A
 * reply starting with "Y" starts a PairStatusQuery that polls the device. Step, success and error
 * events from both paths go through an internal listener. That listener reposts them to the main
 * looper, forwards them to the builder's result listener and, on success or error, calls
 * stopActivator. Stopping clears the timeout, the query, the listener and the builder, so a later
 * start fails validation unless builder is assigned again.
 */
package com.teltator.pair;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.teltator.baselib.handler.SafeHandler;
import com.teltator.baselib.utils.PowerErrorCode;
import com.teltator.baselib.utils.PowerErrorCode.Pair;
import com.teltator.baselib.utils.SL;
import com.teltator.pair.api.IPowerActivator;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.callback.IActivatorListener;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ActivatorModel;
import com.teltator.pair.enums.ActivatorStep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base network provisioning helper: sends the configuration command to the device
 * and then polls the device status until it is online or the timeout fires.
 */
public abstract class PairActivator implements IPowerActivator {

    public static final String TAG = "pair_activator";
    /**
     * Message code for the provisioning deadline; the handler passes any other code to
     * onCustomMessage, which subclasses may override.
     */
    public static final int MSG_TIMEOUT = 0x51;
    public ActivatorBuilder builder;
    public IActivatorListener listener;
    /**
     * Set by startActivator and cleared by stopActivator; it blocks a second start and turns a
     * late timeout or accepted reply into a no-op once the run has stopped.
     */
    public AtomicBoolean running = new AtomicBoolean(false);
    public SafeHandler handler = new SafeHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TIMEOUT:
                    reportTimeoutError();
                    break;
                default:
                    onCustomMessage(msg);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Created on the first startQuery and dropped in stopActivator; its pending flags are read
     * when the timeout fires.
     */
    public PairStatusQuery query;

    public PairActivator(ActivatorBuilder builder) {
        this.builder = builder;
    }

    public void onCustomMessage(Message msg) {
    }

    public final void stopQuery() {
        if (query != null) {
            query.stopQuery();
        }
    }

    /**
     * The query captures the listener field at construction, so initActivatorListener must have
     * run first, as startActivator ensures.
     */
    public final void startQuery() {
        if (this.query == null) {
            this.query = new PairStatusQuery(builder.getActivatorModel(), builder.getContext(), builder.getSsid(), builder.getPwd(), builder.getIsMicroInverter(), listener);
        }
        this.query.startQuery();
    }

    /**
     * Reports the step at which provisioning got stuck once the timeout fires.
     */
    public final void reportTimeoutError() {
        if (running.get() && listener != null) {
            int errorCode = Pair.CONFIG_TIMEOUT;
            // Narrows the error to the earliest unfinished stage, but only when the last stored
            // work mode matches the model. If the inverter is pending, it gives the inverter
            // error. If the inverter is done but the router is pending, it gives a network error
            // chosen by model: 4G, Wi-Fi, otherwise LAN. If both are done but MQTT is pending, it
            // gives the MQTT error. Without a query or a matching work mode, the code stays
            // CONFIG_TIMEOUT.
            if (query != null && query.isWorkModeValid()) {
                if (query.isInverterPending()) {
                    errorCode = Pair.DEVICE_INVERTER_ERROR;
                } else {
                    if (query.isRouterPending()) {
                        if (builder.getActivatorModel() == ActivatorModel.TYPE_4G) {
                            errorCode = Pair.DEVICE_CONNECT_NET_ERROR;
                        } else if (builder.getActivatorModel() == ActivatorModel.TYPE_WIFI) {
                            errorCode = Pair.DEVICE_ROUTER_ERROR;
                        } else {
                            errorCode = Pair.DEVICE_CONNECT_LAN_ERROR;
                        }
                    } else {
                        if (query.isMqttPending()) {
                            errorCode = Pair.DEVICE_MQTT_ERROR;
                        }
                    }
                }
            }
            // The internal listener reposts this error, forwards it to the result listener and
            // then stops the run.
            listener.onError(String.valueOf(errorCode), PowerErrorCode.msg(errorCode));
        }
    }

    /**
     * Kicks off the configuration flow.
     */
    @Override
    public void startActivator() {
        if (!isParamsValid()) {
            SL.e(TAG, "params has error");
            return;
        }
        if (running.get()) {
            SL.w(TAG, "has already start");
            return;
        }
        running.set(true);
        TimeoutConfig.getInstance().setTimeout(5000);

        // The listener must exist before the send and the query, since both report through it.
        initActivatorListener();

        TransferConfigTypeBuilder configTypeBuilder = createConfigBuilder();

        // This replaces any result callback the subclass set on the builder it returned.
        configTypeBuilder.setResultCallback(new ITransferResultCallback() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                onSendError(errorCode, errorMsg);
            }

            @Override
            public void onSuccess(String data) {
                SL.i(TAG, "success --> " + data);
                // Only a reply starting with "Y" counts as accepted and starts status polling,
                // unless the run was stopped meanwhile; empty or other replies end the run with
                // 102006.
                if (!TextUtils.isEmpty(data) && data.startsWith("Y")) {
                    if (running.get()) {
                        startQuery();
                    }
                } else {
                    if (listener != null) {
                        listener.onError(String.valueOf(Pair.DEVICE_CONFIG_FAILED),
                                PowerErrorCode.msg(Pair.DEVICE_CONFIG_FAILED));
                    }
                }
            }
        });
        // The builder's timeout is in seconds: a value of 60 posts MSG_TIMEOUT after 60000 ms, and
        // the long literal keeps the product from overflowing int.
        PowerTransferManager.getInstance().sendDataWithConfigType(configTypeBuilder);
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, builder.getTimeout() * 1000L);
    }

    @Override
    public void stopActivator() {
        SL.i(TAG, "stopActivator");
        if (!running.get()) {
            SL.w(TAG, "has already stop");
            return;
        }
        // The timeout is cancelled and running is cleared before the builder is nulled; runnables
        // already posted by the internal listener check builder and drop their event once it is
        // null.
        if (handler != null) {
            handler.removeMessages(MSG_TIMEOUT);
        }
        running.set(false);
        builder = null;
        stopQuery();
        query = null;
        listener = null;
    }


    /**
     * Each event is posted to the main looper, so the result listener sees callbacks on the UI
     * thread in posting order. Error and success then call stopActivator, and a repeated stop only
     * logs a warning.
     */
    public final void initActivatorListener() {
        if (this.listener == null) {
            this.listener = new IActivatorListener() {
                @Override
                public void onError(String errorCode, String errorMsg) {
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
                public void onStep(ActivatorStep step) {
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
     * Any run needs a context and a model. 4G also needs APN info, Wi-Fi needs DHCP data and a
     * non-empty SSID, LAN needs DHCP data, and other models need nothing more. The password is not
     * checked here.
     */
    public final boolean isParamsValid() {
        if (builder == null || builder.getContext() == null || builder.getActivatorModel() == null) {
            return false;
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_4G) {
            if (builder.getApnInfo() == null) {
                return false;
            }
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_WIFI) {
            if (builder.getDhcpData() == null) {
                return false;
            }
            if (TextUtils.isEmpty(builder.getSsid())) {
                return false;
            }
        }
        if (builder.getActivatorModel() == ActivatorModel.TYPE_LAN) {
            return builder.getDhcpData() != null;
        }
        return true;
    }

    /**
     * A failed send is treated as a run error, so it reaches the result listener and stops the
     * run.
     */
    public void onSendError(String errorCode, String errorMsg) {
        if (listener != null){
            listener.onError(errorCode,errorMsg);
        }
    }

    /**
     * Supplies the transfer request for this model; startActivator sets its result callback and
     * sends it.
     */
    public abstract TransferConfigTypeBuilder createConfigBuilder();

}
