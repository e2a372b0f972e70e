package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's progress listener; every call arrives on the main thread.
 */
public interface OnCompressListener {

    /**
     * The compression is about to start.
     */
    void onStart();

    /**
     * The compressed file, or the original when it was small enough to keep.
     */
    void onSuccess(File file);

    void onError(Throwable e);
}
