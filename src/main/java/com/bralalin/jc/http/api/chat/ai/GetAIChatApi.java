/*
 * Describes the streamed AI reply request and also supplies its own HTTP client, so this request
 * does not use the shared client's timeouts. The titleId, type, content and start fields go with
 * the request, and Bean holds an id and title pair.
 */
package com.bralalin.jc.http.api.chat.ai;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 获取ai接口
 */
public final class GetAIChatApi implements IRequestApi, IRequestClient {
    private String titleId;
    private String type;
    private String  content;
    private Boolean start;

    @Override
    public String getApi() {
        return "api/v1/app/ai/reply/stream";
    }

    public static final class Bean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Builds from the library's shared client with newBuilder, which keeps its connection pool and
     * interceptors, and sets each timeout to 20000 seconds, about five and a half hours.
     */
    @Override
    public OkHttpClient getOkHttpClient() {
        // 自定义OkHttpClient的配置
        return EasyConfig.getInstance().getClient().newBuilder()
                .readTimeout(20000L, TimeUnit.SECONDS) // 设置读取超时
                .writeTimeout(20000L, TimeUnit.SECONDS) // 设置写入超时
                .connectTimeout(20000L, TimeUnit.SECONDS) // 设置连接超时
                .build();
    }
}
