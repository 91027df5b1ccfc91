/*
 * Generic server response envelope: success is required, the payload sits in target, and every
 * other field defaults to 0 or null.
 */
package me.jessyan.armscomponent.commonsdk.entity

data class BaseResp<T>(
    val success: Boolean,
    val code: Int = 0,
    val message: String? = null,
    val errmessage: String? = null,
    val target: T? = null,
    val serverTime: Long? = null,
    val total: String? = null,
    val resultCode: String? = null,
    val limitAmount: Double? = null,
    val shareUrl: String? = null

)
