/*
 * Exposes native operations to page scripts through @JavascriptInterface methods. Some forward to
 * the ExaminationBridgeInterface callback given at construction, the four storage calls delegate
 * to an H5StorageBridge held per instance, the memory calls go to H5ShareMemoryManager.INSTANCE,
 * and the clipboard calls use the application context directly. Every callback-forwarding method
 * does nothing when no callback was given, and getInitParams then returns an empty string.
 */
package com.sybelio.library.liveroom.support.widget.webkit.jscallnative;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.sybelio.library.framgent.trigger.H5ShareMemoryManager;
import com.sybelio.library.storage4h5.H5StorageBridge;
import com.sybelio.utils.ContextProvider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * local service list for js
 */
public class ExternalJsCallNativeBridge {
    //local function callback
    private ExaminationBridgeInterface mLocalJsCallFunction = null;
    // storage bridge
    private H5StorageBridge storageBridge = new H5StorageBridge();

    public ExternalJsCallNativeBridge(ExaminationBridgeInterface jsCallFunction) {
        mLocalJsCallFunction = jsCallFunction;
    }

    //js call native
    //分享本地资源
    @JavascriptInterface
    public void exportFileToDocument(String content) {
        if (mLocalJsCallFunction != null) {
            mLocalJsCallFunction.exportFileToDocument(content);
        }
    }

    /**
     * Returns the text of the first item on the primary clip. It returns an empty string when
     * there is no clip, the clip has no items, or any step throws, including an item whose getText
     * is null.
     */
    @JavascriptInterface
    public String getClipboardText() {
        String str = "";
        try {
            ClipboardManager cm = (ClipboardManager) ContextProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = cm.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                str = clip.getItemAt(0).getText().toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return str;
    }

    //获取页面初始化参数
    @JavascriptInterface
    public String getInitParams() {
        if (mLocalJsCallFunction != null) {
            // Exceptions from the callback are swallowed, so the page gets an empty string instead
            // of a bridge error.
            try {
                return mLocalJsCallFunction.getInitParams();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        return "";
    }

    //直播间内关闭webview
    @JavascriptInterface
    public void liveroomDisMissView(String content) {
        if (mLocalJsCallFunction != null) {
            mLocalJsCallFunction.liveroomDisMissView(content);
        }
    }

    //切换关闭
    @JavascriptInterface
    public void liveroomSwitchClose(String content) {
        // Switch-close has no dedicated callback, so the content is forwarded as a plain message
        // through sendMessage.
        if (mLocalJsCallFunction != null) {
            mLocalJsCallFunction.sendMessage(content);
        }
    }

    /**
     * The storage calls pass the raw content string straight to storageBridge and return its reply
     * unchanged; parsing is left to that bridge.
     */
    @JavascriptInterface
    public String localStorageClear(String content) {
        return storageBridge.localStorageClear(content);
    }

    @JavascriptInterface
    public String localStorageGet(String content) {
        return storageBridge.localStorageGet(content);
    }

    @JavascriptInterface
    public String localStorageRemove(String content) {
        return storageBridge.localStorageRemove(content);
    }

    @JavascriptInterface
    public String localStorageSet(String content) {
        return storageBridge.localStorageSet(content);
    }

    @JavascriptInterface
    public String memoryGet(String jsonStr) {
        try {
            // Expects a JSON object such as {"key":"score"}. A missing key becomes an empty string
            // through optString, and malformed JSON returns null to the page.
            JSONObject jsonObject = new JSONObject(jsonStr);
            String key = jsonObject.optString("key");
            return H5ShareMemoryManager.INSTANCE.memoryGet(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @JavascriptInterface
    public void memorySet(String jsonStr) {
        try {
            // Unlike memoryGet, the whole JSON string is handed over unparsed, and any failure is
            // only logged.
            H5ShareMemoryManager.INSTANCE.memorySet(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打开二级页面
    @JavascriptInterface
    public void openSecondWebview(String content) {
        if (mLocalJsCallFunction != null) {
            mLocalJsCallFunction.openSecondWebview(content);
        }
    }


    @JavascriptInterface
    public void setClipboardText(String content) {
        try {
            ClipboardManager cm = (ClipboardManager) ContextProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Replaces the primary clip with a plain-text clip labelled "text"; failures are
            // logged and not reported to the page.
            ClipData clip = ClipData.newPlainText("text", content);
            cm.setPrimaryClip(clip);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
