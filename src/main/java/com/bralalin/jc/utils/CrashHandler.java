package com.bralalin.jc.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 全局未捕获异常处理：记录日志后交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "XLL";
    private static CrashHandler sInstance;

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (sInstance == null) {
            sInstance = new CrashHandler();
        }
        return sInstance;
    }

    /**
     * Installs this handler as the default for all threads, keeping the one it replaces. Calling
     * it again (a new Application in the same process) does not chain the handler to itself.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * Logs the crash with the thread name and app package, then hands it to the previous handler,
     * which ends the process as usual. With no previous handler, only the log is written.
     */
    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        String packageName = mContext != null ? mContext.getPackageName() : "";
        Log.e(TAG, "程序崩溃 " + packageName + " thread:" + thread.getName(), throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
