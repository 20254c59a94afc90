/*
 * Lets the user mark headache locations on a front and a back head view, both prefilled from
 * cached data, and submits the combined selection through SiteViewModel. The type extra works as
 * in the nature step: 1 or 2 submits and closes, and any other value continues to
 * HeadacheNatureActivity after a successful result.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.databinding.ActivityHeadacheSiteBinding
import com.solrorel.headache.viewmodel.SiteViewModel
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick

class HeadacheSiteActivity : BaseDataBindActivity<ActivityHeadacheSiteBinding>() {
    @LayoutRes
    override val layoutResId: Int = R.layout.activity_headache_site

    override val viewModel: SiteViewModel by viewModels()

    override fun initView() {
        super.initView()
        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }

        // These labels are only correct if initIntent has already read type when initView runs.
        viewBind.IncludeButton.btnCancel.text = if (type == 1 || type == 2) "返回" else "上一步"
        viewBind.IncludeButton.btnNext.text = if (type == 1 || type == 2) "完成" else "下一步"

        //有数据
        if (CacheData.cacheData != null && (CacheData.cacheData?.part?.size?:0) > 0) {
            viewBind.frontalHead.setData(CacheData.cacheData?.part)
            viewBind.reverseHead.setData(CacheData.cacheData?.part)
        }

    }

    var type = 0
    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)
        type = intent.getIntExtra("type", 0)
    }

    override fun initEvent() {
        super.initEvent()
        viewBind.IncludeButton.btnNext.singleClick {
                //下一步
                val click = viewBind.frontalHead.getClick()
                click.addAll(viewBind.reverseHead.getClick())

                viewModel.getUpData(click,type)
        }
        viewBind.IncludeButton.btnCancel.singleClick {
            finish()
        }

    }

    /**
     * Each head view gets its own onDestroy call after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBind.frontalHead.onDestroy()
        viewBind.reverseHead.onDestroy()
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.homeResult.observeIn(this) {
            // Modes 1 and 2 close this screen. Other values open HeadacheNatureActivity without
            // finishing this one.
            if (type == 1||type==2) {
                finish()
            } else {
                AnkoInternals.internalStartActivity(this, HeadacheNatureActivity::class.java, arrayOf())
            }

        }
    }
}
