/*
 * Fields for posting a comment. type is fixed at construction, and fromType defaults to 1.
 */
package com.galrimex.autocode.car.mvp.model.entity

class CommentParam(
	val type: Int? = null,
	var targetId: String? = null,
	var userId: String? = null,
	var content: String? = null,
	var imgs: List<String>? = null,
	var starLv: Float? = null,
	var fromType: Int = 1
)
