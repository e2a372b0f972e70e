package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the XXPermissions stand-in: a headless platform fragment that carries one request
 * through the system. It opens the settings page of each missing special permission in turn,
 * then asks the system for the missing runtime ones, and hands the outcome to the callback.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_SPECIAL = 0x3f01;
    private static final int REQUEST_RUNTIME = 0x3f02;

    private final List<String> mSpecialLeft = new ArrayList<>();
    private List<String> mPermissions;
    private OnPermissionCallback mCallback;

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions" + fragment.hashCode()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null) {
            // Re-created by the system after the process went away: nothing is waiting for it.
            detach();
            return;
        }
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isPermissionGranted(getActivity(), permission)) {
                mSpecialLeft.add(permission);
            }
        }
        next();
    }

    private void next() {
        Activity activity = getActivity();
        while (!mSpecialLeft.isEmpty()) {
            Intent intent = XXPermissions.settingsIntent(activity, mSpecialLeft.remove(0));
            if (intent == null) {
                continue;
            }
            try {
                startActivityForResult(intent, REQUEST_SPECIAL);
                return;
            } catch (ActivityNotFoundException e) {
                // No settings page for it here; it stays as it is.
            }
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isPermissionGranted(activity, permission)) {
                runtime.add(XXPermissions.platformName(permission));
            }
        }
        if (runtime.isEmpty()) {
            finishRequest(null);
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SPECIAL && mCallback != null) {
            next();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_RUNTIME || mCallback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
        finishRequest(granted);
    }

    private void finishRequest(List<String> grantedByDialog) {
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        Activity activity = getActivity();
        detach();
        deliver(activity, mPermissions, grantedByDialog, callback);
    }

    private void detach() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Splits the permissions into granted and refused and calls the callback: onGranted when any
     * was granted, then onDenied when any was refused.
     */
    static void deliver(Context context, List<String> permissions, List<String> grantedByDialog, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean ok = context != null && XXPermissions.isPermissionGranted(context, permission);
            if (!ok && grantedByDialog != null) {
                ok = grantedByDialog.contains(XXPermissions.platformName(permission));
            }
            (ok ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, isNeverAskAgain(context, denied));
        }
    }

    /**
     * True when a refused runtime permission can no longer be asked in a dialog: the system shows
     * no rationale for it after a refusal.
     */
    private static boolean isNeverAskAgain(Context context, List<String> denied) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : denied) {
            if (!XXPermissions.isSpecial(permission)
                    && !((Activity) context).shouldShowRequestPermissionRationale(XXPermissions.platformName(permission))) {
                return true;
            }
        }
        return false;
    }
}
