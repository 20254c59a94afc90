/*
 * Shows the user agreement screen. initData asks MineViewModel for the protocol, and the observer
 * registered in initModelObserve fills in the title and body when the protocol LiveData emits.
 */
package com.solrorel.headache.ui.activity.mine

import androidx.activity.viewModels
import com.solrorel.headache.R
import com.solrorel.headache.data.Protocol
import com.solrorel.headache.databinding.ActivityProtocolBinding
import com.solrorel.headache.viewmodel.MineViewModel
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.zzhoujay.richtext.RichText

/**
 * 用户协议
 */
class ProtocolActivity : BaseDataBindActivity<ActivityProtocolBinding>() {
    override val layoutResId: Int
        get() = R.layout.activity_protocol

    override val viewModel: MineViewModel by viewModels()

    override fun initView() {
        super.initView()
        viewBind.appBar.toolbar.initToolbar(this)
        viewBind.appBar.toolbar.setTitleStr(resources.getString(R.string.protocol_str))
        viewBind.appBar.toolbar.setLeftClickListener {
            finish()
        }
    }

    override fun initData() {
        // This only starts the request, and nothing is shown here. The result arrives later
        // through viewModel.protocol.
        viewModel.getProtocol_2()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // A null protocol is skipped, so the views keep their layout content until a non-null
        // value arrives.
        viewModel.protocol.observe(this) { protocol: Protocol? ->
            protocol?.let {
                viewBind.tvTitle.text = it.ArticleTitle
                // ArticleContent is rendered as rich text, not set as plain text.
                RichText.from(it.ArticleContent).into(viewBind.tvContent)
            }
        }
    }
}
