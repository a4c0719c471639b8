/* Stand-in for the application server (not to be had here): only what this project calls. */
package com.bea.p13n.property;

public class EntityNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public EntityNotFoundException(String message) {
        super(message);
    }
}
