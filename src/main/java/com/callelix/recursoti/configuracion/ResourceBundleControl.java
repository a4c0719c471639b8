/*
 * Supplies one shared ResourceBundle.Control that makes ResourceBundle.getBundle load a properties
 * file from the file system, treating the base name as a file path. newBundle completes the file
 * name, opens the file, hands the stream to WsResourceBundle to read, and then closes the stream.
 */
package com.callelix.recursoti.configuracion;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Lee los properties desde un archivo del sistema de archivos
 *
 */
public class ResourceBundleControl extends ResourceBundle.Control {

    private static ResourceBundleControl instance = new ResourceBundleControl();
    
    private ResourceBundleControl() {} //Patron Singleton
    
    public static ResourceBundleControl getControl() {
        return instance;
    }
    
    @Override
    public ResourceBundle newBundle(String baseName,
            Locale locale,
            String format,
            ClassLoader loader,
            boolean reload) 
                    throws IllegalAccessException, InstantiationException, IOException {
        // Example: base name conf/app becomes conf/app.properties, and a relative path resolves
        // against the process working directory. The locale, format, loader and reload arguments
        // are not consulted.
        if (!baseName.endsWith(".properties")) {
            baseName += ".properties";
        }
        File bundleFile = new File(baseName);
        FileInputStream srcf = null;
        WsResourceBundle wsResourceBundle = null;
        try {
            // A missing file throws FileNotFoundException, an IOException, out of newBundle.
            srcf = new FileInputStream(bundleFile);
            wsResourceBundle = new WsResourceBundle(srcf);
        } finally {
            // The finally block releases the file handle even if loading fails; the bundle has
            // already read every entry, so closing does not empty it.
            if (srcf != null) {
                srcf.close();
            }
        }
        return wsResourceBundle;
    }
}
