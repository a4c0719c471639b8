/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

/**
 * The server tunes each remote call by these settings (one-way, idempotent, transactional, time-out).
 * This stand-in offers none of them, so nothing is kept: the RemoteReference finds the call by its
 * Method.
 */
public class MethodDescriptor implements RuntimeMethodDescriptor {
    public MethodDescriptor(Method method, Class remoteClass, boolean oneway, boolean transactional,
            boolean idempotent, boolean requiresTransaction, int timeOut, int objectID) {
    }
}
