package com.sybelio.library.liveroom.support.widget.webkit.jscallnative;

/**
 * the interface for local function
 */
public interface ExaminationBridgeInterface {
    //分享本地资源
    void exportFileToDocument(String content);

    //获取页面初始化参数
    String getInitParams();

    //关闭webview
    void liveroomDisMissView(String content);

    //发送消息
    void sendMessage(String content);

    //打开二级页面
    void openSecondWebview(String content);
}
