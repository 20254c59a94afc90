/*
 * Drives the home screen of a headache diary: it fetches location and weather, lets the user start
 * and end a headache record through a time picker, and switches between the start and submit
 * panels to match that record. The open record lives in the shared CacheData object together with
 * its whetherFinish flag. Observers in initModelObserve fill or clear it when the view model emits
 * results, and onResume reads it back to restore the pain level. Login state, checked on each
 * resume, decides whether login tips, the recording panels and the AI assistant card show. A
 * delayed server check keyed by the push registration id may open an assistant dialog.
 */
package com.solrorel.headache.ui.fragment

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer

import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.databinding.FragmentHomeBinding
import com.solrorel.headache.http.RetrofitFac
import com.solrorel.headache.http.scope.launchFlow
import com.solrorel.headache.http.scope.resultCall
import com.solrorel.headache.ui.activity.AuraOfHeadacheActivity
import com.solrorel.headache.ui.activity.HeadacheCalendarActivity
import com.solrorel.headache.ui.activity.HeadacheSummaryActivity
import com.solrorel.headache.ui.activity.MedicationActivity
import com.solrorel.headache.ui.activity.SubmitMedicationActivity
import com.solrorel.headache.ui.activity.VerifyCodeLoginActivity
import com.solrorel.headache.ui.dialog.AiAssistantOnlineDialog
import com.solrorel.headache.utils.AddressLocation
import com.solrorel.headache.utils.CommonDialog
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.utils.L
import com.solrorel.headache.utils.TimeUtils
import com.solrorel.headache.viewmodel.HomeMainFgViewModel
import com.solrorel.headache.weight.DrawView
import com.solrorel.headache.weight.PickerTool
import com.solrorel.headache.weight.TipsClearDialog
import com.solrorel.headache.weight.TipsDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.dalvanix.baselib.common.AnkoInternals
import com.dalvanix.baselib.fragment.BaseDataBindFragment
import com.evraria.common.ui.singleClick
import kotlinx.coroutines.launch

/**
 * Layout, view model and binding variable id reach BaseDataBindFragment through the three
 * overrides below; viewBind, isLogin, checkLogin and observeIn come from that base.
 */
class HomeFragment : BaseDataBindFragment<FragmentHomeBinding>() {

    override val layoutResId: Int = R.layout.fragment_home

    /**
     * viewModels() scopes the view model to this fragment, so it lives and dies with the fragment
     * rather than the host activity.
     */
    override val viewModel: HomeMainFgViewModel by viewModels()

    override val variableId: Int = BR.homeViewModelId

    /**
     * Kept so a tap while the dialog is open reuses it; the dismiss listener resets it to null so
     * the next tap builds a fresh one.
     */
    private var clearDialog: TipsClearDialog? = null
    /**
     * Kept between taps so showToolTime can tell whether its picker is already on screen.
     */
    private var pickerTool: PickerTool? = null

    /**
     * Last location read in getLocationAndWeatherInfo; createHeadache sends 0.0 for both
     * coordinates while it is null.
     */
    var beginLocation: Location? = null// 地址

    override fun initView() {
        super.initView()
        //需要添加标题沉浸式
        ImmersionBar.with(this)
            .titleBarMarginTop(viewBind.constraintTitle)
            .statusBarDarkFont(true)
            .init()

        // 首次启动时请求位置权限
        if (Constants.isFirst) {
            // The flag is cleared before the user answers, so a cancel does not bring the prompt
            // back on a later initView; location stays reachable through the location tap.
            Constants.isFirst = false
            CommonDialog.showConfirmDialog(requireContext(),
                arrayOf("取消","同意"),
                getString(R.string.app_name)+"想要获取您当前的位置信息用以首页顶部展示定位和天气信息",
                object : CommonDialog.ConfirmListener {
                    override fun onConfirm() {
                        location()
                    }
                    // Cancelling requests nothing, so neither address nor weather is loaded on
                    // this path.
                    override fun onCancel() {}
                }, R.layout.normal_confirm_dialog, false,
                requireContext().resources.getColor(R.color.main_select, null))
        } else {
            // 非首次启动时，直接获取位置和天气信息
            getLocationAndWeatherInfo()
        }

        /**
         * 位置点击事件
         */
        viewBind.ctlLocation.setOnClickListener {
            // isTips is true here, so a refusal leads to the settings prompt, while the first-run
            // path stays silent on refusal.
            location(true)
        }
        viewBind.imageGrouping.setOnClickListener {
            // The unbraced if guards only the start call on the next line.
            if (checkLogin(VerifyCodeLoginActivity::class.java))
            AnkoInternals.internalStartActivity(requireContext(), HeadacheCalendarActivity::class.java, arrayOf<Pair<String, Any?>>())
        }

        viewBind.myDrawView.setOnScrollGradeListener(object : DrawView.OnScrollGradeListener{
            override fun grade(level: Int) {
                // The view's stress value, not the level passed in, is what gets uploaded, and
                // only after afterData has set whetherFinish for a created record.
                var scroll = viewBind.myDrawView.stress
                if (CacheData.whetherFinish) {
                    viewModel.getUpData(scroll)
                }
            }

        })

        viewBind.tvLoginNew.singleClick {
            AnkoInternals.internalStartActivity(requireContext(), VerifyCodeLoginActivity::class.java, arrayOf<Pair<String, Any?>>())
        }

        /**
         * 跳转微信小程序事件
         */
        viewBind.rlJumpWechatMiniProgram.singleClick {
            jumpToWechatMiniProgram()
        }

        /**
         * 体验按钮点击事件
         */
        viewBind.btnExperience.singleClick {
            jumpToWechatMiniProgram()
        }

        /**
         * AI助手关闭按钮点击事件
         */
        viewBind.ivCloseAiAssistant.singleClick {
            hideAiAssistantCard()
        }

        // 检查AI助手弹框
        viewBind.root.postDelayed({
            // Posted 100 ms later on the root view's queue, so the server check starts after
            // initView has returned.
            checkAndShowAiAssistantDialog()
        }, 100)
    }

    /**
     * 请求定位权限，isTips为true时在权限被拒绝后提示去设置页开启
     */
    private fun location(isTips: Boolean = false) {
        // allGranted is true only when both fine and coarse location are granted; a partial grant
        // counts as refusal.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    getLocationAndWeatherInfo()
                } else if (isTips) {
                    val tipsDialog = TipsDialog(requireContext())
                    tipsDialog.setTitle("提示")
                        .setMessage("未开启定位权限，为保证定位功能正常使用，请先开启权限")
                        .setOnNoClickListener("取消") {
                            tipsDialog.dismiss()
                        }
                        .setOnYesClickListener("确定") {
                            tipsDialog.dismiss()
                            // 跳转到应用详情设置页
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The package URI makes the settings screen open this app's own
                            // details page.
                            intent.data = Uri.fromParts("package", requireContext().packageName, null)
                            context?.startActivity(intent)
                        }
                        .show()
                }
            }
    }

    /**
     * 获取位置信息并查询天气
     */
    private fun getLocationAndWeatherInfo() {
        // The address is set first; weather is requested only when beginLocatioon returns a
        // location, so the address can update while weather does not.
        viewModel.address.value = AddressLocation.updateWithNewLocation(requireContext())
        val location = AddressLocation.beginLocatioon(requireActivity())
        beginLocation = location
        if (location != null) {
            viewModel.getWeather(location.latitude, location.longitude)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLogin()) {
            viewBind.ctlLoginTips.visibility = View.GONE
            // Today's short date selects which record the view model loads.
            viewModel.getCurrent(TimeUtils.getDateShort())
        } else {
            viewModel.stopTime(true)
            viewBind.ctlLoginTips.visibility = View.VISIBLE
            // 未登录时默认显示开始记录按钮
            viewBind.constraintStart.visibility = View.VISIBLE
            viewBind.constraintSubmit.visibility = View.GONE
            // 显示AI小程序入口
            viewBind.rlJumpWechatMiniProgram.visibility = View.VISIBLE

            // 清除缓存数据，确保状态正确
            CacheData.cacheData = null
            // With whetherFinish false, DrawView changes stop uploading until a new record is
            // created.
            CacheData.whetherFinish = false
        }

        // Restores the cached level into the drawing and the degree text when returning from other
        // screens; a missing level shows as 0.
        if (CacheData.cacheData != null) {
            viewBind.myDrawView.setData(CacheData.cacheData?.level ?: 0)
            viewModel.tvDegree.value = CommonUtils.getLevelString(CacheData.cacheData?.level ?: 0)
        }
        
        // 更新AI助手卡片显示状态
        updateAiAssistantVisibility()
    }

    override fun initEvent() {
        super.initEvent()
        // This entry checks login first; the llRed entry below opens the same picker without that
        // check.
        viewBind.frameLayout.singleClick {
            if (checkLogin(VerifyCodeLoginActivity::class.java))
            showToolTime()
        }
        viewBind.llRed.singleClick {
            showToolTime()
        }
        viewBind.llCleaner.singleClick {

            if (clearDialog == null) {
                clearDialog = TipsClearDialog(requireContext(), "确定清除本次头痛记录吗？")
            }
            clearDialog?.setOnDismissListener { clearDialog = null }
            clearDialog?.show()
            // Confirming only calls clearCache; the panels and CacheData change only through the
            // result observers in initModelObserve.
            clearDialog?.setConfirmClickListener {
                viewModel.clearCache()
            }

        }
        viewBind.rlDrug.singleClick {
            // A record whose medication list is null counts as having no medication and goes to
            // the add page.
            if (CacheData.cacheData != null && (CacheData.cacheData?.medicationLogList?.size?:0) >0){
                // 如果已经添加过药物，则进入药物提交页面
                AnkoInternals.internalStartActivity(requireContext(), SubmitMedicationActivity::class.java, arrayOf<Pair<String, Any?>>(
                    "type" to 1,
                ))
            } else {
                // 如果还未添加过药物，则进入药物添加页面
                CacheData.whetherFinish = false
            // whetherFinish was cleared just above, so DrawView changes do not upload until
            // afterData sets it again.
            AnkoInternals.internalStartActivity(requireContext(), MedicationActivity::class.java, arrayOf<Pair<String, Any?>>(
                "type" to 1,
            ))
            }

        }
        viewBind.llSummary.singleClick {
            // headRecordId is null when no record is cached.
            AnkoInternals.internalStartActivity(requireContext(), HeadacheSummaryActivity::class.java, arrayOf<Pair<String, Any?>>(
                "headRecordId" to CacheData.cacheData?.id,
            ))
        }
        viewBind.imageReset.singleClick {
            // The reset uploads 0 without checking whetherFinish, unlike the DrawView listener.
            viewBind.myDrawView.setReset()
            viewModel.getUpData(0)
        }

    }

    /**
     * 时间选择弹框
     */
    internal fun showToolTime() {
        if (pickerTool?.pvTime?.isShowing != true) {
            // A new picker is built on each opening, so its range ends at the current minute; a
            // tap while it shows reaches showPicker below, which closes it. The listener checks
            // CacheData when a time is chosen, so the picker serves both starting and ending a
            // record.
            pickerTool = PickerTool(requireContext(),false,PickerTool.DATE_HOURS_SECOND,null,false,if (CacheData.cacheData == null) getString(R.string.start_title) else getString(R.string.end_title),true).apply {
                setTimeSelectListener(object : PickerTool.TimeSelectListener {
                    override fun selectTime(date:String?) {

                        // With no record the chosen time must not be after now: at 10:00, choosing
                        // 10:05 gives a negative difference, shows the toast and keeps the picker
                        // open, while 09:30 passes.
                        if (CacheData.cacheData == null) {
                            // 如果当前没有缓存数据，说明是新的头痛记录，需要开始计时
                            if (TimeUtils.getDate(TimeUtils.getDateStr())!!.time - TimeUtils.getDate(date)!!.time < 0) {
                                ToastUtils.show("时间不能选择晚于当前的时间")
                                return
                            }
                            // The picker closes before the request; the record enters CacheData
                            // only when afterData delivers it.
                            pickerTool?.pvTime?.dismiss()
                            // 调用 ViewModel 创建头痛记录
                            viewModel.createHeadache(beginLocation?.latitude?:0.0,beginLocation?.longitude?:0.0,date?:"")
                        } else {
                            // 如果当前已有缓存数据，说明是更新头痛记录，需要调用不同的逻辑
                            if (TimeUtils.getDate(date)!!.time - TimeUtils.getDate(CacheData.cacheData!!.startTime)!!.time < 0) {
                                ToastUtils.show("结束时间不能早于开始时间")
                                return
                            }
                            // The end must lie between start and now: with start 08:00 and now
                            // 10:00, 07:50 fails the first check, 10:30 fails this one, and 09:00
                            // passes.
                            if (TimeUtils.getDate(TimeUtils.getDateStr())!!.time - TimeUtils.getDate(date)!!.time < 0) {
                                ToastUtils.show("结束时间不能晚于当前时间")
                                return
                            }
                            // 如果已有缓存数据，调用 endTimeData 方法来结束头痛记录
                            CacheData.cacheData?.endTime = date
                            // 调用 ViewModel 的 endTimeData 方法
                            viewModel.endTimeData()
                            // The end time is written into the shared record before endTimeData
                            // runs, and the picker closes only after that call.
                            pickerTool?.pvTime?.dismiss()
                        }
                    }
                })
            }
        }
        // Runs on every tap; the title again follows CacheData, start when no record exists, end
        // otherwise.
        pickerTool?.showPicker("",if (CacheData.cacheData == null) getString(R.string.start_title) else getString(R.string.end_title))
    }


    override fun initModelObserve() {
        super.initModelObserve()
        // Null messages are ignored; the dialog has one button and empty callbacks, so it only
        // informs.
        viewModel.limitMsg.observe(this) {
            if (it != null) {
                CommonDialog.showConfirmDialog(requireContext(),
                    arrayOf("确定"),
                    it,
                    object : CommonDialog.ConfirmListener {
                        override fun onConfirm() {
                        }
                        override fun onCancel() {}
                    })
            }
        }

        // Any emission opens the aura page; the emitted value is not read.
        viewModel.homeResult.observeIn(this, Observer {
            AnkoInternals.internalStartActivity(requireContext(), AuraOfHeadacheActivity::class.java, arrayOf<Pair<String, Any?>>())
        })

        // Any record delivered here becomes the shared open record and enables level uploads.
        viewModel.afterData.observe(this) { it ->
            //创建头痛开始记录成功后，保存数据
            CacheData.cacheData = it
            CacheData.whetherFinish = true
            // A missing medication list counts as 0.
            viewBind.tvrecord.text = (CacheData.cacheData?.medicationLogList?.size ?: 0).toString()
            // 只有当前显示开始记录按钮时才执行状态切换，避免重复切换
            if (viewBind.constraintStart.visibility == View.VISIBLE) {
                viewBind.constraintStart.visibility = View.GONE
                viewBind.constraintSubmit.visibility = View.VISIBLE
                // 使用实际返回的开始时间开始计时
                viewModel.startTime(CacheData.cacheData?.startTime ?: TimeUtils.getDateStr())
                // The level defaults to 0 when the record has none, matching the value given to
                // the drawing.
                var level = CacheData.cacheData?.level?:0
                print(level)
                viewBind.myDrawView.setData(CacheData.cacheData?.level ?: 0)
                viewModel.tvDegree.value = CommonUtils.getLevelString(level)
            }
        }

        // Deleting and submitting end in the same reset: start panel shown, cache cleared, timer
        // stopped.
        viewModel.deleteResult.observeIn(this, Observer {
            // 删除头痛记录后，明确设置UI状态
            viewBind.constraintStart.visibility = View.VISIBLE
            viewBind.constraintSubmit.visibility = View.GONE
            // 清除缓存数据
            CacheData.cacheData = null
            CacheData.whetherFinish = false
            viewModel.stopTime(true)
        })

        viewModel.submitResult.observeIn(this, Observer {
            viewBind.constraintStart.visibility = View.VISIBLE
            viewBind.constraintSubmit.visibility = View.GONE
            // 清除缓存数据，表示本次头痛记录已完成
            CacheData.cacheData = null
            CacheData.whetherFinish = false
            viewModel.stopTime(true)
        })

        // Only a true result refreshes the text; the level is read from the cached record and may
        // be null.
        viewModel.levelResult.observe(this) {
            if (it == true) {
                viewModel.tvDegree.value = CommonUtils.getLevelString(CacheData.cacheData?.level)
            }
        }
        viewModel.headacheRecords.observe(this) {
            // The empty-day hint shows only when the returned list has no entries.
            viewBind.tvTodayDesc.visibility = if (it.size == 0) View.VISIBLE else View.GONE
        }

        // A true result opens the same aura page that homeResult opens.
        viewModel.endTimeResult.observe(this) {
            if (it == true) AnkoInternals.internalStartActivity(requireContext(), AuraOfHeadacheActivity::class.java, arrayOf<Pair<String, Any?>>())
        }
    }

    /**
     * 跳转到微信小程序
     */
    internal fun jumpToWechatMiniProgram() {
        // Any exception while building or starting the intent ends in the failure toast below.
        try {
            // 小程序的页面路径
            val path = "pages/index/index"
            // The query carries this device's push registration id.
            val query = "id="+CommonUtils.getJpushRegisterID()
            
            // 使用微信官方提供的方式跳转小程序
            // 格式: weixin://dl/business/?appid=小程序appid&path=页面路径&query=参数
            // 注意：需要小程序的appid，不是原始ID
            val appId = "YOUR_MINI_PROGRAM_APPID" // 这里需要替换为真实的小程序appid
            // path and query are inserted into the URI without encoding.
            val uri = Uri.parse("weixin://dl/business/?appid=$appId&path=$path&query=$query")
            
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            
            // 检查微信是否已安装
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                // 微信未安装，尝试通过应用包名启动
                jumpToWechatByPackage()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("跳转失败，请确保已安装微信")
        }
    }
    
    /**
     * 通过微信包名跳转到微信
     */
    private fun jumpToWechatByPackage() {
        try {
            // getLaunchIntentForPackage returns null when that package is not installed, giving
            // the second toast.
            val intent = requireActivity().packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                ToastUtils.show("已打开微信，请手动搜索小程序")
            } else {
                ToastUtils.show("未安装微信应用")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("跳转失败")
        }
    }
    
    /**
     * 关闭AI助手卡片
     */
    internal fun hideAiAssistantCard() {
        // The card hides at once; whether it returns is left to Constants.shouldShowAiAssistant,
        // which updateAiAssistantVisibility consults.
        viewBind.rlJumpWechatMiniProgram.visibility = View.GONE
        // 记录隐藏日期
        Constants.aiAssistantHiddenDate = TimeUtils.getDateShort()
    }
    
    /**
     * 更新AI助手卡片显示状态
     */
    private fun updateAiAssistantVisibility() {
        // Both conditions must hold, so when logged out the VISIBLE that onResume sets earlier is
        // replaced by GONE.
        if (Constants.shouldShowAiAssistant() && isLogin()) {
            viewBind.rlJumpWechatMiniProgram.visibility = View.VISIBLE
        } else {
            viewBind.rlJumpWechatMiniProgram.visibility = View.GONE
        }
    }

    /**
     * 检查并显示AI助手弹框
     */
    private fun checkAndShowAiAssistantDialog() {
        // 获取极光推送注册ID
        val clientId = CommonUtils.getJpushRegisterID()

        // Without a registration id no request is made and no dialog can appear.
        if (clientId.isEmpty()) {
            return
        }

        // 请求后端检查是否需要显示弹框
        lifecycleScope.launch {
            // Only a count of exactly 0 opens the dialog; a failure is only logged.
            launchFlow {
                RetrofitFac.iData.checkAiAssistantDialog(clientId)
            }.resultCall(
                { checkCount ->
                    if (checkCount == 0) {
                        showAiAssistantOnlineDialog()
                    }
                },
                { error ->
                    L.d("AI助手弹框", "检查弹框状态失败: ${error.message}")
                }
            )
        }
    }

    /**
     * 显示AI助手上线弹框
     */
    internal fun showAiAssistantOnlineDialog() {
        // The dialog's experience button runs the same jump as the card.
        val dialog = AiAssistantOnlineDialog.newInstance {
            // 点击立即体验按钮的回调
            jumpToWechatMiniProgram()
        }
        // childFragmentManager ties the dialog to this fragment's lifecycle; the tag names it in
        // that manager.
        dialog.show(childFragmentManager, "AiAssistantOnlineDialog")
    }
}
