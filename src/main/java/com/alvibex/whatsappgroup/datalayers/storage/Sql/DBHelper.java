/*
 * Reads and writes the Favorite and myGroup SQLite tables through one process-wide instance, whose
 * writable database is opened by the Helper constructor. The two tables share the same columns, so
 * each has matching insert, delete-by-id and read-all methods, and both read-all methods build
 * Favorite objects. The SQL for reads is first stored in the inherited query field and then run.
 */
package com.alvibex.whatsappgroup.datalayers.storage.Sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.alvibex.whatsappgroup.datalayers.model.Favorite;

import java.util.ArrayList;

public class DBHelper extends Helper {

    private static DBHelper sInstance;

    /**
     * Synchronized so concurrent first calls cannot build two instances; later calls return the
     * cached one and ignore their context.
     */
    public static synchronized DBHelper getInstance(Context context) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            sInstance = new DBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    private DBHelper(Context context) {
        super(context);
    }

    // add Data to Favorite table
    public void insertToFavoriteTable(String GroupName, String GroupLink, String GroupCategory) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(clmGroupName, GroupName);
        contentValues.put(clmGroupLink, GroupLink);
        contentValues.put(clmGroupCategory, GroupCategory);
        // Nothing checks the link first, so inserting the same group twice stores two rows with
        // different Ids.
        sqLiteDatabase.insert(FAVORITE_TABLENAME, null, contentValues);
    }

    // delete data from Favorite Table
    public void deleteFromFavoriteTable(String GroupId) {
        String idCol[] = {GroupId};
        // The id is bound to the ? placeholder; for example "3" removes the row whose Id is 3, and
        // an id with no row deletes nothing.
        sqLiteDatabase.delete(FAVORITE_TABLENAME, clmId + "=?", idCol);
    }

    // get All the group which is in Favorite List
    public ArrayList<Favorite> getAllFavoriteGroup() {
        query = "SELECT * FROM " + FAVORITE_TABLENAME;
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        ArrayList<Favorite> lstFavoriteData = new ArrayList<>();

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                Favorite favorite = new Favorite();
                // Columns are found by name, so their order in the table does not matter; the
                // integer Id comes back as a string.
                favorite.setId(cursor.getString(cursor.getColumnIndex(clmId)));
                favorite.setGroupName(cursor.getString(cursor.getColumnIndex(clmGroupName)));
                favorite.setGroupLink(cursor.getString(cursor.getColumnIndex(clmGroupLink)));
                favorite.setGroupCategory(cursor.getString(cursor.getColumnIndex(clmGroupCategory)));
                lstFavoriteData.add(favorite);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return lstFavoriteData;
    }

    // check is group exit In table or not
    public boolean isGroupExit(String groupLink) {
        query = "SELECT * FROM " + FAVORITE_TABLENAME +" Where "+ clmGroupLink+" = ?";
        // The link is a bound argument, so quotes in it need no escaping; a count above zero means
        // at least one row has it.
        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(groupLink)});
        try {
            if (cursor.getCount() != 0)
                return true;
            else
                return false;
        } finally {
            // Runs on both return paths, so the cursor is closed either way.
            cursor.close();
        }
    }


    public void insertToMyGroupTable(String GroupName, String GroupLink, String GroupCategory) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(clmGroupName, GroupName);
        contentValues.put(clmGroupLink, GroupLink);
        contentValues.put(clmGroupCategory, GroupCategory);
        sqLiteDatabase.insert(MYGROUP_TABLENAME, null, contentValues);
    }

    public void deleteFromMygroupTable(String GroupId) {
        String idCol[] = {GroupId};
        sqLiteDatabase.delete(MYGROUP_TABLENAME, clmId + "=?", idCol);
    }

    /**
     * Reads myGroup rows into Favorite objects, column by column, as getAllFavoriteGroup does for
     * Favorite.
     */
    public ArrayList<Favorite> getAllMyGroup() {
        query = "SELECT * FROM " + MYGROUP_TABLENAME;
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        ArrayList<Favorite> lstFavoriteData = new ArrayList<>();

        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                Favorite myGroup = new Favorite();
                myGroup.setId(cursor.getString(cursor.getColumnIndex(clmId)));
                myGroup.setGroupName(cursor.getString(cursor.getColumnIndex(clmGroupName)));
                myGroup.setGroupLink(cursor.getString(cursor.getColumnIndex(clmGroupLink)));
                myGroup.setGroupCategory(cursor.getString(cursor.getColumnIndex(clmGroupCategory)));
                lstFavoriteData.add(myGroup);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return lstFavoriteData;
    }

    public boolean updateName(String oldName, String newName, String id) {
        String[] args = new String[]{id};
        ContentValues cv = new ContentValues();
        // The second put on the same key replaces this one, so only newName is written to
        // GroupCategory in the row with the given id.
        cv.put(clmGroupCategory, oldName);
        cv.put(clmGroupCategory, newName);
        sqLiteDatabase.update(MYGROUP_TABLENAME, cv, clmId+"=?", args);
        // Returns true whatever update reports, including when no row has that id.
        return true;
    }
}
