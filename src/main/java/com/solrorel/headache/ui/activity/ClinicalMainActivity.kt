/*
 * Hosts the study's web pages in a WebView and lets those pages pull session and project data from
 * the app through a JavaScript bridge. initView reads the launch extras and sets the toolbar, then
 * initWebView installs the clients and loads the site's sso page. Page titles drive the toolbar.
 * On the home page it shows recruitName and the "详情" action, which opens ClinicalInfoActivity with
 * infoUrl, edcProjectId and recruitName. On other pages the page title replaces it. Back
 * navigation walks the WebView history before the activity closes.
 */
package com.solrorel.headache.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.solrorel.headache.R
import com.solrorel.headache.api.Api
import com.solrorel.headache.databinding.ActivityClinicalMainBinding
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.Constants
import com.dalvanix.baselib.activity.BaseViewBindActivity
import com.dalvanix.baselib.viewModel.BaseViewModel

class ClinicalMainActivity : BaseViewBindActivity<ActivityClinicalMainBinding>(), View.OnClickListener {
    override val viewModel = BaseViewModel()
    var infoUrl = ""
    var recruitName = ""
    var edcProjectId = ""
    var loadUrl: String? = null
    var groupId: String? = null
    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setLeftClickListener { finish() }
        viewBind.toolbar.setRightTvClickListener {
            val intent = Intent(this, ClinicalInfoActivity::class.java)
            intent.putExtra("url", infoUrl)
            intent.putExtra("edcProjectId", edcProjectId)
            intent.putExtra("recruitName", recruitName)
            startActivity(intent)
        }

    }

    override fun initView() {
        super.initView()
        infoUrl = intent.getStringExtra("url") ?: ""
        edcProjectId = intent.getStringExtra("edcProjectId") ?: ""
        recruitName = intent.getStringExtra("recruitName") ?: ""
        loadUrl = intent.getStringExtra("loadUrl")
        groupId = intent.getStringExtra("groupId")

        viewBind.toolbar.setTitleStr(recruitName)

        // The detail action exists only when an info url was passed; an empty extra hides it.
        if (infoUrl.isNotEmpty()) {
            viewBind.toolbar.rightTv.visibility = View.VISIBLE
            viewBind.toolbar.setRightStr("详情")
            viewBind.toolbar.rightTv.setTextColor(ContextCompat.getColor(this, R.color.main_select))
        } else {
            viewBind.toolbar.rightTv.visibility = View.GONE
        }

        initWebView()
    }

    fun initWebView() {
        // Exposes this activity to the page as the getParam object; only the methods marked
        // JavascriptInterface below can be called from the page.
        viewBind.webView.addJavascriptInterface(this, "getParam")
        CommonUtils.webViewSetting(viewBind.webView.settings)
        viewBind.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dismissDialogLoad()
            }

            // Only pages of the study host load here, since they reach the getParam bridge.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return request?.url?.host != Uri.parse(Api.H5_EPRO_URl).host
            }
        }
        viewBind.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Elvis binds tighter than ==, so a null url compares as an empty string and never
                // counts as the home page. For example, with recruitName "A" the home page is
                // titled "A". Any other page takes its own title, or keeps the current one if its
                // title is empty.
                val isMain = view?.url ?: "" == "${Api.H5_EPRO_URl}home"
                if (isMain && recruitName.isNotEmpty()) {
                    viewBind.toolbar.setTitleStr(recruitName)
                    viewBind.toolbar.showRightTv = infoUrl.isNotEmpty()
                } else {
                    if (!title.isNullOrEmpty()) {
                        viewBind.toolbar.setTitleStr(title)
                    }
                    viewBind.toolbar.showRightTv = false
                }

                super.onReceivedTitle(view, title)
            }
        }
        // Shown before loading so the dialog covers the sso page until onPageFinished dismisses
        // it.
        showDialogLoad()
        viewBind.webView.loadUrl("${Api.H5_EPRO_URl}sso")
    }

    @JavascriptInterface
    fun token(): String {
        return Constants.mgToken
    }

    @JavascriptInterface
    fun patientId(): String {
        return Constants.patientId
    }

    @JavascriptInterface
    fun userPictureUrl(): String? {
        return Constants.headImg
    }


    @JavascriptInterface
    fun clientId(): String? {
        return CommonUtils.getJpushRegisterID()
    }

    @JavascriptInterface
    fun clientType(): Int {
        return 3
    }

    /**
     * Returns the loadUrl extra as given, which is null when the launcher passed none.
     */
    @JavascriptInterface
    fun toUrl(): String? {
        //自定义跳转到指定页面
        return loadUrl
    }

    @JavascriptInterface
    fun projectId(): String? {
        return edcProjectId
    }

    @JavascriptInterface
    fun groupId(): String? {
        return groupId
    }

    @JavascriptInterface
    fun systemId(): String? {
        return "110"
    }

    override fun onClick(v: View?) {

    }

    /**
     * Also reached from the toolbar's left button, so both pop one web page at a time and close
     * the activity only from the first page.
     */
    override fun finish() {
        if (viewBind.webView.canGoBack()) {
            viewBind.webView.goBack()
        } else {
            super.finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the WebView cache, disk files included, each time the activity is destroyed.
        viewBind.webView.clearCache(true)
    }
}
