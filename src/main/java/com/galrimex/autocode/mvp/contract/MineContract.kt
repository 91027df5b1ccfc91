/*
 * Pairs a source that emits the current user and a status string with a view that shows either the
 * user or just a nickname.
 */
package com.galrimex.autocode.mvp.contract

import com.galrimex.autocode.bean.User
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import io.reactivex.Observable

interface MineContract {
    interface MineDataSource : IModel {
        fun getUserInfo(): Observable<User>
        fun getUserStatus(): Observable<String>
    }

    interface MineView : IView {
        fun showUser(user: User)
        fun showNickname(nickname: String)
    }
}
