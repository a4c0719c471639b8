/*
 * Checked exception that wraps a message and/or a cause through the standard Exception
 * constructors, with no added state.
 */
package com.callelix.recursoti.exception;

public class DAOException extends Exception {
    private static final long serialVersionUID = 1L;

    public DAOException() {
        super();
    }

    public DAOException(String message, Throwable cause) {
        super(message, cause);
    }

    public DAOException(String message) {
        super(message);
    }

    public DAOException(Throwable cause) {
        super(cause);
    }
}
