/* Stand-in for the application server (not to be had here): only what this project calls. */
package com.bea.p13n.property;

public class ConfigurableEntityCreateException extends Exception {
    private static final long serialVersionUID = 1L;

    public ConfigurableEntityCreateException(String message) {
        super(message);
    }
}
