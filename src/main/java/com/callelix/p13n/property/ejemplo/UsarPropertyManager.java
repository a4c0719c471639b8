/*
 * Builds both ends of the property manager by hand, then calls each remote method once in a fixed
 * order. conectar joins a new home's remote object to a skeleton through a RemoteReference and
 * returns the stub, so every call in main passes through stub, reference, skeleton and remote
 * object before it reaches the bean. main registers one entity, sets the name=value pairs from the
 * arguments in one scope, reads them back, removes them, tries the EJB object methods, and ends by
 * removing the entity and showing that its name is no longer found.
 */
package com.callelix.p13n.property.ejemplo;

import com.bea.p13n.property.EntityNotFoundException;
import com.bea.p13n.property.PropertyLocator;
import com.callelix.p13n.property.EPcsEntityPropertyManagerRemote;
import com.callelix.p13n.property.EPcsEntityPropertyManager_z2nwao_EOImpl_1032_WLStub;
import com.callelix.p13n.property.EPcsEntityPropertyManager_z2nwao_EOImpl_WLSkel;
import com.callelix.p13n.property.EPcsEntityPropertyManager_z2nwao_HomeImpl;

import java.rmi.RemoteException;
import java.util.Arrays;

import javax.ejb.EJBObject;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.internal.StubInfo;

/**
 * Ejemplo: hace la parte del servidor (home, create, skeleton, referencia y stub) y llama cada
 * metodo remoto una vez a traves del stub.
 * Argumentos: homeName entityName scope name=value...
 */
public class UsarPropertyManager {

    /**
     * The remote object of a new home, wrapped in the client stub whose reference goes to the
     * skeleton.
     */
    public static EPcsEntityPropertyManagerRemote conectar() throws Exception {
        EPcsEntityPropertyManagerRemote remoto = new EPcsEntityPropertyManager_z2nwao_HomeImpl().create();
        // Both the reference and the stub's info are described by these two interfaces: the bean's
        // remote one and EJBObject.
        Class[] interfaces = {EPcsEntityPropertyManagerRemote.class, EJBObject.class};
        RemoteReference referencia = new RemoteReference(new EPcsEntityPropertyManager_z2nwao_EOImpl_WLSkel(), remoto, interfaces);
        return new EPcsEntityPropertyManager_z2nwao_EOImpl_1032_WLStub(new StubInfo(referencia, interfaces));
    }

    public static void main(String[] args) throws Exception {
        // Needs at least three arguments; with fewer, main ends in ArrayIndexOutOfBoundsException
        // before anything is created.
        String home = args[0];
        String entity = args[1];
        String scope = args[2];
        EPcsEntityPropertyManagerRemote manager = conectar();

        // In a fresh JVM this is 1, since the bean's ids start at 1 and are shared statically.
        long id = manager.createUniqueId(home, entity);
        System.out.println("createUniqueId(" + home + ", " + entity + ") = " + id);
        System.out.println("getUniqueId = " + manager.getUniqueId(home, entity));
        System.out.println("getHomeName(" + id + ") = " + manager.getHomeName(id));
        PropertyLocator locator = manager.getPropertyLocator(id);
        System.out.println("getPropertyLocator(" + id + ") = entity " + locator.getUniqueId());
        System.out.println("getEntityNames(" + home + ") = " + Arrays.toString(manager.getEntityNames(home)));
        String first = null;
        for (int i = 3; i < args.length; i++) {
            // A limit of 2 keeps any further '=' in the value, so "nota=a=b" sets nota to "a=b";
            // an argument with no '=' has no pair[1] and stops main.
            String[] pair = args[i].split("=", 2);
            manager.setProperty(locator, scope, pair[0], pair[1]);
            System.out.println("setProperty(" + scope + ", " + pair[0] + ", " + pair[1] + ")");
            // first keeps the first name set; with no pairs it stays null, and the calls below ask
            // for a null name.
            first = first == null ? pair[0] : first;
        }
        System.out.println("getProperty(" + scope + ", " + first + ") = " + manager.getProperty(locator, scope, first));
        System.out.println("getProperties = " + manager.getProperties(locator));
        System.out.println("getDynamicProperties(" + scope + ") = " + Arrays.toString(manager.getDynamicProperties(locator, scope)));
        // Example: with idioma=es tema=oscuro, getDynamicProperties prints [idioma, tema] and this
        // line prints es.
        System.out.println("removeProperty(" + scope + ", " + first + ") = " + manager.removeProperty(locator, scope, first));
        manager.removeProperties(locator);
        System.out.println("removeProperties; getProperties = " + manager.getProperties(locator));

        System.out.println("getEJBHome = " + manager.getEJBHome().getClass().getSimpleName());
        System.out.println("getHandle().getEJBObject() isIdentical = " + manager.isIdentical(manager.getHandle().getEJBObject()));
        try {
            System.out.println("getPrimaryKey = " + manager.getPrimaryKey());
        } catch (RemoteException e) {
            System.out.println("getPrimaryKey: " + e.getMessage());
        }
        manager.remove();
        System.out.println("remove");

        // After this call the entity's name is gone from its home, so getUniqueId below throws
        // EntityNotFoundException, which is printed.
        manager.removeEntity(locator);
        System.out.println("removeEntity");
        try {
            manager.getUniqueId(home, entity);
        } catch (EntityNotFoundException e) {
            System.out.println("getUniqueId(" + home + ", " + entity + "): " + e);
        }
    }
}
