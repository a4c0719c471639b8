/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.internal;

public interface StubInfoIntf {
    StubInfo getStubInfo();
}
