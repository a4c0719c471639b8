/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.ejb.container.internal;

/**
 * Carries a call's context into the container. This stand-in keeps no call context (no security
 * or transactions), so nothing is kept from the descriptor and arguments.
 */
public class EJBContextHandler {
    public EJBContextHandler(MethodDescriptor md, Object[] args) {
    }
}
