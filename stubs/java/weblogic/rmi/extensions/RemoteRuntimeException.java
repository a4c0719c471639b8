/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RemoteRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
