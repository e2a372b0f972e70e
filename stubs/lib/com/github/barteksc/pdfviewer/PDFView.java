package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for android-pdf-viewer's PDFView, rendering through the platform's
 * {@link PdfRenderer}: the pages are laid out one after another, top to bottom (or left to right),
 * each as wide as the view, and scrolled and flung with a finger. A double tap zooms to twice the
 * size and back. Pages are rendered as they come into view; a few stay cached. Where the platform
 * cannot render the file, its pages are laid out from the file's own page objects and stay blank.
 */
public class PDFView extends View {

    private static final int CACHE_SIZE = 4;
    private static final int MAX_BITMAP_WIDTH = 2048;

    private final GestureDetector mGestureDetector;
    private final OverScroller mScroller;
    private final Map<Integer, Bitmap> mCache = new LinkedHashMap<>(CACHE_SIZE, 0.75f, true);
    private final RectF mPageRect = new RectF();
    private final Paint mBlankPaint = new Paint();
    private final float mSpacing;

    private ParcelFileDescriptor mFile;
    private PdfRenderer mRenderer;
    /**
     * Each page's height divided by its width.
     */
    private float[] mRatios = new float[0];
    private boolean mSwipeEnabled = true;
    private boolean mHorizontal;
    private boolean mDoubleTapEnabled = true;
    private int mPendingPage = -1;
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
        mBlankPaint.setColor(Color.WHITE);
        mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mSwipeEnabled) {
                    return false;
                }
                scrollContent(distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!mSwipeEnabled) {
                    return false;
                }
                mScroller.fling((int) mOffsetX, (int) mOffsetY, (int) -velocityX, (int) -velocityY,
                        0, (int) maxOffsetX(), 0, (int) maxOffsetY());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mDoubleTapEnabled) {
                    return false;
                }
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
        return mRatios.length;
    }

    private void open(Configurator configurator) {
        close();
        mSwipeEnabled = configurator.mSwipeEnabled;
        mHorizontal = configurator.mHorizontal;
        mDoubleTapEnabled = configurator.mDoubleTapEnabled;
        mZoom = 1f;
        mOffsetX = 0;
        mOffsetY = 0;
        try {
            mFile = ParcelFileDescriptor.open(configurator.mFile, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mFile);
            float[] ratios = new float[mRenderer.getPageCount()];
            for (int i = 0; i < ratios.length; i++) {
                try (PdfRenderer.Page page = mRenderer.openPage(i)) {
                    ratios[i] = page.getWidth() > 0 ? (float) page.getHeight() / page.getWidth() : 1.4142f;
                }
            }
            mRatios = ratios;
        } catch (Exception | LinkageError e) {
            Log.e("XLL", "PDFView: cannot render " + configurator.mFile + ": " + e);
            close();
            // Without a renderer the pages are laid out from the file's own page objects, blank.
            mRatios = pageRatios(configurator.mFile);
            if (mRatios.length == 0) {
                invalidate();
                return;
            }
        }
        mPendingPage = Math.max(0, Math.min(configurator.mDefaultPage, mRatios.length - 1));
        if (getWidth() > 0) {
            jumpToPendingPage();
        }
        invalidate();
        OnLoadCompleteListener listener = configurator.mOnLoad;
        int pageCount = mRatios.length;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.loadComplete(pageCount));
        }
    }

    private void close() {
        for (Bitmap bitmap : mCache.values()) {
            bitmap.recycle();
        }
        mCache.clear();
        mRatios = new float[0];
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mFile != null) {
            try {
                mFile.close();
            } catch (Exception e) {
                Log.e("XLL", "PDFView: " + e);
            }
            mFile = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPendingPage >= 0) {
            jumpToPendingPage();
        }
        clampOffsets();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mOffsetX = mScroller.getCurrX();
            mOffsetY = mScroller.getCurrY();
            clampOffsets();
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xee, 0xee, 0xee));
        if (mRatios.length == 0 || getWidth() == 0) {
            return;
        }
        float start = 0;
        for (int i = 0; i < mRatios.length; i++) {
            float width = pageWidth();
            float height = width * mRatios[i];
            if (mHorizontal) {
                mPageRect.set(start - mOffsetX, -mOffsetY, start - mOffsetX + width, -mOffsetY + height);
                start += width + mSpacing;
            } else {
                mPageRect.set(-mOffsetX, start - mOffsetY, -mOffsetX + width, start - mOffsetY + height);
                start += height + mSpacing;
            }
            if (mPageRect.right < 0 || mPageRect.bottom < 0 || mPageRect.left > getWidth() || mPageRect.top > getHeight()) {
                continue;
            }
            Bitmap bitmap = pageBitmap(i, (int) width);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, mPageRect, null);
            } else {
                canvas.drawRect(mPageRect, mBlankPaint);
            }
        }
    }

    /**
     * The page rendered at the given width (capped), from the cache when it is there.
     */
    private Bitmap pageBitmap(int index, int width) {
        if (mRenderer == null) {
            return null;
        }
        int bitmapWidth = Math.max(1, Math.min(width, MAX_BITMAP_WIDTH));
        Bitmap bitmap = mCache.get(index);
        if (bitmap != null && bitmap.getWidth() == bitmapWidth) {
            return bitmap;
        }
        if (bitmap != null) {
            mCache.remove(index).recycle();
        }
        try (PdfRenderer.Page page = mRenderer.openPage(index)) {
            bitmap = Bitmap.createBitmap(bitmapWidth, Math.max(1, Math.round(bitmapWidth * mRatios[index])), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        } catch (Exception e) {
            Log.e("XLL", "PDFView: page " + index + ": " + e);
            return null;
        }
        mCache.put(index, bitmap);
        Iterator<Map.Entry<Integer, Bitmap>> eldest = mCache.entrySet().iterator();
        while (mCache.size() > CACHE_SIZE && eldest.hasNext()) {
            Bitmap old = eldest.next().getValue();
            eldest.remove();
            old.recycle();
        }
        return bitmap;
    }

    /**
     * Each page's height divided by its width, read from the file's page objects and their media
     * boxes (A4 when a page has none); empty when the file cannot be read.
     */
    private static float[] pageRatios(File file) {
        String text;
        try {
            text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            Log.e("XLL", "PDFView: " + e);
            return new float[0];
        }
        Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        Pattern box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*]");
        List<Float> ratios = new ArrayList<>();
        while (page.find()) {
            int end = text.indexOf("endobj", page.end());
            Matcher size = box.matcher(text.substring(page.end(), end < 0 ? text.length() : end));
            float ratio = 1.4142f;
            if (size.find()) {
                float width = Float.parseFloat(size.group(3)) - Float.parseFloat(size.group(1));
                float height = Float.parseFloat(size.group(4)) - Float.parseFloat(size.group(2));
                ratio = width > 0 && height > 0 ? height / width : ratio;
            }
            ratios.add(ratio);
        }
        float[] out = new float[ratios.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ratios.get(i);
        }
        return out;
    }

    private float pageWidth() {
        return getWidth() * mZoom;
    }

    private float contentWidth() {
        if (!mHorizontal) {
            return pageWidth();
        }
        return mRatios.length * (pageWidth() + mSpacing) - mSpacing;
    }

    private float contentHeight() {
        float height = 0;
        for (float ratio : mRatios) {
            height = mHorizontal ? Math.max(height, pageWidth() * ratio) : height + pageWidth() * ratio + mSpacing;
        }
        return mHorizontal ? height : height - mSpacing;
    }

    private float maxOffsetX() {
        return Math.max(0, contentWidth() - getWidth());
    }

    private float maxOffsetY() {
        return Math.max(0, contentHeight() - getHeight());
    }

    private void scrollContent(float dx, float dy) {
        mOffsetX += dx;
        mOffsetY += dy;
        clampOffsets();
        invalidate();
    }

    private void clampOffsets() {
        mOffsetX = Math.max(0, Math.min(mOffsetX, maxOffsetX()));
        mOffsetY = Math.max(0, Math.min(mOffsetY, maxOffsetY()));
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

    private void jumpToPendingPage() {
        float start = 0;
        for (int i = 0; i < mPendingPage; i++) {
            start += (mHorizontal ? pageWidth() : pageWidth() * mRatios[i]) + mSpacing;
        }
        if (mHorizontal) {
            mOffsetX = start;
        } else {
            mOffsetY = start;
        }
        mPendingPage = -1;
        clampOffsets();
    }

    /**
     * The display settings of a document, applied by {@link #load()}.
     */
    public final class Configurator {

        private final File mFile;
        private boolean mSwipeEnabled = true;
        private boolean mHorizontal;
        private boolean mDoubleTapEnabled = true;
        private int mDefaultPage;
        private OnLoadCompleteListener mOnLoad;

        private Configurator(File file) {
            mFile = file;
        }

        /**
         * Whether the pages can be scrolled with a finger.
         */
        public Configurator enableSwipe(boolean enabled) {
            mSwipeEnabled = enabled;
            return this;
        }

        /**
         * Lays the pages out left to right instead of top to bottom.
         */
        public Configurator swipeHorizontal(boolean horizontal) {
            mHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enabled) {
            mDoubleTapEnabled = enabled;
            return this;
        }

        /**
         * The page shown first, from 0.
         */
        public Configurator defaultPage(int page) {
            mDefaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            mOnLoad = listener;
            return this;
        }

        /**
         * Opens the file. The load listener is told the page count on the main thread once it
         * is open; a file that cannot be opened is logged and shows nothing.
         */
        public void load() {
            open(this);
        }
    }
}
