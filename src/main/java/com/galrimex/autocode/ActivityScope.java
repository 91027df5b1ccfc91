/*
 * Runtime-retained annotation for types; it declares no members and carries no values.
 */
package com.galrimex.autocode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityScope {
}
