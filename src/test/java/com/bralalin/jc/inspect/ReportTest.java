/*
 * Covers the inspection report screens, backed by orders that are created and advanced on the test
 * server through its API. The first test builds eleven orders in two states. It checks that the
 * list pages through them, and that the completed filter keeps only one, whose report id matches
 * the server's. The second test opens a report directly by id and checks what it shows. The third
 * test opens a report's question dialog, which is found with the question helper. It is sent with
 * an invalid and then a valid phone, and the test checks what the server stored.
 */
package com.bralalin.jc.inspect;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.inspect.InspectReportActivity;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.bralalin.jc.ui.inspect.ReportDownloadActivity;
import com.bralalin.jc.ui.inspect.ReportQuesDialogFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

/** Reports: the list by state, reading one, and asking a question about it. */
public class ReportTest extends InspectTest {

    @Test
    public void myReportsAreListedAndPagedByState() {
        String phone = "13800030041";
        String token = signIn(phone);
        // One order is completed and ten more are left in EXP_DOING, which gives eleven reports
        // across both states.
        String done = paidOrder(token, phone, "101", "ON_SITE");
        advanceTo(done, "COMPLETE");
        for (int i = 0; i < 10; i++) {
            advanceTo(paidOrder(token, phone, "101", "ON_SITE"), "EXP_DOING");
        }

        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_my);
        until(() -> main.findViewById(R.id.ll_report) != null && main.findViewById(R.id.ll_report).isShown());
        click(main, R.id.ll_report);
        InspectReportActivity reports = next(main, InspectReportActivity.class);
        RecyclerView list = reports.findViewById(R.id.rcy_inspect);
        // The first page stops at ten of the eleven rows. Only the load-more below brings in the
        // last one.
        until(() -> list.getAdapter().getItemCount() == 10);
        // atRest is called before each refresh-layout action, so the next load or filter is not
        // issued while the layout is still busy with the last one.
        atRest(reports);
        ((SmartRefreshLayout) reports.findViewById(R.id.refreshLayout)).autoLoadMore();
        until(() -> list.getAdapter().getItemCount() == 11);

        atRest(reports);
        // Completed is the filter, and exactly one order reached COMPLETE, so the reloaded list
        // holds one row.
        click(reports, R.id.rl_complete);                     // from the first page again
        until(() -> list.getAdapter().getItemCount() == 1);
        tap(row(list, 0).findViewById(R.id.ll_list_item));
        String reportId = next(reports, InspectReportDetailActivity.class).getIntent().getStringExtra("id");
        // The opened detail must carry the same report id that the server's order view returns for
        // the completed order.
        assertEquals(call(token, "api/v1/app/detect/order/view?id=" + done, null).getAsJsonObject()
                .get("reportId").getAsString(), reportId);
    }

    @Test
    public void reportShowsResultsSampleNumberAndExaminer() {
        String phone = "13800030042";
        String token = signIn(phone);
        String order = paidOrder(token, phone, "101", "ON_SITE");
        advanceTo(order, "COMPLETE");
        String reportId = call(token, "api/v1/app/detect/order/view?id=" + order, null).getAsJsonObject()
                .get("reportId").getAsString();
        String sample = call(token, "api/v1/app/detect/order/view?id=" + order, null).getAsJsonObject()
                .get("sampleCode").getAsString();

        InspectReportDetailActivity report = start(InspectReportDetailActivity.class, new Intent().putExtra("id", reportId));
        // shows waits for the text, so this line also waits until the report's data has arrived
        // before the direct asserts below.
        shows(report, R.id.tv_inspect_num, "样本编号:" + sample);
        assertEquals("猫咪呼吸道病原体检测", text(report, R.id.tv_inspect_name));
        assertEquals("李检验", text(report, R.id.tv_jcy));
        RecyclerView results = report.findViewById(R.id.rcy_report);
        // The report for product 101 is expected to list four results, with the FHV-1 line first.
        assertEquals(4, results.getAdapter().getItemCount());
        assertEquals("猫疱疹病毒(FHV-1)", ((TextView) row(results, 0).findViewById(R.id.tv_name)).getText().toString());
        click(report, R.id.report_download);
        next(report, ReportDownloadActivity.class);
    }

    @Test
    public void questionAboutAReportIsSentWithAValidPhone() {
        String phone = "13800030043";
        String token = signIn(phone);
        String order = paidOrder(token, phone, "101", "ON_SITE");
        advanceTo(order, "COMPLETE");
        String reportId = call(token, "api/v1/app/detect/order/view?id=" + order, null).getAsJsonObject()
                .get("reportId").getAsString();

        InspectReportDetailActivity report = start(InspectReportDetailActivity.class, new Intent().putExtra("id", reportId));
        // The sample number begins with "S" only once the report has loaded, so the question entry
        // is not tapped on an empty page.
        until(() -> text(report, R.id.tv_inspect_num).startsWith("样本编号:S"));
        click(report, R.id.ll_yw);
        View form = question(report).getView();
        ((TextView) form.findViewById(R.id.edt_message)).setText("支原体阳性要怎么治疗？");
        ((TextView) form.findViewById(R.id.edt_phone)).setText("1380003");
        tap(form.findViewById(R.id.tv_sure));
        toast("手机号码格式不正确");

        ((TextView) form.findViewById(R.id.edt_phone)).setText(phone);
        tap(form.findViewById(R.id.tv_sure));
        toast("提交成功");
        // The entries are the server's own types, so they are compared through their string form
        // rather than by field.
        List<?> sent = server().questions(phone);       // the server's own gson classes
        assertEquals(1, sent.size());
        assertEquals(true, String.valueOf(sent.get(0)).contains("支原体阳性要怎么治疗？"));
    }

    /**
     * Polls the fragment manager until a question dialog has a view. A one-element array carries
     * the result out of the lambda. If no fragment matches, found[0] keeps its earlier value, and
     * when several match, the last one wins.
     */
    private static ReportQuesDialogFragment question(InspectReportDetailActivity report) {
        ReportQuesDialogFragment[] found = new ReportQuesDialogFragment[1];
        until(() -> {
            for (Fragment f : report.getSupportFragmentManager().getFragments()) {
                found[0] = f instanceof ReportQuesDialogFragment && f.getView() != null ? (ReportQuesDialogFragment) f : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }
}
