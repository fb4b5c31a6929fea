// Stand-in for Matisse's album entity (not served by Maven Central); the app only rebuilds it from a Parcel that nothing writes.
package com.zhihu.matisse.internal.entity;

import android.os.Parcel;

public class Album {
    public Album(Parcel source) {
    }
}
