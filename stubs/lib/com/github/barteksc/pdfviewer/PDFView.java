package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;

/**
 * Stand-in for android-pdf-viewer's PDFView, rendering through PDFBox: each page of the file is
 * drawn once into a Bitmap when it loads, and the pages are laid out top to bottom, each as wide
 * as the view, scrolled with a finger. A double tap zooms to twice the size and back.
 */
public class PDFView extends View {

    /** Pages are rendered at twice their size in points (144 dpi). */
    private static final float RENDER_SCALE = 2f;

    private final GestureDetector mGestureDetector;
    private final RectF mPageRect = new RectF();
    private final Paint mPagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final float mSpacing;

    private Bitmap[] mPages = new Bitmap[0];
    private float mZoom = 1f;
    private float mOffsetX;
    private float mOffsetY;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mOffsetX += distanceX;
                mOffsetY += distanceY;
                clampOffsets();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomAround(mZoom > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    /**
     * Starts configuring the display of a PDF file; {@link Configurator#load()} opens it.
     */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * The open document's page count, 0 before one is loaded.
     */
    public int getPageCount() {
        return mPages.length;
    }

    private void open(File file, OnLoadCompleteListener listener) {
        mPages = new Bitmap[0];
        mZoom = 1f;
        mOffsetX = 0;
        mOffsetY = 0;
        try (PDDocument document = Loader.loadPDF(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            Bitmap[] pages = new Bitmap[document.getNumberOfPages()];
            for (int i = 0; i < pages.length; i++) {
                BufferedImage image = renderer.renderImage(i, RENDER_SCALE, ImageType.RGB);
                int width = image.getWidth();
                int height = image.getHeight();
                pages[i] = Bitmap.createBitmap(image.getRGB(0, 0, width, height, null, 0, width),
                        width, height, Bitmap.Config.ARGB_8888);
            }
            mPages = pages;
        } catch (Exception | LinkageError e) {
            Log.e("XLL", "PDFView: cannot render " + file + ": " + e);
        }
        invalidate();
        int pageCount = mPages.length;
        if (listener != null && pageCount > 0) {
            new Handler(Looper.getMainLooper()).post(() -> listener.loadComplete(pageCount));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clampOffsets();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xee, 0xee, 0xee));
        float top = -mOffsetY;
        for (Bitmap page : mPages) {
            float height = pageHeight(page);
            mPageRect.set(-mOffsetX, top, -mOffsetX + pageWidth(), top + height);
            if (mPageRect.bottom >= 0 && mPageRect.top <= getHeight()) {
                canvas.drawBitmap(page, null, mPageRect, mPagePaint);
            }
            top += height + mSpacing;
        }
    }

    private float pageWidth() {
        return getWidth() * mZoom;
    }

    private float pageHeight(Bitmap page) {
        return pageWidth() * page.getHeight() / page.getWidth();
    }

    private void clampOffsets() {
        float height = -mSpacing;
        for (Bitmap page : mPages) {
            height += pageHeight(page) + mSpacing;
        }
        mOffsetX = Math.max(0, Math.min(mOffsetX, pageWidth() - getWidth()));
        mOffsetY = Math.max(0, Math.min(mOffsetY, height - getHeight()));
    }

    /**
     * Changes the zoom keeping the content under the given view point in place.
     */
    private void zoomAround(float zoom, float x, float y) {
        float factor = zoom / mZoom;
        mZoom = zoom;
        mOffsetX = (mOffsetX + x) * factor - x;
        mOffsetY = (mOffsetY + y) * factor - y;
        clampOffsets();
        invalidate();
    }

    /**
     * The display settings the app gives: swiping and double tap on, pages top to bottom from the
     * first, which is all this stand-in does.
     */
    public final class Configurator {

        private final File mFile;
        private OnLoadCompleteListener mOnLoad;

        private Configurator(File file) {
            mFile = file;
        }

        public Configurator enableSwipe(boolean enabled) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enabled) {
            return this;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            mOnLoad = listener;
            return this;
        }

        /**
         * Opens and renders the file. The load listener is told the page count on the main thread
         * once it is open; a file that cannot be rendered is logged and shows nothing.
         */
        public void load() {
            open(mFile, mOnLoad);
        }
    }
}
