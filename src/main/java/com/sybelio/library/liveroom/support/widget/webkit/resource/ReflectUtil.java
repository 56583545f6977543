/*
 * Static reflection helpers that load a class by its fully qualified name, then call a declared
 * method or read a public field, either static or on a given instance. Every helper catches any
 * exception, logs it with its stack trace under one tag, and returns null, so callers cannot tell
 * a failure from a genuine null result.
 */
package com.sybelio.library.liveroom.support.widget.webkit.resource;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil {
    private static final String TAG = "ReflectUtil";

    /**
     * 反射调用static方法
     *
     * @param desPath        方法所在class路径
     * @param methodName     方法名
     * @param params         所需参数类型
     * @param transferParams 所需参数
     */
    public static Object invokeStaticMethod(final String desPath, final String methodName, final Class<?>[] params,
                                            final Object... transferParams) {
        try {
            // Class.forName throws ClassNotFoundException rather than returning null, so a wrong
            // path ends in the catch block.
            Class<?> desClass = Class.forName(desPath);
            if (desClass != null) {
                // getDeclaredMethod finds private methods but not inherited ones, and params must
                // match the declared types exactly, e.g. new Class<?>[]{String.class} for one
                // String argument.
                Method method = desClass.getDeclaredMethod(methodName, params);
                if (method != null) {
                    // Lifts access checks so that private or package-private methods can be
                    // called.
                    method.setAccessible(true);
                    // The null receiver makes this a static call; an instance method invoked this
                    // way throws and yields null.
                    return method.invoke(null, transferParams);
                }
            }
        } catch (Exception e) {
            LiveLog.e(TAG, "invokeStaticMethod got Exception:" + ExceptionExecute.getStackTrace(e));
        }
        return null;
    }

    /**
     * 反射调用common方法
     *
     * @param desPath        方法所在class路径
     * @param methodName     方法名
     * @param object         对象
     * @param params         所需参数类型
     * @param transferParams 所需参数
     */
    public static Object invokeMethod(final String desPath, final String methodName, final Object object, final Class<?>[] params,
                                      final Object... transferParams) {
        // A null target returns null at once, without loading the class.
        if (object == null) {
            return null;
        }
        try {
            Class<?> desClass = Class.forName(desPath);
            if (desClass != null) {
                Method method = desClass.getDeclaredMethod(methodName, params);
                if (method != null) {
                    method.setAccessible(true);
                    // object must be an instance of the desPath class or invoke throws; exceptions
                    // thrown inside the target method arrive wrapped and are logged as well.
                    return method.invoke(object, transferParams);
                }
            }
        } catch (Exception e) {
            LiveLog.e(TAG, "invokeStaticMethod got Exception:" + ExceptionExecute.getStackTrace(e));
        }
        return null;

    }

    /**
     * 反射获取类静态变量
     *
     * @param desPath   方法所在class路径
     * @param fieldName 变量名
     */
    public static final Object getStaticField(final String desPath, final String fieldName) {
        try {
            Class<?> desClass = Class.forName(desPath);
            if (desClass != null) {
                // getField finds only public fields, including inherited ones; non-public fields
                // end up in the catch block.
                Field field = desClass.getField(fieldName);
                if (field != null) {
                    // For a static field the argument to get is ignored, so any value works; an
                    // instance field throws here and yields null.
                    return field.get("");
                }
            }
        } catch (Exception e) {
            LiveLog.e(TAG, "getStaticField got Exception:" + ExceptionExecute.getStackTrace(e));
        }
        return null;
    }

    /**
     * 反射获取类变量
     *
     * @param desPath   方法所在class路径
     * @param object    对象
     * @param fieldName 变量名
     */
    public static final Object getField(final String desPath, final Object object, final String fieldName) {
        if (object == null) {
            return null;
        }
        try {
            Class<?> desClass = Class.forName(desPath);
            if (desClass != null) {
                Field field = desClass.getField(fieldName);
                if (field != null) {
                    // This is the same lookup as getStaticField, but the value is read from
                    // object.
                    return field.get(object);
                }
            }
        } catch (Exception e) {
            LiveLog.e(TAG, "getStaticField got Exception:" + ExceptionExecute.getStackTrace(e));
        }
        return null;
    }
}
