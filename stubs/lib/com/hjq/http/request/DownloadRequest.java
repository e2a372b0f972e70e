/*
 * This stub has no MD5 setting, so it always fetches the URL and overwrites the file. EasyHttp's
 * download request can instead check a given MD5 and skip a file already on disk.
 */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for EasyHttp's download request: fetches an absolute URL with the global client and
 * headers and writes the reply into a file, telling the listener the percent written on the main
 * thread. A failed download deletes the partial file.
 */
public final class DownloadRequest {

    private final LifecycleOwner mLifecycleOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    /**
     * Where the download is written; an existing file is replaced.
     */
    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        if (mFile == null || mUrl == null || mListener == null) {
            throw new IllegalArgumentException("The download file, url and listener cannot be null");
        }
        // Only the client and the global headers are taken from the configuration here. The
        // interceptor and the retry count and wait, which HttpRequest in these stubs applies, are
        // not used for downloads.
        EasyConfig config = EasyConfig.getInstance();
        Request.Builder builder = new Request.Builder().url(mUrl);
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        if (mMethod == HttpMethod.POST) {
            builder.post(RequestBody.create(new byte[0], null));
        } else {
            builder.get();
        }
        Call call = config.getClient().newCall(builder.build());
        deliver(() -> mListener.onDownloadStart(mFile));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    write(reply);
                } catch (IOException | RuntimeException e) {
                    fail(e);
                    return;
                }
                deliver(() -> mListener.onDownloadSuccess(mFile));
            }
        });
    }

    private void write(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message() + ": " + mUrl);
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("Empty reply: " + mUrl);
        }
        File parent = mFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create folder " + parent);
        }
        long total = body.contentLength();
        long written = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(mFile)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    int progress = (int) Math.min(99, written * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        deliver(() -> mListener.onDownloadProgressChange(mFile, progress));
                    }
                }
            }
        }
        deliver(() -> mListener.onDownloadProgressChange(mFile, 100));
    }

    private void fail(Throwable throwable) {
        if (mFile.exists()) {
            mFile.delete();
        }
        deliver(() -> mListener.onDownloadFail(mFile, throwable));
    }

    /**
     * Posts to the main thread, dropped if the screen has been destroyed by then.
     */
    private void deliver(Runnable runnable) {
        Runnable guarded = () -> {
            if (mLifecycleOwner == null
                    || mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
        } else {
            new Handler(Looper.getMainLooper()).post(guarded);
        }
    }
}
