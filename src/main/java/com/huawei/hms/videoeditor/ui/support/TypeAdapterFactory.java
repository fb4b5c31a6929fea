/*
 * Gson adapter factory with two modes chosen by kind. Kind 0 returns the stored adapter only when
 * the requested raw type equals type exactly. Any other kind returns a new HierarchyAdapter built
 * from this factory and the raw type, for type or any subtype of it. Requests that match neither
 * get null.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class TypeAdapterFactory implements ViewHolderFactory {
    public final TypeAdapter adapter;
    public final int kind;
    public final Class type;

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        TypeAdapter typeAdapter = null;
        switch (this.kind) {
            case 0:
                if (typeToken.getRawType() == this.type) {
                    typeAdapter = this.adapter;
                }
                return typeAdapter;
            default:
                Class rawType = typeToken.getRawType();
                // isAssignableFrom accepts type itself and every subclass or implementation, e.g.
                // type Number accepts Integer.
                if (this.type.isAssignableFrom(rawType)) {
                    return new HierarchyAdapter(this, rawType);
                }
                return typeAdapter;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }

    public TypeAdapterFactory(Class cls, TypeAdapter typeAdapter, int i) {
        this.kind = i;
        this.type = cls;
        this.adapter = typeAdapter;
    }
}
