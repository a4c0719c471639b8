package com.callelix.recursoti.exception;

/**
 * Checked exception for a service that answered with an error code; keeps the code and its
 * description.
 */
public class ServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String codigo;
    private final String descripcion;

    public ServiceException(String codigo, String descripcion) {
        super(codigo + " - " + descripcion);
        this.codigo = codigo;
        this.descripcion = descripcion;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
