package com.galrimex.autocode.mvp.model.entity

/**
 * One article of the ranking lists (featureinfo/pageFeatureInfo).
 */
class FeatureInfoDto(
        val diaryId: Int,
        val title: String?,
        val author: String?,
        val imgFile: String?,
        val images: List<String>?,
        val pageView: Int,
        val commentNum: Int,
        val publishTime: String
)
