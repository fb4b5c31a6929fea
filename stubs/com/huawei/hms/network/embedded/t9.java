// Stand-in for an internal type of the HMS network kit that the app's merged listeners name; it
// carries nothing.
package com.huawei.hms.network.embedded;

public class t9 {
}
