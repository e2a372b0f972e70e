/*
 * Shows a PDF report fetched from the URL in the launching intent's "path" extra, and lets the
 * user print it or copy it into the public Download folder. downloadPdf caches the file in the
 * app's own downloads directory and sets pdfFile. openPdf renders that file and sets loaded once
 * pages are ready, and printing waits on that flag. Saving first goes through a one-time
 * explanation dialog. requestFile then gets storage access by a route that depends on the API
 * level, and saveFile copies the cached file.
 */
package com.bralalin.jc.ui.inspect;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.utils.PdfPrintHelper;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.widget.PermissionDialogUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ReportDownloadActivity extends BaseActivity {

    private PDFView pdfView;
    private LinearLayout printLayout, saveLayout;
    private PermissionDialogUtils permissionDialogUtils;
    /**
     * Set true only by the PDFView load callback. The print button checks it so it never prints a
     * report that is still downloading or rendering.
     */
    private boolean loaded = false;
    private PdfPrintHelper pdfPrintHelper;
    /**
     * Local cached copy of the report. It is assigned as soon as downloadPdf picks its name,
     * before any download finishes, so saveFile checks that it exists before copying.
     */
    private File pdfFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pdfView = findViewById(R.id.pdfview);
        printLayout = findViewById(R.id.ll_print);
        saveLayout = findViewById(R.id.ll_save);
        pdfPrintHelper = new PdfPrintHelper(this);

        // A stored 1 under "FILE" means the user has already confirmed the explanation dialog. In
        // that case the dialog is not built, and the save button calls requestFile directly.
        int refuseTime = SharedPreferencesUtil.getInt(
                "FILE", 0);
        if (refuseTime != 1) {
            permissionDialogUtils = new PermissionDialogUtils(this, "使用该功能可以将报告保存到手机，请开启存储权限");
            permissionDialogUtils.setPermissionClick(new PermissionDialogUtils.PermissionClick() {
                @Override
                public void cancel() {
                    showToast("获取权限失败");
                }

                @Override
                public void ok(boolean isNever) {
                    // The flag is stored only when isNever is false. Either way, storage access is
                    // requested right away.
                    if (!isNever) {
                        SharedPreferencesUtil.saveInt(
                                "FILE", 1);
                    }
                    requestFile();
                }
            });
        }

        // The "path" extra must be present, because its last path segment becomes the cached file
        // name.
        downloadPdf(getIntent().getStringExtra("path"));

        printLayout.setOnClickListener(l -> {
            if (loaded) {
                // The page count is read from the viewer and handed to the print helper before the
                // cached file is printed by path.
                int numberOfPages = pdfView.getPageCount();
                pdfPrintHelper.setPage(numberOfPages);
                pdfPrintHelper.printPdf(pdfFile.getPath());
            } else {
                showToast("请等待报告加载完成");
            }
        });

        //pdf保存
        saveLayout.setOnClickListener(l -> {
            // Re-read on each click, so a confirmation made earlier on this screen takes effect
            // without reopening it.
            int refuseTimeNow = SharedPreferencesUtil.getInt("FILE", 0);
            if (refuseTimeNow != 1) {
                permissionDialogUtils.show(null);
            } else {
                requestFile();
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }


    private void requestFile() {
        // From API 30, writing to shared storage this way needs all-files access, which is granted
        // only on a system settings screen. The user's answer comes back in onActivityResult with
        // request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                //ManageApp all FilesAccess 权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getApplication().getPackageName()));
                startActivityForResult(intent, 1);
            } else {
                saveFile();
            }
        } else {
            // Older versions use the ordinary runtime storage permissions. saveFile runs from
            // onGranted without checking the all flag, so it runs even when only part of the
            // request was granted.
            XXPermissions.with(this)
                    // 申请多个权限
                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            saveFile();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            showToast("获取文件权限失败");
                        }
                    });
        }
    }

    private void saveFile() {
        // Does nothing while the cached report does not exist yet, for example while the download
        // is still running.
        if (pdfFile != null && pdfFile.exists()) {
            File dir = new File(Environment.getExternalStorageDirectory() + "/Download/");
            if (!dir.exists()) dir.mkdir();
            File file = new File(Environment.getExternalStorageDirectory() + "/Download/" + pdfFile.getName());
            // A file of the same name already in Download is reported as the saved report and is
            // not overwritten.
            if (file.exists()) {
                showToast("保存成功:" + file.getPath());
            } else {
                FileInputStream fileInputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    file.createNewFile();
                    fileOutputStream = new FileOutputStream(file);
                    fileInputStream = new FileInputStream(pdfFile);
                    byte[] buf = new byte[1024];
                    int len = 0;
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    while ((len = fileInputStream.read(buf)) != -1) {
                        fileOutputStream.write(buf, 0, len);
                    }
                    fileOutputStream.flush();
                } catch (IOException e) {
                    // Removes the partly written copy, so a later attempt does not find it and
                    // report success.
                    file.delete();
                    showToast("保存失败");
                } finally {
                    // Each stream is closed in its own try block, so a failure closing the output
                    // still lets the input close.
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    private void openPdf(File file) {
        pdfView.fromFile(file)
                //																								是否允许翻页
                .enableSwipe(true)
                //																								pdf文档是否左右滑动翻页，这里为垂直翻页
                .swipeHorizontal(false)
                //																								设置默认显示第0页
                .enableDoubletap(true)
                .defaultPage(0)
                //																								pdf加载监听
                .onLoad(nbPages -> loaded = true)
                .load();
    }

    private void downloadPdf(String url) {
        // For a URL ending in "/files/r1.pdf" the cached name is "r1.pdf". Two URLs with the same
        // last segment therefore share one cached file.
        String[] strings = url.split("/");
        File downloadFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), strings[strings.length - 1]);
        pdfFile = downloadFile;
        // A cached copy is reused without any network request.
        if (downloadFile.exists()) {
            openPdf(downloadFile);
            return;
        }
        // EasyHttp writes straight into downloadFile. On success that file is opened; on failure
        // the progress dialog is closed and an error toast is shown.
        EasyHttp.download(this)
                .method(HttpMethod.GET)
                .file(downloadFile)
                .url(url)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onDownloadStart(File file) {
                        showProgressDialog("正在打开文件");
                    }

                    // Progress updates are ignored; only the dialog shown at start signals
                    // activity.
                    @Override
                    public void onDownloadProgressChange(File file, int i) {

                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        hideProgressDialog();
                        openPdf(file);
                    }

                    @Override
                    public void onDownloadFail(File file, Throwable throwable) {
                        hideProgressDialog();
                        showToast("加载失败");
                    }
                }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if it was built in onCreate.
        if (permissionDialogUtils != null)
            permissionDialogUtils.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used for the all-files settings screen. Access is checked again
        // because the user may leave that screen without granting it.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                saveFile();
            } else {
                showToast("获取文件权限失败");
            }
        }
    }
}
