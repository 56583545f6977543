package com.sybelio.webkit;

/**
 * A page function that native code calls: its name and the page object it hangs on.
 */
public class NativeCallJsFunctionName {
    private final String functionName;
    private final String namespace;

    public NativeCallJsFunctionName(String functionName, String namespace) {
        this.functionName = functionName;
        this.namespace = namespace;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getNamespace() {
        return namespace;
    }

    /** "namespace.functionName", or the bare name without a namespace. */
    public String getFullName() {
        // A null or empty namespace yields the bare name; plain concatenation would otherwise give
        // "null.f" or ".f".
        return namespace == null || namespace.isEmpty() ? functionName : namespace + "." + functionName;
    }
}
