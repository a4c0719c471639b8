package com.callelix.recursoti.configuracion.locator;

import com.callelix.recursoti.configuracion.ResourceBundleControl;

import java.util.ResourceBundle;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

/**
 * Entrega los ports de los web services, con la direccion que indica el archivo de configuracion
 * conf/webservices.properties (relativo al directorio de trabajo), bajo la llave
 * &lt;NombreDelServicio&gt;.endpoint.
 */
public class WebServiceLocator {

    public static final String CONFIGURACION = "conf/webservices";
    private static final String ENDPOINT = ".endpoint";

    private static WebServiceLocator instance = new WebServiceLocator();

    private WebServiceLocator() {} //Patron Singleton

    public static WebServiceLocator getInstance() {
        return instance;
    }

    /**
     * Builds the generated service, takes its port of the given type and points it at the
     * configured endpoint. Any failure, a missing file or key included, is a
     * WebServiceLocatorException.
     */
    public Object getPort(Class<? extends Service> serviceClass, Class<?> portClass) throws WebServiceLocatorException {
        try {
            ResourceBundle configuracion = ResourceBundle.getBundle(CONFIGURACION, ResourceBundleControl.getControl());
            String endpoint = configuracion.getString(serviceClass.getSimpleName() + ENDPOINT);
            Object port = serviceClass.newInstance().getPort(portClass);
            ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpoint);
            return port;
        } catch (Exception e) {
            throw new WebServiceLocatorException("No se pudo obtener el port " + portClass.getName(), e);
        }
    }
}
