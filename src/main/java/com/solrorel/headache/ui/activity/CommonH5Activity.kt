/*
 * Opens the url passed in the "url" extra in a WebView, under a toolbar titled by the "title"
 * extra. initView reads both extras before initWebView loads the page. A loading dialog covers the
 * page until the first one finishes, and back navigation steps through web history before closing.
 */
package com.solrorel.headache.ui.activity

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.solrorel.headache.databinding.ActivityCommonH5Binding
import com.solrorel.headache.utils.CommonUtils
import com.dalvanix.baselib.activity.BaseViewBindActivity
import com.dalvanix.baselib.viewModel.BaseViewModel

class CommonH5Activity : BaseViewBindActivity<ActivityCommonH5Binding>() {
    override val viewModel: BaseViewModel? = null
    private var url = ""
    private var title = ""
    override fun initEvent() {
        super.initEvent()
        viewBind.toolbar.setLeftClickListener { finish() }
    }

    override fun initView() {
        super.initView()
        // A missing extra leaves url empty, and that empty string is still handed to loadUrl.
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""

        viewBind.toolbar.setTitleStr(title)

        initWebView()
    }


    fun initWebView() {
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

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets every link, on any host, load inside this WebView.
                return false
            }
        }
        showDialogLoad()
        viewBind.webView.loadUrl(url)
    }




    /**
     * The toolbar's left button calls this too, so it walks back one page at a time.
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
        viewBind.webView.clearCache(true)
    }
}
