/* Stand-in for the application server (not to be had here): only what this project calls. */
package com.bea.p13n.property;

import java.util.HashMap;
import java.util.Map;

/**
 * The properties of one entity: scope, then property name, then value.
 */
public class EntityPropertyCache extends HashMap<String, Map<String, Object>> {
    private static final long serialVersionUID = 1L;
}
