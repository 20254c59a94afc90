/*
 * Runs the launch screen: when Constants.agreed is false it shows AgreementDialog and initializes
 * the SDK only after the user accepts, and otherwise it waits one second. Both paths forward the
 * launching intent, with its extras, to MainActivity. The extras of the launching intent and of
 * any later intent are written to the log.
 */
package com.solrorel.headache.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.solrorel.headache.R
import com.solrorel.headache.appmanager.SdkUtils
import com.solrorel.headache.databinding.ActivitySplashBinding
import com.solrorel.headache.ui.dialog.AgreementDialog
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.utils.L
import com.gyf.immersionbar.ImmersionBar
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.viewModel.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity :
    BaseDataBindActivity<ActivitySplashBinding>() {
    override val viewModel: BaseViewModel? = null
    override val layoutResId: Int = R.layout.activity_splash

    override fun init() {
        super.init()
        // The navigation bar is white, and the status-bar text and navigation icons are dark.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        // Missing string extras are logged as null, and a missing key2 is logged as 0.
        if (intent != null) {
            L.d("推送的参数:" + intent.getStringExtra("key1"))
            L.d("推送的参数:" + intent.getStringExtra("page"))
            L.d("推送的参数:" + intent.getStringExtra("project_id"))
            L.d("推送的参数:" + intent.getIntExtra("key2", 0))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            L.d("推送的参数:" + intent.getStringExtra("key1"))
            L.d("推送的参数:" + intent.getStringExtra("page"))
            L.d("推送的参数:" + intent.getStringExtra("project_id"))
            L.d("推送的参数:" + intent.getIntExtra("key2", 0))
        }
    }

    private fun startMain() {
        // The received intent is reused and only its target changes, so every extra it carried
        // reaches MainActivity. Finishing removes this screen from the back stack.
        intent.setClass(this@SplashActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun initData() {
        if (!Constants.agreed) {
            val dialog = AgreementDialog(this@SplashActivity)
            // Declining records the refusal and closes the app's entry screen without opening
            // MainActivity.
            dialog.setOnNoClickListener {
                Constants.agreed = false
                dialog.dismiss()
                finish()
            }.setOnYesClickListener {
                Constants.agreed = true
                // The SDK is initialized only after consent, and before moving on.
                SdkUtils.initSdk(this@SplashActivity)
                dialog.dismiss()
                startMain()
            }.show()
        } else {
            // lifecycleScope cancels the delay if the activity is destroyed first, so startMain is
            // not called after that.
            lifecycleScope.launch {
                delay(1000)
                startMain()
                finish()
            }
        }
    }

}
