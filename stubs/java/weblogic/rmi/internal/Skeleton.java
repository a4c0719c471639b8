/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.internal;

import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

/**
 * Base of the generated server skeletons: runs call number <code>method</code> of the remote
 * object, reading its arguments from the request and writing its result to the response.
 */
public abstract class Skeleton {
    public abstract OutboundResponse invoke(int method, InboundRequest req, OutboundResponse res, Object obj)
            throws Exception;

    /**
     * The server attaches the call's context (transaction, security) to the response here; this
     * stand-in has no such context, so there is nothing to attach.
     */
    protected void associateResponseData(InboundRequest req, OutboundResponse res) {
    }
}
