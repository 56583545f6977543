// Stand-in for the plug-in framework's reflective invoker (RePlugin is not served): resolves a
// static or instance method by class name through the given class loader and calls it.
package com.qihoo360.replugin;

import java.lang.reflect.Method;

public class MethodInvoker {
    private final ClassLoader loader;
    private final String className;
    private final String methodName;
    private final Class<?>[] paramTypes;
    private Method method;

    public MethodInvoker(ClassLoader loader, String className, String methodName, Class<?>[] paramTypes) {
        this.loader = loader;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
    }

    public Object call(Object target, Object... args) throws Exception {
        if (method == null) {
            Class<?> clazz = Class.forName(className, false, loader);
            method = clazz.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
        }
        return method.invoke(target, args);
    }
}
