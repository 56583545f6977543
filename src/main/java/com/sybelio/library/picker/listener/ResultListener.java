package com.sybelio.library.picker.listener;

/**
 * Callback for the value a picker produced.
 */
public interface ResultListener {
    
    /**
     * 获取到选择的结果后的回调
     * @param result 选择的结果
     */
    void onResult(Object result);

}
