/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.ejb;

/**
 * The server's own mark on a remote EJB object.
 */
public interface EJBObject extends javax.ejb.EJBObject {
}
