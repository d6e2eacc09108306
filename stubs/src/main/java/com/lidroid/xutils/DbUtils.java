/*
 * Stand-in for xUtils 2's com.lidroid.xutils.DbUtils, written for this project.
 * Keeps annotated entities (see EntityTable) in an SQLite database of the app. A table is created
 * the first time its entity class is used. Values always reach SQLite as bound parameters.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lidroid.xutils.db.sqlite.EntityTable;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DbUtils {

    /** One open database per file path, as xUtils kept one DbUtils per database. */
    private static final Map<String, DbUtils> INSTANCES = new HashMap<>();

    private final SQLiteDatabase db;
    private final Set<Class<?>> createdTables = new HashSet<>();

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    /** The database dbName in the app's database directory, created if missing. */
    public static synchronized DbUtils create(Context context, String dbName) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String path = appContext.getDatabasePath(dbName).getAbsolutePath();
        DbUtils dbUtils = INSTANCES.get(path);
        if (dbUtils == null || !dbUtils.db.isOpen()) {
            dbUtils = new DbUtils(appContext.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
            INSTANCES.put(path, dbUtils);
        }
        return dbUtils;
    }

    /** Inserts the entity as a new row; fails if its id is already taken. */
    public synchronized void save(Object entity) throws DbException {
        insert(entity, "INSERT");
    }

    /** Inserts the entity, or replaces the row that has its id. */
    public synchronized void saveOrUpdate(Object entity) throws DbException {
        // This is always INSERT OR REPLACE. xUtils instead updates an entity whose auto-increment
        // id is set, and writes the new id back into the entity when it inserts one.
        insert(entity, "INSERT OR REPLACE");
    }

    /**
     * Writes the entity's values into the row with its id: only the named columns, or all
     * columns when none are named. The entity must have an id.
     */
    public synchronized void update(Object entity, String... updateColumnNames) throws DbException {
        EntityTable table = table(entity.getClass());
        if (!table.hasId(entity)) {
            throw new DbException("cannot update " + entity.getClass().getName() + " without an id");
        }
        List<String> columns = table.getColumnNames();
        columns.remove(table.getIdColumn());
        if (updateColumnNames != null && updateColumnNames.length > 0) {
            for (String column : updateColumnNames) {
                if (!columns.contains(column)) {
                    throw new DbException("no column " + column + " to update in " + table.getQuotedName());
                }
            }
            columns = new ArrayList<>(new HashSet<>(Arrays.asList(updateColumnNames)));
        }
        if (columns.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(table.getQuotedName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (String column : columns) {
            if (!args.isEmpty()) {
                sql.append(", ");
            }
            sql.append(EntityTable.quote(column)).append(" = ?");
            args.add(table.getValue(entity, column));
        }
        sql.append(" WHERE ").append(EntityTable.quote(table.getIdColumn())).append(" = ?");
        args.add(table.getValue(entity, table.getIdColumn()));
        execute(sql.toString(), args);
    }

    /** The first row the selector matches, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T findFirst(Selector selector) throws DbException {
        // xUtils returns null here, and from findAll, when the entity's table does not exist yet;
        // this stub creates the table instead and then finds no rows.
        List<Object> rows = query(selector, true);
        return rows.isEmpty() ? null : (T) rows.get(0);
    }

    /** Every row the selector matches (an empty list if none). */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> findAll(Selector selector) throws DbException {
        return (List<T>) query(selector, false);
    }

    /** Deletes every row of the entity's table. */
    public synchronized void deleteAll(Class<?> entityType) throws DbException {
        EntityTable table = table(entityType);
        execute("DELETE FROM " + table.getQuotedName(), new ArrayList<>());
    }

    /** Deletes the rows of the entity's table that match whereBuilder (all rows if null). */
    public synchronized void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        EntityTable table = table(entityType);
        String sql = "DELETE FROM " + table.getQuotedName();
        List<Object> args = new ArrayList<>();
        if (whereBuilder != null) {
            sql += " WHERE " + whereBuilder.getSql();
            args.addAll(Arrays.asList((Object[]) whereBuilder.getArgs()));
        }
        execute(sql, args);
    }

    private void insert(Object entity, String verb) throws DbException {
        EntityTable table = table(entity.getClass());
        List<String> columns = table.getColumnNames();
        StringBuilder sql = new StringBuilder(verb).append(" INTO ").append(table.getQuotedName()).append(" (");
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (String column : columns) {
            if (!args.isEmpty()) {
                sql.append(", ");
                marks.append(", ");
            }
            sql.append(EntityTable.quote(column));
            marks.append('?');
            args.add(table.getValue(entity, column));
        }
        sql.append(") VALUES (").append(marks).append(')');
        SQLiteStatement statement = null;
        try {
            statement = db.compileStatement(sql.toString());
            bind(statement, args);
            long rowId = statement.executeInsert();
            if (rowId == -1) {
                throw new DbException("insert into " + table.getQuotedName() + " failed");
            }
        } catch (SQLException | IllegalStateException e) {
            throw new DbException(e.getMessage(), e);
        } finally {
            if (statement != null) {
                statement.close();
            }
        }
    }

    private List<Object> query(Selector selector, boolean firstOnly) throws DbException {
        EntityTable table = table(selector.getEntityType());
        String sql = "SELECT * FROM " + table.getQuotedName();
        String[] args = new String[0];
        WhereBuilder where = selector.getWhereBuilder();
        if (where != null) {
            sql += " WHERE " + where.getSql();
            args = where.getArgs();
        }
        if (firstOnly) {
            sql += " LIMIT 1";
        }
        List<Object> rows = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                rows.add(table.newEntity(cursor));
            }
        } catch (SQLException | IllegalStateException e) {
            throw new DbException(e.getMessage(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rows;
    }

    private void execute(String sql, List<Object> args) throws DbException {
        SQLiteStatement statement = null;
        try {
            statement = db.compileStatement(sql);
            bind(statement, args);
            statement.executeUpdateDelete();
        } catch (SQLException | IllegalStateException e) {
            throw new DbException(e.getMessage(), e);
        } finally {
            if (statement != null) {
                statement.close();
            }
        }
    }

    private static void bind(SQLiteStatement statement, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                statement.bindNull(i + 1);
            } else {
                // Every non-null value is bound as its toString text, whereas xUtils binds
                // integer, real and blob columns by their own types.
                statement.bindString(i + 1, value.toString());
            }
        }
    }

    /** The entity's mapping, with its table created on first use. */
    private EntityTable table(Class<?> entityType) throws DbException {
        EntityTable table = EntityTable.of(entityType);
        if (!createdTables.contains(entityType)) {
            try {
                db.execSQL(table.createTableSql());
            } catch (SQLException | IllegalStateException e) {
                throw new DbException(e.getMessage(), e);
            }
            createdTables.add(entityType);
        }
        return table;
    }
}
