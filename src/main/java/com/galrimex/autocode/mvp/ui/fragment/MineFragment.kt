/*
 * Shows the user's profile header and a grouped menu of feature entries, backed by a
 * Dagger-injected MinePresenter. On lazy load it builds the RecyclerView and header, fills
 * MineAdapter with three groups of MineFunctionEntity items, requests user info, and subscribes to
 * an "updateUser" bus event that requests it again. The presenter answers through showUser,
 * showNickname, showLoading and hideLoading. initRecyclerView must run before buildMenuGroups,
 * because that is where the lateinit adapter is created. onDestroyView drops the bus subscription.
 */
package com.galrimex.autocode.mvp.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galrimex.autocode.R
import com.galrimex.autocode.bean.User
import com.galrimex.autocode.di.DaggerMineComponent
import com.galrimex.autocode.di.factory.MinePresenterModule
import com.galrimex.autocode.mvp.contract.MineContract
import com.galrimex.autocode.mvp.model.entity.MineFunctionEntity
import com.galrimex.autocode.mvp.model.entity.MineGroupEntity
import com.galrimex.autocode.mvp.presenter.MinePresenter
import com.galrimex.autocode.mvp.ui.adapter.MineAdapter
import com.galrimex.autocode.view.AccountActivity
import com.galrimex.autocode.view.MyBalanceActivity
import com.galrimex.autocode.view.MyBookActivity
import com.galrimex.autocode.view.MyCarActivity
import com.galrimex.autocode.view.MyCollectionTypeActivity
import com.galrimex.autocode.view.MyDiaryActivity
import com.galrimex.autocode.view.MyOrderActivity
import com.galrimex.autocode.view.SettingActivity
import com.galrimex.autocode.view.complaint.MyComplaintActivity
import com.galrimex.autocode.view.points.MyPointsActivity
import com.galrimex.autocode.widget.SignSuccessDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jess.arms.di.component.AppComponent
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_mine.*
import me.jessyan.armscomponent.ext.checkLogin
import me.jessyan.armscomponent.commonres.dialog.LoadingDialog
import me.jessyan.armscomponent.commonsdk.base.LazyLoadFragment
import me.jessyan.armscomponent.commonsdk.ext.loadBlurredImage
import me.jessyan.armscomponent.commonsdk.ext.setClickAction
import org.jetbrains.anko.support.v4.startActivity
import xyz.belvador.airship.rxjava.RxBusManage
import java.util.ArrayList

class MineFragment : LazyLoadFragment<MinePresenter>(), MineContract.MineView {

    companion object {
        @JvmStatic
        fun resetIndex(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Assigned only in initRecyclerView, so any access before loadData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMineAdapter: MineAdapter

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Combines the app-wide AppComponent with a module holding this fragment as the view, then
        // injects mPresenter.
        DaggerMineComponent
            .builder()
            .initialize(appComponent)
            .minePresenterModule(MinePresenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun loadData() {
        initRecyclerView()
        buildMenuGroups()
        // The header view must exist before this request so that showUser has a headerLayout to
        // fill.
        mPresenter?.getUserInfo()
        rxBusManage = RxBusManage()
        // Each "updateUser" event refetches the user while this subscription lives, keeping the
        // header in sync with changes made on other screens.
        rxBusManage?.on("updateUser") { mPresenter?.getUserInfo() }
    }

    private var rxBusManage: RxBusManage? = null
    override fun onDestroyView() {
        // Cleared before the view goes away so a late event cannot write into a destroyed header;
        // the next loadData creates a new RxBusManage.
        rxBusManage?.clear()
        rxBusManage = null
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshes on each switch to visible, but only once dataLoaded is true; the first fetch
        // is left to loadData.
        if (isVisibleToUser && dataLoaded) {
            mPresenter?.getUserInfo()
        }
    }

    //添加数据
    private fun buildMenuGroups() {
        val list = ArrayList<MultiItemEntity>()

        val personalArrayList = ArrayList<MineFunctionEntity>()
        //日记
        personalArrayList.add(MineFunctionEntity("日记", R.drawable.icon_mine_diary, { startActivity<MyDiaryActivity>() }))
        //我的订单
        personalArrayList.add(MineFunctionEntity("我的订单", R.drawable.icon_mine_order, { startActivity<MyOrderActivity>() }))
        //我的投诉
        personalArrayList.add(MineFunctionEntity("我的投诉", R.drawable.icon_mine_complaint, { startActivity<MyComplaintActivity>() }))
        //我的预约
        personalArrayList.add(MineFunctionEntity("我的预约", R.drawable.icon_mine_book, { startActivity<MyBookActivity>() }))
        //车主认证
        personalArrayList.add(MineFunctionEntity("认证车主", R.drawable.icon_mine_auth_car, { startActivity<MyCarActivity>() }))
        //我的收藏
        personalArrayList.add(MineFunctionEntity("我的收藏", R.drawable.icon_mine_collect, { startActivity<MyCollectionTypeActivity>() }))
        list.add(MineGroupEntity("个人中心", personalArrayList))

        val welfareArrayList = ArrayList<MineFunctionEntity>()
        //每日签到
        welfareArrayList.add(MineFunctionEntity("每日签到", R.drawable.icon_mine_sign, { mPresenter?.getUserName() }))
        //任务中心
        welfareArrayList.add(MineFunctionEntity("任务中心", R.drawable.icon_mine_task, { startActivity<MyPointsActivity>() }))
        //我的钱包
        welfareArrayList.add(MineFunctionEntity("我的钱包", R.drawable.icon_mine_wallet, { startActivity<MyBalanceActivity>() }))

        list.add(MineGroupEntity("福利中心", welfareArrayList))

        val otherArrayList = ArrayList<MineFunctionEntity>()
        //设置
        otherArrayList.add(MineFunctionEntity("设置", R.drawable.icon_mine_setting, { startActivity<SettingActivity>() }, 0))
        list.add(MineGroupEntity("其他", otherArrayList, 1))
        // setNewData replaces any previous list; groups and entries share one MultiItemEntity list
        // so the adapter can render both kinds.
        mMineAdapter.setNewData(list)
    }

    private fun initRecyclerView() {
        mMineAdapter = MineAdapter()
        mRecyclerView.adapter = mMineAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mActivity).color(Color.TRANSPARENT)
                .sizeResId(R.dimen.public_15mm).showLastDivider().build()
        )
        val headView = View.inflate(mActivity, R.layout.layout_mine_head, null)
        // Tapping the header opens AccountActivity only through checkLogin.
        headView?.setClickAction { checkLogin { startActivity<AccountActivity>() } }
        mMineAdapter.addHeaderView(headView)
        // A stateless singleton, so the listener keeps no reference to this fragment.
        mMineAdapter.onItemClickListener = MineItemClickListener

    }

    // "设置" opens without a login check, every other entry requires login first
    private object MineItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<Any, BaseViewHolder>,
            view: View,
            i: Int
        ) {
            // Group items are ignored, and only MineFunctionEntity rows run their action.
            val data = adapter.getItem(i)
            if (data is MineFunctionEntity) {
                // The login exemption is matched by display text, so renaming the "设置" label
                // silently puts it behind checkLogin.
                if ("设置" == data.name) {
                    data.method.invoke()
                } else {
                    checkLogin {
                        data.method.invoke()
                    }
                }
            }
        }
    }

    override fun showUser(user: User) {
        // If the adapter has no header yet, run is skipped and nothing is updated.
        mMineAdapter.headerLayout?.run {
            loadBlurredImage(findViewById<ImageView>(R.id.iv_head), user.picFile, R.drawable.public_def_head)
            findViewById<TextView>(R.id.tv_nick_name).text =
                if (user.nickName.isNullOrEmpty()) String.format("mtyc%s", user.mobile?.substring(7)) else user.nickName
            findViewById<TextView>(R.id.tv_user_sign).text =
                if (user.userSign.isNullOrEmpty()) getString(R.string.default_sign) else user.userSign
        }
    }

    override fun showNickname(str: String) {
        // A new dialog is created for each call and shows the string passed in from the presenter.
        SignSuccessDialog(mActivity, str).show()
    }

    //显示等待弹框
    override fun showLoading() {
        mDialog?.show()
    }

    //隐藏等待弹框
    override fun hideLoading() {
        mDialog?.dismiss()
    }

    /**
     * The lambda runs once, on the first show or hide; if context is null at that moment, the
     * value stays null and both calls do nothing.
     */
    private val mDialog: Dialog? by lazy {
        context?.let { LoadingDialog(it) }
    }


}
