/*
 * Abstract type whose subclasses supply a java.util.Random through random().
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Random;

public abstract class RandomSourceBase extends AbstractBase {
    public abstract Random random();
}
