package com.teltator.baselib.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.teltator.baselib.utils.SL;

/**
 * Handler whose messages cannot crash the app: an exception thrown while one is handled is logged.
 */
public class SafeHandler extends Handler {
    private static final String TAG = "SafeHandler";

    public SafeHandler(Looper looper) {
        super(looper);
    }

    public SafeHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Only Exception is caught, so an Error still reaches the looper. The failing message is
        // dropped and later messages keep being dispatched.
        try {
            super.dispatchMessage(msg);
        } catch (Exception e) {
            SL.e(TAG, "dispatchMessage error: " + e.getMessage());
            SL.printlnError(e);
        }
    }
}
