/*
 * Acts as a thread's uncaught-exception handler. It logs the thread and the exception through SL,
 * then forwards the same arguments to a wrapped handler when one was given. With the no-argument
 * constructor, the exception is only logged.
 */
package com.teltator.baselib.utils;

import android.os.Looper;

/**
 *
 * 未捕获异常处理器
 */

public class PowerThreadUncaughtHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Logs uncaught exceptions, then passes them on to any wrapped default handler.
     */
    private static final String TAG = "PowerThreadUncaughtHandler";
    /**
     * Null when the no-argument constructor is used, which skips forwarding.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public PowerThreadUncaughtHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.mDefaultHandler = defaultHandler;
    }

    public PowerThreadUncaughtHandler() {
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Stays "-1" only when t is null. The main looper's thread is reported as "main" and any
        // other thread as its numeric id.
        String threadId = "-1";
        if (t == Looper.getMainLooper().getThread()) {
            threadId = "main";
        } else if (t != null) {
            threadId = t.getId() + "";
        }

        SL.i(TAG, "thread: " + threadId);
        // NullPointerException is tested before RuntimeException, its superclass, so only
        // NullPointerException gets its stack trace printed. Swapping the branches would make this
        // one unreachable.
        if (e instanceof NullPointerException) {
            SL.e(TAG, "NullPointer, " + e.getMessage());
            SL.printlnError(e);
        } else if (e instanceof RuntimeException) {
            SL.e(TAG, "Runtime Exception , " + e.getMessage());
        } else {
            // A null e fails both instanceof tests and lands here; the null check avoids calling
            // getMessage on it.
            SL.w(TAG, (null == e) ? "e is null exception" : e.getMessage());
        }

        // The wrapped handler runs last, as it may end the process.
        if (null != mDefaultHandler) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
