/*
 * Part of the stand-in for xUtils 2's database layer (DbUtils, Selector, WhereBuilder), written
 * for this project: how an entity class maps to an SQLite table. The table is named by @Table
 * (else the class's simple name); the fields marked @Id or @Column are its columns, named by
 * their column attribute or else the field name. Field types: String, int, long, boolean (and
 * their boxed forms); a boolean is stored as 1 / 0. An int/long @Id is INTEGER PRIMARY KEY
 * AUTOINCREMENT, any other @Id a plain PRIMARY KEY.
 */
package com.lidroid.xutils.db.sqlite;

import android.database.Cursor;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
    private final boolean autoIncrementId;
    /** Every column, the id first. */
    private final Map<String, Field> fields = new LinkedHashMap<>();

    private EntityTable(Class<?> type) throws DbException {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null && !table.name().isEmpty() ? table.name() : type.getSimpleName();

        Field idField = null;
        String idName = null;
        Map<String, Field> columns = new LinkedHashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Id id = field.getAnnotation(Id.class);
                Column column = field.getAnnotation(Column.class);
                if (id != null) {
                    if (idField != null) {
                        throw new DbException("more than one @Id in " + type.getName());
                    }
                    idField = field;
                    idName = id.column().isEmpty() ? field.getName() : id.column();
                } else if (column != null) {
                    String columnName = column.column().isEmpty() ? field.getName() : column.column();
                    if (columns.put(columnName, field) != null) {
                        throw new DbException("column " + columnName + " twice in " + type.getName());
                    }
                } else {
                    continue;
                }
                if (sqlType(field.getType()) == null) {
                    throw new DbException("unsupported type " + field.getType().getName()
                            + " of " + type.getName() + "." + field.getName());
                }
                field.setAccessible(true);
            }
        }
        if (idField == null) {
            throw new DbException("no @Id field in " + type.getName());
        }
        if (columns.containsKey(idName)) {
            throw new DbException("column " + idName + " twice in " + type.getName());
        }
        idColumn = idName;
        Class<?> idType = idField.getType();
        autoIncrementId = idType == int.class || idType == Integer.class
                || idType == long.class || idType == Long.class;
        fields.put(idColumn, idField);
        fields.putAll(columns);
        quote(name);
        for (String column : fields.keySet()) {
            quote(column);
        }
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

    /** True for an int/long id, which SQLite assigns when it is 0 / null on insert. */
    public boolean isAutoIncrementId() {
        return autoIncrementId;
    }

    /** All column names, the id first. */
    public List<String> getColumnNames() {
        return new ArrayList<>(fields.keySet());
    }

    public String createTableSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name)).append(" (");
        for (Map.Entry<String, Field> entry : fields.entrySet()) {
            String column = entry.getKey();
            if (!column.equals(idColumn)) {
                sql.append(", ");
            }
            sql.append(quote(column)).append(' ').append(sqlType(entry.getValue().getType()));
            if (column.equals(idColumn)) {
                sql.append(autoIncrementId ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
        }
        return sql.append(')').toString();
    }

    /** A column's value in an entity (boolean as 1L / 0L); column must be one of this table's. */
    public Object getValue(Object entity, String column) throws DbException {
        Field field = fields.get(column);
        if (field == null) {
            throw new DbException("no column " + column + " in " + name);
        }
        try {
            Object value = field.get(entity);
            if (value instanceof Boolean) {
                return (Boolean) value ? 1L : 0L;
            }
            return value;
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new DbException("cannot read " + field.getName(), e);
        }
    }

    /** False when the id is null, or 0 for an auto-increment id. */
    public boolean hasId(Object entity) throws DbException {
        Object id = getValue(entity, idColumn);
        if (id == null) {
            return false;
        }
        return !autoIncrementId || ((Number) id).longValue() != 0;
    }

    /** Stores a row id SQLite assigned into the entity's auto-increment id field. */
    public void setAutoId(Object entity, long rowId) throws DbException {
        Field field = fields.get(idColumn);
        try {
            if (field.getType() == int.class || field.getType() == Integer.class) {
                field.set(entity, (int) rowId);
            } else {
                field.set(entity, rowId);
            }
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new DbException("cannot set id of " + type.getName(), e);
        }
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
            Class<?> fieldType = field.getType();
            try {
                if (cursor.isNull(index)) {
                    if (!fieldType.isPrimitive()) {
                        field.set(entity, null);
                    }
                } else if (fieldType == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (fieldType == int.class || fieldType == Integer.class) {
                    field.set(entity, cursor.getInt(index));
                } else if (fieldType == long.class || fieldType == Long.class) {
                    field.set(entity, cursor.getLong(index));
                } else {
                    field.set(entity, cursor.getInt(index) != 0);
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new DbException("cannot set " + field.getName(), e);
            }
        }
        return entity;
    }

    private static String sqlType(Class<?> fieldType) {
        if (fieldType == String.class) {
            return "TEXT";
        }
        if (fieldType == int.class || fieldType == Integer.class
                || fieldType == long.class || fieldType == Long.class
                || fieldType == boolean.class || fieldType == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }
}
