/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.ejb.container.internal;

/**
 * Describes a bean method to the container. This stand-in keeps no per-method settings, so it
 * holds nothing.
 */
public class MethodDescriptor {
}
