/*
 * Shows and edits the user's profile: avatar, nickname, birthday, gender, address and phone. Each
 * row's click opens a picker, a dialog or another screen. Every edit except phone ends in
 * MineViewModel.updateUser with one of its six arguments set and the rest null: avatar path first,
 * nickname second, gender code third, birthday fourth, address fifth. A true updateResult and
 * every onResume call getUserInfo, and the observers cache the returned user and redraw the
 * avatar. Province data is requested in initData and flattened by initProvinceData into three
 * index-aligned lists for the address picker.
 */
package com.solrorel.headache.ui.activity.mine

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.data.Province
import com.solrorel.headache.data.User
import com.solrorel.headache.databinding.ActivityUserInfoBinding
import com.solrorel.headache.listener.ALiOssPushListener
import com.solrorel.headache.ui.activity.UpdateNickNameActivity
import com.solrorel.headache.utils.FilePushCommon
import com.solrorel.headache.utils.L
import com.solrorel.headache.utils.PermissionUtils
import com.solrorel.headache.utils.PictureUtils
import com.solrorel.headache.viewmodel.MineViewModel
import com.solrorel.headache.weight.PickerTool
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.flyco.dialog.widget.ActionSheetDialog
import com.luck.picture.lib.config.PictureConfig
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick

class UserInfoActivity : BaseDataBindActivity<ActivityUserInfoBinding>() {

    override val layoutResId: Int get() {
        return R.layout.activity_user_info
    }

    /**
     * Source of the user, updateResult, provinces and homeResult LiveData observed in
     * initModelObserve, and target of every profile update.
     */
    override val viewModel: MineViewModel by viewModels()
    private var user: User? = null

    private var photoDialog: ActionSheetDialog? = null
    override val variableId: Int get() {
        return BR.userData
    }

    /**
     * Rebuilt on every showAddressDialog call, so customListener's buttons always act on the most
     * recently built picker.
     */
    private var pvOptions: OptionsPickerView<Any>? = null

    /**
     * Picker lists filled by initProvinceData and indexed in parallel: options2Items[i] holds the
     * city names of province i, and options3Items[i][j] holds the area names of city j in that
     * province.
     */
    private val options1Items = ArrayList<Province>()
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * 选择时间
     */
    private var pickerTool: PickerTool? = null

    /**
     * 选择性别
     */
    private var allOcrDialog: ActionSheetDialog? = null
    override fun initView() {
        super.initView()
        viewBind.appBar.toolbar.initToolbar(this)
        viewBind.appBar.toolbar
            .setTitleStr(resources.getString(R.string.base_info_str))
        viewBind.appBar.toolbar.setLeftClickListener {
            finish()
        }
        viewBind.ctlAvatar.singleClick {
            // 相机及存储权限
            if (!PermissionUtils.requestAllPermission(this, cameraPermissions)) {
                ToastUtils.show("未获取到相关权限")
            } else {
                showAllOcrPhotoOpen()
            }
        }
        viewBind.ctlName.singleClick {
            // Started through activityLauncher, not startActivity, so the nickname this screen
            // returns reaches updateUser.
            activityLauncher.launch(Intent(this, UpdateNickNameActivity::class.java))
        }
        viewBind.ctlBorthday.singleClick {
            showToolTime()
        }

        viewBind.ctlAddress.singleClick {
            showAddressDialog()
        }
        viewBind.ctlPhone.singleClick {
            AnkoInternals.internalStartActivity(
                this,
                ReplacePhoneActivity::class.java, arrayOf()
            )
        }
        viewBind.ctlGender.singleClick {
            showGenderDialog()
        }
    }


    override fun initData() {
        // The result arrives through the provinces observer; until then the address picker opens
        // with empty lists.
        viewModel.getProvinceDatas()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Loads the avatar from the cached user LiveData value rather than from the emitted value,
        // so nothing is loaded while that user is still null.
        viewModel.homeResult.observeIn(this) {
            Glide.with(this@UserInfoActivity).load(viewModel.user.value?.headImgUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(viewBind.ivAvatar)
        }
        viewModel.user.observe(this) {
            user = it
        }
        viewModel.updateResult.observe(this) {
            // Only an explicit true refreshes the profile; null or false leaves the shown data as
            // it is.
            if (it != null && it) {
                viewModel.getUserInfo()
            }
        }
        viewModel.provinces.observe(this) {
            if (it != null) {
                initProvinceData(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the profile is current again after returning from other
        // screens such as ReplacePhoneActivity.
        viewModel.getUserInfo()
    }

    /**
     * 选择时间
     */
    private fun showToolTime() {
        if (pickerTool == null) {
            // Built lazily on first use and reused afterwards; the listener below is attached only
            // once.
            pickerTool = PickerTool(this, false, PickerTool.DATE_DATE, null, true)
            pickerTool!!.setTimeSelectListener(object : PickerTool.TimeSelectListener {
                override fun selectTime(date: String?) {
                    // The picked date string goes in as the fourth argument, the birthday,
                    // unchanged.
                    viewModel.updateUser(null, null, null, date, null, null)
                }
            })
        }
        pickerTool?.showPicker("")
    }

    /**
     * 选择性别
     */
    private fun showGenderDialog() {
        if (allOcrDialog == null) {
            // Built once; position 0 maps to gender code 1 and any other position to code 2.
            allOcrDialog = ActionSheetDialog(this, arrayOf("男", "女"), null).isTitleShow(false)
            allOcrDialog?.setOnOperItemClickL { _, _, position, _ ->
                if (position == 0) {
                    viewModel.updateUser(null, null, 1, null, null, null)
                } else {
                    viewModel.updateUser(null, null, 2, null, null, null)
                }
                allOcrDialog?.dismiss()
            }
        }
        // Guarded so a second tap while the sheet is open does not call show again.
        if (!allOcrDialog!!.isShowing) allOcrDialog?.show()

    }

    /**
     * 选择地址
     */
    @SuppressLint("CheckResult")
    private fun showAddressDialog() {
        // 弹出地址选项，选中后拼接省市区并更新
        pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, _ ->
                val province = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
                // Empty lists give an empty string instead of an index error; the same applies to
                // the area below.
                val city =
                    if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else ""
                val area = if ((options2Items.size > 0 && options3Items[options1].size > 0) && options3Items[options1][option2].size > 0) options3Items[options1][option2][options3] else ""
                // Parts are joined with no separator, e.g. province "A", city "B" and area "C"
                // give "ABC".
                val address = province + city + area
                viewModel.updateUser(null, null, null, null, address, null)
            }).setTitleBgColor(Color.WHITE)
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(17)
                .setLayoutRes(R.layout.pickerview_address, customListener)
                .setDecorView(
                    window.decorView.findViewById(android.R.id.content) as ViewGroup
                )
                .build<Any>()
        // Passes the current lists, so the picker shows whatever initProvinceData has loaded at
        // this moment.
        pvOptions?.setPicker(options1Items, options2Items, options3Items)
        pvOptions?.show()
    }

    private fun initProvinceData(provinces: List<Province>) {
        // Only the first-level list is cleared here; the other two lists are appended to.
        options1Items.clear()
        options1Items.addAll(provinces)
        for (index in provinces.indices) { // 遍历省份
            val cityList = ArrayList<String>() // 该省的城市列表（第二级）
            val provinceAreaList = ArrayList<ArrayList<String>>() // 该省的所有地区列表（第三级）
            // 遍历该省份的所有城市
            val province = provinces[index]
            val cities = province.city
            // A province with a null city list still gets an empty city list and an empty area
            // list below, so index i stays the same in all three lists.
            if (cities != null) {
                for (citiesIndex in cities.indices) {
                    val city = cities[citiesIndex].name
                    cityList.add(city) // 添加城市

                    // 该城市的所有地区列表
                    val cityAreaList = ArrayList<String>()
                    // Each city's area list is copied into a new ArrayList before being added to
                    // the province's area lists.
                    cityAreaList.addAll(cities[citiesIndex].area)
                    provinceAreaList.add(cityAreaList) // 添加该省所有地区数据
                }
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(provinceAreaList)
        }
    }

    /**
     * 地址的布局
     */
    private val customListener = CustomListener { v ->
        v?.findViewById<Button>(R.id.btnCancel)?.apply {
            tag = "cancel"
            setOnClickListener {
                pvOptions?.dismiss()
            }
        }
        v?.findViewById<Button>(R.id.btnSubmit)?.apply {
            tag = "submit"
            setOnClickListener {
                // returnData sends the current wheel positions to the OnOptionsSelectListener in
                // showAddressDialog, which saves the address; the picker is then closed.
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
        }
    }

    /**
     * Requested together before the photo dialog is shown, covering both camera capture and
     * gallery reading.
     */
    val cameraPermissions = arrayOf(
        permission.WRITE_EXTERNAL_STORAGE,
        permission.READ_EXTERNAL_STORAGE,
        permission.CAMERA
    )

    /**
     * 拍照或选择照片
     */
    fun showAllOcrPhotoOpen() {
        if (photoDialog == null) {
            // Built once and reused; results of both choices come back through onActivityResult,
            // not through this listener.
            photoDialog =
                ActionSheetDialog(this, arrayOf("拍照", "相册选择"), null).isTitleShow(false)
            photoDialog?.setOnOperItemClickL { _, _, position, _ ->
                when (position) {
                    0 -> {
                        //打开照相
                        L.d("patientTag", "patient:拍照")
                        // Position 0 takes a new photo with the camera.
                        PictureUtils.onPickFromCapture(this)
                    }
                    else -> {
                        //打开相册
                        L.d("patientTag", "patient:相册")
                        // Any other position opens the gallery with the arguments shown.
                        PictureUtils.onPickFromGallery(this, false, false, false, false, 1)
                    }
                }
                photoDialog?.dismiss()
            }
        }
        if (!photoDialog!!.isShowing) photoDialog?.show()
    }

    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The key must match the extra set by UpdateNickNameActivity; a missing extra
                // gives null, which is passed to updateUser as is.
                val str = data?.getStringExtra("nikeName")
                viewModel.updateUser(null, str, null, null, null, null)
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picture selector's results are handled. The first returned image path is
        // uploaded, and an empty path is passed when none comes back.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            data?.let {
                PictureUtils.getTakeImages(it) { images, _ ->
                    push(images?.get(0) ?: "")
                }
            }
        }
    }

    fun push(filePath: String) {
        // Uploads the local file; only success has an effect here, while the progress and failure
        // callbacks are empty.
        FilePushCommon.uploadFile(this, filePath, object : ALiOssPushListener {
            override fun pushSuccess(path: String) {
                // Saves the uploaded file's path as the avatar (first argument) and draws it right
                // away, without waiting for the profile reload that a true updateResult triggers.
                viewModel.updateUser(path, null, null, null, null, null)
                L.d("updateTag", "path:$path")
                Glide.with(this@UserInfoActivity).load(path)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(viewBind.ivAvatar)

            }

            override fun pushProgress(progress: Int) {

            }

            override fun pushFail(message: String?) {

            }


        })
    }
}
