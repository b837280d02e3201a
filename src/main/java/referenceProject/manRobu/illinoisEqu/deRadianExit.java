/*
 * Keeps one static SQLite database handle and one table name, both set by searchFo, and runs every
 * read and write against that table through statement text built from StringDecoder pieces placed
 * around the table name. searchFo must succeed before the statement methods are used; until then
 * database is null, so they reach their catch blocks, log, and return their fallback value. Keys
 * and values travel as bound arguments, while the table name is concatenated into the text.
 * Failures inside the statement methods are logged under TAG, not thrown.
 */
package referenceProject.manRobu.illinoisEqu;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

public class deRadianExit {
    private static String databaseName;
    private static SQLiteDatabase database;
    private static final int DATABASE_VERSION = 1;
    private static DatabaseHelper dbHelper;
    static final String TAG;
    /**
     * Table name spliced into every statement; it stays empty until searchFo sets it.
     */
    static String tableName;

    static {
        TAG = "referenceProject.manRobu.illinoisEqu.deRadianExit";
        databaseName = "";
        tableName = "";
    }

    static String getDatabaseName() {
        return databaseName;
    }

    public static boolean searchFo(String dbName, String tbName) {
        // With no current context, nothing changes and false is returned, so the earlier names and
        // handle stay in place.
        if (breaForwardingInfi.getCurrentContext() != null) {
            databaseName = dbName;
            tableName = tbName;
            dbHelper = new DatabaseHelper(breaForwardingInfi.getCurrentContext());
            database = dbHelper.getWritableDatabase();
            return true;
        }
        return false;
    }

    /**
     * Closes the handle if one was opened; the field keeps the closed reference, so later
     * statements throw inside their try blocks and are only logged.
     */
    public static void profilerOpe() {
        SQLiteClosable closable = database;
        if (closable != null) {
            closable.close();
        }
    }

    /**
     * Runs one statement with key as its single bound argument; any exception is logged and the
     * call returns normally.
     */
    public static void imContainmentGui(String key) {
        try {
            String sql = StringDecoder.decodeKeyMiddle(new byte[0], (byte) -49, new byte[0]) + tableName + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -49);
            database.execSQL(sql, new Object[]{key});
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    public static String coEsc(String key) {
        String result = null;
        try {
            String query = StringDecoder.decodeKeyMiddle(new byte[0], (byte) -49, new byte[0]) + tableName + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -49);
            Cursor cursor = database.rawQuery(query, new String[]{key});
            // Only the first row supplies the result; a second row ends the loop, so with rows A
            // then B for a key, A is returned.
            while (cursor.moveToNext()) {
                if (result == null) {
                    result = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -49)));
                } else {
                    // more than one row for the key: report it and keep the first value
                    Logger.logError(TAG, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -49));
                    break;
                }
            }
            cursor.close();
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        // Null covers both no matching row and an exception before any read; both come back as an
        // empty string, so callers cannot tell them apart.
        return result == null ? "" : result;
    }

    /**
     * Reads an int column from the first row only and returns 0 when there are no rows or on any
     * error, so a stored 0 looks the same as a failure.
     */
    public static int rvalNatQual() {
        try {
            String query = StringDecoder.decodeKeyMiddle(new byte[0], (byte) -49, new byte[0]) + tableName;
            Cursor cursor = database.rawQuery(query, null);
            int result = 0;
            if (cursor.moveToNext()) {
                result = cursor.getInt(cursor.getColumnIndex(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -49)));
            }
            cursor.close();
            return result;
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
            return 0;
        }
    }

    /**
     * Executes a statement built from the table name with no bound arguments; errors are only
     * logged.
     */
    public static void cleaPostfixClas() {
        try {
            String sql = StringDecoder.decodeKeyMiddle(new byte[0], (byte) -49, new byte[0]) + tableName;
            database.execSQL(sql);
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Binds key, then val, in that order, into the statement built around the table name.
     */
    public static void rvalBrace(String key, String val) {
        try {
            String sql = StringDecoder.decodeKeyFirst((byte) -49, new byte[0], new byte[0]) + tableName + StringDecoder.decodeKeyMiddle(new byte[0], (byte) -49, new byte[0]);
            database.execSQL(sql, new Object[]{key, val});
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    public static String opePerf(int index) {
        String result = null;
        try {
            String query = StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -49) + tableName + StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -49);
            Cursor cursor = database.rawQuery(query, null);
            // The index is checked against getCount before stepping: with 3 rows, index 2 is read
            // on the third moveToNext, while index 3 or -1 returns null at once.
            if (index >= 0 && index < cursor.getCount()) {
                int currentIndex = 0;
                // Steps one row at a time, counting the rows passed until currentIndex equals
                // index.
                while (true) {
                    if (!cursor.moveToNext()) {
                        break;
                    } else if (currentIndex == index) {
                        result = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeKeyFirst((byte) -49, new byte[0], new byte[0])));
                        break;
                    } else {
                        currentIndex++;
                    }
                }
                cursor.close();
                return result;
            }
            cursor.close();
            return null;
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        // Reached only after an exception, normally with result still null.
        return result;
    }
}
