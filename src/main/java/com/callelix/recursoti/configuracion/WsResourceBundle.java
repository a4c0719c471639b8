/*
 * Serves key/value pairs loaded once from a properties stream through the ResourceBundle API.
 * Lookups and key enumeration both read the same Properties object. A missing key yields null, so
 * ResourceBundle tries the parent bundle and otherwise throws MissingResourceException.
 */
package com.callelix.recursoti.configuracion;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Clase derivada de Java {@link ResourceBundle} que lee los properties desde un {@link InputStream}
 */
public class WsResourceBundle extends ResourceBundle {
    private Properties props = new Properties();
    
    /**
     * Reads the whole stream, but leaves closing it to the caller.
     */
    WsResourceBundle(InputStream srcf) throws IOException {
        super();
        props.load(srcf);
    }
    
    @Override
    protected Object handleGetObject(String key) {
        return props.getProperty(key);
    }

    @Override
    public Enumeration<String> getKeys() {
        return Collections.enumeration(props.stringPropertyNames());
    }
}
