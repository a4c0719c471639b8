/*
 * Fetches a user's profile from a remote profiling web service and maps the reply into a
 * PerfilUsuarioBean. obtenerPerfilUsuario checks the number and gets the port from the
 * WebServiceLocator singleton. It sends the number after normalizarMsisdn has stripped any leading
 * country prefix, then branches on the reply's code. "0000" builds the bean, any other non-empty
 * code raises ServiceException, and a missing code raises DAOException. Failures while locating
 * the port, invoking it or mapping the reply are logged and wrapped in DAOException.
 */
package com.callelix.cliente.perfil.dao;

import com.callelix.cliente.perfil.ClientePerfilService;
import com.callelix.cliente.perfil.ClientePerfilServicePortType;
import com.callelix.cliente.perfil.types.ConsultarPerfilamientoType;
import com.callelix.cliente.perfil.types.ResultadoConsultarPerfilamientoType;
import com.callelix.cliente.perfil.types.ResumenPerfilamientoType;
import com.callelix.recursoti.configuracion.locator.WebServiceLocator;
import com.callelix.recursoti.configuracion.locator.WebServiceLocatorException;
import com.callelix.recursoti.exception.DAOException;
import com.callelix.recursoti.exception.ServiceException;
import com.callelix.seguridad.bean.PerfilUsuarioBean;
import com.callelix.seguridad.bean.RutBean;
import com.callelix.seguridad.bean.UsuarioSeleccionadoBean;

import org.apache.log4j.Logger;

public class PerfilDAO {
	
	/**
	 * Only this code leads to mapping the reply; any other non-empty code becomes a
	 * ServiceException.
	 */
	private static final String CODIGO_RESPUESTA_OK = "0000";
	/**
	 * Prefix removed by normalizarMsisdn, so "56912345678" is sent as "12345678".
	 */
	private static final String MSISDN_PREFIX = "569";
	/**
	 * Matched case-insensitively against the reply's mercado; on a match the titular fields stay
	 * unset.
	 */
	private static final String MERCADO_PP = "PP";
	private Logger LOGGER = Logger.getLogger(PerfilDAO.class);

	public PerfilUsuarioBean obtenerPerfilUsuario(String numeroPcs) throws DAOException, ServiceException {
		
		// Rejected before any port lookup, which also guarantees normalizarMsisdn never receives
		// null.
		if (numeroPcs == null || numeroPcs.isEmpty()) {
			throw new DAOException("numeroPcs null o vacio");
		}

		
		//CREAMOS EL OBJETO PORT 
        LOGGER.info( "Instanciando el port " + ClientePerfilServicePortType.class );
        ClientePerfilServicePortType port;
        try {
            WebServiceLocator wsLocator = WebServiceLocator.getInstance();
            
            port = ( ClientePerfilServicePortType ) wsLocator.getPort( ClientePerfilService.class, ClientePerfilServicePortType.class );
        } catch ( WebServiceLocatorException e ) {
			// Locator failures reach the caller only as DAOException, with the cause kept.
			LOGGER.error("Error al inicializar el Port " + ClientePerfilServicePortType.class, e);
            throw new DAOException( e );
        }
        
        //CONFIGURAMOS LOS PARÁMETROS DE ENTRADA
        LOGGER.info( "Configurando Datos de la peticion" );
        ConsultarPerfilamientoType request = new ConsultarPerfilamientoType();
        request.setMsisdn(normalizarMsisdn(numeroPcs));
		
        LOGGER.info( "Invocando servicio" );
        ResultadoConsultarPerfilamientoType resultado;
        try {
            // Every exception from the remote call, runtime ones included, is wrapped in
            // DAOException.
            resultado = port.consultarPerfilamiento( request );
        } 
        catch ( Exception e ) {
        	LOGGER.error("Exception caught on Service invocation: consultarPerfilamiento", e);
            throw new DAOException( e );
        }

		String codigo = resultado.getRespuesta().getCodigo();
		String descripcion = resultado.getRespuesta().getDescripcion();
		LOGGER.info("codigoRespuesta " + codigo);
		LOGGER.info("descripcionRespuesta " + descripcion);
		
		// A missing code counts as a technical failure (DAOException), not a business error.
		if (codigo == null || codigo.isEmpty()) {
			throw new DAOException("consultarPerfilamiento: Servicio no responde con codigoRespuesta");
		}
		else if (CODIGO_RESPUESTA_OK.equals(codigo)) { 
			// Integer.parseInt on a non-numeric aaa or flagBam, or a RutBean.parseRut failure, is
			// caught below and turned into DAOException.
			try {
				// procesar response
				PerfilUsuarioBean perfilUsuario = new PerfilUsuarioBean();
				
				ResumenPerfilamientoType resumenPerfilamiento = resultado.getResumenPerfilamiento();

				String mercado = resumenPerfilamiento.getMercado();
				// A null mercado counts as non-PP here, so titular rut and name are copied; "pp"
				// or "Pp" skip them.
				if (!MERCADO_PP.equalsIgnoreCase(mercado)) {
					perfilUsuario.setRutTitular(RutBean.parseRut(resumenPerfilamiento.getRutTitular()));
					perfilUsuario.setNombreTitular(resumenPerfilamiento.getNombreTitular());
				}
				perfilUsuario.setMercado(mercado);
				perfilUsuario.setAaa(Integer.parseInt(resumenPerfilamiento.getAaa()));
				perfilUsuario.setFlagBam(Integer.parseInt(resumenPerfilamiento.getFlagBam()));
				perfilUsuario.setNombreUsuario(resumenPerfilamiento.getNombreUsuario());
				perfilUsuario.setNumeroCuenta(resumenPerfilamiento.getNumeroCuenta());
				perfilUsuario.setNumeroPcs(resumenPerfilamiento.getNumeroPcs());
				perfilUsuario.setRutUsuario(RutBean.parseRut(resumenPerfilamiento.getRutUsuario()));
				perfilUsuario.setSubMercado(resumenPerfilamiento.getSubMercado());
				perfilUsuario.setGrupoCliente(resumenPerfilamiento.getGrupoCliente());
				perfilUsuario.setCategoriaCliente(resumenPerfilamiento.getCategoriaCliente());
				
				// Mirrors the usuario fields of the profile; the rut is parsed a second time from
				// the same string.
				UsuarioSeleccionadoBean usuarioSeleccionado = new UsuarioSeleccionadoBean();
				usuarioSeleccionado.setNombreUsuario(resumenPerfilamiento.getNombreUsuario());
				usuarioSeleccionado.setNumeroPcs(resumenPerfilamiento.getNumeroPcs());
				usuarioSeleccionado.setRut(RutBean.parseRut(resumenPerfilamiento.getRutUsuario()));
				usuarioSeleccionado.setSubMercado(resumenPerfilamiento.getSubMercado());
				perfilUsuario.setUsuarioSeleccionado(usuarioSeleccionado);
				
				
				return perfilUsuario;
			} catch (Exception e) {
	        	LOGGER.error("Exception caught on Service response: consultarPerfilamiento", e);
	            throw new DAOException( e );
			}
		}
		else {
			LOGGER.error("consultarPerfilamiento: Service error code received: " + codigo + " - " + descripcion);
			// Carries the service's own code and description so callers can tell business errors
			// from DAOException.
			throw new ServiceException(codigo, descripcion);
		}
	}

	/**
	 * Strips the prefix only when the number is longer than 8 characters: "56912345678" gives
	 * "12345678", while "5691234" (7 characters) is returned unchanged.
	 */
	private String normalizarMsisdn(String msisdn) {
		if (msisdn.length() > 8 && msisdn.startsWith(MSISDN_PREFIX)) {
			return msisdn.substring(MSISDN_PREFIX.length());
		}
		else {
			return msisdn;
		}
	}

}
