package com.sybelio.library.liveroom.support.widget.webkit;

/**
 * Web容器控制
 */
public interface WebViewController {

    //页面开始加载数据
    void onPageStarted();

    //加载地址
    void loadUrl(String url);

    //添加JS接口
    void addJavascriptInterface(Object obj);

    //调用页面加载完成接口
    void onPageFinished();

    //执行JS
    void evaluateJs(String js);

    //调用JS方法
    void callJsFunction(String function);

    //显示错误信息
    void showError(String errorMsg);
}
