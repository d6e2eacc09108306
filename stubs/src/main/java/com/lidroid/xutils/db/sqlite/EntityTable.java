/*
 * Part of the stand-in for xUtils 2's database layer (DbUtils, Selector, WhereBuilder), written
 * for this project: how an entity class maps to an SQLite table. The table is named by @Table
 * (else the class's simple name); the String fields marked @Id or @Column are its TEXT columns,
 * named after the field; the @Id is the PRIMARY KEY.
 */
package com.lidroid.xutils.db.sqlite;

import android.database.Cursor;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EntityTable {

    private static final Map<Class<?>, EntityTable> TABLES = new HashMap<>();

    private final Class<?> type;
    private final String name;
    private final String idColumn;
    /** Every column, the id first. */
    private final Map<String, Field> fields = new LinkedHashMap<>();

    private EntityTable(Class<?> type) throws DbException {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null && !table.name().isEmpty() ? table.name() : type.getSimpleName();

        Field idField = null;
        Map<String, Field> columns = new LinkedHashMap<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.getAnnotation(Id.class) != null) {
                idField = field;
            } else if (field.getAnnotation(Column.class) != null) {
                columns.put(field.getName(), field);
            } else {
                continue;
            }
            field.setAccessible(true);
        }
        if (idField == null) {
            throw new DbException("no @Id field in " + type.getName());
        }
        idColumn = idField.getName();
        fields.put(idColumn, idField);
        fields.putAll(columns);
    }

    /** The mapping of an entity class (built once per class). */
    public static synchronized EntityTable of(Class<?> type) throws DbException {
        EntityTable table = TABLES.get(type);
        if (table == null) {
            try {
                table = new EntityTable(type);
            } catch (IllegalArgumentException | SecurityException e) {
                throw new DbException("cannot map " + type.getName(), e);
            }
            TABLES.put(type, table);
        }
        return table;
    }

    /** An SQL identifier in double quotes; names holding a quote or NUL are refused. */
    public static String quote(String identifier) {
        if (identifier == null || identifier.isEmpty()
                || identifier.indexOf('"') >= 0 || identifier.indexOf('\0') >= 0) {
            throw new IllegalArgumentException("bad SQL name: " + identifier);
        }
        return "\"" + identifier + "\"";
    }

    public String getQuotedName() {
        return quote(name);
    }

    public String getIdColumn() {
        return idColumn;
    }

    /** All column names, the id first. */
    public List<String> getColumnNames() {
        return new ArrayList<>(fields.keySet());
    }

    public String createTableSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
        for (String column : fields.keySet()) {
            if (!column.equals(idColumn)) {
                sql.append(", ");
            }
            // Every column is TEXT here, whatever the field type; xUtils 2 picks the SQLite type
            // from the field's type.
            sql.append(quote(column)).append(" TEXT");
            if (column.equals(idColumn)) {
                sql.append(" PRIMARY KEY");
            }
        }
        return sql.append(')').toString();
    }

    /** A column's value in an entity; column must be one of this table's. */
    public Object getValue(Object entity, String column) throws DbException {
        Field field = fields.get(column);
        if (field == null) {
            throw new DbException("no column " + column + " in " + name);
        }
        try {
            return field.get(entity);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new DbException("cannot read " + field.getName(), e);
        }
    }

    /** False when the id is null. */
    public boolean hasId(Object entity) throws DbException {
        return getValue(entity, idColumn) != null;
    }

    /** A new entity (via its no-argument constructor) filled from the cursor's current row. */
    public Object newEntity(Cursor cursor) throws DbException {
        Object entity;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            entity = constructor.newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DbException("cannot create " + type.getName(), e);
        }
        for (Map.Entry<String, Field> entry : fields.entrySet()) {
            int index = cursor.getColumnIndex(entry.getKey());
            if (index < 0) {
                continue;
            }
            Field field = entry.getValue();
            try {
                // Only String fields can be filled; any other field type ends in DbException,
                // while xUtils 2 converts int, long, Date and other types.
                field.set(entity, cursor.getString(index));
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new DbException("cannot set " + field.getName(), e);
            }
        }
        return entity;
    }
}
