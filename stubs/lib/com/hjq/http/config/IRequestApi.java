package com.hjq.http.config;

/**
 * Stand-in for EasyHttp's request description: one endpoint. The path it returns is appended to the
 * server host, and the object's own fields are the request's arguments.
 */
public interface IRequestApi {

    /**
     * Path of the endpoint, relative to the host of {@link IRequestServer}.
     */
    String getApi();
}
