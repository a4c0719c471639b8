/*
 * Dispatches remote calls on an EJB object to the business methods of
 * EPcsEntityPropertyManagerRemote or the standard EJBObject methods, chosen by a numeric method
 * identifier from 0 to 16. The stream form of invoke reads the arguments from the request in a
 * fixed order, calls the target, calls associateResponseData, and then writes any return value to
 * the response. The array form takes arguments that are already objects and boxes primitive
 * results instead of writing them. Both forms map each identifier to the same method, so callers
 * on either path must use this numbering. The Class objects used as type hints for reading and
 * writing are shared static fields, loaded on first use through classForName.
 */
package com.callelix.p13n.property;

import com.bea.p13n.property.EntityPropertyCache;
import com.bea.p13n.property.PropertyLocator;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.OutboundResponse;

/**
 * Skeleton for the EJB object: the containing framework supplies the request, response and target
 * object, and this class only turns identifiers and streams into method calls.
 */
public final class EPcsEntityPropertyManager_z2nwao_EOImpl_WLSkel extends Skeleton
{

    /**
     * Lazily filled Class cache used as the expected-type argument to readObject and writeObject;
     * each field starts null and is set the first time a case needs it, through the ternary in
     * invoke that calls classForName.
     */
    private static Class objectClass;
    private static Class ejbHomeClass;
    private static Class entityPropertyCacheClass;
    private static Class handleClass;
    private static Class stringArrayClass;
    private static Class propertyLocatorClass;
    private static Class ejbObjectClass;
    private static Class stringClass;

    /**
     * Every case reads all of its arguments before calling the target. IOException or
     * ClassNotFoundException while reading becomes UnmarshalException, and IOException while
     * writing the result becomes MarshalException. Exceptions thrown by the target method itself
     * are not caught here, so they leave invoke unchanged and skip associateResponseData.
     */
    public OutboundResponse invoke(int method, InboundRequest req, OutboundResponse res, Object ejb)
        throws Exception
    {
        // The identifier picks both the argument layout and the target method; any value outside 0
        // to 16 reaches the default branch.
        switch(method)
        {
        case 0:
            String createHomeName;
            String createEntityName;
            try
            {
                // The stream is positional, so the caller must write the home name first and the
                // entity name second; swapping them passes each string to the other parameter
                // without any error.
                MsgInput msgInput = req.getMsgInput();
                createHomeName = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                createEntityName = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch(IOException ex)
            {
                // Both read failures are wrapped the same way, so a caller sees UnmarshalException
                // whether the bytes were bad or a class could not be resolved.
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            // Runs only after both strings were read; if createUniqueId throws, nothing is
            // associated with the response and nothing is written.
            long createdId = ((EPcsEntityPropertyManagerRemote)ejb).createUniqueId(createHomeName, createEntityName);
            // Every case calls this after the target returns and before anything is written to the
            // response, including the cases that return nothing.
            associateResponseData(req, res);
            try
            {
                ((DataOutput)res.getMsgOutput()).writeLong(createdId);
            }
            catch(IOException ex)
            {
                // Failure to write the long after the call succeeded still surfaces as an
                // exception, even though the target method has already run.
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 1:
            PropertyLocator dynamicLocator;
            String dynamicScope;
            try
            {
                MsgInput msgInput = req.getMsgInput();
                // Arguments arrive as locator then scope; the locator is read with its own class
                // as the type hint.
                dynamicLocator = (PropertyLocator)msgInput.readObject(propertyLocatorClass != null ? propertyLocatorClass : (propertyLocatorClass = classForName("com.bea.p13n.property.PropertyLocator")));
                dynamicScope = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            String dynamicProperties[] = ((EPcsEntityPropertyManagerRemote)ejb).getDynamicProperties(dynamicLocator, dynamicScope);
            associateResponseData(req, res);
            try
            {
                // The name "[Ljava.lang.String;" is the JVM binary name of String[], which
                // Class.forName accepts for array types.
                res.getMsgOutput().writeObject(dynamicProperties, stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 2:
            // No arguments are read for this case; the target is treated as a plain EJBObject
            // rather than the business interface.
            EJBHome ejbHome = ((EJBObject)ejb).getEJBHome();
            associateResponseData(req, res);
            try
            {
                res.getMsgOutput().writeObject(ejbHome, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 3:
            String entityNamesHome;
            try
            {
                // A single string is read straight from the request input without keeping the
                // MsgInput in a local, since there is only one argument.
                entityNamesHome = (String)req.getMsgInput().readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            String entityNames[] = ((EPcsEntityPropertyManagerRemote)ejb).getEntityNames(entityNamesHome);
            associateResponseData(req, res);
            try
            {
                res.getMsgOutput().writeObject(entityNames, stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 4:
            // Like case 2, this case reads no arguments and writes the handle with
            // javax.ejb.Handle as the type hint.
            Handle handle = ((EJBObject)ejb).getHandle();
            associateResponseData(req, res);
            try
            {
                res.getMsgOutput().writeObject(handle, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 5:
            long entityId;
            try
            {
                // The argument is a raw 8-byte long, not an object, so the caller must send it
                // with writeLong. Case 9 follows the same pattern.
                entityId = ((DataInput)req.getMsgInput()).readLong();
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            String homeName = ((EPcsEntityPropertyManagerRemote)ejb).getHomeName(entityId);
            associateResponseData(req, res);
            try
            {
                res.getMsgOutput().writeObject(homeName, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 6:
            // The primary key is written with Object as the type hint because its concrete type is
            // not fixed by this interface.
            Object primaryKey = ((EJBObject)ejb).getPrimaryKey();
            associateResponseData(req, res);
            try
            {
                res.getMsgOutput().writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 7:
            PropertyLocator propertiesLocator;
            try
            {
                // One locator argument; the whole EntityPropertyCache returned for it is written
                // back as a single object.
                propertiesLocator = (PropertyLocator)req.getMsgInput().readObject(propertyLocatorClass != null ? propertyLocatorClass : (propertyLocatorClass = classForName("com.bea.p13n.property.PropertyLocator")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            EntityPropertyCache properties = ((EPcsEntityPropertyManagerRemote)ejb).getProperties(propertiesLocator);
            associateResponseData(req, res);
            try
            {
                res.getMsgOutput().writeObject(properties, entityPropertyCacheClass != null ? entityPropertyCacheClass : (entityPropertyCacheClass = classForName("com.bea.p13n.property.EntityPropertyCache")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 8:
            PropertyLocator getLocator;
            String getScope;
            String getName;
            try
            {
                MsgInput msgInput = req.getMsgInput();
                // Three arguments in the order locator, scope, name; the caller must write them in
                // exactly this order.
                getLocator = (PropertyLocator)msgInput.readObject(propertyLocatorClass != null ? propertyLocatorClass : (propertyLocatorClass = classForName("com.bea.p13n.property.PropertyLocator")));
                getScope = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                getName = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            Object property = ((EPcsEntityPropertyManagerRemote)ejb).getProperty(getLocator, getScope, getName);
            associateResponseData(req, res);
            try
            {
                // The property value is written with an Object hint, so any value type the target
                // returns, including null, goes through writeObject.
                res.getMsgOutput().writeObject(property, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 9:
            long locatorId;
            try
            {
                // Read as a raw long, as in case 5, so the caller must send it with writeLong
                // rather than as a boxed object.
                locatorId = ((DataInput)req.getMsgInput()).readLong();
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            PropertyLocator propertyLocator = ((EPcsEntityPropertyManagerRemote)ejb).getPropertyLocator(locatorId);
            associateResponseData(req, res);
            try
            {
                res.getMsgOutput().writeObject(propertyLocator, propertyLocatorClass != null ? propertyLocatorClass : (propertyLocatorClass = classForName("com.bea.p13n.property.PropertyLocator")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 10:
            String idHomeName;
            String idEntityName;
            try
            {
                MsgInput msgInput = req.getMsgInput();
                idHomeName = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                idEntityName = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            // The returned long is written raw with writeLong, so the caller must read it back
            // with readLong, as for case 0.
            long uniqueId = ((EPcsEntityPropertyManagerRemote)ejb).getUniqueId(idHomeName, idEntityName);
            associateResponseData(req, res);
            try
            {
                ((DataOutput)res.getMsgOutput()).writeLong(uniqueId);
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 11:
            EJBObject otherObject;
            try
            {
                // The other EJB object is read with javax.ejb.EJBObject as the type hint before
                // isIdentical compares it with the target.
                otherObject = (EJBObject)req.getMsgInput().readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            // The result is written as a raw boolean via writeBoolean, not as a Boolean object.
            boolean identical = ((EJBObject)ejb).isIdentical(otherObject);
            associateResponseData(req, res);
            try
            {
                ((DataOutput)res.getMsgOutput()).writeBoolean(identical);
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 12:
            ((EJBObject)ejb).remove();
            // The target method returns nothing, so after associating the response no result is
            // written.
            associateResponseData(req, res);
            break;

        case 13:
            PropertyLocator entityLocator;
            try
            {
                entityLocator = (PropertyLocator)req.getMsgInput().readObject(propertyLocatorClass != null ? propertyLocatorClass : (propertyLocatorClass = classForName("com.bea.p13n.property.PropertyLocator")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            ((EPcsEntityPropertyManagerRemote)ejb).removeEntity(entityLocator);
            // removeEntity returns nothing; the response carries no value, only the associated
            // response data.
            associateResponseData(req, res);
            break;

        case 14:
            PropertyLocator removePropertiesLocator;
            try
            {
                removePropertiesLocator = (PropertyLocator)req.getMsgInput().readObject(propertyLocatorClass != null ? propertyLocatorClass : (propertyLocatorClass = classForName("com.bea.p13n.property.PropertyLocator")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            ((EPcsEntityPropertyManagerRemote)ejb).removeProperties(removePropertiesLocator);
            // Same shape as case 13: one locator in, no result out.
            associateResponseData(req, res);
            break;

        case 15:
            PropertyLocator removeLocator;
            String removeScope;
            String removeName;
            try
            {
                MsgInput msgInput = req.getMsgInput();
                // Arguments arrive as locator, scope, name, the same layout as case 8, but the
                // target is removeProperty.
                removeLocator = (PropertyLocator)msgInput.readObject(propertyLocatorClass != null ? propertyLocatorClass : (propertyLocatorClass = classForName("com.bea.p13n.property.PropertyLocator")));
                removeScope = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                removeName = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            Object removed = ((EPcsEntityPropertyManagerRemote)ejb).removeProperty(removeLocator, removeScope, removeName);
            associateResponseData(req, res);
            try
            {
                // The object returned by removeProperty is written back with an Object hint, the
                // same way case 8 writes its value.
                res.getMsgOutput().writeObject(removed, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            }
            catch(IOException ex)
            {
                throw new MarshalException("error marshalling return", ex);
            }
            break;

        case 16:
            PropertyLocator setLocator;
            String setScope;
            String setName;
            Object value;
            try
            {
                MsgInput msgInput = req.getMsgInput();
                setLocator = (PropertyLocator)msgInput.readObject(propertyLocatorClass != null ? propertyLocatorClass : (propertyLocatorClass = classForName("com.bea.p13n.property.PropertyLocator")));
                setScope = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                setName = (String)msgInput.readObject(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
                // The value is read with an Object hint, so its concrete type comes from the
                // stream itself; it is the fourth and last argument.
                value = msgInput.readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
            }
            catch(IOException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            catch(ClassNotFoundException ex)
            {
                throw new UnmarshalException("error unmarshalling arguments", ex);
            }
            ((EPcsEntityPropertyManagerRemote)ejb).setProperty(setLocator, setScope, setName, value);
            associateResponseData(req, res);
            break;

        default:
            // For example, identifier 17 produces "Method identifier [17] out of range" before any
            // argument is read.
            throw new UnmarshalException("Method identifier [" + method + "] out of range");
        }
        // Returns the same response object that was passed in, now holding the written result if
        // the method had one.
        return res;
    }

    /**
     * Class.forName(String) resolves through the class loader that defined this class. A missing
     * class becomes NoClassDefFoundError, an Error, so it is not caught by the
     * ClassNotFoundException handlers in invoke and does not become UnmarshalException.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Array form of the same dispatch: arguments are cast by position from args with no stream
     * involved. A wrong element type causes ClassCastException, and an array shorter than the case
     * needs causes ArrayIndexOutOfBoundsException.
     */
    public Object invoke(int method, Object args[], Object ejb)
        throws Exception
    {
        // Stays null for the cases whose target returns nothing (12, 13, 14 and 16), so callers
        // get null back for them.
        Object result = null;
        switch(method)
        {
        case 0:
        {
            long createdId = ((EPcsEntityPropertyManagerRemote)ejb).createUniqueId((String)args[0], (String)args[1]);
            // Primitive results are boxed here because the method returns Object; case 10 boxes
            // its long the same way and case 11 boxes its boolean.
            result = new Long(createdId);
            break;
        }

        case 1:
        {
            result = ((EPcsEntityPropertyManagerRemote)ejb).getDynamicProperties((PropertyLocator)args[0], (String)args[1]);
            break;
        }

        case 2:
        {
            result = ((EJBObject)ejb).getEJBHome();
            break;
        }

        case 3:
        {
            result = ((EPcsEntityPropertyManagerRemote)ejb).getEntityNames((String)args[0]);
            break;
        }

        case 4:
        {
            result = ((EJBObject)ejb).getHandle();
            break;
        }

        case 5:
        {
            // The argument must be a Long object in args[0], the counterpart of the raw long read
            // in the stream form of case 5.
            result = ((EPcsEntityPropertyManagerRemote)ejb).getHomeName((Long)args[0]);
            break;
        }

        case 6:
        {
            result = ((EJBObject)ejb).getPrimaryKey();
            break;
        }

        case 7:
        {
            result = ((EPcsEntityPropertyManagerRemote)ejb).getProperties((PropertyLocator)args[0]);
            break;
        }

        case 8:
        {
            result = ((EPcsEntityPropertyManagerRemote)ejb).getProperty((PropertyLocator)args[0], (String)args[1], (String)args[2]);
            break;
        }

        case 9:
        {
            result = ((EPcsEntityPropertyManagerRemote)ejb).getPropertyLocator((Long)args[0]);
            break;
        }

        case 10:
        {
            long uniqueId = ((EPcsEntityPropertyManagerRemote)ejb).getUniqueId((String)args[0], (String)args[1]);
            result = new Long(uniqueId);
            break;
        }

        case 11:
        {
            // The argument array must hold an EJBObject at index 0; the boolean result is boxed
            // into a Boolean on the next line.
            boolean identical = ((EJBObject)ejb).isIdentical((EJBObject)args[0]);
            result = new Boolean(identical);
            break;
        }

        case 12:
            ((EJBObject)ejb).remove();
            break;

        case 13:
            ((EPcsEntityPropertyManagerRemote)ejb).removeEntity((PropertyLocator)args[0]);
            break;

        case 14:
            ((EPcsEntityPropertyManagerRemote)ejb).removeProperties((PropertyLocator)args[0]);
            break;

        case 15:
        {
            result = ((EPcsEntityPropertyManagerRemote)ejb).removeProperty((PropertyLocator)args[0], (String)args[1], (String)args[2]);
            break;
        }

        case 16:
            ((EPcsEntityPropertyManagerRemote)ejb).setProperty((PropertyLocator)args[0], (String)args[1], (String)args[2], args[3]);
            break;

        default:
            // Same message as the stream form, so an unknown identifier fails the same way on both
            // paths.
            throw new UnmarshalException("Method identifier [" + method + "] out of range");
        }
        // Holds the boxed or object result of the chosen method, or null for a method that returns
        // nothing.
        return result;
    }
}
