package com.bralalin.jc.utils;

import android.widget.ImageView;

/**
 * Options of one image load for GlideEngine.loadImageSrc: the address, the target view, the
 * placeholder, center crop (on unless turned off) and the corner radius in dp (0 = square).
 */
public class GlideBuilder {

    private String uri;
    private ImageView view;
    private int placeHolder;
    private boolean centerCrop = true;
    private int round;

    public GlideBuilder setUri(String uri) {
        this.uri = uri;
        return this;
    }

    public GlideBuilder setView(ImageView view) {
        this.view = view;
        return this;
    }

    public GlideBuilder setPlaceHolder(int placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public GlideBuilder setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    public GlideBuilder setRound(int round) {
        this.round = round;
        return this;
    }

    public String getUri() {
        return uri;
    }

    public ImageView getView() {
        return view;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public int getRound() {
        return round;
    }
}
