/* Stand-in for the profile web service (consultarPerfilamiento), which can't be had here: it answers from a data file of profiles. */
package com.callelix.cliente.perfil.standin;

import com.callelix.cliente.perfil.ClientePerfilServicePortType;
import com.callelix.cliente.perfil.types.ConsultarPerfilamientoType;
import com.callelix.cliente.perfil.types.RespuestaType;
import com.callelix.cliente.perfil.types.ResultadoConsultarPerfilamientoType;
import com.callelix.cliente.perfil.types.ResumenPerfilamientoType;
import com.callelix.recursoti.configuracion.ResourceBundleControl;
import com.callelix.recursoti.configuracion.locator.WebServiceLocator;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * Answers code 0000 with the line's summary when the data file has the msisdn, and code 0001 when
 * it doesn't. Started with the data file's path (stubs/perfiles.properties by default), it serves
 * at the address that the locator's settings file gives.
 */
@WebService(endpointInterface = "com.callelix.cliente.perfil.ClientePerfilServicePortType",
        targetNamespace = "http://callelix.com/cliente/perfil", serviceName = "ClientePerfilService",
        portName = "ClientePerfilServicePort")
public class ClientePerfilServiceStandIn implements ClientePerfilServicePortType {

    private final Properties perfiles;

    public ClientePerfilServiceStandIn(Properties perfiles) {
        this.perfiles = perfiles;
    }

    @Override
    public ResultadoConsultarPerfilamientoType consultarPerfilamiento(ConsultarPerfilamientoType request) {
        String msisdn = request.getMsisdn();
        ResultadoConsultarPerfilamientoType resultado = new ResultadoConsultarPerfilamientoType();
        RespuestaType respuesta = new RespuestaType();
        resultado.setRespuesta(respuesta);
        if (campo(msisdn, "numeroPcs") == null) {
            respuesta.setCodigo("0001");
            respuesta.setDescripcion("Linea " + msisdn + " no encontrada");
            return resultado;
        }
        respuesta.setCodigo("0000");
        respuesta.setDescripcion("OK");
        ResumenPerfilamientoType resumen = new ResumenPerfilamientoType();
        resumen.setNumeroPcs(campo(msisdn, "numeroPcs"));
        resumen.setRutUsuario(campo(msisdn, "rutUsuario"));
        resumen.setNombreUsuario(campo(msisdn, "nombreUsuario"));
        resumen.setMercado(campo(msisdn, "mercado"));
        resumen.setSubMercado(campo(msisdn, "subMercado"));
        resumen.setFlagBam(campo(msisdn, "flagBam"));
        resumen.setAaa(campo(msisdn, "aaa"));
        resumen.setRutTitular(campo(msisdn, "rutTitular"));
        resumen.setNombreTitular(campo(msisdn, "nombreTitular"));
        resumen.setNumeroCuenta(campo(msisdn, "numeroCuenta"));
        resumen.setGrupoCliente(campo(msisdn, "grupoCliente"));
        resumen.setCategoriaCliente(campo(msisdn, "categoriaCliente"));
        resultado.setResumenPerfilamiento(resumen);
        return resultado;
    }

    private String campo(String msisdn, String nombre) {
        return perfiles.getProperty(msisdn + "." + nombre);
    }

    public static void main(String[] args) throws IOException {
        Properties perfiles = new Properties();
        try (InputStream datos = new FileInputStream(args.length > 0 ? args[0] : "stubs/perfiles.properties")) {
            perfiles.load(datos);
        }
        String direccion = ResourceBundle.getBundle(WebServiceLocator.CONFIGURACION, ResourceBundleControl.getControl())
                .getString("ClientePerfilService.endpoint");
        Endpoint.publish(direccion, new ClientePerfilServiceStandIn(perfiles));
        System.out.println("Servicio de perfil (stand-in) en " + direccion);
    }
}
