/*
 * Defines the whatsappgroup SQLite database at version 1 with two tables of the same shape, and
 * opens it for writing as soon as an instance is built. Subclasses reuse the column-name
 * constants, the open database and the shared query string.
 */
package com.alvibex.whatsappgroup.datalayers.storage.Sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Helper extends SQLiteOpenHelper {

    public static final String clmId = "Id", clmGroupName = "GroupName", clmGroupCategory = "GroupCategory", clmGroupLink = "GroupLink";

    static final String dataBaseName = "whatsappgroup";
    static final int version = 1;
    static final String FAVORITE_TABLENAME = "Favorite";
    static final String MYGROUP_TABLENAME = "myGroup";

    SQLiteDatabase sqLiteDatabase;
    String query;

    public Helper(Context context) {
        super(context, dataBaseName, null, version);
        // getWritableDatabase creates the file and runs onCreate on first use, so both tables
        // exist before any subclass method runs.
        sqLiteDatabase = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        query = "CREATE TABLE " + FAVORITE_TABLENAME + "(" + clmId + " integer primary key  autoincrement," + clmGroupName + " text," + clmGroupCategory + " text," + clmGroupLink + " text)";
        db.execSQL(query);

        query = "CREATE TABLE " + MYGROUP_TABLENAME + "(" + clmId + " integer primary key  autoincrement," + clmGroupName + " text," + clmGroupCategory + " text," + clmGroupLink + " text)";
        db.execSQL(query);
    }

    /**
     * Being empty, this leaves existing tables unchanged if version is ever raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


}
