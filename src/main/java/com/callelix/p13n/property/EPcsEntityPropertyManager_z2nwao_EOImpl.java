/*
 * Serves as the remote object for a property-manager bean, where each business method routes one
 * call to the bean instance through the container's invocation steps. Each of these methods takes
 * the same path. preInvoke builds an InvocationWrapper from a MethodDescriptor and the call's
 * arguments, and the loop takes the bean from that wrapper and invokes the matching method on it.
 * postInvokeTxRetry then decides whether the loop runs again, and postInvokeCleanup finishes the
 * call. Exceptions from cleanup are rethrown when they are RemoteException or a declared checked
 * exception, and are otherwise wrapped in UnexpectedException. The static descriptors are shared
 * by all instances, and the EJBObject methods at the end delegate to StatelessEJBObject.
 */
package com.callelix.p13n.property;

import com.bea.p13n.property.ConfigurableEntityCreateException;
import com.bea.p13n.property.EntityNotFoundException;
import com.bea.p13n.property.EntityPropertyCache;
import com.bea.p13n.property.PropertyLocator;
import com.bea.p13n.property.PropertyValidationException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.EJBObject;
import weblogic.ejb.container.internal.AllowedMethodsHelper;
import weblogic.ejb.container.internal.EJBContextHandler;
import weblogic.ejb.container.internal.InvocationWrapper;
import weblogic.ejb.container.internal.MethodDescriptor;
import weblogic.ejb.container.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Adds no state of its own: besides the static descriptors, every method works only on its
 * arguments, on locals and on the inherited StatelessEJBObject machinery, so one instance can
 * serve calls without keeping anything between them.
 */
public final class EPcsEntityPropertyManager_z2nwao_EOImpl extends StatelessEJBObject
        implements EPcsEntityPropertyManagerRemote, PlatformConstants, EJBObject {

    /**
     * Each descriptor names one remote method, and its field name carries the parameter types, so
     * overloads stay distinct. A method passes its own descriptor to preInvoke, or to the matching
     * superclass call, so pairing a method with the wrong field would describe the call wrongly to
     * the container.
     */
    public static MethodDescriptor md_eo_removeEntity_com_bea_p13n_property_PropertyLocator;
    public static MethodDescriptor md_eo_getUniqueId_SS;
    public static MethodDescriptor md_eo_getProperties_com_bea_p13n_property_PropertyLocator;
    public static MethodDescriptor md_eo_removeProperties_com_bea_p13n_property_PropertyLocator;
    public static MethodDescriptor md_eo_getHomeName_l;
    public static MethodDescriptor md_eo_getProperty_com_bea_p13n_property_PropertyLocatorSS;
    public static MethodDescriptor md_eo_setProperty_com_bea_p13n_property_PropertyLocatorSSO;
    public static MethodDescriptor md_eo_getEntityNames_S;
    public static MethodDescriptor md_eo_createUniqueId_SS;
    public static MethodDescriptor md_eo_removeProperty_com_bea_p13n_property_PropertyLocatorSS;
    public static MethodDescriptor md_eo_getPropertyLocator_l;
    public static MethodDescriptor md_eo_getDynamicProperties_com_bea_p13n_property_PropertyLocatorS;
    /**
     * These five descriptors serve the standard EJBObject operations near the end of the class
     * rather than the property-manager methods.
     */
    public static MethodDescriptor md_eo_remove;
    /**
     * Neither of these two is passed to any method of this class.
     */
    public static MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public static MethodDescriptor md_ejbRemove_O;
    public static MethodDescriptor md_eo_getEJBHome;
    public static MethodDescriptor md_eo_getHandle;
    public static MethodDescriptor md_eo_getPrimaryKey;
    public static MethodDescriptor md_eo_isIdentical_javax_ejb_EJBObject;

    /**
     * Has an empty body; any setup comes from the StatelessEJBObject constructor, and the throws
     * clause lets that setup report RemoteException.
     */
    public EPcsEntityPropertyManager_z2nwao_EOImpl() throws RemoteException {
    }






    /**
     * Sets the pattern that every business method below repeats. Only the descriptor, the argument
     * array, the bean call and the list of rethrown exceptions change from one method to the next,
     * so a change to the shared steps has to be made in all of them.
     */
    @Override
    public void removeEntity(PropertyLocator propertyLocator) throws RemoteException, EntityNotFoundException {
        // Holds a failure from the bean call or from the retry check so that postInvokeCleanup can
        // see it; it stays null when both succeed.
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_removeEntity_com_bea_p13n_property_PropertyLocator;
        // The arguments go to the context handler in declaration order, so a change to the
        // parameter list has to be matched here.
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        propertyLocator}));

        // Starts false; the loop body always runs at least once and sets it again only from
        // postInvokeTxRetry.
        boolean mustRetry = false;
        do {

            // Reads the bean on every pass instead of once before the loop, so a retry uses
            // whatever bean the wrapper holds at that point.
            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            // Saves the bean's method state so the finally block can put it back even when the
            // call throws.
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                // pushBean and popBean are paired in try/finally, so the helper's stack is
                // balanced whether the bean call returns or throws.
                AllowedMethodsHelper.pushBean(localContainer);
                // Sets the method state to 128 only for the length of this call; the finally block
                // below restores the saved value.
                localContainer.__WL_setMethodState(128);
                localContainer.removeEntity(propertyLocator);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                // Restores the state before popping the bean, which is the reverse of the order in
                // which they were set.
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                // This call decides whether to run the bean call again, based on the wrapper and
                // whatever failure was recorded.
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        // Runs once, after the loop, whether the call succeeded or failed.
        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            // Only Exception is caught here; an Error thrown by cleanup passes straight to the
            // caller without being wrapped.
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            // EntityNotFoundException is the one declared checked exception for this method, so it
            // reaches the caller unchanged.
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            // Every other exception is wrapped in UnexpectedException, whose message joins the
            // method name, a line separator and the full stack trace of the cause, and the cause
            // is also kept as the wrapped exception.
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.removeEntity():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

    }




    /**
     * Follows the same invoke, retry and cleanup steps as removeEntity, but also carries the
     * bean's long result out of the loop.
     */
    @Override
    public long getUniqueId(String homeName, String entityName) throws RemoteException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_getUniqueId_SS;
        // Both strings are passed in declaration order, home name first, and neither is checked
        // for null here.
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        homeName,
                        entityName}));
        // Starts at 0L, and 0 is returned when no pass assigns a value and cleanup returns without
        // throwing.
        long retVal;
        retVal = 0L;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                // A retried pass overwrites the value, so the result comes from the last pass that
                // returned normally.
                retVal = localContainer.getUniqueId(homeName, entityName);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.getUniqueId():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }




    /**
     * Returns the bean's EntityPropertyCache as is, after the same invoke, retry and cleanup
     * steps.
     */
    @Override
    public EntityPropertyCache getProperties(PropertyLocator propertyLocator) throws RemoteException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_getProperties_com_bea_p13n_property_PropertyLocator;
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        propertyLocator}));
        EntityPropertyCache retVal;
        // Starts at null, so null is what comes back if the bean never returns a cache and cleanup
        // does not throw.
        retVal = null;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                retVal = localContainer.getProperties(propertyLocator);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.getProperties():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }




    /**
     * Like removeEntity, this returns nothing, so only an exception from cleanup tells the caller
     * that the removal failed.
     */
    @Override
    public void removeProperties(PropertyLocator propertyLocator) throws RemoteException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_removeProperties_com_bea_p13n_property_PropertyLocator;
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        propertyLocator}));

        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                localContainer.removeProperties(propertyLocator);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.removeProperties():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

    }




    /**
     * Takes a primitive long, which has to be boxed before it can go into the Object argument
     * array.
     */
    @Override
    public String getHomeName(long uniqueId) throws RemoteException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_getHomeName_l;
        // The long is boxed with new Long, so the context handler receives a Long object. For
        // example, an id of 42 is passed as the object Long 42.
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        new Long(uniqueId)}));
        String retVal;
        retVal = null;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                // The bean is called with the primitive uniqueId, not the boxed copy made for the
                // context handler.
                retVal = localContainer.getHomeName(uniqueId);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.getHomeName():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }




    /**
     * Passes locator, scope and name to the context handler in that order, then returns whatever
     * Object the bean gives back, which may be null.
     */
    @Override
    public Object getProperty(PropertyLocator locator, String scope, String name) throws RemoteException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_getProperty_com_bea_p13n_property_PropertyLocatorSS;
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        locator,
                        scope,
                        name}));
        Object retVal;
        retVal = null;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                retVal = localContainer.getProperty(locator, scope, name);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.getProperty():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }




    /**
     * This is the only method here that declares two checked exceptions besides RemoteException,
     * so its cleanup handler checks for three types.
     */
    @Override
    public void setProperty(PropertyLocator locator, String scope, String name, Object value) throws RemoteException, PropertyValidationException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_setProperty_com_bea_p13n_property_PropertyLocatorSSO;
        // The value argument goes into the context handler along with the other three parameters,
        // even when it is null.
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        locator,
                        scope,
                        name,
                        value}));

        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                localContainer.setProperty(locator, scope, name, value);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            // The two instanceof checks test unrelated types, so their order does not matter. Each
            // one keeps a declared exception from being wrapped in UnexpectedException.
            if (e0 instanceof PropertyValidationException) {
                throw ((PropertyValidationException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.setProperty():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

    }




    /**
     * Declares only RemoteException, so any other checked exception from the bean or from cleanup
     * reaches the caller wrapped.
     */
    @Override
    public String[] getEntityNames(String homeName) throws RemoteException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_getEntityNames_S;
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        homeName}));
        String[] retVal;
        retVal = null;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                retVal = localContainer.getEntityNames(homeName);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            // There is no declared application exception to pass through, so every non-remote
            // exception ends up here.
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.getEntityNames():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }




    /**
     * Returns the bean's new long id. Its one declared checked exception is
     * ConfigurableEntityCreateException, not EntityNotFoundException.
     */
    @Override
    public long createUniqueId(String homeName, String entityName) throws RemoteException, ConfigurableEntityCreateException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_createUniqueId_SS;
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        homeName,
                        entityName}));
        long retVal;
        // Starts at 0L; the caller gets 0 only when no pass assigns a value and cleanup returns
        // without throwing.
        retVal = 0L;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                retVal = localContainer.createUniqueId(homeName, entityName);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            // Lets a create failure reach the caller as its own checked type rather than as an
            // UnexpectedException.
            if (e0 instanceof ConfigurableEntityCreateException) {
                throw ((ConfigurableEntityCreateException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.createUniqueId():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }




    /**
     * Returns the Object that the bean's removeProperty gives back. As with the other
     * value-returning methods, a retried pass overwrites any earlier result.
     */
    @Override
    public Object removeProperty(PropertyLocator locator, String scope, String name) throws RemoteException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_removeProperty_com_bea_p13n_property_PropertyLocatorSS;
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        locator,
                        scope,
                        name}));
        Object retVal;
        retVal = null;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                retVal = localContainer.removeProperty(locator, scope, name);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.removeProperty():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }




    /**
     * Boxes the long id in the same way as getHomeName, and returns the bean's PropertyLocator or
     * null.
     */
    @Override
    public PropertyLocator getPropertyLocator(long propertyEntityId) throws RemoteException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_getPropertyLocator_l;
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        new Long(propertyEntityId)}));
        PropertyLocator retVal;
        retVal = null;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                retVal = localContainer.getPropertyLocator(propertyEntityId);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.getPropertyLocator():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }




    /**
     * Passes only locator and scope in the context array, matching the two-parameter descriptor.
     */
    @Override
    public String[] getDynamicProperties(PropertyLocator locator, String scope) throws RemoteException, EntityNotFoundException {
        Throwable localThrowable    = null;
        EPcsEntityPropertyManager_z2nwao_Intf localContainer = null;
        MethodDescriptor localMD  = md_eo_getDynamicProperties_com_bea_p13n_property_PropertyLocatorS;
        InvocationWrapper localIW = super.preInvoke(localMD,
                new EJBContextHandler(localMD, new Object[]{
                        locator,
                        scope}));
        String[] retVal;
        retVal = null;
        boolean mustRetry = false;
        do {

            localContainer = (EPcsEntityPropertyManager_z2nwao_Intf)localIW.getBean();
            int prevMethodState = localContainer.__WL_getMethodState();
            mustRetry           = false;

            try {
                AllowedMethodsHelper.pushBean(localContainer);
                localContainer.__WL_setMethodState(128);
                // The String array comes back exactly as the bean returns it; no copy and no null
                // check is made here.
                retVal = localContainer.getDynamicProperties(locator, scope);
            } catch (Throwable th) {
                localThrowable = th;
            } finally {
                localContainer.__WL_setMethodState(prevMethodState);
                AllowedMethodsHelper.popBean();
            }

            try {
                mustRetry = super.postInvokeTxRetry(localIW, localThrowable);
            } catch (Throwable th) {
                localThrowable = th;
                mustRetry = false;
            }

        } while (mustRetry);

        try {
            super.postInvokeCleanup(localIW, localThrowable);
        } catch (Exception e0) {
            if (e0 instanceof RemoteException) {
                throw ((RemoteException)e0);
            }
            if (e0 instanceof EntityNotFoundException) {
                throw ((EntityNotFoundException)e0);
            }
            throw new UnexpectedException("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.getDynamicProperties():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e0),
                    e0);
        }

        return retVal;
    }

    /**
     * Delegates removal to the superclass, passing the remove descriptor; RemoveException and
     * RemoteException reach the caller unchanged.
     */
    public void remove() throws RemoveException, RemoteException {
        super.remove(md_eo_remove);
    }

    /**
     * Each of the four EJBObject accessors below hands its own descriptor to the same-named
     * superclass method and returns that result directly, with no retry loop or exception mapping
     * of its own.
     */
    public EJBHome getEJBHome() throws RemoteException {
        return super.getEJBHome(md_eo_getEJBHome);
    }

    public Handle getHandle() throws RemoteException {
        return super.getHandle(md_eo_getHandle);
    }

    public Object getPrimaryKey() throws RemoteException {
        return super.getPrimaryKey(md_eo_getPrimaryKey);
    }

    /**
     * Passes the other object along with its descriptor, so the superclass does the identity
     * comparison.
     */
    public boolean isIdentical(javax.ejb.EJBObject obj) throws RemoteException {
        return super.isIdentical(md_eo_isIdentical_javax_ejb_EJBObject, obj);
    }

    /**
     * Adds nothing to the inherited behavior; it only forwards to the superclass.
     */
    @Override
    public void operationsComplete() {
        super.operationsComplete();
    }
}
