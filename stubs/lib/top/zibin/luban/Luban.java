/*
 * Compresses one loaded picture on a background thread and posts onStart, onSuccess or onError to
 * the main thread. The sample size, quality, rotation and file naming are this stub's own choices
 * and need not match the library's.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Stand-in for Luban, the image compressor, on {@link Bitmap#compress}: off the main thread it
 * decodes the picture down-sampled so its shorter side stays at least 1080 px, turns it upright
 * by its EXIF orientation and writes it as a JPEG (quality 75; PNG pictures stay PNG) into the
 * target directory. Pictures no larger than the ignore size are passed on as they are.
 */
public final class Luban {

    private static final int MIN_SHORT_SIDE = 1080;
    private static final int JPEG_QUALITY = 75;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context mContext;
        private File mFile;
        private int mIgnoreKb = 100;
        private String mTargetDir;
        private OnCompressListener mListener;

        private Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        /**
         * Each call replaces the earlier file, so one launch compresses a single picture. In
         * Luban, repeated loads queue several pictures.
         */
        public Builder load(File file) {
            mFile = file;
            return this;
        }

        /**
         * Pictures of at most this many kilobytes are not compressed.
         */
        public Builder ignoreBy(int sizeKb) {
            mIgnoreKb = sizeKb;
            return this;
        }

        /**
         * Where compressed files go; the app's cache directory when not set.
         */
        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Compresses on a background thread and reports through the listener.
         */
        public void launch() {
            Handler handler = new Handler(Looper.getMainLooper());
            OnCompressListener listener = mListener;
            File source = mFile;
            if (listener != null) {
                handler.post(listener::onStart);
            }
            new Thread(() -> {
                try {
                    File result = compress(source);
                    if (listener != null) {
                        handler.post(() -> listener.onSuccess(result));
                    }
                } catch (Exception | OutOfMemoryError e) {
                    if (listener != null) {
                        handler.post(() -> listener.onError(e));
                    }
                }
            }, "Luban").start();
        }

        private File compress(File source) throws IOException {
            if (source == null || !source.isFile()) {
                throw new IOException("no image file: " + source);
            }
            if (source.length() <= mIgnoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + source);
            }
            boolean png = "image/png".equals(options.outMimeType);
            int sample = 1;
            // The size is halved while the shorter side would stay at least 1080 px. For example,
            // 4000×3000 gives sample 2 (1500 px), since 4 would give 750.
            while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= MIN_SHORT_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + source);
            }
            bitmap = upright(bitmap, source);

            File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8)
                    + (png ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("cannot write " + target);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        /**
         * Turns the picture by the rotation its EXIF data asks for.
         */
        private static Bitmap upright(Bitmap bitmap, File source) {
            int degrees = 0;
            try {
                int orientation = new ExifInterface(source.getAbsolutePath())
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            } catch (IOException e) {
                return bitmap;
            }
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        }
    }
}
