// Stand-in for the MSA/OAID device-id SDK's reflective access to the system id manager (Xiaomi),
// renamed into this package: the system class is not looked up, so no device id is found.
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.Method;

public class IdentifierManagerReflector {
    public static Class<?> identifierClass;
    public static Object identifierInstance;
    public static Method getOaidMethod;
}
