/*
 * Looks up the profile of each number passed on the command line through one PerfilDAO and prints
 * one line per number: either the profile's fields with its selected user, or the error. The try
 * sits inside the loop, so a number that fails prints its error and the remaining numbers are
 * still looked up.
 */
package com.callelix.cliente.perfil.ejemplo;

import com.callelix.cliente.perfil.dao.PerfilDAO;
import com.callelix.recursoti.exception.DAOException;
import com.callelix.recursoti.exception.ServiceException;
import com.callelix.seguridad.bean.PerfilUsuarioBean;
import com.callelix.seguridad.bean.UsuarioSeleccionadoBean;

/**
 * Ejemplo: consulta el perfil de cada numero dado como argumento e imprime sus campos, o la
 * excepcion.
 */
public class ConsultarPerfil {

    public static void main(String[] args) {
        // One DAO serves every number; with no arguments nothing is looked up or printed.
        PerfilDAO perfilDAO = new PerfilDAO();
        for (String numero : args) {
            try {
                PerfilUsuarioBean perfil = perfilDAO.obtenerPerfilUsuario(numero);
                UsuarioSeleccionadoBean seleccionado = perfil.getUsuarioSeleccionado();
                System.out.println("[" + numero + "] numeroPcs=" + perfil.getNumeroPcs()
                        + " rutUsuario=" + perfil.getRutUsuario() + " nombreUsuario=" + perfil.getNombreUsuario()
                        + " mercado=" + perfil.getMercado() + " subMercado=" + perfil.getSubMercado()
                        + " flagBam=" + perfil.getFlagBam() + " aaa=" + perfil.getAaa()
                        + " rutTitular=" + perfil.getRutTitular() + " nombreTitular=" + perfil.getNombreTitular()
                        + " numeroCuenta=" + perfil.getNumeroCuenta() + " grupoCliente=" + perfil.getGrupoCliente()
                        + " categoriaCliente=" + perfil.getCategoriaCliente()
                        + " usuarioSeleccionado=(" + seleccionado.getNumeroPcs() + ", " + seleccionado.getRut()
                        + ", " + seleccionado.getNombreUsuario() + ", " + seleccionado.getSubMercado() + ")");
            } catch (ServiceException e) {
                // A service reply whose code is not "0000" arrives here with that code and its
                // description, as PerfilDAOTest checks.
                System.out.println("[" + numero + "] ServiceException codigo=" + e.getCodigo()
                        + " descripcion=" + e.getDescripcion());
            } catch (DAOException e) {
                // Technical failures, such as an empty number or a reply with no code, arrive as
                // DAOException instead.
                System.out.println("[" + numero + "] DAOException " + e.getMessage());
            }
        }
    }
}
