/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.spi;

public interface OutboundResponse {
    MsgOutput getMsgOutput();
}
