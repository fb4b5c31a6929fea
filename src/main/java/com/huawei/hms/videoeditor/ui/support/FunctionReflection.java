/*
 * Reflective view of a callable: call it with positional arguments or a parameter map, and inspect
 * its signature, visibility and modifiers.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.List;
import java.util.Map;

public interface FunctionReflection extends ReflectElement {
    Object call(Object... objArr);

    Object callBy(Map map);

    List getParameters();

    ReflectedType getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
