/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtils {
    private StackTraceUtils() {
    }

    public static String throwable2StackTrace(Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace, true));
        return trace.toString();
    }
}
