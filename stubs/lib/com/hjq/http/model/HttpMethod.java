package com.hjq.http.model;

/**
 * Stand-in for EasyHttp's request methods: the ones this app sends.
 */
public enum HttpMethod {
    GET,
    POST
}
