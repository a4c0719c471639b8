/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.extensions.server;

/**
 * A remote method as a stub describes it to its RemoteReference.
 */
public interface RuntimeMethodDescriptor {
}
