/* Stand-in for the application server (not to be had here): only what this project calls. */
package com.bea.p13n.property;

/**
 * Remote view of an entity property manager; the project's remote interface adds its methods.
 */
public interface EntityPropertyManager extends javax.ejb.EJBObject {
}
