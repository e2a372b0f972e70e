/*
 * Stub with no state; getActivityToken always returns null.
 */
package com.bralalin.jc.crash;

import android.os.IBinder;

public class ClientTransaction {

    public IBinder getActivityToken() {
        return null;
    }
}
