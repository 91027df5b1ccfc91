/*
 * Throwable holding an optional error message and a code defaulting to 0.
 */
package me.jessyan.armscomponent.commonsdk.rx

class BaseException(val errorMessage: String? = null, val code: Int = 0) : Throwable()
