/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.rmi.internal;

/**
 * Base of the generated client stubs; the stub itself keeps its StubInfo.
 */
public abstract class Stub {
    protected Stub(StubInfo stubInfo) {
    }
}
