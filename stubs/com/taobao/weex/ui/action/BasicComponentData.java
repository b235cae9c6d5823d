/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex.ui.action;

public class BasicComponentData<T> {
    private final String ref;
    private final String componentType;

    public BasicComponentData(String ref, String componentType, String parentRef) {
        this.ref = ref;
        this.componentType = componentType;
    }

    public String getRef() { return ref; }
    public String getComponentType() { return componentType; }
}
