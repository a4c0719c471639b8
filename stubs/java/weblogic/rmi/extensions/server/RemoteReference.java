/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.utils.Utilities;

/**
 * Carries a stub's calls to a skeleton and the remote object behind it, in this process: the
 * arguments are written into a message, the skeleton reads them and writes the result, which is
 * read back. What the skeleton throws reaches the stub.
 */
public class RemoteReference {
    private static final AtomicInteger LAST_OBJECT_ID = new AtomicInteger();

    private final int objectID = LAST_OBJECT_ID.incrementAndGet();
    private final Skeleton skeleton;
    private final Object remoteObject;
    private final List<Method> methods;

    public RemoteReference(Skeleton skeleton, Object remoteObject, Class[] interfaces) {
        this.skeleton = skeleton;
        this.remoteObject = remoteObject;
        this.methods = Arrays.asList(Utilities.getRemoteRMIMethods(interfaces));
    }

    public int getObjectID() {
        return objectID;
    }

    public Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method) throws Exception {
        MsgOutput request = new MsgOutput();
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (types[i] == long.class) {
                request.writeLong((Long) args[i]);
            } else {
                request.writeObject(args[i], types[i]);
            }
        }
        MsgInput in = request.toInput();
        MsgOutput out = new MsgOutput();
        skeleton.invoke(methods.indexOf(method), () -> in, () -> out, remoteObject);

        MsgInput result = out.toInput();
        Class<?> type = method.getReturnType();
        if (type == void.class) {
            return null;
        } else if (type == long.class) {
            return result.readLong();
        } else if (type == boolean.class) {
            return result.readBoolean();
        }
        return result.readObject(type);
    }
}
