/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.ejb.container.internal;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

/**
 * Base of a stateless session bean's remote object: runs each call on the bean that its home gave
 * it. There are no transactions here, so no call is retried.
 */
public abstract class StatelessEJBObject {
    private EJBHome home;
    private Object bean;

    void activate(EJBHome home, Object bean) {
        this.home = home;
        this.bean = bean;
    }

    protected InvocationWrapper preInvoke(MethodDescriptor md, EJBContextHandler handler) {
        return new InvocationWrapper(bean);
    }

    protected boolean postInvokeTxRetry(InvocationWrapper iw, Throwable failure) {
        return false;
    }

    /**
     * Rethrows what the bean threw, for the remote object to map onto its declared exceptions.
     */
    protected void postInvokeCleanup(InvocationWrapper iw, Throwable failure) throws Exception {
        if (failure instanceof Error) {
            throw (Error) failure;
        } else if (failure != null) {
            throw (Exception) failure;
        }
    }

    /**
     * A client's remove of a stateless session object reaches no bean: the objects of one home are
     * interchangeable, and bean instances are ended by the container, not by clients.
     */
    protected void remove(MethodDescriptor md) {
    }

    protected EJBHome getEJBHome(MethodDescriptor md) {
        return home;
    }

    protected Handle getHandle(MethodDescriptor md) {
        return new ObjectHandle((EJBObject) this);
    }

    protected Object getPrimaryKey(MethodDescriptor md) throws RemoteException {
        throw new RemoteException("A session object has no primary key");
    }

    /**
     * The session objects of one stateless home are all identical.
     */
    protected boolean isIdentical(MethodDescriptor md, EJBObject obj) throws RemoteException {
        return obj != null && obj.getEJBHome() == home;
    }

    /**
     * Nothing is left pending after a call here.
     */
    public void operationsComplete() {
    }

    private static final class ObjectHandle implements Handle, Serializable {
        private static final long serialVersionUID = 1L;
        private final EJBObject object;

        ObjectHandle(EJBObject object) {
            this.object = object;
        }

        public EJBObject getEJBObject() {
            return object;
        }
    }
}
