package com.teltator.testutil;

import com.teltator.ui.protocol.IUiPairResultCallback;
import com.teltator.ui.protocol.SLPowerUiProtocolManager;
import com.teltator.ui.protocol.api.IPairResultProtocol;
import com.teltator.ui.protocol.api.IPairUiProtocol;
import com.teltator.ui.protocol.api.IPairUiStatusProtocol;
import com.teltator.ui.protocol.bean.DeviceModel;
import com.teltator.ui.protocol.bean.PairResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the native host app that hands its protocols in through SLPowerUiProtocolManager: the
 * cloud knows the registered sns, binds them unless told to refuse, and reports whether a device
 * is online. The calls it gets and the results it is sent are recorded.
 */
public class NativeHost implements IPairUiProtocol, IPairUiStatusProtocol, IPairResultProtocol {
    /**
     * Serial numbers the cloud knows; verifySN fails with code "31" and verifyError for any sn not
     * in the map.
     */
    public final Map<String, DeviceModel> registered = new HashMap<>();
    public final List<String> calls = new ArrayList<>();
    public final List<String> results = new ArrayList<>();
    public String verifyError = "The serial number is not registered";
    public boolean refuseBind;
    public boolean online;

    /** Hands the sn and status protocols in; the result protocol only when withResults. */
    public NativeHost install(boolean withResults) {
        SLPowerUiProtocolManager manager = SLPowerUiProtocolManager.Companion.getINSTANCE();
        manager.setPairUiProtocol(this);
        manager.setPairUiStatusProtocol(this);
        if (withResults) {
            manager.setPairResultProtocol(this);
        }
        return this;
    }

    @Override
    public void verifySN(String sn, IUiPairResultCallback<DeviceModel> callback) {
        calls.add("verifySN " + sn);
        DeviceModel model = registered.get(sn);
        if (model == null) {
            callback.onError("31", verifyError);
        } else {
            callback.onSuccess(model);
        }
    }

    @Override
    public void bindSN(List<String> sns, IUiPairResultCallback<Boolean> callback) {
        // The list is recorded in its toString form, e.g. "bindSN [SN1, SN2]".
        calls.add("bindSN " + sns);
        if (refuseBind) {
            callback.onError("41", "The device is bound to another account");
        } else {
            callback.onSuccess(true);
        }
    }

    @Override
    public void getDeviceStatus(String sn, IUiPairResultCallback<Boolean> callback) {
        calls.add("getDeviceStatus " + sn);
        // Never fails: online false reports the device offline, not an error.
        callback.onSuccess(online);
    }

    @Override
    public void pairSuccessMessage(PairResult result) {
        // Recorded as "success <status> <sn> <deviceType>".
        results.add("success " + result.getPairStatus() + " " + result.getSn() + " " + result.getDeviceType());
    }

    @Override
    public void pairCancelMessage(PairResult result) {
        results.add("cancel " + result.getPairStatus() + " " + result.getSn() + " " + result.getDeviceType());
    }
}
