/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.ejb.container.interfaces;

/**
 * A bean instance as the container sees it: the state of the method it is running.
 */
public interface WLEnterpriseBean {
    int __WL_getMethodState();

    void __WL_setMethodState(int state);
}
