/*
 * Forwards each call on the entity property manager and EJB object interfaces to a remote object
 * through the RemoteReference held by the given StubInfo. The first construction fills static
 * state that every later instance reuses: the remote methods array, built from the StubInfo's
 * interfaces, and one descriptor per method. Each call packs its arguments into an Object array in
 * declared order, then invokes the reference with its descriptor and the matching methods slot. It
 * then casts or unboxes the reply. Declared checked exceptions, Error, RuntimeException and
 * RemoteException pass through unchanged, and any other Throwable is wrapped in
 * RemoteRuntimeException.
 */
package com.callelix.p13n.property;

import com.bea.p13n.property.ConfigurableEntityCreateException;
import com.bea.p13n.property.EntityNotFoundException;
import com.bea.p13n.property.EntityPropertyCache;
import com.bea.p13n.property.EntityPropertyManager;
import com.bea.p13n.property.PropertyLocator;
import com.bea.p13n.property.PropertyValidationException;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

/**
 * Each instance holds its own StubInfo and reference, while all call metadata lives in static
 * fields shared by every instance.
 */
public final class EPcsEntityPropertyManager_z2nwao_EOImpl_1032_WLStub
  extends Stub
  implements StubInfoIntf, EPcsEntityPropertyManagerRemote, EntityPropertyManager, EJBObject
{
  /**
   * Set only after all seventeen descriptors are built, so an exception during setup leaves it
   * false and the next constructor call retries the whole setup.
   */
  static private boolean initialized;

  /**
   * Remote methods in the order Utilities.getRemoteRMIMethods returns them; each public method
   * passes its own slot, 0 through 16, together with the descriptor built from that same slot.
   */
  static private Method[] methods;

  // Method descriptors for each remote method
  static private RuntimeMethodDescriptor createUniqueIdDescriptor;

  static private RuntimeMethodDescriptor getDynamicPropertiesDescriptor;

  static private RuntimeMethodDescriptor getEJBHomeDescriptor;

  static private RuntimeMethodDescriptor getEntityNamesDescriptor;

  static private RuntimeMethodDescriptor getHandleDescriptor;

  static private RuntimeMethodDescriptor getHomeNameDescriptor;

  static private RuntimeMethodDescriptor getPrimaryKeyDescriptor;

  static private RuntimeMethodDescriptor getPropertiesDescriptor;

  static private RuntimeMethodDescriptor getPropertyDescriptor;

  static private RuntimeMethodDescriptor getPropertyLocatorDescriptor;

  static private RuntimeMethodDescriptor getUniqueIdDescriptor;

  static private RuntimeMethodDescriptor isIdenticalDescriptor;

  static private RuntimeMethodDescriptor removeDescriptor;

  static private RuntimeMethodDescriptor removeEntityDescriptor;

  static private RuntimeMethodDescriptor removePropertiesDescriptor;

  static private RuntimeMethodDescriptor removePropertyDescriptor;

  static private RuntimeMethodDescriptor setPropertyDescriptor;

  /**
   * Loaded lazily by getRemoteClass from a fixed class name, and null until the first descriptor
   * is built.
   */
  static private Class remoteClass;
  /**
   * Kept so getStubInfo can return exactly what the constructor received.
   */
  private final StubInfo stubinfo;
  /**
   * Target of every invoke call, taken from the StubInfo once at construction.
   */
  private final RemoteReference remoteRef;

  /**
   * Both fields are set before ensureInitialized runs on the same StubInfo; only the first
   * instance's StubInfo shapes the static descriptors, and later instances skip setup.
   */
  public EPcsEntityPropertyManager_z2nwao_EOImpl_1032_WLStub(StubInfo stubinfo) {
    super(stubinfo);
    this.stubinfo = stubinfo;
    this.remoteRef = this.stubinfo.getRemoteRef();
    ensureInitialized(this.stubinfo);
  }

  public StubInfo getStubInfo() {
    return stubinfo;
  }

  /**
   * Synchronized on the class so two first constructions cannot both fill methods and the
   * descriptors; the flag check inside the lock makes every call after the first return at once.
   */
  synchronized static private void ensureInitialized(StubInfo stubInfo) {
    if (initialized) {
      return;
    }

    // Compute the remote Java methods once, store into methods[]
    Class[] intfs = stubInfo.getInterfaces();
    // The code reads indices 0 to 16 below, so these interfaces must yield at least seventeen
    // methods; fewer would throw ArrayIndexOutOfBoundsException before initialized is set.
    methods = Utilities.getRemoteRMIMethods(intfs);

    // One descriptor per remote method, indexed like methods[]

		createUniqueIdDescriptor = new MethodDescriptor(methods[0], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[0]),
      stubInfo.getRemoteRef().getObjectID());

		// Each descriptor pairs a methods slot with the remote class, that method's timeout from
		// the StubInfo, and the object ID of the first StubInfo's reference. Slots are assigned to
		// names in alphabetical order, createUniqueId at 0 through setProperty at 16, and calls
		// reach the right remote method only if the array follows that same order.
		getDynamicPropertiesDescriptor = new MethodDescriptor(methods[1], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[1]),
      stubInfo.getRemoteRef().getObjectID());

		getEJBHomeDescriptor = new MethodDescriptor(methods[2], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[2]),
      stubInfo.getRemoteRef().getObjectID());

		getEntityNamesDescriptor = new MethodDescriptor(methods[3], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[3]),
      stubInfo.getRemoteRef().getObjectID());

		getHandleDescriptor = new MethodDescriptor(methods[4], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[4]),
      stubInfo.getRemoteRef().getObjectID());

		getHomeNameDescriptor = new MethodDescriptor(methods[5], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[5]),
      stubInfo.getRemoteRef().getObjectID());

		getPrimaryKeyDescriptor = new MethodDescriptor(methods[6], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[6]),
      stubInfo.getRemoteRef().getObjectID());

		getPropertiesDescriptor = new MethodDescriptor(methods[7], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[7]),
      stubInfo.getRemoteRef().getObjectID());

		getPropertyDescriptor = new MethodDescriptor(methods[8], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[8]),
      stubInfo.getRemoteRef().getObjectID());

		getPropertyLocatorDescriptor = new MethodDescriptor(methods[9], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[9]),
      stubInfo.getRemoteRef().getObjectID());

		getUniqueIdDescriptor = new MethodDescriptor(methods[10], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[10]),
      stubInfo.getRemoteRef().getObjectID());

		isIdenticalDescriptor = new MethodDescriptor(methods[11], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[11]),
      stubInfo.getRemoteRef().getObjectID());

		removeDescriptor = new MethodDescriptor(methods[12], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[12]),
      stubInfo.getRemoteRef().getObjectID());

		removeEntityDescriptor = new MethodDescriptor(methods[13], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[13]),
      stubInfo.getRemoteRef().getObjectID());

		removePropertiesDescriptor = new MethodDescriptor(methods[14], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[14]),
      stubInfo.getRemoteRef().getObjectID());

		removePropertyDescriptor = new MethodDescriptor(methods[15], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[15]),
      stubInfo.getRemoteRef().getObjectID());

		setPropertyDescriptor = new MethodDescriptor(methods[16], getRemoteClass(),
      false, true, false, false, stubInfo.getTimeOut(methods[16]),
      stubInfo.getRemoteRef().getObjectID());

    // Set last, so a setup that fails partway is never treated as done.
    initialized = true;
  }

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError, keeping only its message;
   * because that is an Error, a missing interface surfaces unchecked from ensureInitialized and
   * the constructor.
   */
  static Class loadClass(String clsname) {
    try {
      return Class.forName(clsname);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * The declared ConfigurableEntityCreateException is rethrown as is, so callers see the remote
   * failure under its own type.
   */
  final public long createUniqueId(String homeName, String entityName) throws RemoteException, ConfigurableEntityCreateException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[2];
  		args[0] = homeName;
  		args[1] = entityName;
			// Sends homeName then entityName and unboxes the reply as a Long; a null reply throws
			// NullPointerException and a non-Long reply throws ClassCastException, and both pass
			// through as RuntimeException.
			return ((Long)remoteRef.invoke(null, createUniqueIdDescriptor, args, methods[0])).longValue();
  	} catch (Error err) {
      // Error and RuntimeException are caught first so they pass through untouched instead of
      // falling into the Throwable wrap at the end.
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (ConfigurableEntityCreateException ex) {
      throw ex;
    } catch (Throwable t) {
      // RemoteRuntimeException is not declared, so it must be unchecked; it carries the original
      // Throwable as its cause, letting checked exceptions the signature cannot name leave the
      // method.
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public String[] getDynamicProperties(PropertyLocator entityKey, String scope) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[2];
  		args[0] = entityKey;
  		args[1] = scope;
			// The reply array is cast to String[] and returned; a null reply stays null because
			// casting null does not fail.
			return (String[])remoteRef.invoke(null, getDynamicPropertiesDescriptor, args, methods[1]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public EJBHome getEJBHome() throws RemoteException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[0];
			// Even with no parameters, an empty array is sent rather than null.
			return (EJBHome)remoteRef.invoke(null, getEJBHomeDescriptor, args, methods[2]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  /**
   * One argument, the home name. The names array is returned as the reply gives it.
   */
  final public String[] getEntityNames(String homeName) throws RemoteException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[1];
  		args[0] = homeName;
			return (String[])remoteRef.invoke(null, getEntityNamesDescriptor, args, methods[3]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public Handle getHandle() throws RemoteException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[0];
			return (Handle)remoteRef.invoke(null, getHandleDescriptor, args, methods[4]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public String getHomeName(long uniqueId) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[1];
  		// The primitive id is boxed because the args array holds objects; for uniqueId 42, the
  		// remote side receives Long 42.
  		args[0] = new Long(uniqueId);
			return (String)remoteRef.invoke(null, getHomeNameDescriptor, args, methods[5]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public Object getPrimaryKey() throws RemoteException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[0];
			// No cast is applied, so the reply is returned as whatever object the remote side
			// sent.
			return remoteRef.invoke(null, getPrimaryKeyDescriptor, args, methods[6]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public EntityPropertyCache getProperties(PropertyLocator entityKey) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[1];
  		args[0] = entityKey;
			// A reply of another type fails this cast with ClassCastException, which passes
			// through as a RuntimeException rather than being wrapped.
			return (EntityPropertyCache)remoteRef.invoke(null, getPropertiesDescriptor, args, methods[7]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  /**
   * The three arguments keep their declared order. Reordering them here would send the scope
   * as the locator, and so on.
   */
  final public Object getProperty(PropertyLocator entityKey, String scope, String propertyName) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[3];
  		args[0] = entityKey;
  		args[1] = scope;
  		args[2] = propertyName;
			// The reply is returned uncast, so the caller decides what type the property value
			// has.
			return remoteRef.invoke(null, getPropertyDescriptor, args, methods[8]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public PropertyLocator getPropertyLocator(long uniqueId) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[1];
  		// The id is boxed as in getHomeName, but it is sent through slot 9 with its own
  		// descriptor.
  		args[0] = new Long(uniqueId);
			return (PropertyLocator)remoteRef.invoke(null, getPropertyLocatorDescriptor, args, methods[9]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public long getUniqueId(String homeName, String entityName) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[2];
  		args[0] = homeName;
  		args[1] = entityName;
			// Unboxes the reply the same way as createUniqueId but uses slot 10, and the declared
			// checked exception here is EntityNotFoundException.
			return ((Long)remoteRef.invoke(null, getUniqueIdDescriptor, args, methods[10])).longValue();
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[1];
  		args[0] = ejbObject;
			// Unboxed from Boolean; whether the two objects match is decided by the remote side,
			// not by comparing references locally.
			return ((Boolean)remoteRef.invoke(null, isIdenticalDescriptor, args, methods[11])).booleanValue();
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public void remove() throws RemoteException, RemoveException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[0];
			// The reply is ignored, so only exceptions report the outcome, and RemoveException
			// passes through under its own type.
			remoteRef.invoke(null, removeDescriptor, args, methods[12]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (RemoveException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public void removeEntity(PropertyLocator propertyLocator) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[1];
  		args[0] = propertyLocator;
			// removeEntity and removeProperties both send one locator, so only the descriptor and
			// slot, 13 here and 14 there, tell them apart on the wire.
			remoteRef.invoke(null, removeEntityDescriptor, args, methods[13]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public void removeProperties(PropertyLocator entityKey) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[1];
  		args[0] = entityKey;
			remoteRef.invoke(null, removePropertiesDescriptor, args, methods[14]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  final public Object removeProperty(PropertyLocator entityKey, String scope, String propertyName) throws RemoteException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[3];
  		args[0] = entityKey;
  		args[1] = scope;
  		args[2] = propertyName;
			// Returns the remote reply uncast, in the same way as getProperty.
			return remoteRef.invoke(null, removePropertyDescriptor, args, methods[15]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  /**
   * Two checked exceptions are declared here, and each is caught in its own clause and rethrown
   * under its own type.
   */
  final public void setProperty(PropertyLocator entityKey, String scope, String propertyName, Object value) throws RemoteException, PropertyValidationException, EntityNotFoundException {
  	try {
  		// Calling the java remote object impl via
  		// RemoteReference
  		Object[] args = new Object[4];
  		args[0] = entityKey;
  		args[1] = scope;
  		args[2] = propertyName;
  		// Four arguments in declared order: locator, scope, property, value. The value is passed
  		// through as given.
  		args[3] = value;
			// The reply is discarded, so success means only that no exception came back.
			remoteRef.invoke(null, setPropertyDescriptor, args, methods[16]);
  	} catch (Error err) {
      throw err;
    } catch (RuntimeException re) {
      throw re;
    } catch (RemoteException re) {
      throw re;
    } catch (PropertyValidationException ex) {
      throw ex;
    } catch (EntityNotFoundException ex) {
      throw ex;
    } catch (Throwable t) {
      throw new RemoteRuntimeException("Unexpected Exception", t);
    }
  }

  // Remote interface class, loaded once and cached
  private static Class getRemoteClass() {
    // This method is not synchronized itself, but in this code it is called only from
    // ensureInitialized, which holds the class lock, so the null check and the assignment cannot
    // race.
    return remoteClass == null
      ? (remoteClass = loadClass("com.callelix.p13n.property.EPcsEntityPropertyManagerRemote"))
      : remoteClass;
  }

}
