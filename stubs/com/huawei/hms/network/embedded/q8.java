// Stand-in for the HMS network kit's answer to a server asking for credentials (an internal type
// the app's merged listener implements): the static a has no credentials to give and answers null.
package com.huawei.hms.network.embedded;

import java.io.IOException;

public interface q8 {
    t9 b(x9 route, v9 response) throws IOException;

    static t9 a(x9 route, v9 response) throws IOException {
        return null;
    }
}
