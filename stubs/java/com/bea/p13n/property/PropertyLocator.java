/* Stand-in for the application server (not to be had here): only what this project calls. */
package com.bea.p13n.property;

import java.io.Serializable;

/**
 * Locates the properties of one entity, by the entity's unique id.
 */
public class PropertyLocator implements Serializable {
    private static final long serialVersionUID = 1L;

    private final long uniqueId;

    public PropertyLocator(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public long getUniqueId() {
        return uniqueId;
    }
}
