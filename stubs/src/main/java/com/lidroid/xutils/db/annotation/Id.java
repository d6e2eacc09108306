/*
 * Stand-in for xUtils 2's com.lidroid.xutils.db.annotation.Id, written for this project.
 * Marks the primary-key field of an entity. An int/long id is assigned by SQLite
 * (AUTOINCREMENT); any other id type is set by the app. The column is named after the field
 * unless column is given.
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    String column() default "";
}
