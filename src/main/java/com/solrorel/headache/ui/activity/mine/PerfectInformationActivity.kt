/*
 * Lets the user complete a profile: birthday, address, avatar, and a link to a doctor made by
 * scanning a QR code. initData asks the view model for user info and the province tree. The
 * province observer flattens that tree into three parallel lists, which feed the three-column
 * address picker. The avatar is picked with the camera or from the gallery, uploaded in push, and
 * the returned path is stored in headUrl. The scan result comes back in onActivityResult under
 * request code 0 and goes to bindDoctor; the doctor LiveData then swaps the doctor card with the
 * divider line.
 */
package com.solrorel.headache.ui.activity.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.activity.viewModels
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.data.Province
import com.solrorel.headache.databinding.ActivityPerfectInformationBinding
import com.solrorel.headache.listener.ALiOssPushListener
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.QRScanActivity
import com.solrorel.headache.utils.FilePushCommon
import com.solrorel.headache.utils.ImageUtils
import com.solrorel.headache.utils.L
import com.solrorel.headache.utils.PictureUtils
import com.solrorel.headache.viewmodel.PerfectViewModel
import com.solrorel.headache.weight.PickerTool
import com.solrorel.headache.weight.TipsDialog
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import com.luck.picture.lib.config.PictureConfig
import com.permissionx.guolindev.PermissionX
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick
import me.jessyan.autosize.internal.CustomAdapt

/**
 *  完善用户信息
 */
class PerfectInformationActivity : BaseDataBindActivity<ActivityPerfectInformationBinding>(),
    CustomAdapt {
    private val cameraPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * AutoSize scales this screen against a 750 dp design size, measured along the screen height
     * because isBaseOnWidth returns false.
     */
    override fun getSizeInDp(): Float=750F

    override fun isBaseOnWidth(): Boolean=false

    private var isUpdate=false
    override val layoutResId = R.layout.activity_perfect_information
    override val viewModel: PerfectViewModel by viewModels()
    override val variableId: Int = BR.perViewModelId

    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)
        viewModel.initIntent(intent)
        // When the caller sets no "isUpdate" extra, this reads false.
        isUpdate= intent.getBooleanExtra("isUpdate",false)
    }
    override fun initEvent() {
        super.initEvent()
        viewBind.ivScan.setOnClickListener {
            // Both camera and storage read must be granted. Only then does the scanner start, with
            // request code 0, which onActivityResult matches to bind a doctor. Otherwise a notice
            // is shown whose two buttons only close it.
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        startActivityForResult(Intent(this, QRScanActivity::class.java),0)
                    } else {
                        val tipDialog = TipsDialog(this)
                        tipDialog.setTitle("提示")
                            .setMessage("未开启相机存储权限，为保证扫描功能正常使用，请先开启权限")
                            .setOnNoClickListener("取消") { tipDialog.dismiss() }
                            .setOnYesClickListener("确定") { tipDialog.dismiss() }
                            .show()
                    }
                }
        }
        // The relation is cleared only after the user confirms. The card is hidden later by the
        // unBindDoctorLiveData observer, not here.
        viewBind.ivUnbind.setOnClickListener {
            val tipDialog = TipsDialog(this)
            tipDialog.setTitle("提示")
                .setMessage("请确认清空关联信息")
                .setMessageGravity(Gravity.CENTER)
                .setOnNoClickListener("取消") { tipDialog.dismiss() }
                .setOnYesClickListener("确认") {
                    tipDialog.dismiss()
                    viewModel.unbindDoctor()
                }
                .show()
        }
        viewBind.ctlBorthday.singleClick { showToolTime() }
        viewBind.radioMan.singleClick { }
        viewBind.radioWoman.singleClick { }
        viewBind.imageHead.singleClick {
            showAllOcrPhotoOpen()
        }
        viewBind.ctlAddress.singleClick { showAddressDialog() }
        // On success, MainActivity is opened with no extras.
        viewModel.success.observeIn(this){
            AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf())
        }
        // Every headUrl value is drawn circle-cropped into the avatar view.
        viewModel.headUrl.observe(this){
            Glide.with(this).load(it).apply(RequestOptions.bitmapTransform(CircleCrop())).into(viewBind.imageHead)
        }
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // A null list is ignored, so the picker keeps whatever province data it already had.
        viewModel.provinces.observe(this) { provinceList ->
            if (provinceList!=null){
                initProvinceData(provinceList)
            }
        }
        // A non-null doctor shows the card and hides the line; null does the reverse.
        viewModel.bindDoctorLiveData.observe(this) { doctor ->
            if (doctor!=null){
                viewBind.rlDoctor.visibility= View.VISIBLE
                viewBind.line.visibility=View.GONE
                viewBind.tvDoctorName.text=doctor.doctorName
                viewBind.tvHospital.text=doctor.hosName
                ImageUtils.loadCircleImage(
                    this,
                    doctor.avatar,
                    viewBind.ivHead,
                    R.mipmap.ic_default_doctor
                )
            }else{
                viewBind.rlDoctor.visibility= View.GONE
                viewBind.line.visibility=View.VISIBLE
            }
        }
        // Unbinding always hides the card, whatever value is emitted.
        viewModel.unBindDoctorLiveData.observe(this) {
            viewBind.rlDoctor.visibility= View.GONE
            viewBind.line.visibility=View.VISIBLE
        }

    }

    override fun initData() {
        viewModel.getUserInfo()
        viewModel.getProvinceDatas()
    }

    override fun initView() {
        super.initView()
    }


    /**
     * Created on the first birthday tap in showToolTime and reused after that.
     */
    private  var pickerTool:PickerTool? = null
    /**
     * Holds the most recently built address picker, so the buttons bound in customListener can
     * reach it.
     */
    private  var pvOptions: OptionsPickerView<*>? = null

    /**
     * These lists are kept index-aligned. options2Items[i] holds the city names of province i, and
     * options3Items[i][j] holds the area names of city j in province i.
     */
    private val options1Items = ArrayList<Province>()
    private val options2Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * All three lists are cleared first, so a repeated emission replaces the data instead of
     * appending duplicates. A province with a null city list still gets empty inner lists, which
     * keeps the indices aligned. Example: a province with 2 cities whose first city has 3 areas
     * gives options2Items[i] size 2 and options3Items[i][0] size 3.
     */
    private fun initProvinceData(provinceList: List<Province>) {
        options1Items.clear()
        options1Items.addAll(provinceList)
        options2Items.clear()
        options3Items.clear()
        for (province in provinceList) {
            val options2Items_01: ArrayList<String> = ArrayList()
            val options3Items_01: ArrayList<ArrayList<String>> = ArrayList()
            province.city?.forEach {
                options2Items_01.add(it.name)
                val options3Items_01_01: ArrayList<String> = ArrayList()
                options3Items_01_01.addAll(it.area)
                options3Items_01.add(options3Items_01_01)
            }
            options2Items.add(options2Items_01)
            options3Items.add(options3Items_01)
        }
    }
    /**
     * Binds the buttons of the custom picker layout. Submit calls returnData, which fires the
     * selection callback in showAddressDialog, and then closes the picker. Cancel only closes it.
     */
    private val customListener =
        CustomListener { v ->
            val tvSubmit =
                v?.findViewById<Button>(R.id.btnSubmit)
            if (tvSubmit != null) {
                tvSubmit.tag = "submit"
                tvSubmit.setOnClickListener {
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
            }
            val ivCancel = v?.findViewById<Button>(R.id.btnCancel)
            if (ivCancel != null) {
                ivCancel.tag = "cancel"
                ivCancel.setOnClickListener { pvOptions?.dismiss() }
            }
        }
    /**
     * Builds a fresh picker on each call. In the callback, the chosen indices pick names from the
     * parallel lists; for example, (0, 1, 2) takes province 0, its city 1 and that city's area 2.
     * The three names are joined with no separator into address, and an empty level adds "".
     */
    internal fun showAddressDialog() {
        val picker = OptionsPickerBuilder(this, { options1, options2, options3, v ->
            val province: String = if (options1Items.size > 0) {
                options1Items[options1].pickerViewText
            } else ""
            val city = if (options2Items.size > 0
                && options2Items[options1].size > 0) options2Items[options1][options2] else ""
            val dist = if (options2Items.size > 0
                && options3Items[options1].size > 0
                && options3Items[options1][options2].size > 0) options3Items[options1][options2][options3] else ""
            val tx = province+city+dist
            viewModel.address.value=tx
        }, 5)
            .setTitleBgColor(Color.WHITE)
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(17)
            .setLayoutRes(R.layout.pickerview_address, customListener)
            .build<Any>()
        pvOptions = picker
        // The picker gets the lists as they are now. If provinces have not loaded yet, it opens
        // with no options.
        picker?.setPicker(options1Items, options2Items, options3Items)
        pvOptions?.show()
    }
    internal fun showToolTime(){
        if (pickerTool == null) {
            pickerTool = PickerTool(this, false, PickerTool.DATE_DATE, null, true)
            pickerTool?.setTimeSelectListener(object : PickerTool.TimeSelectListener {
                override fun selectTime(date: String?) {
                    // The date string chosen in the picker is written into dataTime.
                    viewModel.dataTime.value=date
                }
            })
        }
        pickerTool?.showPicker("")
    }


    /** 头像选择：拍照或相册
     */
    private var allOcrDialog: ActionSheetDialog? = null
    /**
     * The sheet is built once and reused. Position 0 starts the camera; any other position opens
     * the gallery limited to one image. The sheet is dismissed after either choice.
     */
    fun showAllOcrPhotoOpen() {
        if (allOcrDialog == null) {

            allOcrDialog = ActionSheetDialog(this, arrayOf("拍照", "相册选择"), null).isTitleShow(false)
            allOcrDialog?.setOnOperItemClickL(OnOperItemClickL { parent, view, position, id ->
                if (position == 0) {
                    L.d("patientTag", "patient:拍照")
                    PictureUtils.onPickFromCapture(this)
                } else {
                    L.d("patientTag", "patient:相册")
                    PictureUtils.onPickFromGallery(this, maxSelect = 1)
                }
                allOcrDialog?.dismiss()
            })
        }
        // Showing is skipped while the sheet is already visible, so repeated taps do not show it
        // twice.
        if (!allOcrDialog!!.isShowing) {

            allOcrDialog?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An image-pick result is handled whenever data is present, whatever the resultCode. The
        // first returned path is uploaded, or "" when the list is null.
        if (requestCode == PictureConfig.CHOOSE_REQUEST&&data!=null) {
            PictureUtils.getTakeImages(data){imglist,type->
                push(imglist?.get(0)?:"")
            }
        }
        // A separate check from the one above: only an OK result with data reaches this point.
        // Request code 0 passes the scanned text, or "" if it is missing, to bindDoctor. Other
        // codes fall to the empty branch.
        if (resultCode == Activity.RESULT_OK&&data!=null ) {
            when (requestCode) {
                0->{
                    val result=data?.getStringExtra(QRScanActivity.RESULT)?:""
                    viewModel.bindDoctor(result)
                }
                else -> {}

            }
        }
    }

    /**
     * Uploads the file through FilePushCommon. On success, the returned path goes into headUrl and
     * is loaded into the avatar view. Progress and failure callbacks do nothing.
     */
    fun push(filePath:String){
        FilePushCommon.uploadFile(this, filePath, object : ALiOssPushListener {
            override fun pushProgress(progress: Int) {

            }
            override fun pushSuccess(path: String) {
                viewModel.headUrl.value=path
                L.d("updateTag","path:$path")
                Glide.with(this@PerfectInformationActivity).load(path).apply(RequestOptions.bitmapTransform(CircleCrop())).into(viewBind.imageHead)
            }
            override fun pushFail(message: String?) {}
        })
    }
}
