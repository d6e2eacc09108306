/*
 * Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.WhereBuilder, written for this project.
 * One condition "column op ?"; the value is always passed to SQLite as a bound parameter.
 */
package com.lidroid.xutils.db.sqlite;

public class WhereBuilder {

    private final String sql;
    private final String[] args;

    private WhereBuilder(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    /** column op value, with op one of = < > <= >= as the caller writes it. */
    public static WhereBuilder b(String columnName, String op, Object value) {
        // A null value is bound as the text "null", unlike xUtils 2, which writes = null as IS
        // NULL.
        return new WhereBuilder(EntityTable.quote(columnName) + " " + op + " ?", new String[]{String.valueOf(value)});
    }

    /** The condition with ? placeholders. */
    public String getSql() {
        return sql;
    }

    /** The values for the placeholders, in order. */
    public String[] getArgs() {
        return args.clone();
    }

    @Override
    public String toString() {
        return sql;
    }
}
