/*
 * Builds adapters for array types, whether a generic array type or an array class, by fetching the
 * component type's adapter from the supplied gson and wrapping it with the component's raw class
 * in an ArrayTypeAdapter.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeAdapterFactory implements ViewHolderFactory {
  @Override
  public final TypeAdapter create(Gson gson, TypeToken typeToken) {
    Type type = typeToken.getType();
    if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
      // Any non-array type, such as String or List<String>, gets null and no adapter is built.
      return null;
    }
    Type genericComponentType = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
    TypeAdapter adapter = gson.getAdapter(TypeToken.get(genericComponentType));
    return new ArrayTypeAdapter(gson, adapter, ReflectUtils.getRawType2(genericComponentType));
  }
}
