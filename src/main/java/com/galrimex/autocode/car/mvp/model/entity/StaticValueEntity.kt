/*
 * Immutable name and value pair; either field may be null.
 */
package com.galrimex.autocode.car.mvp.model.entity

data class StaticValueEntity(val name: String?, val value: String?)
