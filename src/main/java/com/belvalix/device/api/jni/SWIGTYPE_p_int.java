/*
 * Wraps a native int pointer as an opaque long address; getCPtr unwraps it, giving 0 for null.
 */
package com.belvalix.device.api.jni;

public class SWIGTYPE_p_int {
    private transient long swigCPtr;

    protected SWIGTYPE_p_int(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected SWIGTYPE_p_int() {
        this.swigCPtr = 0L;
    }

    protected static long getCPtr(SWIGTYPE_p_int obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
