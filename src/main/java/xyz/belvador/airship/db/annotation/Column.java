/*
 * Kept at runtime so reflection can read a field's column name and key flag while the program
 * runs.
 */
package xyz.belvador.airship.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the column a field is stored in; isId marks the key column.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    /**
     * False unless set, so a field is an ordinary column by default.
     */
    boolean isId() default false;
}
