// Stand-in for the QQ open SDK's native security library: there is no native library to load.
package com.tencent.open.web.security;

public class JniInterface {
    public static void a() {
    }
}
