/*
 * Keeps one process-wide list of live activities by registering for lifecycle callbacks: creation
 * adds an activity, destruction removes it, and the other callbacks do nothing. init must run with
 * the Application before the activities to be tracked are created, since earlier ones are never
 * added. finishAllActivities finishes activities taken from a snapshot of this list.
 */
package com.bralalin.jc.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的Activity：通过 ActivityLifecycleCallbacks 记录创建到销毁之间的所有页面。
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static ActivityManager instance;

    /**
     * Holds strong references from creation until onActivityDestroyed, and the contains check
     * keeps duplicates out.
     */
    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * Starts tracking. A second call with a new Application (a new process start in tests) moves
     * the registration to it and forgets the old activities.
     */
    public void init(Application application) {
        // Calling init again with the same Application does nothing, so the callbacks are never
        // registered twice.
        if (mApplication == application) {
            return;
        }
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mActivities.clear();
        mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 结束所有Activity（退出应用）
     */
    public void finishAllActivities() {
        finishAllActivities((Class<? extends Activity>) null);
    }

    /**
     * 结束除指定类之外的所有Activity. Activities of exactly the given class stay open.
     */
    public void finishAllActivities(Class<? extends Activity> keepClass) {
        // A copy, because finish() may lead to onActivityDestroyed removing entries.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class must match exactly, so a subclass of keepClass is still finished.
            if (keepClass != null && activity.getClass() == keepClass) {
                continue;
            }
            // Activities that are already finishing are skipped, so finish() is not called on them
            // again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        mActivities.remove(activity);
    }
}
