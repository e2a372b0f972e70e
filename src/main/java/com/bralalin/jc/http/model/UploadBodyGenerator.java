/*
 * Builds a multipart/form-data body by adding parts to a single builder in call order. OkHttp
 * refuses to build a multipart body with no parts, so at least one add or addFile call must come
 * before build().
 */
package com.bralalin.jc.http.model;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传请求体: builds a multipart/form-data body of text parts and file parts.
 */
public class UploadBodyGenerator {

    private final MultipartBody.Builder mBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public UploadBodyGenerator add(String key, String value) {
        mBuilder.addFormDataPart(key, value == null ? "" : value);
        return this;
    }

    public UploadBodyGenerator addFile(String key, File file) {
        // The content type is guessed from the extension; for example, photo.jpg gives image/jpeg,
        // and an unknown extension falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        mBuilder.addFormDataPart(key, file.getName(), RequestBody.create(file, mediaType));
        return this;
    }

    public RequestBody build() {
        return mBuilder.build();
    }
}
