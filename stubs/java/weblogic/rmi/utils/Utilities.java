/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public final class Utilities {
    private Utilities() {
    }

    /**
     * The methods of the remote interfaces, each once, sorted by name (then by parameters): the
     * numbering that a stub and its skeleton share.
     */
    public static Method[] getRemoteRMIMethods(Class[] interfaces) {
        Map<String, Method> methods = new TreeMap<>();
        for (Class<?> type : interfaces) {
            for (Method method : type.getMethods()) {
                methods.putIfAbsent(method.getName() + "(" + Arrays.toString(method.getParameterTypes()), method);
            }
        }
        return methods.values().toArray(new Method[0]);
    }
}
