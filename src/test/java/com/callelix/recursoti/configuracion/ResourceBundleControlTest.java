package com.callelix.recursoti.configuracion;

import static org.junit.Assert.assertEquals;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.Test;

public class ResourceBundleControlTest {

    @Test
    public void leeElArchivoRelativoAlDirectorioDeTrabajo() {
        ResourceBundle bundle = ResourceBundle.getBundle("conf/webservices", ResourceBundleControl.getControl());

        assertEquals(WsResourceBundle.class, bundle.getClass());
        assertEquals("http://localhost:8088/ClientePerfilService", bundle.getString("ClientePerfilService.endpoint"));
    }

    @Test(expected = MissingResourceException.class)
    public void unArchivoQueFaltaNoDaBundle() {
        ResourceBundle.getBundle("conf/no-existe", ResourceBundleControl.getControl());
    }
}
