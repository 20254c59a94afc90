/*
 * Shows the doctor the user is bound to and the binding history in a pull-to-refresh list.
 * initData subscribes to the view model's four results and then calls loadData, which asks for
 * both the doctor and the history. Scanning a QR code binds a doctor through onActivityResult, and
 * the unbind button asks for confirmation first. After a bind or an unbind the history is
 * requested again, so both parts of the screen stay in step.
 */
package com.solrorel.headache.ui.activity.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.adapter.MyDoctorAdapter
import com.solrorel.headache.data.DoctorListResponse
import com.solrorel.headache.data.MyDoctorResponse
import com.solrorel.headache.databinding.ActivityMyDoctorBinding
import com.solrorel.headache.ui.activity.QRScanActivity
import com.solrorel.headache.utils.ImageUtils
import com.solrorel.headache.viewmodel.MyDoctorViewModel
import com.solrorel.headache.weight.TipsDialog
import com.dalvanix.baselib.activity.BaseViewBindActivity
import com.permissionx.guolindev.PermissionX

/**
 *  我的医生：当前绑定的医生和绑定记录
 */
class MyDoctorActivity : BaseViewBindActivity<ActivityMyDoctorBinding>() {

    override val viewModel: MyDoctorViewModel by viewModels()

    /**
     * The adapter holds this same list instance, so the history observer refills it in place and
     * then notifies the adapter.
     */
    private val doctorList = mutableListOf<DoctorListResponse>()
    private lateinit var adapter: MyDoctorAdapter

    override fun initView() {
        super.initView()
        adapter = MyDoctorAdapter(this, doctorList)
        viewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBind.recyclerView.adapter = adapter
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setLeftClickListener { finish() }
        // Pulling to refresh reloads both the doctor and the history.
        viewBind.refresh.setOnRefreshListener { loadData() }
        viewBind.ivScan.setOnClickListener { scan() }
        viewBind.tvReBind.setOnClickListener { scan() }
        viewBind.ivUnbind.setOnClickListener {
            val tipDialog = TipsDialog(this)
            tipDialog.setTitle("提示")
                .setMessage("确认解除与该医生的绑定吗？")
                .setMessageGravity(Gravity.CENTER)
                .setOnNoClickListener("取消") { tipDialog.dismiss() }
                .setOnYesClickListener("确认") {
                    tipDialog.dismiss()
                    viewModel.unbindDoctor()
                }
                .show()
        }
    }

    override fun initData() {
        super.initData()
        // Both the doctor observer and the history observer end the refresh, since either answer
        // may arrive first.
        viewModel.myDoctorLiveData.observe(this) { doctor ->
            viewBind.refresh.finishRefresh()
            showDoctor(doctor)
        }
        viewModel.doctorListLiveData.observe(this) { list ->
            viewBind.refresh.finishRefresh()
            doctorList.clear()
            // A null list leaves the list empty, which shows tvEmptyList.
            list?.let { doctorList.addAll(it) }
            adapter.notifyDataSetChanged()
            viewBind.tvEmptyList.visibility = if (doctorList.isEmpty()) View.VISIBLE else View.GONE
        }
        // A new binding shows its doctor at once and adds a line to the history.
        viewModel.bindDoctorLiveData.observe(this) { doctor ->
            if (doctor != null) {
                showDoctor(doctor)
                viewModel.bindDoctorHistory()
            }
        }
        // The emitted value is not read: any unbind result clears the doctor panel and reloads the
        // history.
        viewModel.unBindDoctorLiveData.observe(this) {
            showDoctor(null)
            viewModel.bindDoctorHistory()
        }
        loadData()
    }

    private fun loadData() {
        viewModel.myDoctor()
        viewModel.bindDoctorHistory()
    }

    private fun showDoctor(doctor: MyDoctorResponse?) {
        // A null doctor, as after unbinding, hides the panel and shows tvEmptyDoctor instead.
        if (doctor != null) {
            viewBind.rlDoctor.visibility = View.VISIBLE
            viewBind.tvEmptyDoctor.visibility = View.GONE
            viewBind.tvDoctorName.text = doctor.doctorName
            viewBind.tvHospital.text = doctor.hosName
            ImageUtils.loadCircleImage(
                this,
                doctor.avatar,
                viewBind.ivHead,
                R.mipmap.ic_default_doctor
            )
        } else {
            viewBind.rlDoctor.visibility = View.GONE
            viewBind.tvEmptyDoctor.visibility = View.VISIBLE
        }
    }

    private fun scan() {
        // Camera and storage access must both be granted before the scanner opens; refusing either
        // only shows a hint dialog.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // Request code 0 must match onActivityResult.
                    startActivityForResult(Intent(this, QRScanActivity::class.java), 0)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results without data are ignored; a result without the RESULT extra
        // is sent to bindDoctor as an empty string.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringExtra(QRScanActivity.RESULT) ?: ""
            viewModel.bindDoctor(result)
        }
    }
}
