/*
 * Holds the gallery screen's view given at construction and returns it as is, and exposes the
 * gallery model under the contract's Model type.
 */
package me.jessyan.armscomponent.di.module

import me.jessyan.armscomponent.mvp.contract.GalleryContract
import me.jessyan.armscomponent.mvp.model.GalleryModel

/**
 * <p>描述：相册的view与model提供者</p>
 */
class GalleryModule constructor(private val view: GalleryContract.View2) {
    fun getView() = view

    /**
     * Unchecked cast; throws ClassCastException if the model does not implement
     * GalleryContract.Model.
     */
    fun castModel(model: GalleryModel) = model as GalleryContract.Model
}
