/*
 * Stand-in for the Mono runtime's Java side: register binds each n_ method listed in a wrapper's
 * __md_methods to a native closure (stubs/native/monodroid.c) that hands the call to
 * TypeManager.deliver.
 */
package mono.android;

public class Runtime {
    static {
        System.loadLibrary("monodroid");
    }

    public static native void register(String managedType, Class<?> type, String methods);
}
