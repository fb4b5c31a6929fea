// Stand-in for SQLCipher's open helper, whose native library does not run under Robolectric. The app
// only declares an abstract subclass of it and never opens a database through it.
package net.sqlcipher.database;

public abstract class SQLiteOpenHelper {
}
