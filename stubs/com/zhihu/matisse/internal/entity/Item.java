// Stand-in for Matisse's media item entity (not served by Maven Central); the app only rebuilds it from a Parcel that nothing writes.
package com.zhihu.matisse.internal.entity;

import android.os.Parcel;

public class Item {
    public Item(Parcel source) {
    }
}
