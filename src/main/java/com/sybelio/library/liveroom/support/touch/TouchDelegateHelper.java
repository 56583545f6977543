/*
 * Swaps a container's touch listener depending on its children. It collects children that
 * implement TouchModelView and report isShowInModel, then reads the container's current listener
 * through reflection on View's getListenerInfo method and its mOnTouchListener field. If any such
 * child exists, a DelegateTouchListener holding the old listener is installed. If none exists and
 * a DelegateTouchListener is present, the stored listener is put back. Call it again whenever a
 * child's shown state changes.
 */
package com.sybelio.library.liveroom.support.touch;

import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CollectionsUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TouchDelegateHelper {

    /**
     * 存在模式中显示的子View时为容器设置拦截监听，否则还原原有监听
     */
    @Deprecated
    public static void updateTouchDelegate(ViewGroup container) {
        if (container == null) {
            return;
        }
        // Only direct children are checked, not nested descendants; the names serve only the log
        // line.
        List<String> subviewNames = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view instanceof TouchModelView && ((TouchModelView) view).isShowInModel()) {
                subviewNames.add(view.getClass().getSimpleName());
            }
        }
        // A null result, from a missing method or failed reflection, leaves the listener
        // unchanged.
        Object listenerInfo = invokeMethod(container, "getListenerInfo");
        if (listenerInfo == null) {
            return;
        }
        // Null means either that no listener is set or that the field could not be read; both take
        // the same path.
        View.OnTouchListener touchListener = (View.OnTouchListener) getField(listenerInfo, "mOnTouchListener");
        if (subviewNames.size() > 0) {
            LiveLog.d("TouchSupport", container.getClass().getSimpleName() + " subViews:" + CollectionsUtil.join(subviewNames, "、"));
            DelegateTouchListener delegateTouchListener = new DelegateTouchListener();
            // An existing DelegateTouchListener is left in place, so the original listener it
            // stores is not lost by wrapping the wrapper.
            if (touchListener != null) {
                if (!(touchListener instanceof DelegateTouchListener)) {
                    LiveLog.d("TouchSupport", "setOnTouchListener && store setDelegateLietener: " + container.getClass().getSimpleName());
                    delegateTouchListener.setDelegate(touchListener);
                    container.setOnTouchListener(delegateTouchListener);
                } else {
                    LiveLog.d("TouchSupport", "skip CourseTouchListener: " + container.getClass().getSimpleName());
                }
            } else {
                LiveLog.d("TouchSupport", "only setOnTouchListener: " + container.getClass().getSimpleName());
                // There was no previous listener, so the delegate holds null and a later restore
                // sets the listener back to null.
                container.setOnTouchListener(delegateTouchListener);
            }
        } else if (touchListener != null) {
            // A listener that is not a DelegateTouchListener is left alone when no child is shown.
            if (touchListener instanceof DelegateTouchListener) {
                LiveLog.d("TouchSupport", "restore setDelegateLietener: " + container.getClass().getSimpleName());
                container.setOnTouchListener(((DelegateTouchListener) touchListener).getDelegate());
            }
        }
    }

    @Deprecated
    public static Object invokeMethod(Object self, String name) {
        try {
            // The method is looked up on View itself, because getDeclaredMethod ignores inherited
            // members.
            Method method = findViewClass(self.getClass()).getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(self);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Deprecated
    public static Object getField(Object self, String name) {
        try {
            // Uses the object's runtime class, so the field must be declared directly on that
            // class, not on a superclass.
            Field field = self.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(self);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Deprecated
    public static Class findViewClass(Class clazz) {
        // Compares by class name and recurses through superclasses until View is reached.
        if (clazz.getName().equals(View.class.getName())) {
            return clazz;
        }
        return findViewClass(clazz.getSuperclass());
    }

}
