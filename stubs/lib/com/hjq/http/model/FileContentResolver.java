package com.hjq.http.model;

import android.net.Uri;

import java.io.File;

/**
 * Stand-in for EasyHttp's content-backed file: a file that is also reachable through a content URI,
 * which callers hand to other apps instead of the path.
 */
public class FileContentResolver extends File {

    private final Uri mContentUri;

    public FileContentResolver(File file, Uri contentUri) {
        super(file.getPath());
        mContentUri = contentUri;
    }

    public Uri getContentUri() {
        return mContentUri;
    }
}
