/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.ejb.container.internal;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The beans running on the current thread, innermost last.
 */
public final class AllowedMethodsHelper {
    private static final ThreadLocal<Deque<Object>> BEANS = ThreadLocal.withInitial(ArrayDeque::new);

    private AllowedMethodsHelper() {
    }

    public static void pushBean(Object bean) {
        BEANS.get().push(bean);
    }

    public static Object popBean() {
        return BEANS.get().pop();
    }
}
