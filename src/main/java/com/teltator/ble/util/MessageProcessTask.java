/*
 * Queues Runnables and posts them to the main looper one at a time, about one per second. The
 * first putTask call starts the process polling loop. processNext runs a second loop that drains
 * the queue, and while that drain runs the polling loop skips its turns. Both loops share the list
 * and the flags, and both end once onDestroy clears mIsRunning.
 */
package com.teltator.ble.util;

import android.os.Looper;

import com.teltator.baselib.handler.SafeHandler;
import com.teltator.baselib.utils.PowerExecutor;
import com.teltator.baselib.utils.SL;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class MessageProcessTask {

    /**
     * Bound to the main looper, so every task runs on the main thread whatever thread queued it.
     */
    private SafeHandler mSafeHandler;

    /**
     * A copy-on-write list lets putTask and both loops use it from different threads; the head is
     * always taken first, so tasks run in FIFO order.
     */
    private List<Runnable> mTaskList;

    /**
     * Set true only in the constructor, so after onDestroy the loops end and this instance cannot
     * be restarted.
     */
    private AtomicBoolean mIsRunning;

    /**
     * Set on the first putTask so that process starts only once per instance; it is never reset.
     */
    private boolean hasTaskExec;

    /**
     * False while a processNext drain runs; the polling loop waits on it, and processNext refuses
     * to start a second drain.
     */
    private AtomicBoolean hasProcessNextOver;


    public MessageProcessTask() {
        mSafeHandler = new SafeHandler(Looper.getMainLooper());
        mTaskList = new CopyOnWriteArrayList<>();
        mIsRunning = new AtomicBoolean(true);
        hasTaskExec = false;
        hasProcessNextOver = new AtomicBoolean(true);
    }

    public void putTask(Runnable task) {
        mTaskList.add(task);
        if (!hasTaskExec) {
            hasTaskExec = true;
            process();
        }
    }

    /**
     * Posts the head task, sleeps one second and repeats until the list is empty, then marks the
     * drain as over and returns.
     */
    public void processNext() {
        if (!hasProcessNextOver.get()) {
            return;
        }
        hasProcessNextOver.set(false);
        PowerExecutor.getInstance().executorCallerRunsPolicy(new Runnable() {
            @Override
            public void run() {
                while (mIsRunning.get()) {
                    try {
                        if (mTaskList.isEmpty()) {
                            hasProcessNextOver.set(true);
                            return;
                        }
                        Runnable run = mTaskList.get(0);
                        // remove returns true for only one caller, so a head task seen by both
                        // loops is posted once.
                        if (run != null && mTaskList.remove(run)) {
                            mSafeHandler.post(run);
                        }

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ignored) {
                        }
                    } catch (Exception e) {
                        SL.e("MessageProcessTask", "error = " + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Each pass sleeps first, so even the first queued task waits about one second before it is
     * posted.
     */
    public void process() {
        PowerExecutor.getInstance().executorCallerRunsPolicy(new Runnable() {
            @Override
            public void run() {
                while (mIsRunning.get()) {
                    try {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ignored) {
                        }
                        if (!hasProcessNextOver.get()) {
                            continue;
                        }
                        if (mTaskList.isEmpty()) {
                            continue;
                        }
                        Runnable run = mTaskList.get(0);
                        if (run != null && mTaskList.remove(run)) {
                            mSafeHandler.post(run);
                        }
                    } catch (Exception e) {
                        // Errors are logged and the loop carries on.
                        SL.e("MessageProcessTask", "error = " + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Loops exit after their current sleep; tasks already posted are removed from the handler, and
     * queued tasks are dropped.
     */
    public void onDestroy() {
        mIsRunning.set(false);
        mSafeHandler.removeCallbacksAndMessages(null);
        mTaskList.clear();
    }

}
