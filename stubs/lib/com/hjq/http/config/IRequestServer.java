package com.hjq.http.config;

/**
 * Stand-in for EasyHttp's server setting: where every request goes.
 */
public interface IRequestServer {

    /**
     * Base URL ending in '/', for example "https://www.app.example/".
     */
    String getHost();
}
