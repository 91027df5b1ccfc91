/*
 * Holds a non-null balance with an optional limit amount and log list.
 */
package com.galrimex.autocode.wallet.mvp.model.entity

class UserBalance(
    val balance: Double, var limitAmount: Double?, var log: List<UserBlancelog>?
)
