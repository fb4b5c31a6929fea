// Stand-in for the HMS network kit's host-name lookup (an internal type the app's merged listener
// implements): the static a looks the name up with the platform's resolver.
package com.huawei.hms.network.embedded;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public interface f9 {
    List lookup(String hostname) throws UnknownHostException;

    static List a(String hostname) throws UnknownHostException {
        return Arrays.asList(InetAddress.getAllByName(hostname));
    }
}
