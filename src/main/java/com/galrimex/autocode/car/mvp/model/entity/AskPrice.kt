package com.galrimex.autocode.car.mvp.model.entity

/** 询价实体 */
class AskPrice {



}
