// Stand-in for the HMS network kit's thread maker (an internal type): a makes a named thread.
package com.huawei.hms.network.embedded;

public class fa {
    public static Thread a(String name, boolean daemon, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
