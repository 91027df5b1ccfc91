/*
 * Carries the fields of one withdrawal request, with every value kept as a string.
 */
package com.galrimex.autocode.wallet.mvp.model.entity

class Withdraw(
    var amount: String,
    var bankCard: String,
    var cardType: String,
    var cardOwner: String,
    /**
     * 持卡人身份证号
     */
    var idNum: String,
    var bankMobile: String,
    var userId: String
)
