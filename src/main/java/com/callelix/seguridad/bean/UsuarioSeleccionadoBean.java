/*
 * Carries the selected user's line number, rut, name and sub-market within a profile. PerfilDAO
 * fills it with the same values as the profile's numeroPcs, rutUsuario, nombreUsuario and
 * subMercado, as PerfilDAOTest checks. The fixed serialVersionUID keeps serialized copies
 * compatible while the fields stay the same.
 */
package com.callelix.seguridad.bean;

import java.io.Serializable;

/**
 * Mutable holder with no validation for the user selected within a profile. Unset references stay
 * null.
 */
public class UsuarioSeleccionadoBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String numeroPcs;
    private RutBean rut;
    private String nombreUsuario;
    private String subMercado;

    public String getNumeroPcs() {
        return numeroPcs;
    }

    public void setNumeroPcs(String numeroPcs) {
        this.numeroPcs = numeroPcs;
    }

    public RutBean getRut() {
        return rut;
    }

    public void setRut(RutBean rut) {
        this.rut = rut;
    }

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public void setNombreUsuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
    }

    public String getSubMercado() {
        return subMercado;
    }

    public void setSubMercado(String subMercado) {
        this.subMercado = subMercado;
    }

}
