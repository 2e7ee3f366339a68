/*
 * Runs background tasks on one shared thread pool and lets each caller choose what happens when
 * the pool is saturated. Each executor* method wraps the task in a PowerRunnable that carries a
 * policy type. The pool's rejection handler reads that type back and passes the task to the
 * matching ThreadPoolExecutor policy. The pool has 4 core threads, at most 13 threads, a 128-slot
 * queue, and a 1-second keep-alive that also applies to core threads.
 */
package com.teltator.baselib.utils;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class PowerExecutor {
    private static final String TAG = "PowerExecutor";
    private static final int CPU_COUNT = 3;

    private static final int CORE_POOL_SIZE = 4; //Number of threads in the thread pool
    private static final int MAXIMUM_POOL_SIZE = 13; //Maximum number of threads in the thread pool

    private static final int KEEP_ALIVE = 1; //thread's keep alive time
    /**
     * Static bounded queue. ThreadPoolExecutor queues tasks once the 4 core threads are busy, and
     * starts threads beyond 4 only when all 128 slots are full. Rejection therefore begins with 13
     * tasks running and 128 queued, 141 in all.
     */
    private static final BlockingDeque<Runnable> mPoolWorkQueue = new LinkedBlockingDeque<>(128); //Task queue

    private final ThreadPoolExecutor mExecutorService;

    private static final int TYPE_ABORT_POLICY = 0;
    private static final int TYPE_DISCARD_OLDEST_POLICY = 1;
    private static final int TYPE_CALLER_RUNS_POLICY = 2;
    private static final int TYPE_DISCARD_POLICY = 3;

    /**
     * These policy objects hold no state and are reused for every rejection.
     */
    private final ThreadPoolExecutor.CallerRunsPolicy mCallerRunsPolicy = new ThreadPoolExecutor.CallerRunsPolicy();
    private final ThreadPoolExecutor.DiscardOldestPolicy mDiscardOldestPolicy = new ThreadPoolExecutor.DiscardOldestPolicy();
    private final ThreadPoolExecutor.DiscardPolicy mDiscardPolicy = new ThreadPoolExecutor.DiscardPolicy();

    /**
     * Holder idiom: S_INSTANCE is built on the first getInstance call. JVM class initialization
     * ensures a single instance even when calls run concurrently.
     */
    public static PowerExecutor getInstance() {
        return SingleHolder.S_INSTANCE;
    }

    private static class SingleHolder {
        private static final PowerExecutor S_INSTANCE = new PowerExecutor();
    }

    private PowerExecutor() {
        ThreadFactory threadFactory = new ThreadFactory() {
            // Starts at 1, so threads are named "PowerThread #1", "PowerThread #2" and so on.
            private final AtomicInteger mCount = new AtomicInteger(1);

            public Thread newThread(Runnable r) {
                return new Thread(r, "PowerThread #" + mCount.getAndIncrement());
            }
        };

        RejectedExecutionHandler rejectedHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // The handler runs on the submitting thread inside execute, so any work here
                // delays the caller.
                if (r instanceof PowerRunnable) {
                    PowerRunnable runnable = (PowerRunnable) r;
                    if (runnable.type == TYPE_CALLER_RUNS_POLICY) {
                        SL.d(TAG, "TYPE_CALLER_RUNS_POLICY");
                        // Runs the task directly on the submitting thread; if the pool is shut
                        // down, the task is dropped.
                        mCallerRunsPolicy.rejectedExecution(r, executor);
                    } else if (runnable.type == TYPE_DISCARD_OLDEST_POLICY) {
                        SL.d(TAG, "TYPE_DISCARD_OLDEST_POLICY");
                        // Drops the task at the head of the queue and calls execute again with
                        // this one. That retry can be rejected again and re-enter this handler.
                        mDiscardOldestPolicy.rejectedExecution(r, executor);
                    } else if (runnable.type == TYPE_DISCARD_POLICY) {
                        SL.d(TAG, "TYPE_DISCARD_POLICY");
                        // The task is dropped without any log from the policy itself.
                        mDiscardPolicy.rejectedExecution(r, executor);
                    } else if (runnable.type == TYPE_ABORT_POLICY) {
                        // Only logs; nothing is thrown, so the task does not run and execute
                        // returns normally.
                        SL.e(TAG, "TYPE_ABORT_POLICY");
                    }
                } else {
                    SL.e(TAG, "not power thread,TYPE_DISCARD_OLDEST_POLICY");
                    // Tasks not wrapped in PowerRunnable get discard-oldest handling.
                    mDiscardOldestPolicy.rejectedExecution(r, executor);
                }
            }
        };

        mExecutorService = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE,
                TimeUnit.SECONDS,
                mPoolWorkQueue,
                threadFactory,
                rejectedHandler
        );
        // Lets even the 4 core threads exit after 1 idle second. An idle pool can shrink to zero
        // threads, and new threads start on demand.
        mExecutorService.allowCoreThreadTimeOut(true);
    }

    // the policy when tasks are rejected
    public void executorCallerRunsPolicy(Runnable r) {
        // The wrapper's type is what the rejection handler reads; the wrapped task itself runs
        // unchanged.
        mExecutorService.execute(new PowerRunnable(TYPE_CALLER_RUNS_POLICY, r));
    }

    // the policy when tasks are rejected
    public void executorDiscardPolicy(Runnable r) {
        mExecutorService.execute(new PowerRunnable(TYPE_DISCARD_POLICY, r));
    }

    // the policy when tasks are rejected
    public void executorDiscardOldestPolicy(Runnable r) {
        mExecutorService.execute(new PowerRunnable(TYPE_DISCARD_OLDEST_POLICY, r));
    }

    // the default policy when tasks are rejected
    public void executorAbortPolicy(Runnable r) {
        mExecutorService.execute(new PowerRunnable(TYPE_ABORT_POLICY, r));
    }

    /**
     * Tags a task with a policy type. The rejection handler reads the private type field directly,
     * which the enclosing class may do for its nested class.
     */
    public static class PowerRunnable implements Runnable {
        private final int type;
        private final Runnable r;

        public PowerRunnable(int type, Runnable r) {
            this.type = type;
            this.r = r;
        }

        @Override
        public void run() {
            // A null task is accepted and does nothing when run.
            if (r != null) {
                r.run();
            }
        }

        public Runnable getRunnable() {
            return r;
        }

        public int getType() {
            return type;
        }
    }

}
