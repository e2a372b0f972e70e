package com.hjq.permissions;

/**
 * Stand-in for the XXPermissions library's permission names: the platform's names of the
 * permissions this app asks for.
 */
public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * A special permission: the user grants it on a settings page, not in a dialog.
     */
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";

    private Permission() {
    }
}
