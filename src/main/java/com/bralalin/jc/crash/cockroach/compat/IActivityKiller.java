package com.bralalin.jc.crash.cockroach.compat;

import android.os.Message;

/**
 * finsh生死周期
 */
public interface IActivityKiller {
    /**
     * 完成启动activity的状态
     *
     * @param msg msg
     */
    void finishLaunchActivity(Message msg);

    /**
     * finish paused activity
     *
     * @param msg msg
     */
    void finishPauseActivity(Message msg);

    /**
     * finish stopacitivity
     *
     * @param msg msg
     */
    void finishStopActivity(Message msg);

    /**
     * finish resumed activity
     *
     * @param msg msg
     */
    void finishResumeActivity(Message msg);
}
