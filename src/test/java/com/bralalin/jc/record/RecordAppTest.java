package com.bralalin.jc.record;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bralalin.jc.AppTest;
import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.RecordFragment;
import com.bralalin.jc.utils.ImagePicker;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Helpers shared by the pet, record, photo and AI tests: the record tab, rows, dialogs and a picked photo. */
public abstract class RecordAppTest extends AppTest {

    /** The signed-in user's token, for setting up data through the backend. */
    protected static String token;

    /** Calls an endpoint of the backend as the signed-in user and returns its data. */
    protected static com.google.gson.JsonElement call(String path, Object... keyValues) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add((String) keyValues[i], new com.google.gson.Gson().toJsonTree(keyValues[i + 1]));
        }
        try (okhttp3.Response reply = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server().baseUrl() + path).header("jc", token)
                .post(okhttp3.RequestBody.create(body.toString(), okhttp3.MediaType.get("application/json"))).build())
                .execute()) {
            com.google.gson.JsonObject env = com.google.gson.JsonParser.parseString(reply.body().string()).getAsJsonObject();
            org.junit.Assert.assertEquals(env.toString(), 200, env.get("code").getAsInt());
            return env.get("data");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Makes a pet for the signed-in user through the backend and returns its id. */
    protected static String addPetByApi(String name) {
        call("api/v1/app/pet/save", "petName", name, "petType", "猫", "petBirthday", "2023-05-01", "petVariety", "英短",
                "petWeight", "4", "petAppetite", "80", "petPic", server().baseUrl() + "files/img/type_cat.png",
                "petSex", "FEMALE");
        com.google.gson.JsonArray pets = call("api/v1/app/pet/list").getAsJsonArray();
        return pets.get(pets.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** A diary entry for the pet, days ago at 09:30, through the backend. */
    protected static void addDiaryByApi(String petId, String dayType, int daysAgo, Object... more) {
        String time = java.time.LocalDate.now().minusDays(daysAgo) + " 09:30:00";
        Object[] all = new Object[6 + more.length];
        System.arraycopy(new Object[]{"petId", petId, "dayType", dayType, "recodeTime", time}, 0, all, 0, 6);
        System.arraycopy(more, 0, all, 6, more.length);
        call("api/v1/app/pet/day/save", all);
    }

    /** Signs in and opens the record tab of the main screen. */
    protected static MainActivity openRecordTab(String phone) {
        signInAs(phone);
        return openRecordTab();
    }

    protected static void signInAs(String phone) {
        token = signIn(phone);
    }

    /** Opens the record tab for the user already signed in. */
    protected static MainActivity openRecordTab() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_record);
        waitWithClock(() -> recordFragment(main) != null && recordFragment(main).isResumed());
        return main;
    }

    protected static RecordFragment recordFragment(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordFragment) {
                return (RecordFragment) f;
            }
        }
        return null;
    }

    protected static View recordView(MainActivity main, int id) {
        return recordFragment(main).getView().findViewById(id);
    }

    /** The row at a position of a list, once it is laid out. */
    protected static View row(RecyclerView list, int position) {
        waitWithClock(() -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickIn(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title bar's title and right text of a screen. */
    protected static String title(com.bralalin.jc.base.BaseActivity activity) {
        return ((android.widget.TextView) activity.getTitleBar().getChildAt(1)).getText().toString();
    }

    protected static android.widget.TextView rightTitle(com.bralalin.jc.base.BaseActivity activity) {
        return (android.widget.TextView) activity.getTitleBar().getChildAt(2);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static DialogFragment dialogFragment(FragmentActivity activity, Class<? extends DialogFragment> type) {
        waitWithClock(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    private static DialogFragment find(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Confirms the date picker on the time it opened with. */
    protected static void pickTime(Activity activity, int rowId) {
        click(activity, rowId);
        clickIn(latestDialog().getWindow().getDecorView(), R.id.tv_sure);
    }

    /** How many dialogs had been shown when the last picture was picked. */
    protected static int sDialogsAtPick;

    /**
     * Waits until the progress dialog ("图片上传中……") of the upload that the last pick started has
     * come and gone.
     */
    protected static void waitForUpload() {
        waitWithClock(() -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (Dialog d : shown.subList(sDialogsAtPick, shown.size())) {
                View tip = d.findViewById(R.id.tipTextView);
                if (tip != null && "图片上传中……".equals(((android.widget.TextView) tip).getText().toString())) {
                    return !d.isShowing();
                }
            }
            return false;
        });
    }

    /** Opens the record tab's add menu and taps one of its entries; returns what the tab started. */
    protected static org.robolectric.shadows.ShadowActivity.IntentForResult addRecordMenu(MainActivity main, int entryId) {
        recordView(main, R.id.add_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Field field = RecordFragment.class.getDeclaredField("addPetPop");
            field.setAccessible(true);
            razerdp.basepopup.BasePopupWindow pop = (razerdp.basepopup.BasePopupWindow) field.get(recordFragment(main));
            clickIn(pop.getContentView(), entryId);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        waitWithClock(() -> (asked[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        return asked[0];
    }

    /** In the item picker that just opened, checks the row at the position and confirms it. */
    protected static String chooseItem(FragmentActivity activity, int position) {
        DialogFragment picker = dialogFragment(activity, com.bralalin.jc.ui.record.SelectItemDialogFragment.class);
        RecyclerView items = picker.getView().findViewById(R.id.rcy_pet_list);
        View item = row(items, position);
        String chosen = ((android.widget.TextView) item.findViewById(R.id.tv_item)).getText().toString();
        clickIn(item, R.id.ll_list_item);
        clickIn(picker.getView(), R.id.tv_sure);
        return chosen;
    }

    /** A small real PNG picture on disk, as a photo in the album. */
    protected static File photo() {
        try {
            Application app = RuntimeEnvironment.getApplication();
            File file = new File(app.getCacheDir(), "album_" + System.nanoTime() + ".png");
            BufferedImage image = new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 32; x++) {
                for (int y = 0; y < 24; y++) {
                    image.setRGB(x, y, (x * 8) << 16 | (y * 10) << 8 | 0x40);
                }
            }
            ImageIO.write(image, "png", file);
            return file;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * In the photo chooser that just opened, taps the album, and answers the album with a picture.
     */
    protected static File pickFromAlbum(FragmentActivity activity) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        DialogFragment chooser = dialogFragment(activity, com.bralalin.jc.ui.SelectIconFragment.class);
        clickIn(chooser.getView(), R.id.tv_xiangce);
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitWithClock(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        org.junit.Assert.assertEquals(Intent.ACTION_PICK, asked[0].intent.getAction());
        org.junit.Assert.assertEquals(ImagePicker.REQUEST_CODE_ALBUM, asked[0].requestCode);
        File picture = photo();
        sDialogsAtPick = ShadowDialog.getShownDialogs().size();
        shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture;
    }
}
