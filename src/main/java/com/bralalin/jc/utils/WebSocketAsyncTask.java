/*
 * Runs a WebSocket client inside an AsyncTask and passes its events to a UI listener on the main
 * thread. doInBackground opens the socket and then loops until the task is cancelled or the client
 * is closed or cleared. The socket callbacks push either a "LINE"-prefixed status string or the
 * raw server text through publishProgress, and onProgressUpdate routes each string by that prefix.
 * Once the socket opens, a main-looper heartbeat sends a PING bean every 30 seconds. When it
 * closes, up to three delayed reconnects run on fresh threads unless cancelTask has set the exit
 * flag.
 */
package com.bralalin.jc.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bralalin.jc.data.ChatSocketBean;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketAsyncTask extends AsyncTask<Void, String, Void> {
    public static final String TAG = "WebSocketAsyncTask";
    /**
     * Replaced on every connect attempt and set to null by onClose and cancelTask, so each user
     * checks for null and the OPEN state before touching it.
     */
    private WebSocketClient mSocketClient;
    private final String mSocketPath;
    private final WebSocketUIListener mListener;
    private final String mLang;
    // 心跳间隔时间（毫秒）
    private static final int HEARTBEAT_INTERVAL = 30000;
    // 最大重试次数
    private static final int MAX_RETRIES = 3;
    // 重试间隔时间（毫秒）
    private static final int RETRY_DELAY = 5000;
    /**
     * Counts reconnects since the last successful open: onOpen resets it and retryConnect
     * increments it, so at most MAX_RETRIES reconnects run in a row before LINE_CLOSE is reported.
     */
    private int retryCount = 0;
    /**
     * Written by cancelTask on the caller's thread and read on socket-callback and retry threads,
     * hence volatile; once true, no further reconnect is started.
     */
    private volatile boolean isExit = false;
    /**
     * Non-null only while a heartbeat runs; the runnable re-posts itself only while this is
     * non-null, so clearing it ends the loop.
     */
    private Handler heartbeatHandler;
    private Runnable heartbeatRunnable;

    /**
     * Status codes passed to onConnectionStatusUpdate; they share the "LINE" prefix that
     * onProgressUpdate tests.
     */
    public static final String LINE_TYPE_BEGIN = "LINE_BEGIN";
    public static final String LINE_TYPE_CLOSE = "LINE_CLOSE";
    public static final String LINE_TYPE_ERROR = "LINE_ERROR";
    public static final String LINE_TYPE_SUCCESS = "LINE_SUCCESS";
    public static final String LINE_TYPE_URL_ERR = "LINE_URL_ERR";


    /**
     * lang is copied into every outgoing bean; path must parse as a URI, otherwise the task
     * reports LINE_URL_ERR and ends.
     */
    public WebSocketAsyncTask(String lang, String path, WebSocketUIListener listener) {
        mLang = lang;
        mSocketPath = path;
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (mListener != null) {
            mListener.onConnectionStatusUpdate(LINE_TYPE_BEGIN);
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Blocks here until connectWebSocket's loop ends, so the task stays running for as long as
        // the first socket lives.
        connectWebSocket();
        return null;
    }

    private void connectWebSocket() {
        // 创建并连接 WebSocket 客户端
        try {
            // These callbacks run on the library's own threads, so every result reaches the
            // listener through publishProgress, which hands it to the main thread.
            mSocketClient = new WebSocketClient(new URI(mSocketPath)) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    Log.d(TAG, "WebSocket 连接成功");
                    publishProgress(LINE_TYPE_SUCCESS);
                    retryCount = 0; // 连接成功后重置重试计数
                    startHeartbeat(); // 启动心跳检测
                }

                @Override
                public void onMessage(String message) {
                    Log.d(TAG, "收到消息: " + message);
                    publishProgress(message); // 推送消息到 UI 线程处理
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    Log.d(TAG, "WebSocket 连接关闭: " + reason);
                    // The heartbeat is stopped first so that no ping is scheduled against a client
                    // that is being dropped.
                    stopHeartbeat(); // 停止心跳检测

                    // 释放旧的 WebSocketClient
                    if (mSocketClient != null) {
                        mSocketClient.close();
                        // Clearing the field also makes the wait loop in connectWebSocket exit,
                        // which ends that connect attempt.
                        mSocketClient = null;
                    }

                    // 重试连接逻辑，直到重试次数用完
                    if (retryCount < MAX_RETRIES) {
                        // Keeps the close caused by cancelTask from scheduling a reconnect.
                        if (!isExit)
                            retryConnect(); // 尝试重新连接
                    } else {
                        publishProgress(LINE_TYPE_CLOSE); // 显示连接关闭信息到 UI
                    }
                }

                @Override
                public void onError(Exception ex) {
                    Log.e(TAG, "WebSocket 连接错误" + ex.getMessage());
                    // No retry is started here; reconnecting is left to onClose.
                    publishProgress(LINE_TYPE_ERROR); // 显示错误信息到 UI

                    stopHeartbeat(); // 停止心跳检测
                }
            };

            // 启动 WebSocket 连接
            mSocketClient.connect();

            // 保持连接直到任务被取消
            while (!isCancelled()) {
                // 持续保持连接
                if (mSocketClient == null || mSocketClient.getReadyState() == ReadyState.CLOSED) {
                    break;  // 如果连接关闭，跳出循环
                }
            }
        } catch (URISyntaxException e) {
            Log.e(TAG, "WebSocket 地址解析错误" + e.getMessage());
            publishProgress(LINE_TYPE_URL_ERR); // 显示 URI 错误信息到 UI
        }
    }

    /**
     * Counts the attempt first, then waits RETRY_DELAY (5 seconds) on a new thread so the close
     * callback is not held up. The exit flag is checked again after the sleep because cancelTask
     * may have run meanwhile. The new client's wait loop then runs on that thread.
     */
    private void retryConnect() {
        retryCount++; // 增加重试次数
        new Thread(() -> {
            try {
                Thread.sleep(RETRY_DELAY); // 重试间隔
                if (!isExit)
                    connectWebSocket(); // 重新连接
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    // 心跳包发送逻辑（每隔一段时间发送心跳包）
    private void startHeartbeat() {
        Log.e(TAG, "开始心跳");
        // Uses the main looper, so pings are sent from the main thread whichever thread called
        // onOpen.
        heartbeatHandler = new Handler(Looper.getMainLooper());
        heartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                if (mSocketClient != null && mSocketClient.getReadyState() == ReadyState.OPEN) {
                    // 发送心跳包
                    sendPing();
                }
                // A local copy is taken because stopHeartbeat may null the field between the check
                // and the post.
                Handler handler = heartbeatHandler;
                if (handler != null && heartbeatRunnable != null) {
                    // 每隔一段时间发送心跳包
                    handler.postDelayed(this, HEARTBEAT_INTERVAL);
                }
            }
        };
        if (heartbeatHandler != null) {
            // Zero delay sends the first ping straight after the open.
            heartbeatHandler.postDelayed(heartbeatRunnable, 0);
        }
    }

    // 停止心跳检测
    private void stopHeartbeat() {
        Log.e(TAG, "停止心跳");
        if (heartbeatHandler != null) {
            // Removes any pending post before dropping the handler, so no delayed ping fires
            // later.
            heartbeatHandler.removeCallbacks(heartbeatRunnable);
            heartbeatHandler = null;
        }
    }

    /**
     * Runs on the main thread; routing depends only on the "LINE" prefix, so any server text that
     * starts with "LINE" also goes to onConnectionStatusUpdate.
     */
    @Override
    protected void onProgressUpdate(String... messages) {
        if (mListener != null) {
            // 将接收到的消息交给监听器处理
            for (String message : messages) {
                if (message.startsWith("LINE")){
                    mListener.onConnectionStatusUpdate(message); // 更新 UI 显示连接状态
                }else {
                    mListener.onMessageReceived(message); // 更新 UI 显示消息
                }
            }
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        if (mListener != null) {
            Log.e(TAG, "连接已关闭");
            // AsyncTask does not call this after cancel(); here LINE_CLOSE is reported only while
            // the client object still exists and is CLOSED.
            if (mSocketClient != null && mSocketClient.getReadyState() == ReadyState.CLOSED)
                mListener.onConnectionStatusUpdate(LINE_TYPE_CLOSE); // 显示连接关闭状态
        }
    }

    // 取消任务
    public void cancelTask() {
        // The flag is set before close() so that the resulting onClose does not schedule a retry.
        isExit = true;
        if (mSocketClient != null) {
            mSocketClient.close(); // 关闭 WebSocket 连接
            mSocketClient = null;
        }

        stopHeartbeat(); // 停止心跳检测
        // Interrupts the background thread and makes isCancelled() true, so the wait loop ends.
        cancel(true); // 取消任务
    }

    /**
     * Wraps the text in a SYS- or USER-typed bean with the language and current time; when the
     * socket is not OPEN, nothing is sent and the caller gets no signal.
     */
    public void sendMessage(String message, boolean isSys) {
        ChatSocketBean bean = new ChatSocketBean();
        if (isSys){
            bean.setType("SYS");
        }else {
            bean.setType("USER");
        }
        bean.setContent(message);
        bean.setLang(mLang);
        bean.setTime(TimeUtil.getCurrentDateTime());
        String json = GsonUtil.toJson(bean);
        if (mSocketClient != null && mSocketClient.getReadyState() == ReadyState.OPEN) {
            mSocketClient.send(json); // 发送消息
            Log.e(TAG, "发送消息：" + json);
        }
    }

    // 发送心跳包
    private void sendPing() {
        ChatSocketBean bean = new ChatSocketBean();
        bean.setType("PING");
        bean.setContent("");
        bean.setLang(mLang);
        bean.setTime(TimeUtil.getCurrentDateTime());
        String json = GsonUtil.toJson(bean);
        if (mSocketClient != null && mSocketClient.getReadyState() == ReadyState.OPEN) {
            mSocketClient.send(json); // 发送消息
            Log.e(TAG, "ping");
        }
    }

    // 定义接口方法
    public interface WebSocketUIListener {
        /**
         * Called on the main thread with server text that does not start with "LINE".
         */
        void onMessageReceived(String message);  // 接收到消息时回调

        /**
         * Receives one of the LINE_TYPE_ constants, from onPreExecute, onProgressUpdate or
         * onPostExecute.
         */
        void onConnectionStatusUpdate(String status); // 更新连接状态
    }
}
