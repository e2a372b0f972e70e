package com.bralalin.jc.viewholder;

// 自定义监听器接口
public interface ImageCaptureListener {
    // 当截图完成时调用该方法
    void onImageCaptured(String imgpath);
    // 当截图失败时调用该方法
    void onCaptureFailed();
}
