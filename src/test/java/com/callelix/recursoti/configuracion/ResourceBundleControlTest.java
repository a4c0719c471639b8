/*
 * Checks ResourceBundleControl: it loads a bundle from a .properties file resolved against the
 * working directory, as a WsResourceBundle. A missing file gives MissingResourceException, and a
 * read failure keeps the IOException as its cause.
 */
package com.callelix.recursoti.configuracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceBundleControlTest {

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void leeElArchivoRelativoAlDirectorioDeTrabajo() {
        // The path is resolved against the working directory, so the test must run from the
        // directory that holds conf/webservices.properties.
        ResourceBundle bundle = ResourceBundle.getBundle("conf/webservices", ResourceBundleControl.getControl());

        assertEquals(WsResourceBundle.class, bundle.getClass());
        assertEquals("http://localhost:8088/ClientePerfilService", bundle.getString("ClientePerfilService.endpoint"));
    }

    @Test(expected = MissingResourceException.class)
    public void unArchivoQueFaltaNoDaBundle() {
        ResourceBundle.getBundle("conf/no-existe", ResourceBundleControl.getControl());
    }

    @Test
    public void unErrorDeLecturaLlegaComoCausa() throws IOException {
        // the file is there, but reading it fails (a directory cannot be read as a file)
        File base = new File(carpeta.getRoot(), "ilegible");
        // The folder takes the name the control looks for, the base plus .properties, so the file
        // is found but can't be read.
        carpeta.newFolder("ilegible.properties");
        try {
            ResourceBundle.getBundle(base.getPath(), ResourceBundleControl.getControl());
            fail("se esperaba MissingResourceException");
        } catch (MissingResourceException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }
}
