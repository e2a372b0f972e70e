/*
 * Drives the add-pet screen from the record tab, and the same screen in view mode reached by a
 * long press. The tests check validation toasts, the values saved on the backend, and the record
 * tab after each result comes back. The activity never launches these screens itself. Each test
 * captures the request, starts the screen with its intent, and passes the result code and intent
 * back with receiveResult. The record tab is then waited on until it shows the change.
 */
package com.bralalin.jc.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.record.AddPetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Pets on the record tab: adding one with its photo, viewing and editing it, deleting it. */
public class PetTest extends RecordAppTest {

    @Test
    public void addPetWithTypeBirthdayAndAlbumPhotoShowsItOnTheRecordTab() {
        MainActivity main = openRecordTab("13800020001");
        addPet(main, "团子");
        RecyclerView pets = (RecyclerView) recordView(main, R.id.rcy_pet_list);
        waitWithClock(() -> pets.getAdapter().getItemCount() == 1);
        assertEquals("团子", ((TextView) row(pets, 0).findViewById(R.id.tv_pet_name)).getText().toString());
        // The stored photo URL must sit under the test server's files/up/ path, which shows the
        // album image was uploaded.
        String pic = call("api/v1/app/pet/list").getAsJsonArray().get(0).getAsJsonObject().get("petPic").getAsString();
        assertTrue(pic.startsWith(server().baseUrl() + "files/up/"));
    }

    @Test
    public void longPressOnAPetOpensItPrefilledAndSavesTheEdit() {
        signInAs("13800020002");
        addPetByApi("花花");
        MainActivity main = openRecordTab();
        RecyclerView pets = (RecyclerView) recordView(main, R.id.rcy_pet_list);
        waitWithClock(() -> pets.getAdapter().getItemCount() == 1);
        // A long press asks for the same screen in view mode, titled for viewing with a delete
        // action on the right.
        row(pets, 0).findViewById(R.id.ll_list_item).performLongClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        AddPetActivity edit = start(AddPetActivity.class, asked.intent);
        assertEquals("查看宠物", title(edit));
        assertEquals("删除", rightTitle(edit).getText().toString());
        assertShows(edit, R.id.edt_name, "花花");
        // Birthday and breed are the values of the pet addPetByApi created, shown prefilled.
        assertEquals("2023-05-01", text(edit, R.id.tv_birthday));
        assertEquals("英短", text(edit, R.id.edt_pz));

        // Clearing the name must block the save with a toast.
        type(edit, R.id.edt_name, "");
        click(edit, R.id.tv_submit);
        waitForToastWithClock("请填写宠物名称");
        type(edit, R.id.edt_name, "花花二号");
        type(edit, R.id.edt_widget, "4.6");
        // Tapping iv_set_check before saving leaves petSet at 0 on the backend, as checked below.
        click(edit, R.id.iv_set_check);
        click(edit, R.id.tv_submit);
        waitForToastWithClock("修改成功！");
        shadowOf(main).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitWithClock(() -> "花花二号".equals(((TextView) row(pets, 0).findViewById(R.id.tv_pet_name)).getText().toString()));
        assertEquals("4.6", call("api/v1/app/pet/list").getAsJsonArray().get(0).getAsJsonObject().get("petWeight").getAsString());
        assertEquals(0, call("api/v1/app/pet/list").getAsJsonArray().get(0).getAsJsonObject().get("petSet").getAsInt());
    }

    @Test
    public void deleteInThePetScreenRemovesThePetFromTheRecordTab() {
        signInAs("13800020003");
        addPetByApi("小黑");
        MainActivity main = openRecordTab();
        RecyclerView pets = (RecyclerView) recordView(main, R.id.rcy_pet_list);
        waitWithClock(() -> pets.getAdapter().getItemCount() == 1);
        row(pets, 0).findViewById(R.id.ll_list_item).performLongClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        AddPetActivity edit = start(AddPetActivity.class, asked.intent);
        assertShows(edit, R.id.edt_name, "小黑");
        // The right-title action deletes the pet, shows a toast and finishes the screen.
        rightTitle(edit).performClick();
        waitForToastWithClock("删除成功！");
        assertTrue(edit.isFinishing());
        shadowOf(main).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // With no pets left, the tab shows its ll_no_pet view.
        waitWithClock(() -> recordView(main, R.id.ll_no_pet).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, call("api/v1/app/pet/list").getAsJsonArray().size());
    }

    /** Adds a pet through the record tab's add screen, checks one missing field, and hands the result back. */
    private static void addPet(MainActivity main, String name) {
        recordView(main, R.id.ll_no_pet).performClick();
        // A one-slot array lets the lambda store the captured request, since lambdas capture only
        // effectively final locals. The wait repeats until a request appears.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitWithClock(() -> (asked[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        AddPetActivity add = start(AddPetActivity.class, asked[0].intent);
        assertEquals("添加宠物", title(add));

        RecyclerView types = add.findViewById(R.id.rcy_pet_type);
        waitWithClock(() -> types.getAdapter().getItemCount() > 0);
        // The first pet type is chosen once the type list has loaded.
        row(types, 0).findViewById(R.id.ll_list_item).performClick();
        type(add, R.id.edt_name, name);
        // Each submit fails on the next missing field in turn: birthday first, then the photo once
        // the other fields are filled.
        click(add, R.id.tv_submit);
        waitForToastWithClock("请选择宠物生日");

        pickTime(add, R.id.ll_birthday);
        assertTrue(text(add, R.id.tv_birthday).matches("\\d{4}-\\d{2}-\\d{2}"));
        type(add, R.id.edt_pz, "英短");
        type(add, R.id.edt_widget, "4.2");
        type(add, R.id.edt_eat, "80");
        click(add, R.id.tv_submit);
        waitForToastWithClock("请选择图片进行上传");

        // The photo area opens a dialog whose ok leads on to the album. pickFromAlbum and
        // waitForUpload then supply and upload an image before the final submit.
        click(add, R.id.rl_add_pet);
        clickIn(latestDialog().getWindow().getDecorView(), R.id.dialog_ok);
        pickFromAlbum(add);
        waitForUpload();
        click(add, R.id.tv_submit);
        waitForToastWithClock("添加成功！");
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(main).receiveResult(asked[0].intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }
}
