/*
 * Stand-in for the Mono runtime's TypeManager: Activate records the managed peer's type of a
 * wrapper. The managed assemblies are not here, so a peer prints one line for each call it gets.
 */
package mono.android;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.StringJoiner;
import java.util.WeakHashMap;

public class TypeManager {
    private static final Map<Object, String> peers = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Unlike the Mono runtime, which builds the managed peer from signature and args, this ignores
     * both and only stores typeName, weakly keyed by the wrapper.
     */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        peers.put(instance, typeName);
    }

    /** Called by the native closure of a bound n_ method, with the boxed arguments. */
    static void deliver(Object instance, String method, Object[] args) throws ReflectiveOperationException {
        String typeName = peers.get(instance);
        if (typeName == null)
            throw new IllegalStateException("no managed peer for " + instance.getClass().getName());
        StringJoiner line = new StringJoiner(", ", typeName + " " + method + "(", ")");
        for (Object arg : args)
            line.add(arg != null && arg.getClass().isArray() ? arrayToString(arg) : String.valueOf(arg));
        System.out.println(line);
    }

    private static String arrayToString(Object array) throws ReflectiveOperationException {
        Class<?> type = array.getClass().getComponentType().isPrimitive() ? array.getClass() : Object[].class;
        return (String) Arrays.class.getMethod("toString", type).invoke(null, array);
    }
}
