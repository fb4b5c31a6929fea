/*
 * Gson TypeToken capturing the generic type List<Object> at runtime.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class ObjectListType extends TypeToken<List<Object>> {
}
