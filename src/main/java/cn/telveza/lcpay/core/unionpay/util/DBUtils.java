/*
 * Static helpers over the xUtils DbUtils library for the SQLite database revocation.db. Each call
 * opens a handle through create, runs one operation on it, and catches any DbException by printing
 * the stack trace and returning normally. Because of this, callers cannot tell a failed save,
 * update or delete from a successful one. The finders return null when the query fails.
 */
package cn.telveza.lcpay.core.unionpay.util;

import android.content.Context;
import android.util.Log;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

/***
 * 银联数据库
 */
public class DBUtils {
	//数据库名称
	private static final String DB_NAME = "revocation.db";
	
	//创建数据库
	private static DbUtils create(Context context){
		// Called again by every helper; no handle is kept in a field between calls.
		return DbUtils.create(context, DB_NAME);
	}
	
	//保存对象
	public static void saveObj(Context context, Object entity){
		try {
			create(context).save(entity);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	//更新自定义对象
	public static void updateObj(Context context,Object entity,String... updateColumnNames){
		try {
			create(context).update(entity, updateColumnNames);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	//查询
	public static <T> T findObj(Context context,Class<?> clazz,String column,String param){
		Object obj = null;
		// Builds the condition "column = param"; findFirst then returns the first matching row, or
		// null when no row matches.
		Selector selector = Selector.from(clazz).where(column, "=", param);
		try {
			Log.d("db", selector.toString());
			obj = create(context).findFirst(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		// Unchecked cast: if the caller's T does not match clazz, the ClassCastException appears
		// at the caller's assignment, not here.
		return (T)obj;
	}
	
	//查找全部
	public static <T> List<T> findAllObj(Context context,Class<?> clazz){
		List<T> objs = null;
		
		try {
			Selector selector = Selector.from(clazz);
			Log.d("db", selector.toString());
			objs = create(context).findAll(selector);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return objs;
	}
	
	// 删除所有
	public static <T> void delAll(Context context, Class<?> clazz) {
		try {
			create(context).deleteAll(clazz);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 删除指定对象
	 * @param context
	 * @param clazz
	 * @param column 列名
	 * @param where >  <  >=  <=  =   在字符串中用 &gt;  &lt;  >=  <=  =
	 * @param name
	 * @return void
	 */
	public static <T> void delObjs(Context context, Class<?> clazz, String column,String where,String name) {
		try {
			// The operator is passed through unchanged, e.g. delObjs(ctx, Unionpay.class,
			// "ref_no", "=", "123") deletes the rows whose ref_no is 123.
			create(context).delete(clazz,WhereBuilder.b(column, where, name));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/***
	 * 更新或者保存对象
	 * @param context
	 * @param entity
	 */
	public static void updateObj(Context context,Object entity){
		try {
			// Without column names this overload calls saveOrUpdate, so it does the same as
			// saveOrupdateObj: insert when no row has the entity's id, otherwise update it.
			create(context).saveOrUpdate(entity);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/***
	 * 更新或者保存对象
	 * @param context
	 * @param entity
	 * @return void
	 */
	public static void saveOrupdateObj (Context context ,Object entity){
		try {
			create(context).saveOrUpdate(entity);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
