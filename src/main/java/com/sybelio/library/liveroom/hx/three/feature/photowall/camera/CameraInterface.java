/*
 * Declares the camera control contract that CameraView implements: a support check, setup,
 * capture, preview start and stop, full release and switching between front and back cameras.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall.camera;

public interface CameraInterface {

    /**
     * 检测手机是否支持camera
     */
    boolean checkCamera();

    /**
     * 初始化camera
     */
    public void initCameraView();

    /**
     * 拍照
     */
    public void takePicture();

    /**
     * 停止预览
     */
    public void stopPreview();

    /**
     * 开始预览
     */
    public void startPreview();

    /**
     * 停止所有
     */
    public void stopAll();

    /**
     * 切换前后置摄像头
     */
    public void switchCamera();
}
