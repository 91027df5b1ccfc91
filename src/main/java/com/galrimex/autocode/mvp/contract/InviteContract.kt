/*
 * Pairs a data source that emits a single invite entity with a view that displays it.
 */
package com.galrimex.autocode.mvp.contract

import com.galrimex.autocode.mvp.model.entity.InviteEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface InviteContract {
    interface InviteDataSource : IModel {
        fun getInvite(): Observable<InviteEntity>
    }

    interface InviteView : IView {
        fun showInvite(invite: InviteEntity)
    }
}
