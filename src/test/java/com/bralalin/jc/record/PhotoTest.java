/*
 * Drives the washing record screen through a camera photo. It first refuses and then grants the
 * camera permission, then answers the capture intent that CameraToolActivity starts by copying a
 * real PNG to the path that activity expects. It checks that the preview shows once the upload
 * dialog has come and gone, and that tapping it opens PhotoActivity on the same file. Last, it
 * reads the saved diary entry back through the backend to check that it carries an uploaded
 * picture address.
 */
package com.bralalin.jc.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.record.RecordXHActivity;
import com.bralalin.jc.widget.CameraToolActivity;
import com.bralalin.jc.widget.PhotoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** A photo taken with the camera for a record, uploaded, and viewed full screen. */
public class PhotoTest extends RecordAppTest {

    @Test
    public void cameraPhotoIsUploadedWithTheRecordAndOpensFullScreen() throws Exception {
        signInAs("13800020041");
        String pet = addPetByApi("球球");
        MainActivity main = openRecordTab();
        // The add menu is opened only after the pet added through the backend has reached the
        // tab's pet list.
        waitWithClock(() -> ((RecyclerView) recordView(main, R.id.rcy_pet_list)).getAdapter().getItemCount() == 1);
        ShadowActivity.IntentForResult asked = addRecordMenu(main, R.id.wash_add);
        RecordXHActivity xh = start(RecordXHActivity.class, asked.intent);
        pickTime(xh, R.id.ll_select_time);

        // The first tap is answered with the dialog's cancel button, which must end in the
        // permission-failure toast; the second tap confirms instead.
        click(xh, R.id.ll_select_pic);
        clickIn(latestDialog().getWindow().getDecorView(), R.id.dialog_cancel);
        waitForToastWithClock("获取权限失败");
        click(xh, R.id.ll_select_pic);
        clickIn(latestDialog().getWindow().getDecorView(), R.id.dialog_ok);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        clickIn(dialogFragment(xh, com.bralalin.jc.ui.SelectIconFragment.class).getView(), R.id.tv_paizhao);

        CameraToolActivity camera = next(xh, CameraToolActivity.class);
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The path is read by reflection so the test can act as the camera and write a real
        // picture where the capture should land.
        java.lang.reflect.Field path = CameraToolActivity.class.getDeclaredField("mPhotoPath");
        path.setAccessible(true);
        Files.copy(photo().toPath(), new File((String) path.get(camera)).toPath());
        // waitForUpload scans only the dialogs shown after this count. For example, if three
        // dialogs were already shown, it starts at index 3, so an older progress dialog cannot
        // satisfy it.
        sDialogsAtPick = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        // RESULT_OK comes with an empty Intent, since the picture is already in the file at
        // mPhotoPath.
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        assertTrue(camera.isFinishing());
        waitForUpload();
        ImageView preview = xh.findViewById(R.id.iv_pet_pic);
        assertEquals(View.VISIBLE, preview.getVisibility());

        click(xh, R.id.iv_pet_pic);
        PhotoActivity photo = next(xh, PhotoActivity.class);
        assertEquals(path.get(camera), photo.getIntent().getStringExtra("picPath"));
        ImageView full = photo.findViewById(R.id.photoView);
        waitWithClock(() -> full.getDrawable() != null);
        // Child 0 of the title bar is the back control; RecordAppTest reads the title at child 1
        // and the right text at child 2.
        photo.getTitleBar().getChildAt(0).performClick();
        assertTrue(photo.isFinishing());

        click(xh, R.id.tv_save);
        waitForToastWithClock("添加成功！");
        JsonObject entry = call("api/v1/app/pet/day/list", "petId", pet).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        // The saved picture must sit under the backend's files/up/ path, which shows that the
        // uploaded address was stored rather than the local file.
        assertTrue(entry.get("petPic").getAsString().startsWith(server().baseUrl() + "files/up/"));
    }
}
