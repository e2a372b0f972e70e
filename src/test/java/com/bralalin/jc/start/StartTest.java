package com.bralalin.jc.start;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bralalin.jc.AppTest;

/** Helpers of the start tests: the app's dialog fragments. */
public abstract class StartTest extends AppTest {

    /** Waits until the activity shows a dialog fragment of this type, with its view made. */
    protected static <T extends DialogFragment> T waitForDialog(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    protected static void clickIn(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        waitFor(() -> true);
    }
}
