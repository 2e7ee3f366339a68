/*
 * Keeps a registry of main-looper handlers keyed by string id, so code can post typed messages to
 * a callback without holding the handler itself. A caller registers an id with a
 * SimpleHandlerCallback, then posts, delays or cancels MsgBody messages by that id, and finally
 * unregisters it, which drops anything still pending. The map is a ConcurrentHashMap shared
 * through the holder's single instance.
 */
package com.teltator.baselib.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ===================================
 * 简单消息Handler，不同消息
 */
public class SimpleHandlerManager {
    private static final String TAG = "SimpleHandlerManager";

    private Map<String, Handler> mMsgHandler;

    public SimpleHandlerManager() {
        mMsgHandler = new ConcurrentHashMap<>();
    }

    public static SimpleHandlerManager getInstance() {
        return SingleHolder.S_INSTANCE;
    }

    /**
     * 注册消息回调
     *
     * @param id
     * @param callback
     * @return
     */
    public synchronized boolean register(String id, SimpleHandlerCallback callback) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (mMsgHandler.containsKey(id)) {
            return false;
        }

        SafeHandler mHandler = new SafeHandler(Looper.getMainLooper(), callback);
        mMsgHandler.put(id, mHandler);
        return true;
    }

    public boolean postMsg(String id, MsgBody msgBody) {
        return postMsgDelay(id, msgBody, 0);
    }

    /**
     * Returns false when the id is not registered; msgType goes into what so that remove can later
     * cancel by type.
     */
    public boolean postMsgDelay(String id, MsgBody msgBody, long delayMillis) {
        if (!mMsgHandler.containsKey(id)) {
            return false;
        }

        Message msg = Message.obtain();
        msg.what = msgBody.msgType;
        msg.obj = msgBody;
        mMsgHandler.get(id).sendMessageDelayed(msg, delayMillis);
        return true;
    }

    /**
     * Cancels every pending message of this msgType on that id's handler, not only the given body.
     */
    public boolean remove(String id, MsgBody msgBody) {
        if (!mMsgHandler.containsKey(id)) {
            return false;
        }
        //清理对应的消息
        mMsgHandler.get(id).removeMessages(msgBody.msgType);
        return true;
    }

    /**
     * Passing null to removeCallbacksAndMessages clears all pending work, so nothing reaches the
     * callback after unregistering.
     */
    public void unRegister(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Handler handler = mMsgHandler.remove(id);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static class SingleHolder {
        private static SimpleHandlerManager S_INSTANCE = new SimpleHandlerManager();
    }


    /**
     * ==================================
     * msg
     */
    public class MsgBody {
        int msgType;

        Object msgBody;
    }

    /**
     * 回调接口
     */
    public static abstract class SimpleHandlerCallback implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.obj instanceof MsgBody) {
                onMessage((MsgBody) msg.obj);
            }
            // Returning false lets the Handler's own handleMessage run as well; only MsgBody
            // payloads reach onMessage.
            return false;
        }

        protected abstract void onMessage(MsgBody msg);
    }

}
