/*
 * Abstract SQLCipher open helper that also acts as a ValueSink.
 */
package com.huawei.hms.videoeditor.ui.support;

import net.sqlcipher.database.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper implements ValueSink {
}
