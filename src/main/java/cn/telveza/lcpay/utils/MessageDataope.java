/*
 * Stores received push messages in a local SQLite table and reads them back as PushMessage
 * objects. The constructor reads every row first. A non-empty table triggers a schema version
 * check that can add the settle_time column, while an empty result runs table creation instead.
 * Each method opens the database through MessageDataHelper and calls its onCreate before touching
 * the table. Exceptions inside the try blocks are swallowed, so callers only see a default result:
 * 0 from insert, delete and update, and an empty or partial list from the query.
 */
package cn.telveza.lcpay.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.telveza.lcpay.entity.PushMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送消息的数据库操作
 * 
 */
public class MessageDataope {
	private MessageDataHelper messagedb;
	// 所有推送消息的集合
	private List<PushMessage> all = new ArrayList<PushMessage>();

	public MessageDataope(Context context) {
		messagedb = new MessageDataHelper(context);
		all = queryAllItem();
		// The stored version is compared with Gloable.DB_VERSION only when the table already holds
		// rows.
		if (all.size() > 0) {
			SQLiteDatabase sqlitedatabase = messagedb.getWritableDatabase();
			int dbversion = sqlitedatabase.getVersion();
			if (dbversion != Gloable.DB_VERSION) {
				String sql = "ALTER  TABLE " + Gloable.TABLE_MESSAGE
						+ " ADD COLUMN  settle_time varchar";
				// Calling setVersion right after the ALTER records the upgrade, so the next
				// construction skips it; without it, every later construction would try to add
				// settle_time again.
				sqlitedatabase.execSQL(sql);
				// 设置新的版本号
				sqlitedatabase.setVersion(Gloable.DB_VERSION);
			}
		} else {
			// Reached for an empty table and also when queryAllItem hit an exception, since both
			// give an empty list.
			this.initDB();
		}
	}

	/**
	 * 初始化数据库
	 */
	private long initDB() {
		long i = 0;
		SQLiteDatabase database = messagedb.getWritableDatabase();
		messagedb.onCreate(database);
		if (database.isOpen()) {
			database.close();
		}
		return i;
	}

	/**
	 * 插入各种信息
	 * 
	 * @param messagebean
	 *            接收到的消息——被转存入数据库
	 */
	public long insertItem(PushMessage messagebean) {
		long i = 0;
		try {
			SQLiteDatabase database = messagedb.getWritableDatabase();
			messagedb.onCreate(database);
			ContentValues values = new ContentValues();
			values.put("imageurl", messagebean.getImageurl());
			values.put("messagetitle", messagebean.getMessagetitle());
			values.put("messagecontent", messagebean.getMessagecontent());
			values.put("messagetimme", messagebean.getMessagetimme());
			values.put("readornot", messagebean.getReadornot());
			values.put("msgtype", messagebean.getMsgtype());
			values.put("linkurl", messagebean.getLinkurl());
			values.put("imgurl", messagebean.getImgurl());
			values.put("settle_time", messagebean.getSettle_time());
			// insert returns the new row id, or -1 when SQLite rejects the row; i stays 0 if
			// anything threw before this line.
			i = database.insert(Gloable.TABLE_MESSAGE, null, values);
			database.close();
		} catch (Exception e) {
		}
		return i;
	}

	/**
	 * 根据ID进行删除
	 */
	public int deleteById(String id) {
		int k = 0;
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(id);
			// The id is bound as the selection argument for the id=? placeholder rather than
			// pasted into the SQL text.
			String arg[] = { sb.toString() };
			SQLiteDatabase database = messagedb.getWritableDatabase();
			messagedb.onCreate(database);
			// k is the number of rows removed, so 0 means either no row had that id or the delete
			// threw.
			k = database.delete(Gloable.TABLE_MESSAGE, "id=?", arg);
		} catch (Exception e) {
		}
		return k;
	}

	/**
	 * 获取所有信息
	 */
	public List<PushMessage> queryAllItem() {
		SQLiteDatabase database = messagedb.getReadableDatabase();
		messagedb.onCreate(database);
		List<PushMessage> list = new ArrayList<PushMessage>();
		try {
			Cursor cursor = database.query(Gloable.TABLE_MESSAGE, null, null,
					null, null, null, null);
			while (cursor.moveToNext()) {
				PushMessage message = new PushMessage();
				System.out.println("id"
						+ cursor.getShort(cursor.getColumnIndex("id")));
				message.setId(cursor.getShort(cursor.getColumnIndex("id")));
				message.setImageurl(cursor.getString(cursor
						.getColumnIndex("imageurl")));
				message.setMessagetitle(cursor.getString(cursor
						.getColumnIndex("messagetitle")));
				message.setMessagecontent(cursor.getString(cursor
						.getColumnIndex("messageContent")));
				message.setMessagetimme(cursor.getString(cursor
						.getColumnIndex("messagetimme")));
				message.setReadornot(cursor.getString(cursor
						.getColumnIndex("readornot")));
				message.setMsgtype(cursor.getString(cursor
						.getColumnIndex("msgtype")));
				message.setLinkurl(cursor.getString(cursor
						.getColumnIndex("linkurl")));
				message.setImgurl(cursor.getString(cursor
						.getColumnIndex("imgurl")));
				message.setSettle_time(cursor.getString(cursor
						.getColumnIndex("settle_time")));
				list.add(message);
			}
			// Reached only after the loop ends; an exception partway through returns just the rows
			// already added to the list.
			cursor.close();
			database.close();
		} catch (Exception e) {
		}
		return list;
	}

	/**
	 * 点击后修改消息状态
	 */
	public long updateItem(PushMessage msg) {
		long i = 0;
		try {
			SQLiteDatabase database = messagedb.getReadableDatabase();
			messagedb.onCreate(database);
			// Marks one message as read by writing the string 'true', the counterpart of the
			// 'false' stored for new messages; the method returns 0 whether or not a row changed.
			String sql = "update messsageDb set readornot = 'true' where id="
					+ msg.getId();
			System.out.println("sql" + sql);
			database.execSQL(sql);
		} catch (Exception e) {
		}
		return i;
	}

}
