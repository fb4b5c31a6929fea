/*
 * Abstract Binder base that implements OpenIdStub and exposes a constant code of zero.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Binder;

public abstract class AidlStubBase extends Binder implements OpenIdStub {
	public static final int DEFAULT_CODE;

	static {
		DEFAULT_CODE = 0;
	}
}
