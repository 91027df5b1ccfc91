package com.galrimex.autocode.wallet.mvp.model.entity

/**
 * One entry of the balance log: when it was made, its amount as text (negative for a spending),
 * what it was for, and for a withdrawal its review state (1 settled, 2 rejected with reviewDesc
 * saying why, anything else still pending).
 */
class UserBlancelog(
    val createTime: String? = null,
    val total: String? = null,
    val remark: String? = null,
    val state: Int = 0,
    val reviewDesc: String? = null
)
