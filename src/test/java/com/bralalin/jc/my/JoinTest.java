/*
 * Tests the veterinarian application from the My tab, with helpers for the region dialog and photo
 * upload. The first test walks the three steps, checking the validation toasts on the way. It
 * fills the region with the first entry of each list and uploads three album pictures. Submitting
 * must open the review screen in its pending state. The second test files an application through
 * the API and has the server refuse it. Opening the join entry must then forward to the refusal
 * reason, and applying again must show step one without forwarding back.
 */
package com.bralalin.jc.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.MyFragment;
import com.bralalin.jc.ui.my.JoinActivity;
import com.bralalin.jc.ui.my.JoinExamineActivity;
import com.bralalin.jc.ui.my.SelectAddressDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Applying as a veterinarian from the My tab, and the review's outcome. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinTest extends MyTest {

    /**
     * The same ID number is used in both tests, once through the form and once in the API body.
     */
    private static final String ID_CARD = "11010519491231002X";

    /**
     * Returns the main screen rather than the join screen, so each caller decides which activity
     * it expects to open next.
     */
    private static MainActivity myTab(String phone) {
        signIn(phone);
        MainActivity main = start(MainActivity.class);
        click(tab(main, R.id.rb_my, MyFragment.class), R.id.ll_join);
        return main;
    }

    /** Picks the first province, city and district in the region dialog. */
    private static void pickRegion(JoinActivity join) {
        click(join, R.id.ll_address);
        // A one-element array lets the polling lambda hand back the found dialog.
        SelectAddressDialogFragment[] dialog = new SelectAddressDialogFragment[1];
        waitWithClock(() -> {
            for (Fragment f : join.getSupportFragmentManager().getFragments()) {
                if (f instanceof SelectAddressDialogFragment && f.getView() != null) {
                    dialog[0] = (SelectAddressDialogFragment) f;
                    return true;
                }
            }
            return false;
        });
        // The lists are handled in order, because each one only fills after a row of the list
        // before it is picked. So each list waits until it is visible and its first row is bound.
        for (int list : new int[] {R.id.rcy_list_province, R.id.rcy_list_city, R.id.rcy_list_are}) {
            RecyclerView rows = dialog[0].requireView().findViewById(list);
            waitWithClock(() -> rows.getVisibility() == View.VISIBLE && rows.findViewHolderForAdapterPosition(0) != null);
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_list_item).performClick();
        }
        // The address field stays empty until the district is picked. It is waited on before the
        // caller reads it.
        waitWithClock(() -> !text(join, R.id.tv_address).isEmpty());
    }

    /**
     * Opens the photo chooser for one slot, accepts the notice shown first, and hands back an
     * album picture.
     */
    private static void photo(JoinActivity join, int slot, String name) {
        click(join, slot);
        answer(R.id.dialog_ok);
        // The notice is remembered so the wait below only accepts a newer dialog, and not the
        // notice itself having closed.
        Dialog notice = ShadowDialog.getLatestDialog();
        pickFromAlbum(join, name);
        // the upload's progress dialog ("照片上传中……") closes once the picture is kept
        waitWithClock(() -> ShadowDialog.getLatestDialog() != notice && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void applyingInThreeStepsSendsTheApplicationForReview() {
        MainActivity main = myTab("13800060401");
        JoinActivity join = next(main, JoinActivity.class);
        waitWithClock(() -> true);
        // The join screen must stay open for a user with no application, rather than forwarding
        // elsewhere.
        assertFalse(join.isFinishing());

        type(join, R.id.edt_phone, "13800060401");
        type(join, R.id.edt_idcard, ID_CARD);
        // Phone and ID are filled but the name is left out, so the first step is rejected with the
        // name toast.
        click(join, R.id.tv_next_step);
        waitForToastWithClock("请填写您的姓名");
        type(join, R.id.edt_real_name, "李医生");
        pickRegion(join);
        // The first province, city and district give this joined address.
        assertEquals("北京市-北京市-东城区", text(join, R.id.tv_address));
        click(join, R.id.tv_next_step);
        assertEquals(View.VISIBLE, join.findViewById(R.id.ll_step_two).getVisibility());

        photo(join, R.id.iv_idcard_heads, "front.png");
        click(join, R.id.tv_next_step);
        // With only the front uploaded, the step is rejected until the back is uploaded too.
        waitForToastWithClock("请上传本人身份证国徽面照片");
        photo(join, R.id.iv_idcard_tails, "back.png");
        click(join, R.id.tv_next_step);
        assertEquals(View.VISIBLE, join.findViewById(R.id.ll_step_three).getVisibility());
        assertEquals("提交审核", text(join, R.id.tv_next_step));

        photo(join, R.id.iv_camera_sycard, "vet.png");
        click(join, R.id.tv_next_step);
        // Submitting the last step must open the review screen, which shows the name and region
        // from step one.
        JoinExamineActivity examine = next(join, JoinExamineActivity.class);
        waitWithClock(() -> "正在审核中".equals(title(examine)));
        assertEquals("李医生", text(examine, R.id.tv_real_name));
        assertEquals("北京市-北京市-东城区", text(examine, R.id.tv_address));
    }

    @Test
    public void aRefusedApplicationShowsTheReasonAndCanBeMadeAgain() {
        String phone = "13800060402";
        String token = signIn(phone);
        // The application is filed straight through the API, with all three pictures pointing at a
        // file the test server serves.
        JsonObject apply = new JsonObject();
        apply.addProperty("realName", "王医生");
        apply.addProperty("linkPhone", phone);
        apply.addProperty("idCard", ID_CARD);
        apply.addProperty("surProvince", "北京市");
        apply.addProperty("surCity", "北京市");
        apply.addProperty("surArea", "朝阳区");
        apply.addProperty("idPicFont", server().baseUrl() + "files/img/avatar_default.png");
        apply.addProperty("idPicBack", server().baseUrl() + "files/img/avatar_default.png");
        apply.addProperty("vetPic", server().baseUrl() + "files/img/avatar_default.png");
        assertEquals(200, post(token, "api/v1/app/user/vet/apply", apply).get("code").getAsInt());
        // The server refuses it with a reason, which the review screen must show.
        server().reviewVetApply(phone, false, "兽医证照片不清晰");

        MainActivity main = myTab(phone);
        JoinActivity join = next(main, JoinActivity.class);
        // A user who already has an application is forwarded from the join screen to the review
        // screen.
        JoinExamineActivity examine = next(join, JoinExamineActivity.class);
        waitWithClock(() -> "审核失败".equals(title(examine)));
        assertEquals(View.VISIBLE, examine.findViewById(R.id.tv_reason).getVisibility());
        assertEquals("兽医证照片不清晰", text(examine, R.id.tv_reason));

        click(examine, R.id.tv_examine_again);
        JoinActivity again = next(examine, JoinActivity.class);
        waitWithClock(() -> true);
        assertFalse(again.isFinishing());
        // Applying again must stay on the form at step one, and not forward back to the review
        // screen.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_step_one).getVisibility());
    }
}
