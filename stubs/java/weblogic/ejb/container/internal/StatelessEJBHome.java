/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.ejb.container.internal;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Base of a stateless session bean's home. create builds the remote object class it was given and
 * a bean of the class the server generates beside it (XYZ_EOImpl, XYZ_Impl).
 */
public abstract class StatelessEJBHome {
    private final Class<?> eoClass;

    protected StatelessEJBHome(Class eoClass) {
        this.eoClass = eoClass;
    }

    protected EJBObject create(MethodDescriptor md) throws Exception {
        // Each create makes a new remote object and a new bean and runs ejbCreate right away,
        // unlike an EJB container, which pools stateless beans and calls ejbCreate when it makes a
        // pool instance rather than on each client create.
        StatelessEJBObject eo = (StatelessEJBObject) eoClass.newInstance();
        Object bean = Class.forName(eoClass.getName().replace("_EOImpl", "_Impl")).newInstance();
        eo.activate((EJBHome) this, bean);
        ((SessionBean) bean).setSessionContext((SessionContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SessionContext.class}, (proxy, method, args) -> {
                    // Only getEJBObject and getEJBHome get an answer here, and every other method,
                    // even toString or equals, throws IllegalStateException, unlike an EJB
                    // container, where caller identity and transaction methods also work.
                    if (method.getName().equals("getEJBObject")) {
                        return eo;
                    } else if (method.getName().equals("getEJBHome")) {
                        return this;
                    }
                    throw new IllegalStateException(method.getName() + " is not offered by this container");
                }));
        try {
            bean.getClass().getMethod("ejbCreate").invoke(bean);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
        return (EJBObject) eo;
    }

    protected EJBMetaData getEJBMetaData(MethodDescriptor md) {
        return new MetaData((EJBHome) this, interfaceOf(getClass(), EJBHome.class), interfaceOf(eoClass, EJBObject.class));
    }

    protected HomeHandle getHomeHandle(MethodDescriptor md) {
        return new HomeHandleImpl((EJBHome) this);
    }

    protected void remove(MethodDescriptor md, Object pk) throws RemoveException {
        throw new RemoveException("A session object has no primary key to remove it by");
    }

    protected void remove(MethodDescriptor md, Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    private static Class<?> interfaceOf(Class<?> type, Class<?> kind) {
        for (Class<?> candidate : type.getInterfaces()) {
            if (kind.isAssignableFrom(candidate)) {
                return candidate;
            }
        }
        return kind;
    }

    private static final class HomeHandleImpl implements HomeHandle, Serializable {
        private static final long serialVersionUID = 1L;
        private final EJBHome home;

        HomeHandleImpl(EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }

    private static final class MetaData implements EJBMetaData, Serializable {
        private static final long serialVersionUID = 1L;
        private final EJBHome home;
        private final Class<?> homeInterface;
        private final Class<?> remoteInterface;

        MetaData(EJBHome home, Class<?> homeInterface, Class<?> remoteInterface) {
            this.home = home;
            this.homeInterface = homeInterface;
            this.remoteInterface = remoteInterface;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return homeInterface;
        }

        public Class getRemoteInterfaceClass() {
            return remoteInterface;
        }

        public Class getPrimaryKeyClass() {
            throw new EJBException("A session bean has no primary key");
        }

        public boolean isSession() {
            return true;
        }

        public boolean isStatelessSession() {
            return true;
        }
    }
}
