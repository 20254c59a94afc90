/*
 * Ends the headache record entry flow with two choices: view the summary of the record held in
 * CacheData, or return to the main screen. Both buttons share a time-based guard against repeated
 * taps, kept in each button's lastClickTime.
 */
package com.solrorel.headache.ui.activity

import android.widget.Checkable


import com.solrorel.headache.R
import com.solrorel.headache.appmanager.AppManager
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.databinding.ActivityFinishBinding
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.lastClickTime

/**
 * 头痛信息录入完成
 */
class FinishActivity : BaseDataBindActivity<ActivityFinishBinding>() {
    override val viewModel: Void? = null

    override val layoutResId: Int = R.layout.activity_finish

    override fun initView() {
        super.initView()
        viewBind.appBar.toolbar.initToolbar(this)
        viewBind.appBar.toolbar.setTitleStr(resources.getString(R.string.commit_record_str))
        viewBind.appBar.toolbar.setLeftClickListener { finish() }
    }

    override fun initEvent() {
        super.initEvent()
        // clicks within 300 ms of the previous one are ignored
        val btnSummary = viewBind.btnSummary
        btnSummary.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable button skips the 300 ms check entirely and reacts to every tap.
            if (currentTimeMillis - btnSummary.lastClickTime > 300L || btnSummary is Checkable) {
                btnSummary.lastClickTime = currentTimeMillis
                // The id is read from CacheData.cacheData at tap time and is null when nothing is
                // cached.
                AnkoInternals.internalStartActivity(
                    this, HeadacheSummaryActivity::class.java,
                    arrayOf("id" to CacheData.cacheData?.id)
                )
            }
        }

        val btnEnterMain = viewBind.btnEnterMain
        btnEnterMain.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnEnterMain.lastClickTime > 300L || btnEnterMain is Checkable) {
                btnEnterMain.lastClickTime = currentTimeMillis
                // Hands MainActivity to AppManager's finisToActivity; when appManager is null,
                // nothing happens.
                AppManager.appManager?.finisToActivity(MainActivity::class.java)
            }
        }
    }
}
