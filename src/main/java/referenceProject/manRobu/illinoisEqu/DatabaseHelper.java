/*
 * SQLiteOpenHelper for a database named by deRadianExit.getDatabaseName(). onCreate runs one SQL
 * statement built from decoded text placed around deRadianExit.tableName. onUpgrade only logs the
 * old and new versions through Logger.logFatal and leaves the schema unchanged.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class DatabaseHelper extends SQLiteOpenHelper {
    DatabaseHelper(Context context) {
        // Schema version 1 with no cursor factory; raising this number makes SQLiteOpenHelper call
        // onUpgrade, which here only logs.
        super(context, deRadianExit.getDatabaseName(), null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = StringDecoder.decodeStringByteMid(new byte[]{}, (byte) -105, new byte[]{}) + deRadianExit.tableName + StringDecoder.decodeStringByteMid(new byte[]{}, (byte) -105, new byte[]{});
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.logFatal(deRadianExit.TAG, StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -105) + oldVersion + StringDecoder.decodeStringByteFirst((byte) -105, new byte[]{}, new byte[]{}) + newVersion + StringDecoder.decodeStringByteFirst((byte) -105, new byte[]{}, new byte[]{}));
    }
}
