/*
 * Declares the bean-side contract of a WebLogic session bean that stores entity properties. It
 * combines the javax.ejb lifecycle callbacks with operations that create, look up, read, write and
 * remove properties. An entity is addressed either by a home name plus entity name or by a long
 * unique id, and createUniqueId, getUniqueId, getHomeName and getPropertyLocator convert between
 * these forms. Reads and writes take a PropertyLocator, a scope and a property name.
 */
package com.callelix.p13n.property;

import com.bea.p13n.property.ConfigurableEntityCreateException;
import com.bea.p13n.property.EntityNotFoundException;
import com.bea.p13n.property.EntityPropertyCache;
import com.bea.p13n.property.PropertyLocator;
import com.bea.p13n.property.PropertyValidationException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import weblogic.ejb.container.interfaces.WLEnterpriseBean;

public interface EPcsEntityPropertyManager_z2nwao_Intf extends WLEnterpriseBean {
   long createUniqueId(String homeName, String entityName) throws ConfigurableEntityCreateException;

   /**
    * Container lifecycle callbacks; together with setSessionContext they let the container create,
    * passivate, activate and discard the bean instance.
    */
   void ejbActivate();

   void ejbCreate() throws CreateException;

   void ejbPassivate();

   void ejbRemove();

   String[] getDynamicProperties(PropertyLocator locator, String scope) throws EntityNotFoundException;

   /**
    * This is the only lookup that declares RemoteException; every other lookup and mutator here
    * reports an unknown entity through EntityNotFoundException.
    */
   String[] getEntityNames(String homeName) throws RemoteException;

   String getHomeName(long uniqueId) throws EntityNotFoundException;

   EntityPropertyCache getProperties(PropertyLocator locator) throws EntityNotFoundException;

   Object getProperty(PropertyLocator locator, String scope, String propertyName) throws EntityNotFoundException;

   PropertyLocator getPropertyLocator(long uniqueId) throws EntityNotFoundException;

   long getUniqueId(String homeName, String entityName) throws EntityNotFoundException;

   void removeEntity(PropertyLocator locator) throws EntityNotFoundException;

   void removeProperties(PropertyLocator locator) throws EntityNotFoundException;

   Object removeProperty(PropertyLocator locator, String scope, String propertyName) throws EntityNotFoundException;

   /**
    * Besides an unknown entity, a write can fail with PropertyValidationException when the value
    * is rejected.
    */
   void setProperty(PropertyLocator locator, String scope, String propertyName, Object value) throws PropertyValidationException, EntityNotFoundException;

   void setSessionContext(SessionContext context);
}
