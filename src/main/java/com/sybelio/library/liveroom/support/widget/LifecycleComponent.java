package com.sybelio.library.liveroom.support.widget;

import android.content.Context;

/**
* 组件实现生命周期监听接口
*/
public interface LifecycleComponent {

    /**
    * 初始化组件
    *
    */
    public void init(Context context);

    /**
    * view被建立时回调
    *
    */
    public void onStart();

    /**
    * view被销毁时回调
    *
    */
    public void onStop();

    /**
    * 清理数据
    *
    */
    public void onDestroy();
}
