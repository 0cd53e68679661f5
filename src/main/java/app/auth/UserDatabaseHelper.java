/*
 * Keeps DecisionData rows in the user_info table of user.db. A static instance is built from
 * AppClient's app context when the class loads, and openDatabase always takes the writable
 * database from that shared instance, whichever object calls it. insert, update and queryAll each
 * open the database, do one operation and close it again, so the database field is non-null only
 * during a call.
 */
package app.auth;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.publicdata.DecisionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserDatabaseHelper extends SQLiteOpenHelper {

    /**
     * user_info 表的读写帮助类，每次操作后都会关闭数据库
     * 支持查询全部、插入与更新，没有删除操作
     * */


    //创建一个UserDatabaseHelper的实例
    static {
        // Runs on first use of the class, so AppClient.getAppContext must already return a context
        // by then.
        instance = new UserDatabaseHelper(AppClient.getAppContext());
    }
    //数据持有对象
    public SQLiteDatabase database;
    public UserDatabaseHelper(Context context){
        super(context,"user.db",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        if (sqLiteDatabase!=null){
            // onCreate runs only when user.db does not exist yet; dropping first makes sure the
            // table starts from this schema.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS user_info;");
        }
        if (sqLiteDatabase!=null){
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS user_info(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "title VARCHAR NOT NULL," +
                    "content VARCHAR NOT NULL," +
                    "isChoose INTEGER NOT NULL);");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }


    // 通过共享实例打开可写数据库
    public final void openDatabase() {
        if (this.database == null) {
            this.database = instance.getWritableDatabase();
        }
    }
    public final int insert(DecisionData d) {
        int get = 0;
        openDatabase();

        if (this.database != null) {
            ContentValues values = new ContentValues();
            // The id is written explicitly, so the row keeps the DecisionData id instead of a new
            // AUTOINCREMENT value. A duplicate id makes SQLiteDatabase.insert fail without
            // throwing.
            values.put("id", d.getId());
            values.put("title", d.getTitle());
            values.put("content", d.getContent());
            values.put("isChoose", d.isChoose() ? 1 : 0);
            database.insert("user_info", "", values);
        }

        closeDatabase();
        return get-1;
    }
    public final void update(DecisionData d){
        openDatabase();

        ContentValues values = new ContentValues();
        values.put("id", d.getId());
        values.put("title", d.getTitle());
        values.put("content", d.getContent());
        values.put("isChoose", d.isChoose() ? 1 : 0);

        if (this.database != null) {
            // Matches on id only; when no row has that id, nothing changes and no row is added.
            database.update("user_info", values, "id=?", new String[]{String.valueOf(d.getId())});
        }

        closeDatabase();
    }
    //关闭数据库
    public final void closeDatabase() {
        if (this.database != null) {
            this.database.close();
        }
        // Clearing the field makes the next openDatabase fetch a fresh handle instead of reusing
        // the closed one.
        this.database = null;
    }

    public final List<DecisionData> queryAll() {
        openDatabase();
        List<DecisionData> list = new ArrayList<>();

        if (database != null) {
            Cursor cursor = database.query("user_info", null, null,null,
                    null, null, null, null);
            boolean isChoose;

            if (cursor != null) {

                while (cursor.moveToNext()) {
                    // Columns are looked up by name, and isChoose is true only for a stored 1,
                    // mirroring the 1/0 written by insert and update.
                    long id = cursor.getLong(cursor.getColumnIndex("id"));
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String contact = cursor.getString(cursor.getColumnIndex("content"));
                    isChoose = cursor.getInt(cursor.getColumnIndex("isChoose")) == 1;
                    Intrinsics.checkNotNullExpressionValue(title,  "title");
                    Intrinsics.checkNotNullExpressionValue(contact,"content");

                    // An empty table or a null cursor yields an empty list.
                    list.add(new DecisionData(id, title, contact, isChoose));
                }
                cursor.close();
            }
        }

        closeDatabase();

        return list;
    }

    public static final UserDatabaseHelper instance;

    public static final UserDatabaseHelper EMPTY = null;
}
