/*
 * Holds the JavaScript function names that native code invokes, each paired with the namespace
 * object it is looked up under.
 */
package com.sybelio.library.liveroom.support.widget.webkit;

import com.sybelio.webkit.NativeCallJsFunctionName;

public class NativeCallJsNames {
    /** js 命名空间 **/
    private static final String JS_NAMESPACE = "__zyLiveJs";
    private static final String COURSEWARE_NAMESPACE = "webCourseware";

    /** native调用js的方法名 **/
    public static NativeCallJsFunctionName SHOW_SURVEY_RESULT = new NativeCallJsFunctionName("showSurveyResult", JS_NAMESPACE);
    public static NativeCallJsFunctionName SEND_MSG_TO_JS = new NativeCallJsFunctionName("sendMsg2Js", JS_NAMESPACE);
    /**
     * Unlike the other two, this function lives under the courseware namespace rather than the
     * live-room one.
     */
    public static NativeCallJsFunctionName INNER_SUBMIT_COMPLETE = new NativeCallJsFunctionName("innerSubmitComplete", COURSEWARE_NAMESPACE);

}
