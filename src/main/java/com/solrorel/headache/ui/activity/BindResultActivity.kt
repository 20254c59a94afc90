/*
 * Shows the outcome of binding the user to a study and routes them onward. initView reads the
 * launch extras into the fields first, then picks the icon and message from isBind and isInGroup.
 * The toolbar's right button and onClick both read those fields later, when clicked. When the user
 * is both bound and grouped, the next button opens ClinicalMainActivity, posts a "finishActivity"
 * event and closes this screen. Otherwise it opens MainActivity on tab index 2 and leaves this
 * screen on the stack.
 */
package com.solrorel.headache.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.solrorel.headache.R
import com.solrorel.headache.data.BaseEvent
import com.solrorel.headache.databinding.ActivityBindResultBinding
import com.solrorel.headache.utils.DrawableUtils
import com.dalvanix.baselib.activity.BaseViewBindActivity
import com.dalvanix.baselib.viewModel.BaseViewModel
import org.greenrobot.eventbus.EventBus

@SuppressLint("SetTextI18n")
class BindResultActivity : BaseViewBindActivity<ActivityBindResultBinding>(), View.OnClickListener {
    override val viewModel = BaseViewModel()

    /**
     * Both flags default to false until initView reads the intent, and only true for both sends
     * the next button to the clinical screen.
     */
    var isBind = false
    var isInGroup = false
    var url = ""
    var recruitName = ""
    var edcProjectId = ""

    override fun initEvent() {
        super.initEvent()
        viewBind.tvNext.setOnClickListener(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }
    }

    override fun initView() {
        super.initView()

        viewBind.llBind.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_4),
            ContextCompat.getColor(this, R.color.white)
        )

        viewBind.tvNext.background = DrawableUtils.getRadiusDrawable(
            resources.getDimension(R.dimen.dp_4),
            ContextCompat.getColor(this, R.color.main_select)
        )

        // A missing extra becomes an empty string, so the values forwarded to the next screens are
        // never null.
        url = intent.getStringExtra("url") ?: ""
        edcProjectId = intent.getStringExtra("edcProjectId") ?: ""
        recruitName = intent.getStringExtra("recruitName") ?: ""
        isBind = intent.getBooleanExtra("isBind", false)
        isInGroup = intent.getBooleanExtra("isInGroup", false)
        viewBind.toolbar.setTitleStr(recruitName)
        viewBind.toolbar.setRightStr("详情")
        viewBind.toolbar.showRightTv = true
        viewBind.toolbar.rightTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.main_select
            )
        )
        // This lambda reads url, edcProjectId and recruitName when the user clicks, so it sees the
        // values assigned just above.
        viewBind.toolbar.setRightTvClickListener {
            val intent = Intent(this, ClinicalInfoActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("edcProjectId", edcProjectId)
            intent.putExtra("recruitName", recruitName)
            startActivity(intent)
        }

        // There are three outcomes: not bound shows the failure icon and text; bound and grouped
        // shows the full success tip; bound but not grouped shows success with a tip to refresh
        // later.
        if (isBind) {
            viewBind.ivBindState.setImageResource(R.mipmap.ic_bind_success)
            viewBind.tvBindState.text = "绑定成功"
            if (isInGroup) {
                viewBind.tvBindTips.text = "绑定成功，您可在平台内使用同时可获取到该研究的相关信息！"
            } else {
                viewBind.tvBindTips.text = "绑定成功，但您暂未分组，暂不可使用，请过会来刷新看最新结果！"
            }
        } else {
            viewBind.ivBindState.setImageResource(R.mipmap.ic_bind_fail)
            viewBind.tvBindState.text = "绑定不成功"
            viewBind.tvBindTips.text = "绑定失败，请咨询您的负责人！"
        }
    }

    override fun onClick(view: View?) {
        if (view == viewBind.tvNext) {
            // For example, isBind=true with isInGroup=false falls through to the MainActivity
            // branch, the same as a failed bind.
            if (isBind && isInGroup) {
                val intent = Intent(this, ClinicalMainActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("recruitName", recruitName)
                intent.putExtra("edcProjectId", edcProjectId)
                startActivity(intent)
                // The event goes to the default EventBus before finish(), so pressing back cannot
                // return to this result screen.
                EventBus.getDefault().post(BaseEvent<Any>("finishActivity"))
                finish()
            } else {
                // Unlike the other branch, this one does not call finish().
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("homeIndex", 2)
                startActivity(intent)
            }
        }
    }

}
