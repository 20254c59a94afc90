/*
 * Shows one patient's details for a recruitment project and lets the user move on to the binding
 * result. initView reads url, edcProjectId and recruitName from the intent, and initData then
 * requests the patient detail with that edcProjectId, so initView has to run first. The detail
 * observer fills the labelled fields and shows a warning when no detail arrives. The next button
 * either asks the view model to add the patient to the group or goes straight to
 * BindResultActivity. Both paths pass the same three intent values onward. The activity stays
 * registered on EventBus from initView until onDestroy so that a "finishActivity" event can close
 * it.
 */
package com.solrorel.headache.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.solrorel.headache.R
import com.solrorel.headache.data.BaseEvent
import com.solrorel.headache.databinding.ActivityInfoCheckBinding
import com.solrorel.headache.utils.DrawableUtils
import com.solrorel.headache.viewmodel.InfoCheckViewModel
import com.dalvanix.baselib.activity.BaseViewBindActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InfoCheckActivity : BaseViewBindActivity<ActivityInfoCheckBinding>(),
    View.OnClickListener {
    /**
     * These three fields start empty and are replaced from the intent in initView. A missing extra
     * leaves an empty string rather than null.
     */
    var url = ""
    var recruitName = ""
    var edcProjectId = ""
    override val viewModel: InfoCheckViewModel = InfoCheckViewModel()

    override fun initEvent() {
        super.initEvent()
        viewBind.tvNext.setOnClickListener(this)
        viewBind.toolbar.setLeftClickListener { finish() }
    }

    override fun initView() {
        super.initView()
        // This registration is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        viewBind.tvNext.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_4),
                ContextCompat.getColor(this, R.color.main_select)
            )
        viewBind.tvTop.background =
            DrawableUtils.getTopRadiusDrawable(
                resources.getDimension(R.dimen.dp_4),
                Color.parseColor("#E7F8FF")
            )
        viewBind.llInfo.background =
            DrawableUtils.getRadiusDrawable(
                resources.getDimension(R.dimen.dp_4),
                ContextCompat.getColor(this, R.color.white)
            )
        url = intent.getStringExtra("url") ?: ""
        edcProjectId = intent.getStringExtra("edcProjectId") ?: ""
        recruitName = intent.getStringExtra("recruitName") ?: ""
        viewBind.toolbar.titleStr = recruitName
        viewBind.toolbar.rightStr = "详情"
        viewBind.toolbar.showRightTv = true
        viewBind.toolbar.rightTv.setTextColor(ContextCompat.getColor(this, R.color.main_select))
        // The details screen receives the same url, edcProjectId and recruitName that this screen
        // was opened with.
        viewBind.toolbar.setRightTvClickListener {
            val intent = Intent(this, ClinicalInfoActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("edcProjectId", edcProjectId)
            intent.putExtra("recruitName", recruitName)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.detailLiveData.observe(this) {
            // A null detail shows the view model's detailedMessage as a warning and hides nothing
            // else. Every field then falls back to the placeholder.
            if (it != null) {
                viewBind.tvWarning.visibility = View.GONE
            } else {
                viewBind.tvWarning.visibility = View.VISIBLE
                viewBind.tvWarning.text = viewModel.detailedMessage
            }
            // Both null and empty values show the placeholder. For example, a null detail gives "—
            // —" through the elvis operator, and a patientName of "" gives "— —" through ifEmpty.
            viewBind.tvPatientName.text = (it?.patientName ?: "— —").ifEmpty { "— —" }
            viewBind.tvCardNo.text = (it?.idCard ?: "— —").ifEmpty { "— —" }
            viewBind.tvSex.text = (it?.sex ?: "— —").ifEmpty { "— —" }
            viewBind.tvBirthday.text = (it?.birthday ?: "— —").ifEmpty { "— —" }
            viewBind.tvPatientNumber.text = (it?.patientNumber ?: "— —").ifEmpty { "— —" }
        }
        // Each emission opens the result screen. isBind carries the emitted value, and isInGroup
        // is true only when groupId is neither null nor empty.
        viewModel.addInGroup.observe(this) {
            val intent = Intent(this, BindResultActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("recruitName", recruitName)
            intent.putExtra("edcProjectId", edcProjectId)
            intent.putExtra("isBind", it)
            intent.putExtra("isInGroup", !viewModel.groupId.isNullOrEmpty())
            startActivity(intent)
        }
        // edcProjectId must already be set from the intent by this point, or the request goes out
        // with an empty id.
        viewModel.getPatientDetail(edcProjectId)
    }

    override fun onClick(v: View?) {
        if (v == viewBind.tvNext) {
            // The group request is sent only when the detail lookup has given a non-empty
            // edcPatientId. Its result then arrives through the addInGroup observer.
            if (viewModel.edcPatientId.isNotEmpty()) {
                viewModel.addInGroup(edcProjectId, viewModel.edcPatientId)
            } else {
                // With no patient id, the result screen opens directly with isBind false and no
                // isInGroup extra.
                val intent = Intent(this, BindResultActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("recruitName", recruitName)
                intent.putExtra("edcProjectId", edcProjectId)
                intent.putExtra("isBind", false)
                startActivity(intent)
            }
        }
    }


    /**
     * Any BaseEvent posted on EventBus reaches this method on the main thread. Only the type
     * "finishActivity" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(eventCenter: BaseEvent<*>) {
        if (eventCenter.type == "finishActivity") {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
