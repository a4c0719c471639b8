/*
 * Remote EJB business interface for an entity property manager; each method declared here adds
 * RemoteException so calls can cross JVMs. An entity is addressed by a home name plus a
 * primary-key string, mapped to a long id. The id yields a PropertyLocator, which the get, set and
 * remove property methods take together with a scope and a property name.
 */
package com.callelix.p13n.property;

import com.bea.p13n.property.ConfigurableEntityCreateException;
import com.bea.p13n.property.EntityNotFoundException;
import com.bea.p13n.property.EntityPropertyCache;
import com.bea.p13n.property.EntityPropertyManager;
import com.bea.p13n.property.PropertyLocator;
import com.bea.p13n.property.PropertyValidationException;

import java.rmi.RemoteException;

public abstract interface EPcsEntityPropertyManagerRemote
  extends EntityPropertyManager
{
  /**
   * Declares a creation exception, unlike getUniqueId, which declares EntityNotFoundException for
   * the same home name and key.
   */
  public abstract long createUniqueId(String homeName, String pkString)
    throws RemoteException, ConfigurableEntityCreateException;
  
  public abstract String[] getDynamicProperties(PropertyLocator locator, String scope)
    throws RemoteException, EntityNotFoundException;
  
  public abstract String[] getEntityNames(String homeName)
    throws RemoteException;
  
  public abstract String getHomeName(long entityId)
    throws RemoteException, EntityNotFoundException;
  
  /**
   * Returns all of the entity's properties in one EntityPropertyCache instead of one call per
   * name.
   */
  public abstract EntityPropertyCache getProperties(PropertyLocator locator)
    throws RemoteException, EntityNotFoundException;
  
  public abstract Object getProperty(PropertyLocator locator, String scope, String name)
    throws RemoteException, EntityNotFoundException;
  
  public abstract PropertyLocator getPropertyLocator(long entityId)
    throws RemoteException, EntityNotFoundException;
  
  public abstract long getUniqueId(String homeName, String pkString)
    throws RemoteException, EntityNotFoundException;
  
  public abstract void removeEntity(PropertyLocator locator)
    throws RemoteException, EntityNotFoundException;
  
  public abstract void removeProperties(PropertyLocator locator)
    throws RemoteException, EntityNotFoundException;
  
  public abstract Object removeProperty(PropertyLocator locator, String scope, String name)
    throws RemoteException, EntityNotFoundException;
  
  /**
   * Besides a missing entity, the value may be refused with PropertyValidationException.
   */
  public abstract void setProperty(PropertyLocator locator, String scope, String name, Object value)
    throws RemoteException, PropertyValidationException, EntityNotFoundException;
}
