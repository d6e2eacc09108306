/*
 * Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.WhereBuilder, written for this project.
 * One condition "column op ?"; the value is always passed to SQLite as a bound parameter.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.Arrays;
import java.util.List;

public class WhereBuilder {

    private static final List<String> OPERATORS =
            Arrays.asList("=", "==", "!=", "<>", "<", ">", "<=", ">=", "LIKE");

    private final String sql;
    private final String[] args;

    private WhereBuilder(String sql, String[] args) {
        this.sql = sql;
        this.args = args;
    }

    /**
     * column op value, with op one of = == != <> < > <= >= LIKE. A null value is only allowed with
     * = / == (IS NULL) and != / <> (IS NOT NULL). A boolean is compared as 1 / 0.
     */
    public static WhereBuilder b(String columnName, String op, Object value) {
        String column = EntityTable.quote(columnName);
        String operator = op == null ? "" : op.trim().toUpperCase();
        if (!OPERATORS.contains(operator)) {
            throw new IllegalArgumentException("unsupported operator: " + op);
        }
        if (value == null) {
            if (operator.equals("=") || operator.equals("==")) {
                return new WhereBuilder(column + " IS NULL", new String[0]);
            }
            if (operator.equals("!=") || operator.equals("<>")) {
                return new WhereBuilder(column + " IS NOT NULL", new String[0]);
            }
            throw new IllegalArgumentException("null value with operator " + op);
        }
        String arg = value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value);
        return new WhereBuilder(column + " " + operator + " ?", new String[]{arg});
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
