/*
 * Stand-in for xUtils 2's com.lidroid.xutils.db.annotation.Id, written for this project.
 * Marks the String primary-key field of an entity, set by the app; the column is named after the field.
 */
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
}
