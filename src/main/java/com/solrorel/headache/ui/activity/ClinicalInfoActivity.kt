/*
 * Shows one recruitment's clinical info image and, when opened as the main entry, a next button
 * that leads to SMS verification. initView reads the url, edcProjectId, recruitName and isMain
 * extras before anything else uses them. initData then sets the button's visibility, either
 * directly or through ClinicalInfoViewModel's isShowLiveData. The activity stays registered on
 * EventBus from initView until onDestroy, so a "finishActivity" event can close it from elsewhere.
 */
package com.solrorel.headache.ui.activity

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.solrorel.headache.R
import com.solrorel.headache.data.BaseEvent
import com.solrorel.headache.databinding.ActivityClinicalInfoBinding
import com.solrorel.headache.utils.DrawableUtils
import com.solrorel.headache.utils.ImageUtils
import com.solrorel.headache.viewmodel.ClinicalInfoViewModel
import com.dalvanix.baselib.activity.BaseViewBindActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClinicalInfoActivity : BaseViewBindActivity<ActivityClinicalInfoBinding>(), View.OnClickListener {
    override val viewModel = ClinicalInfoViewModel()
    var url = ""
    var recruitName = ""
    var edcProjectId = ""
    var isMain = false
    override fun initView() {
        EventBus.getDefault().register(this)
        super.initView()
        url = intent.getStringExtra("url") ?: ""
        edcProjectId = intent.getStringExtra("edcProjectId") ?: ""
        recruitName = intent.getStringExtra("recruitName") ?: ""
        isMain = intent.getBooleanExtra("isMain", false)
        viewBind.toolbar.setTitleStr(recruitName)

        viewBind.tvNext.background = DrawableUtils.getRadiusDrawable(resources.getDimension(R.dimen.dp_25), ContextCompat.getColor(this, R.color.main_select))

        ImageUtils.loadImage(this, url, viewBind.ivClinicalInfo)


    }

    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setLeftClickListener { finish() }
        viewBind.tvNext.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // A null value counts as shown, because only an explicit false hides the button.
        viewModel.isShowLiveData.observe(this) {
            if (it == false) {
                viewBind.tvNext.visibility = View.GONE
            } else {
                viewBind.tvNext.visibility = View.VISIBLE
            }
        }

        // Without isMain, as when ClinicalMainActivity opens this screen, the view model is never
        // asked and the button stays hidden.
        if (isMain) {
            viewModel.isShow()
        } else {
            viewBind.tvNext.visibility = View.GONE
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(eventCenter: BaseEvent<*>) {
        when (eventCenter.type) {
            "finishActivity" -> finish()
        }
    }


    /**
     * Passes url, edcProjectId and recruitName on to SMSVerifyActivity unchanged, but not isMain.
     */
    override fun onClick(v: View?) {
        if (v == viewBind.tvNext) {
            val intent = Intent(this, SMSVerifyActivity::class.java)
            intent.putExtra("edcProjectId", edcProjectId)
            intent.putExtra("recruitName", recruitName)
            intent.putExtra("url", url)

            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
