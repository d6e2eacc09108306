/*
 * Stand-in for xUtils 2's com.lidroid.xutils.db.annotation.Column, written for this project.
 * Marks a String field DbUtils stores; the column is named after the field.
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike xUtils 2's Column, this has no column attribute, so the column name always comes from the
 * field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
}
