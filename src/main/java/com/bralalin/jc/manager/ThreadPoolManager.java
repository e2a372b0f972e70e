/*
 * Lazily creates one shared fixed-size pool and runs tasks on it without returning results. Each
 * task is wrapped so that an exception it throws is logged instead of escaping.
 */
package com.bralalin.jc.manager;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程池：用于清理缓存等不需要结果的短任务。Idle threads end after 30 s.
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;

    private final ThreadPoolExecutor mExecutor;

    private ThreadPoolManager() {
        // The pool has at least two threads; for example, an 8-core device gets 8 core and 8
        // maximum threads. Because the queue is unbounded, the pool never grows past the core size
        // anyway.
        int size = Math.max(2, Runtime.getRuntime().availableProcessors());
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "jc-pool-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        mExecutor = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        // Without this call only threads above the core size would time out, and this pool has
        // none.
        mExecutor.allowCoreThreadTimeOut(true);
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    /**
     * Runs the task on a pool thread; an exception it throws is logged and does not stop the
     * pool.
     */
    public void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Catching Throwable inside the task means the exception never reaches the executor.
        mExecutor.execute(() -> {
            try {
                runnable.run();
            } catch (Throwable e) {
                Log.e("XLL", "ThreadPoolManager task failed", e);
            }
        });
    }
}
