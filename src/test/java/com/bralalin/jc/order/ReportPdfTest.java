/*
 * Tests a finished report's PDF screen: download and display, printing, and saving to shared
 * storage. The reportPdf helper builds a finished report through the API and the server's order
 * advances. It opens the report detail, taps download and creates the PDF screen from the captured
 * intent without starting it. shown starts that screen and waits for the single page to load.
 * downloaded derives the file the screen wrote from the path extra. Printing is caught by the
 * PrintJobs shadow, whose static fields hold the last job, so the print test clears them first.
 */
package com.bralalin.jc.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.bralalin.jc.ui.inspect.ReportDownloadActivity;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** PDF1–PDF3: a finished report's PDF opened, printed and saved to the phone. */
public class ReportPdfTest extends OrderTest {

    /**
     * Makes a finished report for a new account, taps its download button, and creates the PDF
     * screen it asks for (the test goes on with its start).
     */
    private ActivityController<ReportDownloadActivity> reportPdf(String phone) {
        account(phone);
        String orderId = freeOrder("202", "SELF_TEST");
        // The sample code is S followed by the phone number without its first digit, e.g.
        // 13800040051 gives S3800040051. The report detail later shows this code.
        mailSample(orderId, "S" + phone.substring(1));
        server().advanceOrder(orderId);
        server().advanceOrder(orderId);
        // A new account has this single report, so the first item of the list is it.
        String reportId = api("api/v1/app/report/mine").getAsJsonObject().getAsJsonArray("items")
                .get(0).getAsJsonObject().get("id").getAsString();
        InspectReportDetailActivity report = start(InspectReportDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectReportDetailActivity.class).putExtra("id", reportId));
        assertShows(report, R.id.tv_inspect_num, "样本编号:S" + phone.substring(1));
        click(report, R.id.report_download);
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals(ReportDownloadActivity.class.getName(), intent.getComponent().getClassName());
        // Only create is run, so a test can act on the screen before its PDF has loaded.
        return Robolectric.buildActivity(ReportDownloadActivity.class, intent).create();
    }

    private static ReportDownloadActivity shown(ActivityController<ReportDownloadActivity> screen) {
        ReportDownloadActivity pdf = screen.start().postCreate(null).resume().visible().get();
        // Waits until the PDF view has loaded the report's single page.
        waitFor(() -> ((PDFView) pdf.findViewById(R.id.pdfview)).getPageCount() == 1);
        return pdf;
    }

    private static File downloaded(ReportDownloadActivity pdf) {
        String path = pdf.getIntent().getStringExtra("path");
        // The file name is the last path segment of the path extra, e.g. a/b/report.pdf gives
        // report.pdf. With no slash, lastIndexOf gives -1 and the whole string is used.
        return new File(pdf.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), path.substring(path.lastIndexOf('/') + 1));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportPdfIsDownloadedAndShown() {
        ReportDownloadActivity pdf = shown(reportPdf("13800040051"));
        assertTrue(downloaded(pdf).length() > 0);
        // the page drawn as the screen shows it: the report's dark text on white
        PDFView view = pdf.findViewById(R.id.pdfview);
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        int dark = 0;
        // Only the top half is scanned. Pixels with luminance below 0.5 count as dark, and more
        // than 100 of them show the page was drawn.
        for (int y = 0; y < shot.getHeight() / 2; y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                dark += Color.luminance(shot.getPixel(x, y)) < 0.5f ? 1 : 0;
            }
        }
        assertTrue(dark > 100);
    }

    /** The print service: keeps the last job it was given. */
    @Implements(PrintManager.class)
    public static class PrintJobs {
        static String sName;
        static PrintDocumentAdapter sDocument;

        /**
         * Records the job's name and adapter and returns null instead of a print job. The static
         * fields outlive a single test.
         */
        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter document, PrintAttributes attributes) {
            sName = name;
            sDocument = document;
            return null;
        }
    }

    @Test
    @Config(shadows = PrintJobs.class)
    public void reportPdfPrintsOnceLoaded() throws Exception {
        ActivityController<ReportDownloadActivity> screen = reportPdf("13800040052");
        // Cleared first, so the null check below proves that the early tap started no job.
        PrintJobs.sName = null;
        click(screen.get(), R.id.ll_print);
        waitForToast("请等待报告加载完成");
        assertNull(PrintJobs.sName);

        ReportDownloadActivity pdf = shown(screen);
        click(pdf, R.id.ll_print);
        File report = downloaded(pdf);
        assertEquals(report.getName(), PrintJobs.sName);
        File printed = new File(pdf.getCacheDir(), "printed.pdf");
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(printed,
                ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE)) {
            // Has the captured adapter write all pages to a cache file with a callback that
            // ignores its results. The bytes must match the downloaded PDF.
            PrintJobs.sDocument.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {});
        }
        assertArrayEquals(Files.readAllBytes(report.toPath()), Files.readAllBytes(printed.toPath()));
    }

    @Test
    public void reportPdfIsSavedToThePhone() {
        ReportDownloadActivity pdf = shown(reportPdf("13800040053"));
        click(pdf, R.id.ll_save);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Denying the permission prompt must end in the failure toast without saving.
        prompt.findViewById(R.id.dialog_cancel).performClick();
        waitForToast("获取权限失败");

        // the phone's shared storage, to which the app has all-files access here
        ShadowEnvironment.addExternalDir("sdcard");
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/" + downloaded(pdf).getName());
        click(pdf, R.id.ll_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        // After granting, the copy in the shared Download folder must be the same length as the
        // app's own file.
        assertEquals(downloaded(pdf).length(), saved.length());

        // Saving again, with the file already present, must end in the toast that names the saved
        // path.
        click(pdf, R.id.ll_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitForToast("保存成功:" + saved.getPath());
    }
}
