/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.utils;

public interface PlatformConstants {
    String EOL = System.getProperty("line.separator");
}
