/* Stand-in for the Weex SDK (com.taobao.weex), a JavaScript engine and renderer that no registry serves:
 * it takes registrations and renders nothing; called members only. */
package com.taobao.weex.bridge;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;
import java.lang.reflect.Method;
import java.util.List;

/** Hands a registered module's @JSMethod the call a page's script makes. */
public class WXModuleManager {
    public static Object callModuleMethod(String instanceId, String moduleStr, String methodStr, List<?> args) throws ReflectiveOperationException {
        WXSDKInstance instance = WXSDKManager.getInstance().getSDKInstance(instanceId);
        WXModule module = instance == null ? null : instance.getModule(moduleStr);
        if (module == null) throw new IllegalStateException("no module " + moduleStr);
        for (Method m : module.getClass().getMethods()) {
            JSMethod js = m.getAnnotation(JSMethod.class);
            if (js == null) continue;
            String name = "_".equals(js.alias()) ? m.getName() : js.alias();
            if (name.equals(methodStr) && m.getParameterTypes().length == args.size()) {
                return m.invoke(module, args.toArray());
            }
        }
        throw new NoSuchMethodException(moduleStr + "." + methodStr);
    }
}
