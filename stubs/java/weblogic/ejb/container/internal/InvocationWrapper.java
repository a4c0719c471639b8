/* Stand-in for the application server (not to be had here): only what this project calls. */
package weblogic.ejb.container.internal;

/**
 * One call in progress: the bean instance that runs it.
 */
public class InvocationWrapper {
    private final Object bean;

    InvocationWrapper(Object bean) {
        this.bean = bean;
    }

    public Object getBean() {
        return bean;
    }
}
