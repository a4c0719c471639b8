/*
 * Drives the property manager through the same stub, reference and skeleton chain that
 * UsarPropertyManager.conectar builds, and also uses the home, skeleton and remote object
 * directly. JUnit makes a new instance per test, so each test gets its own stub. The bean's
 * entities, though, are static and shared by all tests in the JVM, so each test works in its own
 * home name. The tests cover entity ids, properties by scope, exceptions passing through skeleton
 * and stub, the skeleton's method numbers and the EJB object lifecycle.
 */
package com.callelix.p13n.property;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bea.p13n.property.EntityNotFoundException;
import com.bea.p13n.property.PropertyLocator;
import com.callelix.p13n.property.ejemplo.UsarPropertyManager;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.util.Collections;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

import org.junit.Test;

/**
 * The property manager as a client uses it: stub, reference, skeleton, remote object and bean,
 * joined as the example joins them.
 */
public class PropertyManagerTest {

    private final EPcsEntityPropertyManagerRemote manager;

    public PropertyManagerTest() throws Exception {
        manager = UsarPropertyManager.conectar();
    }

    @Test
    public void elHomeCreaElObjetoRemoto() throws Exception {
        EPcsEntityPropertyManager_z2nwao_HomeImpl home = new EPcsEntityPropertyManager_z2nwao_HomeImpl();
        EPcsEntityPropertyManagerRemote remoto = home.create();
        EJBMetaData metaData = home.getEJBMetaData();

        assertEquals(EPcsEntityPropertyManager_z2nwao_EOImpl.class, remoto.getClass());
        // The remote object points back to the exact home that made it, and so does the home's
        // handle.
        assertSame(home, remoto.getEJBHome());
        assertTrue(metaData.isStatelessSession());
        assertEquals(EPcsEntityPropertyManagerRemote.class, metaData.getRemoteInterfaceClass());
        assertSame(home, home.getHomeHandle().getEJBHome());
        try {
            home.remove("clave");
            fail();
        } catch (RemoveException e) {
            // a session object has no primary key
        }
    }

    @Test
    public void identidadesDeEntidades() throws Exception {
        // No other test here uses home "identidades", so the name list below holds only this
        // entity.
        long id = manager.createUniqueId("identidades", "cliente-1");

        // Asking again returns the same id rather than a new one.
        assertEquals(id, manager.createUniqueId("identidades", "cliente-1"));
        assertEquals(id, manager.getUniqueId("identidades", "cliente-1"));
        assertEquals("identidades", manager.getHomeName(id));
        assertEquals(id, manager.getPropertyLocator(id).getUniqueId());
        assertArrayEquals(new String[] {"cliente-1"}, manager.getEntityNames("identidades"));
        try {
            manager.getUniqueId("identidades", "cliente-2");
            fail();
        } catch (EntityNotFoundException e) {
            // unchanged through skeleton and stub
        }
    }

    @Test
    public void propiedadesDeEntidades() throws Exception {
        PropertyLocator locator = manager.getPropertyLocator(manager.createUniqueId("propiedades", "cliente-1"));
        manager.setProperty(locator, "preferencias", "idioma", "es");
        manager.setProperty(locator, "preferencias", "tema", "oscuro");
        manager.setProperty(locator, "cuenta", "plan", "prepago");

        assertEquals("es", manager.getProperty(locator, "preferencias", "idioma"));
        assertNull(manager.getProperty(locator, "cuenta", "idioma"));
        assertEquals("prepago", manager.getProperties(locator).get("cuenta").get("plan"));
        // The names come in the order they were first set, since the bean keeps each scope in a
        // LinkedHashMap.
        assertArrayEquals(new String[] {"idioma", "tema"}, manager.getDynamicProperties(locator, "preferencias"));
        assertEquals("es", manager.removeProperty(locator, "preferencias", "idioma"));
        assertNull(manager.getProperty(locator, "preferencias", "idioma"));
        manager.removeProperties(locator);
        // After removeProperties the entity is still there with no scopes, so the copy is empty
        // rather than an exception.
        assertEquals(Collections.emptyMap(), manager.getProperties(locator));
        manager.removeEntity(locator);
        try {
            manager.getProperty(locator, "cuenta", "plan");
            fail();
        } catch (EntityNotFoundException e) {
            // the entity is gone
        }
    }

    @Test
    public void unaRuntimeExceptionDelBeanLlegaComoUnexpectedException() throws Exception {
        try {
            // A null locator makes the bean throw NullPointerException, a runtime exception the
            // chain is expected to wrap in UnexpectedException, with the bean method's name in the
            // message and the original as the cause.
            manager.setProperty(null, "preferencias", "idioma", "es");
            fail();
        } catch (UnexpectedException e) {
            assertTrue(e.getMessage().startsWith("Unexpected exception in com.callelix.p13n.property.EPcsEntityPropertyManager.setProperty()"));
            assertEquals(NullPointerException.class, e.getCause().getClass());
        }
    }

    @Test
    public void laLlamadaLocalDelSkeletonDaLoMismoQueLaRemota() throws Exception {
        // A second remote object from a new home still sees the id created through manager,
        // because the bean's maps are static.
        EPcsEntityPropertyManagerRemote remoto = new EPcsEntityPropertyManager_z2nwao_HomeImpl().create();
        EPcsEntityPropertyManager_z2nwao_EOImpl_WLSkel skeleton = new EPcsEntityPropertyManager_z2nwao_EOImpl_WLSkel();
        long id = manager.createUniqueId("local", "cliente-1");

        // Method number 0 answers as createUniqueId and 5 as getHomeName; the long id is boxed in
        // the argument array.
        assertEquals(id, skeleton.invoke(0, new Object[] {"local", "cliente-1"}, remoto));
        assertEquals(manager.getHomeName(id), skeleton.invoke(5, new Object[] {id}, remoto));
        // -1 and 17 both fall outside the skeleton's range and must be rejected with an
        // UnmarshalException that names the number.
        for (int fuera : new int[] {-1, 17}) {
            try {
                skeleton.invoke(fuera, new Object[0], remoto);
                fail();
            } catch (UnmarshalException e) {
                assertEquals("Method identifier [" + fuera + "] out of range", e.getMessage());
            }
        }
    }

    @Test
    public void cicloDeVidaDelObjetoEJB() throws Exception {
        assertEquals(EPcsEntityPropertyManager_z2nwao_HomeImpl.class, manager.getEJBHome().getClass());
        assertTrue(manager.isIdentical(manager.getHandle().getEJBObject()));
        // A new object from the same home counts as identical, as stateless session objects of one
        // home do.
        assertTrue(manager.isIdentical(((EPcsEntityPropertyManagerRemoteHome) manager.getEJBHome()).create()));
        try {
            manager.getPrimaryKey();
            fail();
        } catch (RemoteException e) {
            // a session object has no primary key
        }
        manager.remove();
    }
}
