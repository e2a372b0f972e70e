package com.bralalin.jc.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 打印 PDF：把文件原样交给系统打印服务（PrintManager）。
 */
public class PdfPrintHelper {

    private final Context mContext;
    private int mPage = PrintDocumentInfo.PAGE_COUNT_UNKNOWN;

    public PdfPrintHelper(Context context) {
        mContext = context;
    }

    /**
     * Page count reported to the print dialog; 0 or less means unknown.
     */
    public void setPage(int page) {
        mPage = page > 0 ? page : PrintDocumentInfo.PAGE_COUNT_UNKNOWN;
    }

    /**
     * Starts a print job for the PDF at filePath, named after the file. Does nothing when the file
     * is missing or no print service exists.
     */
    public void printPdf(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e("XLL", "打印文件不存在: " + filePath);
            return;
        }
        PrintManager printManager = (PrintManager) mContext.getSystemService(Context.PRINT_SERVICE);
        if (printManager == null) {
            Log.e("XLL", "PrintManager 不可用");
            return;
        }
        printManager.print(file.getName(), new PdfDocumentAdapter(file, mPage), new PrintAttributes.Builder().build());
    }

    /**
     * Hands the whole file to the print framework, which picks pages itself.
     */
    private static class PdfDocumentAdapter extends PrintDocumentAdapter {

        private final File mFile;
        private final int mPageCount;

        PdfDocumentAdapter(File file, int pageCount) {
            mFile = file;
            mPageCount = pageCount;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(mFile.getName())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .setPageCount(mPageCount)
                    .build();
            callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal, WriteResultCallback callback) {
            try (InputStream in = new FileInputStream(mFile);
                 OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancellationSignal.isCanceled()) {
                        callback.onWriteCancelled();
                        return;
                    }
                    out.write(buffer, 0, read);
                }
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                Log.e("XLL", "打印写入失败: " + e);
                callback.onWriteFailed(e.toString());
            }
        }
    }
}
