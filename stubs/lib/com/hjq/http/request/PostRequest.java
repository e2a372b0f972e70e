package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Stand-in for EasyHttp's POST request: sends the body given with {@link #body(RequestBody)}, or, when
 * none is given, the Api's non-null fields as a JSON object. An {@link OnUpdateListener} hears how
 * much of the body has been sent.
 */
public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private RequestBody mBody;

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * The body to send; the Api's fields are then not sent.
     */
    public PostRequest body(RequestBody body) {
        mBody = body;
        return this;
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected void addArguments(Request.Builder builder, HttpUrl url, HttpParams params,
                                OnHttpListener<?> listener) {
        // When no body is set, this stub always sends the fields as a JSON object, unlike
        // EasyHttp, which sends them as a form unless the Api asks for a JSON body.
        RequestBody body = mBody != null ? mBody
                : RequestBody.create(GSON.toJson(params.getParams()), JSON);
        if (listener instanceof OnUpdateListener) {
            body = new ProgressBody(body, (OnUpdateListener<?>) listener);
        }
        builder.url(url).post(body);
    }

    /**
     * Wraps a body and reports the percent written to the listener on the main thread.
     */
    private final class ProgressBody extends RequestBody {

        private final RequestBody mDelegate;
        private final OnUpdateListener<?> mListener;

        ProgressBody(RequestBody delegate, OnUpdateListener<?> listener) {
            mDelegate = delegate;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {

                private long mWritten;
                private int mLastProgress = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    if (total <= 0) {
                        return;
                    }
                    int progress = (int) (mWritten * 100 / total);
                    if (progress != mLastProgress) {
                        mLastProgress = progress;
                        runOnMain(() -> {
                            if (isLifecycleActive()) {
                                mListener.onUpdateProgressChange(progress);
                            }
                        });
                    }
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
        }
    }
}
