/*
 * Holds the list screen's view given at construction and returns it as is. castModel hands back
 * the same model instance under the contract's Model type.
 */
package me.jessyan.armscomponent.di.module

import me.jessyan.armscomponent.mvp.contract.StaticValueContract
import me.jessyan.armscomponent.mvp.model.ChooseStaticValueListModel

/**
 * 功能描述: 提供view，并把model转为契约中的Model
 */
class ChooseStaticValueListModule
constructor(private val view:StaticValueContract.View2) {
    fun getView() = view
    // Unchecked cast; throws ClassCastException if the model does not implement
    // StaticValueContract.Model.
    fun castModel(model:ChooseStaticValueListModel) = model as StaticValueContract.Model
}
