/*
 * Serializable data holder for a user profile, made of plain get/set pairs with no validation,
 * defaults or derived values. Two RutBean fields keep separate identities for the user and for the
 * account holder. Because the class is Serializable, the referenced UsuarioSeleccionadoBean must
 * itself be serializable for a profile to serialize.
 */
package com.callelix.seguridad.bean;

import java.io.Serializable;

public class PerfilUsuarioBean implements Serializable {

    /**
     * Fixed version id; changing it makes previously serialized profiles fail to deserialize.
     */
    private static final long serialVersionUID = -4632227694286872545L;
    private String numeroPcs;
    /**
     * Setters and getters pass the reference without copying, and RutBean is mutable, so changes
     * made to a passed RutBean show through this profile.
     */
    private RutBean rutUsuario;
    private String nombreUsuario;
    private String mercado;
    /**
     * Primitive int, so an unset profile reports 0 here rather than null.
     */
    private int flagBam;
    /**
     * Also a primitive int that defaults to 0 when never set.
     */
    private int aaa;
    private RutBean rutTitular;
    private String nombreTitular;
    private String numeroCuenta;
    private UsuarioSeleccionadoBean usuarioSeleccionado;
    private String subMercado;
    private String grupoCliente;
    private String categoriaCliente;

    public RutBean getRutTitular() {
        return rutTitular;
    }

    public void setRutTitular(RutBean rutTitular) {
        this.rutTitular = rutTitular;
    }

    public String getNumeroPcs() {
        return numeroPcs;
    }

    public void setNumeroPcs(String numeroPcs) {
        this.numeroPcs = numeroPcs;
    }

    public RutBean getRutUsuario() {
        return rutUsuario;
    }

    public void setRutUsuario(RutBean rutUsuario) {
        this.rutUsuario = rutUsuario;
    }

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public void setNombreUsuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
    }

    public String getMercado() {
        return mercado;
    }

    public void setMercado(String mercado) {
        this.mercado = mercado;
    }

    public int getFlagBam() {
        return flagBam;
    }

    public void setFlagBam(int flagBam) {
        this.flagBam = flagBam;
    }

    public int getAaa() {
        return aaa;
    }

    public void setAaa(int aaa) {
        this.aaa = aaa;
    }

    public String getNombreTitular() {
        return nombreTitular;
    }

    public void setNombreTitular(String nombreTitular) {
        this.nombreTitular = nombreTitular;
    }

    public String getNumeroCuenta() {
        return numeroCuenta;
    }

    public void setNumeroCuenta(String numeroCuenta) {
        this.numeroCuenta = numeroCuenta;
    }


    public UsuarioSeleccionadoBean getUsuarioSeleccionado() {
        return usuarioSeleccionado;
    }

    public void setUsuarioSeleccionado(UsuarioSeleccionadoBean usuarioSeleccionado) {
        this.usuarioSeleccionado = usuarioSeleccionado;
    }

    public String getSubMercado() {
        return subMercado;
    }

    public void setSubMercado(String subMercado) {
        this.subMercado = subMercado;
    }

    public String getGrupoCliente() {
        return grupoCliente;
    }

    public void setGrupoCliente(String grupoCliente) {
        this.grupoCliente = grupoCliente;
    }

    public String getCategoriaCliente() {
        return categoriaCliente;
    }

    public void setCategoriaCliente(String categoriaCliente) {
        this.categoriaCliente = categoriaCliente;
    }

}
