/*
 * Drives Wi-Fi pairing. createConfigBuilder supplies a Wi-Fi configuration with the SSID, password
 * and DHCP settings from the activator's builder. When onSendError is called, it falls back to
 * posting an ssidAndPwd form through PowerTransferManager.sendData and starts a 28 second timer.
 * When the timer fires, onCustomMessage only sets deviceAutoClose. The fallback's result callback
 * then cancels the timer and maps the reply, or the flag, onto listener steps and error codes.
 * stopActivator clears the flag and any pending timer, so a later run starts clean.
 */
package com.teltator.pair;

import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.teltator.baselib.utils.PowerErrorCode;
import com.teltator.baselib.utils.PowerErrorCode.Pair;
import com.teltator.baselib.utils.SL;
import com.teltator.pair.builder.ActivatorBuilder;
import com.teltator.pair.builder.TransferBuilder;
import com.teltator.pair.builder.TransferConfigTypeBuilder;
import com.teltator.pair.callback.ITransferResultCallback;
import com.teltator.pair.enums.ActivatorStep;
import com.teltator.pair.enums.ConfigType;

/**
 * Wi-Fi pairing; when sending the configuration form fails, posts the old ssid and password form
 * instead, with a 28 second timer that only decides which error code a failed send reports.
 */
public class WifiActivator extends PairActivator {
   public static final String TAG = "PowerWifActivator";

    //超时消息触发后置为true
    public volatile boolean deviceAutoClose=false;

    /**
     * Handled in onCustomMessage and removed by cancelSendTimeout.
     */
    public static final int MSG_SEND_TIMEOUT = 97;
    /**
     * Rebuilt on every onSendError, so each fallback picks up the builder's current SSID and
     * password.
     */
    public TransferBuilder transferBuilder;

    /**
     * 28000 ms before a pending send counts as timed out; independent of the 35 s passed to
     * TimeoutConfig in onSendError.
     */
    public static final long TIMEOUT_MS=28000;
    public WifiActivator(ActivatorBuilder builder) {
        super(builder);
    }

    @Override
    public void stopActivator() {
        super.stopActivator();
        // Clears a timeout flag from a previous attempt so it cannot turn a later failure into
        // DEVICE_ROUTER_ERROR.
        deviceAutoClose=false;
        cancelSendTimeout();
    }

    @Override
    public void onSendError(String code, String errorMessage) {
        SL.i(TAG,"WIFI old device");
        // Raised to 35000 ms before the fallback post is made.
        TimeoutConfig.getInstance().setTimeout(35*1000);
        createSsidAndPwdTransfer();
        // The form becomes
        // {"optType":"ssidAndPwd","data":"{\"ssid\":\"Home\",\"password\":\"\"}"}, with data held
        // as a string, which sendData turns into a two-entry form map.
        PowerTransferManager.getInstance().sendData(transferBuilder);
        // Started after the send is dispatched. HTTP results are posted to the main looper, so a
        // network reply cannot cancel the timer before it exists.
        startSendTimeout();
    }

    @Override
    public TransferConfigTypeBuilder createConfigBuilder() {
        return new TransferConfigTypeBuilder().setContext(builder.getContext())
                .setConfigType(ConfigType.TYPE_WIFI)
                .setSsid(builder.getSsid())
                .setPwd(builder.getPwd())
                .setDhcpData(builder.getDhcpData());
    }

    public final void cancelSendTimeout(){
        // The handler comes from the parent class and is checked for null before use.
        if (handler!=null){
            handler.removeMessages(MSG_SEND_TIMEOUT);
        }
    }


    public final void startSendTimeout(){
        if (handler!=null){
            // A later call adds a second pending message; removeMessages in cancelSendTimeout
            // clears every copy.
            handler.sendEmptyMessageDelayed(MSG_SEND_TIMEOUT,TIMEOUT_MS);
        }
    }



    public final void createSsidAndPwdTransfer() {
        JsonObject object=new JsonObject();
        object.addProperty("optType", "ssidAndPwd");
        object.addProperty("data", TransferPayloads.buildWifiCredentialsJson(
                 builder.getSsid(), builder.getPwd()));
        transferBuilder = new TransferBuilder()
                .setContext(builder.getContext())
                .setData(object.toString())
                .setResultCallback(new ITransferResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Whichever result arrives first stops the timer, so deviceAutoClose stays
                        // as it was when the reply came.
                        cancelSendTimeout();
                        if (listener!=null){
                            // After the 28 s timer has fired, every failure is reported as
                            // DEVICE_ROUTER_ERROR in place of the HTTP error code.
                            if (deviceAutoClose){
                                SL.d(TAG,"isDeviceAutoClose true");
                                listener.onError(String.valueOf(Pair.DEVICE_ROUTER_ERROR),
                                        PowerErrorCode.msg(Pair.DEVICE_ROUTER_ERROR));
                            }else {
                                listener.onError(errorCode,errorMessage);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        cancelSendTimeout();
                        if (listener==null){
                            return;
                        }
                        // Reply prefixes: "Y" reports all three steps and then success, "0" means
                        // a router error, and anything else, including empty, means the
                        // configuration failed.
                        if (!TextUtils.isEmpty(result) && result.startsWith("Y")) {
                            listener.onStep(ActivatorStep.INVERTER);
                            listener.onStep(ActivatorStep.ROUTER);
                            listener.onStep(ActivatorStep.MQTT);
                            listener.onSuccess();
                        } else if (!TextUtils.isEmpty(result)&&result.startsWith("0")) {
                            listener.onError(String.valueOf(Pair.DEVICE_ROUTER_ERROR),
                                    PowerErrorCode.msg(Pair.DEVICE_ROUTER_ERROR));
                        } else {
                            listener.onError(String.valueOf(Pair.DEVICE_CONFIG_FAILED),
                                    PowerErrorCode.msg(Pair.DEVICE_CONFIG_FAILED));
                        }
                    }
                });
    }

    @Override
    public void onCustomMessage(Message msg) {
      if (msg!=null){
          switch (msg.what){
              case MSG_SEND_TIMEOUT:
                  // Only sets the flag. No error is reported and the pending send carries on.
                  deviceAutoClose=true;
                  break;
          }
      }
    }
}
