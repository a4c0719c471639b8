/*
 * Checked exception carrying only a message and/or a cause through the four standard Exception
 * constructors; it adds no fields or behavior.
 */
package com.callelix.recursoti.configuracion.locator;

import java.io.Serializable;

public class WebServiceLocatorException extends Exception implements Serializable {
	private static final long serialVersionUID = 1L;

	public WebServiceLocatorException() {
		super();
	}

	public WebServiceLocatorException(String message) {
		super(message);
	}

	public WebServiceLocatorException(String message, Throwable cause) {
		super(message, cause);
	}

	public WebServiceLocatorException(Throwable cause) {
		super(cause);
	}
}
