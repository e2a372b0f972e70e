package com.bralalin.jc.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.AppTest;
import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.ui.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.bar.TitleBar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers shared by the tests of the messages, sign-in, profile and veterinarian jobs. */
abstract class MyTest extends AppTest {

    /** The signed-in main screen showing the given tab (a radio button id), and that tab's fragment. */
    static <T extends Fragment> T tab(MainActivity main, int button, Class<T> type) {
        click(main, button);
        Object[] found = new Object[1];
        waitWithClock(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    static void click(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        assertNotNull(view);
        view.performClick();
        waitWithClock(() -> true);
    }

    /** Taps the title bar's right-hand text, which must be showing. */
    static void tapRight(Activity activity) {
        TitleBar bar = ((BaseActivity) activity).getTitleBar();
        View right = bar.getChildAt(2);
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        waitWithClock(() -> true);
    }

    /** The row at a position of a list, once the list holds more than that many rows. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        waitWithClock(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A JSON request to the backend as the signed-in app would send it; returns the reply's data. */
    static JsonObject post(String token, String path, JsonObject body) {
        try {
            String reply = new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path)
                    .header("jc", token)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build())
                    .execute().body().string();
            return JsonParser.parseString(reply).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps a button of the dialog now showing (the permission notices, the confirm dialogs). */
    static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        waitWithClock(() -> !dialog.isShowing());
    }

    /**
     * With the photo chooser showing, takes the album and hands back a small picture from it, the
     * album permission granted.
     */
    static void pickFromAlbum(BaseActivity activity, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Select");
        chooser.requireView().findViewById(R.id.tv_xiangce).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File picture = new File(activity.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    static String title(Activity activity) {
        return ((TextView) ((BaseActivity) activity).getTitleBar().getChildAt(1)).getText().toString();
    }
}
