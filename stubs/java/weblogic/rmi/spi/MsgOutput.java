/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.spi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

/**
 * A message being written: values are serialized, while remote objects (anything Remote, also
 * inside other values) travel by reference, as in RMI.
 */
public class MsgOutput extends ObjectOutputStream {
    private final ByteArrayOutputStream bytes;
    private final List<Object> remotes = new ArrayList<>();

    public MsgOutput() throws IOException {
        this(new ByteArrayOutputStream());
    }

    private MsgOutput(ByteArrayOutputStream bytes) throws IOException {
        super(bytes);
        this.bytes = bytes;
        enableReplaceObject(true);
    }

    public void writeObject(Object obj, Class type) throws IOException {
        writeObject(obj);
    }

    @Override
    protected Object replaceObject(Object obj) {
        if (obj instanceof Remote) {
            remotes.add(obj);
            return new RemoteSlot(remotes.size() - 1);
        }
        return obj;
    }

    /**
     * The message as written so far, to be read on the other side.
     */
    public MsgInput toInput() throws IOException {
        flush();
        return new MsgInput(bytes.toByteArray(), remotes);
    }

    static final class RemoteSlot implements Serializable {
        private static final long serialVersionUID = 1L;
        final int index;

        RemoteSlot(int index) {
            this.index = index;
        }
    }
}
