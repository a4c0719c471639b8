/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.spi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

/**
 * A message being read, as a MsgOutput wrote it; remote objects come back as the same objects.
 */
public class MsgInput extends ObjectInputStream {
    private final List<Object> remotes;

    MsgInput(byte[] bytes, List<Object> remotes) throws IOException {
        super(new ByteArrayInputStream(bytes));
        this.remotes = remotes;
        enableResolveObject(true);
    }

    public Object readObject(Class type) throws IOException, ClassNotFoundException {
        return readObject();
    }

    @Override
    protected Object resolveObject(Object obj) {
        return obj instanceof MsgOutput.RemoteSlot ? remotes.get(((MsgOutput.RemoteSlot) obj).index) : obj;
    }
}
