/*
 * Abstract base with no members that makes its subclasses Serializable.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
