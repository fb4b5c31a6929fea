// Stand-in for an internal class of the HMS file manager that the app's merged runnables name:
// the steps of a transfer. The app makes no file transfer, so nothing reaches it.
package com.huawei.hms.network.file.core.f;

import com.huawei.hms.network.file.api.Progress;
import com.huawei.hms.network.file.api.Request;
import com.huawei.hms.network.file.api.Response;
import com.huawei.hms.network.file.core.FileManagerException;

public class j {
    public static void a(j task, Response response) {
    }

    public static void c(j task, Request request) {
    }

    public static void d(j task, FileManagerException exception, Response response) {
    }

    public static void e(j task, Progress progress) {
    }
}
