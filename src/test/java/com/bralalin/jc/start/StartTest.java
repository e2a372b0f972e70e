package com.bralalin.jc.start;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bralalin.jc.AppTest;
import com.bralalin.jc.R;

import org.robolectric.shadows.ShadowToast;

/** Helpers of the start tests: the app's own toasts (a custom view) and its dialog fragments. */
public abstract class StartTest extends AppTest {

    /** Waits for a toast with this text, shown either as plain text or in the app's toast layout. */
    protected static void waitForToastText(String text) {
        waitFor(() -> text.equals(latestToast()));
    }

    /** The text of the toast shown last, or null. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView label = view == null ? null : view.findViewById(R.id.toast_text);
        return label != null ? label.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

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
