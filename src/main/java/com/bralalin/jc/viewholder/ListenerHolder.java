/*
 * A lazily created process-wide singleton that holds a single ImageCaptureListener, so one
 * component can register it and another can fetch and call it. Setting a listener replaces any
 * earlier one.
 */
package com.bralalin.jc.viewholder;

public class ListenerHolder {
    private static ListenerHolder instance;
    private ImageCaptureListener listener;

    private ListenerHolder() {}

    public static ListenerHolder getInstance() {
        if (instance == null) {
            instance = new ListenerHolder();
        }
        return instance;
    }

    public void setListener(ImageCaptureListener listener) {
        this.listener = listener;
    }

    public ImageCaptureListener getListener() {
        return listener;
    }

    /**
     * Clearing is the only way the holder stops referencing a listener.
     */
    public void clearListener() {
        this.listener = null;
    }
}
