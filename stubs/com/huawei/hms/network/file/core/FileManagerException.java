// Stand-in for the HMS file manager's failure (com.huawei.hms.network.file).
package com.huawei.hms.network.file.core;

public class FileManagerException extends Exception {
}
