package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the XXPermissions library's result callback. After a request, onGranted receives
 * the granted permissions (all is true when every requested one was granted) and onDenied the
 * refused ones (never is true when the system will no longer ask, so only the settings page can
 * grant them).
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
