// Stand-in for the QQ open SDK's shared thread pool, renamed into this package: the executor its
// serial queue (SerialExecutor) and its requests run on.
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorsHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
