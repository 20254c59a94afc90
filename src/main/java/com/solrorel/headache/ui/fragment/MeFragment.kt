/*
 * Builds the profile and settings screen: initView wires each row's click to an account, doctor,
 * feedback, agreement, update, cache or logout action, and several of them run only when
 * checkLogin returns true. onResume refreshes the login-dependent header and the update badge, and
 * asks the view model for user info when logged in. The WBVersionUpdateManager created in initView
 * is shared by the update row, onResume (broadcast registration) and onDestroy (unregistration).
 * Logout is confirmed in a dialog, and the observer of its result clears login state and returns
 * to MainActivity.
 */
package com.solrorel.headache.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.data.VersionData
import com.solrorel.headache.install.WBVersionUpdateManager
import com.solrorel.headache.ui.activity.CommonH5Activity
import com.solrorel.headache.ui.activity.MainActivity
import com.solrorel.headache.ui.activity.VerifyCodeLoginActivity
import com.solrorel.headache.ui.activity.mine.AccountSecurityActivity
import com.solrorel.headache.ui.activity.mine.FeedBackActivity
import com.solrorel.headache.ui.activity.mine.MyDoctorActivity
import com.solrorel.headache.ui.activity.mine.UserInfoActivity
import com.solrorel.headache.utils.CacheDataManager
import com.solrorel.headache.utils.CommonDialog
import com.solrorel.headache.utils.Constants
import com.solrorel.headache.utils.Utils
import com.solrorel.headache.viewmodel.MineViewModel
import com.solrorel.headache.databinding.FragmentMeBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.common.AnkoInternals
import com.dalvanix.baselib.fragment.BaseDataBindFragment
import com.evraria.common.dataStore.PreferenceManager
import com.evraria.common.ui.lastClickTime

class MeFragment : BaseDataBindFragment<FragmentMeBinding>() {

    override val layoutResId = R.layout.fragment_me
    /**
     * Obtained through viewModels(), so it is scoped to this fragment; it supplies getUserInfo,
     * logout and logoutResult.
     */
    override val viewModel: MineViewModel by viewModels()
    override val variableId = BR.userData

    override fun initData() {
    }

    override fun initView() {
        super.initView()
        // Runs before any listener below is set, so versionUpdateManager is already assigned when
        // the update row or onResume use it.
        initUpdateManager()

        ImmersionBar.with(this)
                .apply {
                    titleBarMarginTop(viewBind.tvTitle)
                    statusBarDarkFont(true)
                }
                .init()
        // The edit icon is hidden when the stored token is null or empty, with an empty default
        // when the key is absent; onResume sets it again from isLogin.
        viewBind.ivEdit.visibility = if (PreferenceManager.getString(
                        "token",
                        ""
                ).isNullOrEmpty()
        ) View.GONE else View.VISIBLE
        // The cache size is read only here; the clear-cache confirm later replaces it with a fixed
        // label instead of recomputing it.
        viewBind.tvCache.text = (CacheDataManager.getTotalCacheSize(requireContext()))

        viewBind.ivEdit.setOnClickListener {
            if(checkLogin(VerifyCodeLoginActivity::class.java)) {
                startActivity(Intent(context, UserInfoActivity::class.java))
            }
        }
        val avatar = viewBind.imageAvatar
        avatar.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTime = System.currentTimeMillis()
            // Debounce: a click counts only if more than 300 ms have passed since the last
            // accepted one. For example, clicks at 1000 ms and 1200 ms give a gap of 200, so the
            // second is ignored. Checkable views always pass, and the timestamp changes only on
            // accepted clicks.
            if (currentTime - avatar.lastClickTime > 300L || avatar is Checkable) {
                avatar.lastClickTime = currentTime
                if(checkLogin(VerifyCodeLoginActivity::class.java)) {
                    startActivity(Intent(context, UserInfoActivity::class.java))
                }
            }
        }

        viewBind.rlResetPwd.setOnClickListener {
            if(checkLogin(VerifyCodeLoginActivity::class.java)) {
                startActivity(Intent(context, AccountSecurityActivity::class.java))
            }
        }

        viewBind.rlMyDoctor.setOnClickListener {
            if(checkLogin(VerifyCodeLoginActivity::class.java)) {
                startActivity(Intent(context, MyDoctorActivity::class.java))
            }
        }
        viewBind.rlFeedback.setOnClickListener {
            startActivity(Intent(context, FeedBackActivity::class.java))
        }
        viewBind.rlUserProtocol.setOnClickListener {
            AnkoInternals.internalStartActivity(requireContext(), CommonH5Activity::class.java, arrayOf(
                        "url" to "https://www.protocol-host.example/html-fwxy/xsxyindex.html?articleId=42853970-d7ed-4170-bf62-12edf45c93a0",
                        "title" to "用户协议"
            ))
        }
        viewBind.rlPrivacyProtocol.setOnClickListener {
            AnkoInternals.internalStartActivity(requireContext(), CommonH5Activity::class.java, arrayOf(
                    "url" to "https://www.protocol-host.example/html-fwxy/xsxyindex.html?articleId=ae0de524-bb8b-4f80-be04-811a70164810",
                    "title" to "隐私协议"
                ))
        }
        val update = viewBind.rlUpdate
        update.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTime = System.currentTimeMillis()
            if (currentTime - update.lastClickTime > 300L || update is Checkable) {
                update.lastClickTime = currentTime
                // An update is offered only when the server's code is greater than the installed
                // one, and a null code counts as 0 so it never qualifies. For example, remote 12
                // against installed 11 starts checkUpdateVersion, while 11 against 11 shows the
                // toast.
                if ((VersionData.versionCode ?: 0) > Utils.getAppVersionCode().toInt()) {
                    versionUpdateManager?.checkUpdateVersion(VersionData.versionCode, VersionData.downloadUrl, null)
                } else {
                    ToastUtils.show("当前已经是最新版本")
                }
            }
        }
        viewBind.rlCache.setOnClickListener {
            // Clearing happens only in onConfirm, and cancel does nothing.
            CommonDialog.showConfirmDialog(
                    requireContext(),
                    arrayOf("取消", "清除"),
                    "确定要清除缓存吗？",
                    object : CommonDialog.ConfirmListener {
                        override fun onConfirm() {
                            CacheDataManager.clearAllCache(requireContext())
                            viewBind.tvCache.text = ("0M")
                        }

                        override fun onCancel() {
                        }

                    })
        }
        viewBind.cardLogin.setOnClickListener {
            if(checkLogin(VerifyCodeLoginActivity::class.java)) {
                // Reached only when checkLogin returns true. Confirming calls viewModel.logout,
                // whose result arrives through the logoutResult observer in initModelObserve.
                CommonDialog.showConfirmDialog(
                        requireContext(),
                        arrayOf(resources.getString(R.string.pickerview_cancel), resources.getString(R.string.sure_str)),
                        resources.getString(R.string.logout_str), object : CommonDialog.ConfirmListener {
                    override fun onConfirm() {
                        viewModel.logout()
                    }

                    override fun onCancel() {
                    }

                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onResume. It uses requireContext, so it relies on the
        // fragment still being attached at this point.
        versionUpdateManager?.unregisterDownloadBroadcast(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, so the download broadcast is listened for while the
        // screen is visible.
        versionUpdateManager?.registerDownloadBroadcast(requireContext())

        // Logged out, the header shows placeholder texts and the default avatar and hides the edit
        // icon. Logged in, it shows the edit icon and fetches user info.
        when (isLogin()) {
            false -> {
                viewBind.imageAvatar.setImageResource(R.mipmap.icon_default_avatar)
                viewBind.tvName.text = "登录"
                viewBind.tvPhone.text = ""
                viewBind.tvLogin.text = "登录账号"
                viewBind.ivEdit.visibility = View.GONE
            }
            else -> {
                viewBind.ivEdit.visibility = View.VISIBLE
                viewModel.getUserInfo()
            }
        }
        // Uses the same comparison as the update row, so the badge and the row's behaviour agree;
        // a null server code hides the badge.
        viewBind.tvUpdateTag.visibility =
                if ((VersionData.versionCode ?: 0) > Utils.getAppVersionCode().toInt()) View.VISIBLE else View.GONE
    }

    override fun initModelObserve() {
        super.initModelObserve()
        // Observed with the fragment as lifecycle owner. Any emitted value, whatever it holds,
        // clears login state through Constants.logout and opens MainActivity with homeIndex 0.
        viewModel.logoutResult.observe(this) {
            Constants.logout()
            var intent = Intent(context, MainActivity::class.java)
            intent.putExtra("homeIndex", 0)
            context?.startActivity(intent)
        }
    }

    /**
     * Null until initUpdateManager runs. Every use goes through ?., so calls made before then are
     * skipped.
     */
    var versionUpdateManager: WBVersionUpdateManager? = null

    private fun initUpdateManager() {
        // The listener launches the permission intent through register and ignores requestCode.
        // When the download completes it installs against the hosting activity; the other two
        // callbacks do nothing.
        versionUpdateManager = WBVersionUpdateManager(requireContext(), object : WBVersionUpdateManager.versionUpdateListener {

            override fun haveNoInstallPermission(intent: Intent, requestCode: Int) {
                register.launch(intent)
            }

            override fun downloadCompleted() {
                versionUpdateManager?.install(requireActivity())
            }

            override fun alreadyLastVersion() {
            }

            override fun clickCancel() {

            }
        })
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. The returned result is ignored.
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }
}
