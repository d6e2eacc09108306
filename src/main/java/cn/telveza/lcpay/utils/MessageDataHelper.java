/*
 * SQLite helper for the push-message database file at schema version Gloable.DB_VERSION. It
 * creates a single message table when the database is first created.
 */
package cn.telveza.lcpay.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 推送消息数据库
 */
public class MessageDataHelper extends SQLiteOpenHelper {

	public MessageDataHelper(Context context) {
		super(context, "pushmessage.db", null, Gloable.DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every column except the auto-numbered id is varchar, so times, the read flag and the
		// type are all stored as text.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + Gloable.TABLE_MESSAGE
				+ " (id INTEGER PRIMARY KEY AUTOINCREMENT, imageurl varchar, messagetitle varchar,"
				+ " messageContent varchar, messagetimme varchar, readornot varchar, msgtype varchar,"
				+ " linkurl varchar, imgurl varchar, settle_time varchar)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
