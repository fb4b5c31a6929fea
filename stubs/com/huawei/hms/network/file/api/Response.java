// Stand-in for the HMS file manager's Response (com.huawei.hms.network.file). The app makes no file
// transfer, so it only passes one along to an internal entry point.
package com.huawei.hms.network.file.api;

public class Response {
}
