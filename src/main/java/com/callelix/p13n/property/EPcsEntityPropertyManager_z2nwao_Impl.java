package com.callelix.p13n.property;

/**
 * The bean as the container runs it, beside the other _z2nwao_ classes: keeps the state of the
 * method it is running.
 */
public final class EPcsEntityPropertyManager_z2nwao_Impl extends EPcsEntityPropertyManager
        implements EPcsEntityPropertyManager_z2nwao_Intf {
    private static final long serialVersionUID = 1L;

    private int __WL_methodState;

    public int __WL_getMethodState() {
        return __WL_methodState;
    }

    public void __WL_setMethodState(int state) {
        __WL_methodState = state;
    }
}
