/*
 * Holds one comment with its author, the user it answers, like and comment counts, star level,
 * order and dealer ids, and image names. subComments holds further CommentDto objects of the same
 * shape, so replies nest to any depth. Every field is read-only, and most default to null.
 */
package com.galrimex.autocode.car.mvp.model.entity

import java.util.ArrayList

class CommentDto(
	val orCommentId: String? = null,
	val supSerComId: Int? = null,
	val comType: Int? = null,
	val orderId: Int? = null,
	val comDetail: String? = null,
	val comLikeCount: Int? = null,
	val comCount: Int? = null,
	val starLv: Double? = null,
	val commentTime: Long = 0,
	val state: Int? = null,
	val orType: Int? = null,
	val dealerId: Int? = null,
	val iCarGoodsId: Int? = null,
	val comUserId: Int? = null,
	val comUserImg: String? = null,
	val comUserName: String? = null,
	val toUserId: Int? = null,
	val toUserName: String? = null,
	val toUserImg: String? = null,
	val imgNames: String? = null,
	val dealerName: String? = null,
	val isThumb: Boolean = false,
	val subComments: List<CommentDto>? = null,
	val commentImgs: ArrayList<String>? = null,
)
