// Stand-in for an internal reflection helper of the HMS network kit that the app's merged actions
// name; nothing in the app reaches it.
package com.huawei.hms.network.embedded;

import java.lang.reflect.Method;

public class c5 {
    public static Object a(Method method) {
        return null;
    }

    public static Object b(Method method) {
        return null;
    }
}
