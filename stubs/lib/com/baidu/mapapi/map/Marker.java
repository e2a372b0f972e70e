package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's marker: its image drawn at its point.
 */
public final class Marker extends Overlay {

    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;
    private final float mAnchorX;
    private final float mAnchorY;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY, float alpha) {
        mPosition = position;
        mIcon = icon;
        mAnchorX = anchorX;
        mAnchorY = anchorY;
        mPaint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        // A marker without an icon just draws nothing in this stub, whereas Baidu's SDK throws
        // when such a marker is added.
        if (mIcon == null || mIcon.mBitmap.isRecycled()) {
            return;
        }
        Bitmap bitmap = mIcon.mBitmap;
        PointF point = map.toScreen(mPosition);
        canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() * mAnchorX, point.y - bitmap.getHeight() * mAnchorY, mPaint);
    }
}
