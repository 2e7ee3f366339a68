/*
 * Base for one BLE request: subclasses supply the command code and the Command to send, and the
 * base holds the payload, a public timeOut and the caller's callback. onResult and onError forward
 * to that callback and do nothing when it is null.
 */
package com.teltator.ble.core.func.base;

import com.teltator.ble.callback.IBleTransferCallback;
import com.teltator.ble.core.protocol.Command;

public abstract class CmdFunction {

    public long timeOut;

    protected byte[] data;


    protected IBleTransferCallback callback;

    public CmdFunction(byte[] data,IBleTransferCallback callback) {
    	this.data = data;
        this.callback = callback;
    }

    abstract public byte[] getCmd();

    abstract public Command getCommand();

    public void onResult(byte[] result){

        if(callback != null){

            callback.onResult(result);
        }
    }

    public void onError(String errorCode, String errorMsg){

        if(callback != null){

            callback.onError(errorCode, errorMsg);
        }
    }
}
