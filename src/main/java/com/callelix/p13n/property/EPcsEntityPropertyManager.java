/*
 * Keeps entities and their properties in static maps, so every bean instance and every remote
 * object in the JVM sees the same data. createUniqueId registers a home and entity name under a
 * new id. The id-based methods find the entity again through ENTITIES, and the locator-based ones
 * through the id the PropertyLocator carries. Every public method holds the IDS monitor for its
 * whole body, and that monitor also guards ENTITIES, lastId and each entity's property maps. An
 * unknown id throws EntityNotFoundException from the shared entity lookup.
 */
package com.callelix.p13n.property;

import com.bea.p13n.property.ConfigurableEntityCreateException;
import com.bea.p13n.property.EntityNotFoundException;
import com.bea.p13n.property.EntityPropertyCache;
import com.bea.p13n.property.PropertyLocator;
import com.bea.p13n.property.PropertyValidationException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean behind the remote property manager. An entity is known by its home name
 * and entity name and gets a unique id; its properties are kept by scope and name. Entities and
 * properties live in memory, shared by every instance of the bean.
 */
public class EPcsEntityPropertyManager implements SessionBean {
    private static final long serialVersionUID = 1L;

    /**
     * Home name, then entity name, to unique id. Also the lock over both maps.
     */
    private static final Map<String, Map<String, Long>> IDS = new HashMap<>();
    /**
     * Maps each id to its entity; createUniqueId and removeEntity keep it in step with IDS, so an
     * id is here exactly when its name is in IDS.
     */
    private static final Map<Long, Entity> ENTITIES = new HashMap<>();
    /**
     * The last id handed out. It starts at 0, so the first entity gets 1, and it only grows, so an
     * id is never reused after removeEntity.
     */
    private static long lastId;

    private SessionContext context;

    /**
     * Nothing per instance to set up or release, since all data is static.
     */
    public void ejbCreate() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    public void setSessionContext(SessionContext context) {
        this.context = context;
    }

    /**
     * Returns the entity's id, creating the entity when it is new.
     */
    public long createUniqueId(String homeName, String entityName) throws ConfigurableEntityCreateException {
        synchronized (IDS) {
            Map<String, Long> ids = IDS.computeIfAbsent(homeName, home -> new LinkedHashMap<>());
            Long id = ids.get(entityName);
            if (id == null) {
                // Example: two new entities in a fresh JVM get 1 and 2; asking again for the first
                // returns 1 without creating anything.
                id = ++lastId;
                ids.put(entityName, id);
                ENTITIES.put(id, new Entity(homeName, entityName));
            }
            return id;
        }
    }

    public long getUniqueId(String homeName, String entityName) throws EntityNotFoundException {
        synchronized (IDS) {
            // The fallback map is a throwaway, so looking up an unknown home leaves IDS unchanged.
            Long id = IDS.getOrDefault(homeName, new HashMap<>()).get(entityName);
            if (id == null) {
                throw new EntityNotFoundException("No entity " + entityName + " in home " + homeName);
            }
            return id;
        }
    }

    public String getHomeName(long uniqueId) throws EntityNotFoundException {
        synchronized (IDS) {
            return entity(uniqueId).homeName;
        }
    }

    public PropertyLocator getPropertyLocator(long uniqueId) throws EntityNotFoundException {
        synchronized (IDS) {
            // Called only for its check, so no locator is ever made for an unknown id.
            entity(uniqueId);
            return new PropertyLocator(uniqueId);
        }
    }

    public String[] getEntityNames(String homeName) {
        synchronized (IDS) {
            // Names come out in creation order because each home holds a LinkedHashMap; an unknown
            // home, or one whose entities were all removed, gives an empty array.
            return IDS.getOrDefault(homeName, new HashMap<>()).keySet().toArray(new String[0]);
        }
    }

    public void setProperty(PropertyLocator locator, String scope, String propertyName, Object value)
            throws PropertyValidationException, EntityNotFoundException {
        synchronized (IDS) {
            // The scope map is made on first use and is a LinkedHashMap, so getDynamicProperties
            // lists names in the order they were first set; setting a name again replaces its
            // value and keeps its place.
            entity(locator.getUniqueId()).properties.computeIfAbsent(scope, s -> new LinkedHashMap<>()).put(propertyName, value);
        }
    }

    /**
     * Null when the property is not set.
     */
    public Object getProperty(PropertyLocator locator, String scope, String propertyName) throws EntityNotFoundException {
        synchronized (IDS) {
            return entity(locator.getUniqueId()).properties.getOrDefault(scope, new HashMap<>()).get(propertyName);
        }
    }

    /**
     * A copy of all the entity's properties.
     */
    public EntityPropertyCache getProperties(PropertyLocator locator) throws EntityNotFoundException {
        synchronized (IDS) {
            EntityPropertyCache copy = new EntityPropertyCache();
            for (Map.Entry<String, Map<String, Object>> scope : entity(locator.getUniqueId()).properties.entrySet()) {
                // Each scope map is copied, so changes to the returned cache don't reach the
                // stored maps; the values themselves are shared.
                copy.put(scope.getKey(), new LinkedHashMap<>(scope.getValue()));
            }
            return copy;
        }
    }

    /**
     * The names of the properties set in the scope.
     */
    public String[] getDynamicProperties(PropertyLocator locator, String scope) throws EntityNotFoundException {
        synchronized (IDS) {
            return entity(locator.getUniqueId()).properties.getOrDefault(scope, new HashMap<>()).keySet().toArray(new String[0]);
        }
    }

    /**
     * Returns the value the property had, or null.
     */
    public Object removeProperty(PropertyLocator locator, String scope, String propertyName) throws EntityNotFoundException {
        synchronized (IDS) {
            Map<String, Object> properties = entity(locator.getUniqueId()).properties.get(scope);
            // An unknown scope gives null; a scope emptied this way stays in the entity as an
            // empty map.
            return properties == null ? null : properties.remove(propertyName);
        }
    }

    public void removeProperties(PropertyLocator locator) throws EntityNotFoundException {
        synchronized (IDS) {
            // Drops every scope but keeps the entity and its id, so the locator stays usable.
            entity(locator.getUniqueId()).properties.clear();
        }
    }

    public void removeEntity(PropertyLocator locator) throws EntityNotFoundException {
        synchronized (IDS) {
            Entity entity = entity(locator.getUniqueId());
            // Both maps lose the entity, so later calls with this locator or id throw
            // EntityNotFoundException; the home's map stays, now without this name.
            ENTITIES.remove(locator.getUniqueId());
            IDS.get(entity.homeName).remove(entity.entityName);
        }
    }

    private static Entity entity(long uniqueId) throws EntityNotFoundException {
        Entity entity = ENTITIES.get(uniqueId);
        if (entity == null) {
            throw new EntityNotFoundException("No entity with id " + uniqueId);
        }
        return entity;
    }

    private static final class Entity {
        private final String homeName;
        private final String entityName;
        private final Map<String, Map<String, Object>> properties = new LinkedHashMap<>();

        Entity(String homeName, String entityName) {
            this.homeName = homeName;
            this.entityName = entityName;
        }
    }
}
