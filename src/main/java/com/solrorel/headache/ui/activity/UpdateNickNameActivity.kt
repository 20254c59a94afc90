/*
 * Screen for entering a new nickname. Save returns a non-empty value to the calling screen as an
 * OK result and closes, while an empty field only shows a toast and keeps the screen open.
 */
package com.solrorel.headache.ui.activity

import android.app.Activity
import android.content.Intent
import com.solrorel.headache.R
import com.solrorel.headache.databinding.ActivityNickNameBinding
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.evraria.common.ui.singleClick

/**
 * desc  : 修改昵称界面
 */
class UpdateNickNameActivity : BaseDataBindActivity<ActivityNickNameBinding>() {
    override val layoutResId: Int
        get() = R.layout.activity_nick_name

    override val viewModel: Void? = null

    override fun initView() {
        super.initView()
        viewBind.appBar.toolbar.initToolbar(this)
        viewBind.appBar.toolbar.setTitleStr(resources.getString(R.string.update_nike_name))
        viewBind.appBar.toolbar.setLeftClickListener{
            finish()
        }

        viewBind.btnSave.singleClick {
            val nickName = viewBind.etNickName.text.toString()
            if (nickName.isEmpty()) {
                ToastUtils.show("请先填写昵称")
            }else{
                // The caller must read the extra under the exact key "nikeName". Input of only
                // spaces is not empty, so it is returned as typed.
                setResult(Activity.RESULT_OK,Intent().putExtra("nikeName",nickName))
                finish()
            }
        }
    }
}
