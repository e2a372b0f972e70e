package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.uuzuche.lib_zxing.activity.ZXingLibrary;

/**
 * Stand-in for the ZXing scan library's viewfinder: a dark mask over the preview with a clear
 * square frame in the middle, marked at its corners, where the code is to be held.
 */
public class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x99000000;
    private static final int FRAME_COLOR = 0xFF1AAD7E;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The frame is a centred square, 65% of the shorter side of the view.
     */
    private Rect getFramingRect() {
        int width = getWidth();
        int height = getHeight();
        int side = (int) (Math.min(width, height) * 0.65f);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        mFrame.set(left, top, left + side, top + side);
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        Rect frame = getFramingRect();
        // 四周遮罩
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mPaint);
        canvas.drawRect(0, frame.bottom, width, height, mPaint);

        // 扫描框
        float density = ZXingLibrary.getDensity();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(density);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(frame, mPaint);

        // 四个角
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(FRAME_COLOR);
        int corner = (int) (16 * density);
        int thick = (int) (3 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, mPaint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, mPaint);
    }
}
