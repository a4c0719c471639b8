/*
 * Runs PerfilDAO end to end over SOAP against an in-process endpoint, published once for the class
 * at the address read from conf/webservices. Before each test a full reply with code "0000" is set
 * up. Tests then change the reply's code or summary fields and check how the DAO maps them to a
 * PerfilUsuarioBean, or which exception it throws. The endpoint records the msisdn it receives, so
 * tests can check how the DAO trims the number.
 */
package com.callelix.cliente.perfil.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.callelix.cliente.perfil.ClientePerfilServicePortType;
import com.callelix.cliente.perfil.types.ConsultarPerfilamientoType;
import com.callelix.cliente.perfil.types.RespuestaType;
import com.callelix.cliente.perfil.types.ResultadoConsultarPerfilamientoType;
import com.callelix.cliente.perfil.types.ResumenPerfilamientoType;
import com.callelix.recursoti.configuracion.ResourceBundleControl;
import com.callelix.recursoti.configuracion.locator.WebServiceLocator;
import com.callelix.recursoti.exception.DAOException;
import com.callelix.recursoti.exception.ServiceException;
import com.callelix.seguridad.bean.PerfilUsuarioBean;
import com.callelix.seguridad.bean.RutBean;

import java.util.ResourceBundle;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PerfilDAO over SOAP, through the locator and conf/webservices.properties, against an endpoint
 * published at the configured address that answers what each test sets.
 */
public class PerfilDAOTest {

    @WebService(endpointInterface = "com.callelix.cliente.perfil.ClientePerfilServicePortType")
    public static class Servicio implements ClientePerfilServicePortType {
        /**
         * Static so tests can set the reply and read the received msisdn without a reference to
         * the published instance; one reply serves every call until it is changed.
         */
        static ResultadoConsultarPerfilamientoType resultado;
        static String msisdnRecibido;

        @Override
        public ResultadoConsultarPerfilamientoType consultarPerfilamiento(ConsultarPerfilamientoType request) {
            msisdnRecibido = request.getMsisdn();
            return resultado;
        }
    }

    private static Endpoint endpoint;
    private ResumenPerfilamientoType resumen;

    @BeforeClass
    public static void publicar() {
        // Reads the address from the same bundle, through the same control, that WebServiceLocator
        // reads for the DAO's port.
        endpoint = Endpoint.publish(ResourceBundle.getBundle(WebServiceLocator.CONFIGURACION, ResourceBundleControl.getControl())
                .getString("ClientePerfilService.endpoint"), new Servicio());
    }

    @AfterClass
    public static void detener() {
        endpoint.stop();
    }

    @Before
    public void responderOk() {
        // A fresh summary for each test, so changes made by one test don't leak into the next.
        resumen = new ResumenPerfilamientoType();
        resumen.setNumeroPcs("12345678");
        resumen.setRutUsuario("111111111");
        resumen.setNombreUsuario("Pedro Soto");
        resumen.setMercado("SS");
        resumen.setSubMercado("CONTROLADA");
        resumen.setFlagBam("1");
        resumen.setAaa("2");
        // The titular rut has an uppercase K check digit, which the DAO is expected to read as
        // RutBean(10000013, 'k').
        resumen.setRutTitular("10000013K");
        resumen.setNombreTitular("Maria Perez");
        resumen.setNumeroCuenta("4500123");
        resumen.setGrupoCliente("EMPRESA");
        resumen.setCategoriaCliente("ORO");
        responder("0000", "OK");
    }

    private void responder(String codigo, String descripcion) {
        RespuestaType respuesta = new RespuestaType();
        respuesta.setCodigo(codigo);
        respuesta.setDescripcion(descripcion);
        Servicio.resultado = new ResultadoConsultarPerfilamientoType();
        Servicio.resultado.setRespuesta(respuesta);
        // Holds the current resumen; tests below change summary fields after this call and expect
        // the reply to show them.
        Servicio.resultado.setResumenPerfilamiento(resumen);
    }

    @Test
    public void mapeaElPerfilDeLaLinea() throws Exception {
        // The service receives "12345678": the DAO drops the leading 569 of the eleven-character
        // number.
        PerfilUsuarioBean perfil = new PerfilDAO().obtenerPerfilUsuario("56912345678");

        assertEquals("12345678", Servicio.msisdnRecibido);
        assertEquals("12345678", perfil.getNumeroPcs());
        // "111111111" splits into the number 11111111 and the check digit '1'; flagBam "1" and aaa
        // "2" become the ints 1 and 2.
        assertEquals(new RutBean(11111111, '1'), perfil.getRutUsuario());
        assertEquals("Pedro Soto", perfil.getNombreUsuario());
        assertEquals("SS", perfil.getMercado());
        assertEquals("CONTROLADA", perfil.getSubMercado());
        assertEquals(1, perfil.getFlagBam());
        assertEquals(2, perfil.getAaa());
        assertEquals(new RutBean(10000013, 'k'), perfil.getRutTitular());
        assertEquals("Maria Perez", perfil.getNombreTitular());
        assertEquals("4500123", perfil.getNumeroCuenta());
        assertEquals("EMPRESA", perfil.getGrupoCliente());
        assertEquals("ORO", perfil.getCategoriaCliente());
        // The selected user repeats the line's own number, rut, name and sub-market.
        assertEquals("12345678", perfil.getUsuarioSeleccionado().getNumeroPcs());
        assertEquals(new RutBean(11111111, '1'), perfil.getUsuarioSeleccionado().getRut());
        assertEquals("Pedro Soto", perfil.getUsuarioSeleccionado().getNombreUsuario());
        assertEquals("CONTROLADA", perfil.getUsuarioSeleccionado().getSubMercado());
    }

    @Test
    public void elMercadoPPNoLlevaTitular() throws Exception {
        // Lowercase "pp" is enough for the DAO to leave both titular fields null.
        resumen.setMercado("pp");
        PerfilUsuarioBean perfil = new PerfilDAO().obtenerPerfilUsuario("12345678");

        assertNull(perfil.getRutTitular());
        assertNull(perfil.getNombreTitular());
    }

    @Test
    public void quitaEl569SoloPasadosOchoCaracteres() throws Exception {
        // Eight characters that start with 569 go unchanged; nine characters with no 569 prefix
        // also go unchanged.
        new PerfilDAO().obtenerPerfilUsuario("56912345");
        assertEquals("56912345", Servicio.msisdnRecibido);
        new PerfilDAO().obtenerPerfilUsuario("912345678");
        assertEquals("912345678", Servicio.msisdnRecibido);
    }

    @Test
    public void unCodigoDistintoDe0000EsServiceException() throws Exception {
        // The code and description reach ServiceException exactly as the service sent them.
        responder("0001", "Linea no encontrada");
        try {
            new PerfilDAO().obtenerPerfilUsuario("12345678");
            fail();
        } catch (ServiceException e) {
            assertEquals("0001", e.getCodigo());
            assertEquals("Linea no encontrada", e.getDescripcion());
        }
    }

    @Test
    public void losErroresTecnicosSonDAOException() throws Exception {
        // Three technical failures: an empty number, a reply whose code is empty, and an aaa that
        // is not a number.
        assertDAOException("");
        responder("", "sin codigo");
        assertDAOException("12345678");
        // The code is reset, so only the bad aaa can cause the last failure.
        responder("0000", "OK");
        resumen.setAaa("uno");
        assertDAOException("12345678");
    }

    /**
     * ServiceException is declared, not caught, so a functional error here fails the test instead
     * of passing it.
     */
    private static void assertDAOException(String numero) throws ServiceException {
        try {
            new PerfilDAO().obtenerPerfilUsuario(numero);
            fail();
        } catch (DAOException e) {
            // expected
        }
    }
}
