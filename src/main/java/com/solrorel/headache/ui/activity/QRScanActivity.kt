/*
 * Shows a camera preview that looks for a QR code and returns the decoded text to the calling
 * activity. Scanning starts in onStart, the camera stops in onStop and the view is released in
 * onDestroy. A non-empty result is placed under the RESULT key with RESULT_OK before the screen
 * closes, and callers read it from the returned intent.
 */
package com.solrorel.headache.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.solrorel.headache.databinding.ActivityQrScanBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseViewBindActivity
import com.dalvanix.baselib.viewModel.BaseViewModel

class QRScanActivity: BaseViewBindActivity<ActivityQrScanBinding>(), View.OnClickListener, QRCodeView.Delegate {
    override val viewModel = BaseViewModel()

    override fun initView() {
        super.initView()
        val bar = ImmersionBar.with(this)
        // Adds top margin to the back button so it sits below the status bar drawn over the
        // preview.
        bar.titleBarMarginTop(viewBind.ivBack)
        bar.statusBarDarkFont(true)
        bar.init()
        viewBind.ivBack.setOnClickListener { finish() }
        viewBind.QRCodeView.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        viewBind.QRCodeView.startCamera()
        viewBind.QRCodeView.startSpotAndShowRect()
    }

    override fun onStop() {
        super.onStop()
        viewBind.QRCodeView.stopCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBind.QRCodeView.onDestroy()
    }

    /**
     * An empty result only shows a toast and leaves scanning where the library stopped it, so the
     * screen stays open and no result is set.
     */
    override fun onScanQRCodeSuccess(result: String) {
        if (result.isNotEmpty()){
            var intent = Intent()
            intent.putExtra(RESULT, result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }else{
            ToastUtils.show("当前二维码无效，请提供有效的二维码")
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}
    override fun onScanQRCodeOpenCameraError() { ToastUtils.show("打开相机出错") }

    companion object{
        /**
         * Extra key under which the scanned text is returned.
         */
        const val RESULT = "SCAN_RESULT"
    }

    override fun onClick(v: View?) {

    }
}
