package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer's load listener: told the page count once a document is open.
 */
public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
