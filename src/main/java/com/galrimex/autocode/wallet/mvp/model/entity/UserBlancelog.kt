/*
 * Holds one balance-log row in mutable fields that default to null. state defaults to 0, which
 * falls into the still-pending case until a reader sets it.
 */
package com.galrimex.autocode.wallet.mvp.model.entity

/**
 * One entry of the balance log: when it was made, its amount as text (negative for a spending),
 * what it was for, and for a withdrawal its review state (1 settled, 2 rejected with reviewDesc
 * saying why, anything else still pending). Properties with setters and one no-argument
 * constructor, so the legacy path's fastjson can fill it as well as Gson.
 */
class UserBlancelog {
    var createTime: String? = null
    var total: String? = null
    var remark: String? = null
    var state: Int = 0
    var reviewDesc: String? = null
}
