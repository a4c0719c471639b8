/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RemoteReference;

/**
 * What a stub is built from: the reference that carries its calls and the remote interfaces.
 */
public class StubInfo {
    private final RemoteReference remoteRef;
    private final Class[] interfaces;

    public StubInfo(RemoteReference remoteRef, Class[] interfaces) {
        this.remoteRef = remoteRef;
        this.interfaces = interfaces;
    }

    public RemoteReference getRemoteRef() {
        return remoteRef;
    }

    public Class[] getInterfaces() {
        return interfaces;
    }

    /**
     * Calls here run in this process and have no time-out: 0.
     */
    public int getTimeOut(Method method) {
        return 0;
    }
}
