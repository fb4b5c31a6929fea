/*
 * Abstract base type combining Closeable and Flushable, adding no members.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Closeable;
import java.io.Flushable;

public abstract class qu implements Closeable, Flushable {
}
