/*
 * A factory whose create always throws AssertionError; the int constructor ignores its argument.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class NoOpFactory implements ViewHolderFactory {
    public NoOpFactory(int i) {
        this();
    }

    private NoOpFactory() {
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        throw new AssertionError("Factory should not be used");
    }
}
