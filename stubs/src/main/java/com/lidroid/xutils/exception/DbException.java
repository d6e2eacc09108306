/*
 * Stand-in for xUtils 2's com.lidroid.xutils.exception.DbException, written for this project.
 * Thrown by DbUtils when an entity cannot be mapped or an SQLite statement fails.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
