/*
 * A Cordova plugin that opens native device-pairing pages and reports their outcome to JavaScript.
 * The SDK is started with the application when the plugin is initialized. For "jumpPairPage",
 * seven positional arguments are read, a page is launched through SLPowerUiProtocolManager, and a
 * result listener is installed. That listener answers the same CallbackContext with a JSON string
 * on success or on cancel. Any other action is declined.
 */
package sl.router.plugin;

import android.util.Log;

import com.teltator.ble.PowerBleSdk;
import com.teltator.ui.enums.PairingModeEnum;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;
import com.teltator.ui.protocol.api.IPairResultProtocol;
import com.teltator.ui.protocol.bean.PairDeviceInfo;
import com.teltator.ui.protocol.bean.PairResult;
import com.teltator.ui.protocol.enums.DeviceType;
import com.teltator.ui.protocol.enums.PairConfigCap;
import com.teltator.ui.protocol.enums.PairStatus;
import com.teltator.ui.utils.HelpUtil;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SLRouterPagePlugin extends CordovaPlugin {

    @Override
    protected void pluginInitialize() {
        // Cordova calls this before execute, so the SDK is initialized before any page can be
        // opened.
        PowerBleSdk.init(cordova.getActivity().getApplication());
    }

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        // The action name must match exactly. Returning false tells Cordova the action is not
        // handled.
        if (action.equals("jumpPairPage")) {
            jumpPageActivity(args, callbackContext);
            // Returning true only accepts the call. The pairing result arrives later through the
            // listener.
            return true;
        }
        return false;
    }

    /**
     * 跳转页面
     */
    private void jumpPageActivity(JSONArray jsonArray, final CallbackContext callbackContext) {
        try {
            // All seven indices are read whatever the type, so a missing or unconvertible one
            // throws before any page opens or listener is set.
            int type = jsonArray.getInt(0);//ps：类型 1设备类型选择，2无线配网，3系统配网
            String pairSource = jsonArray.getString(1);//ps：配网来源
            String sn = jsonArray.getString(2);//ps：sn
            int productType = jsonArray.getInt(3);//ps：产品硬件型号
            int deviceType = jsonArray.getInt(4); //ps：设备类型
            String model = jsonArray.getString(5);//ps：产品型号
            boolean newProtocol = jsonArray.getBoolean(6);//ps：是否为新型号设备

            // A type other than 1, 2 or 3 opens nothing, but the result listener below is still
            // installed.
            switch (type) {
                case 1://ps：跳转设备类型选择页面
                    SLPowerUiProtocolManager.Companion.getINSTANCE().jumpToDeviceTypeSelectPage(cordova.getActivity(), pairSource);
                    break;
                case 2://ps：无线配网方式跳转方法
                    // The boolean argument, true here and false in case 3, is the only difference
                    // between the wireless and system pairing paths.
                    SLPowerUiProtocolManager.Companion.getINSTANCE().jumpToConfigPage(cordova.getActivity(),
                            new PairDeviceInfo(sn, HelpUtil.INSTANCE.getDeviceModel(productType, deviceType, newProtocol, model, DeviceType.UNKNOWN)),
                            true, pairSource);
                    break;
                case 3://ps：系统配网模式跳转方法
                    SLPowerUiProtocolManager.Companion.getINSTANCE().jumpToConfigPage(cordova.getActivity(),
                            new PairDeviceInfo(sn, HelpUtil.INSTANCE.getDeviceModel(productType, deviceType, newProtocol, model, DeviceType.UNKNOWN)),
                            false, pairSource);
                    break;
            }

            //ps: 配网成功或取消时通过 callback 返回配网结果
            SLPowerUiProtocolManager.Companion.getINSTANCE().setPairResultProtocol(new IPairResultProtocol() {
                @Override
                public void pairSuccessMessage(PairResult pairResult) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // A null result yields defaults: an empty sn and the ordinals of the
                        // fallback enum constants. Ordinals follow declaration order, so
                        // reordering those enums changes the numbers JavaScript receives.
                        jsonObject.put("pairModel", (pairResult != null ? pairResult.getPairModel() : PairingModeEnum.UNKNOWN).ordinal());
                        jsonObject.put("sn", pairResult != null ? pairResult.getSn() : "");
                        jsonObject.put("deviceType", (pairResult != null ? pairResult.getDeviceType() : DeviceType.UNKNOWN).getType());
                        jsonObject.put("pairStatus", (pairResult != null ? pairResult.getPairStatus() : PairStatus.NOT_PAIR).ordinal());
                        jsonObject.put("pairConfigCap", (pairResult != null ? pairResult.getPairConfigCap() : PairConfigCap.UNKNOWN).ordinal());
                    } catch (JSONException e) {
                        Log.d("SLRouterPagePlugin", "pairSuccessMessage error -> " + e.getMessage());
                    }
                    // Success is sent even when a put failed, carrying only the fields added
                    // before the exception.
                    callbackContext.success(jsonObject.toString());
                }

                @Override
                public void pairCancelMessage(PairResult pairResult) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Cancellation goes through the same success channel with the same JSON
                        // shape. JavaScript tells the two apart only by the field values.
                        jsonObject.put("pairModel", (pairResult != null ? pairResult.getPairModel() : PairingModeEnum.UNKNOWN).ordinal());
                        jsonObject.put("sn", pairResult != null ? pairResult.getSn() : "");
                        jsonObject.put("deviceType", (pairResult != null ? pairResult.getDeviceType() : DeviceType.UNKNOWN).getType());
                        jsonObject.put("pairStatus", (pairResult != null ? pairResult.getPairStatus() : PairStatus.NOT_PAIR).ordinal());
                        jsonObject.put("pairConfigCap", (pairResult != null ? pairResult.getPairConfigCap() : PairConfigCap.UNKNOWN).ordinal());
                    } catch (JSONException e) {
                        Log.d("SLRouterPagePlugin", "pairCancelMessage error -> " + e.getMessage());
                    }
                    callbackContext.success(jsonObject.toString());
                }
            });
        } catch (Exception e) {
            // String concatenation turns a null message into the text "null" rather than passing
            // null to error.
            callbackContext.error("" + e.getMessage());
        }
    }

}
