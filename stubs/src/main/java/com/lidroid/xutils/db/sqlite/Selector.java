/*
 * Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.Selector, written for this project.
 * Describes which rows of an entity's table DbUtils.findFirst / findAll read.
 */
package com.lidroid.xutils.db.sqlite;

import com.lidroid.xutils.exception.DbException;

public class Selector {

    private final Class<?> entityType;
    private WhereBuilder whereBuilder;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    /** All rows of the entity's table. */
    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /** Only rows where column op value holds (see WhereBuilder.b); replaces an earlier where. */
    public Selector where(String columnName, String op, Object value) {
        whereBuilder = WhereBuilder.b(columnName, op, value);
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The condition, or null for all rows. */
    public WhereBuilder getWhereBuilder() {
        return whereBuilder;
    }

    /** The SELECT statement, with ? where the values are bound. */
    @Override
    public String toString() {
        String table;
        try {
            table = EntityTable.of(entityType).getQuotedName();
        } catch (DbException e) {
            table = entityType.getSimpleName();
        }
        String sql = "SELECT * FROM " + table;
        return whereBuilder == null ? sql : sql + " WHERE " + whereBuilder.getSql();
    }
}
