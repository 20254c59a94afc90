/*
 * Hosts the app's four bottom tabs in a swipe-disabled ViewPager2 and routes launch or new intents
 * to ClinicalMainActivity by their "page" extra. Menu item ids 0 to 3 equal pager positions, so
 * the navigation listener and the page callback map one to the other without a lookup table. init
 * creates versionUpdateManager and asks the view model for version info; the observer hands the
 * result to the manager, which needs its download receiver registered in onResume. A denied
 * notification permission may lead to a dialog pointing to system settings.
 */
package com.solrorel.headache.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.solrorel.headache.R
import com.solrorel.headache.data.VersionData
import com.solrorel.headache.databinding.ActivityMainBinding
import com.solrorel.headache.install.WBVersionUpdateManager
import com.solrorel.headache.ui.fragment.ClinicalFragment
import com.solrorel.headache.ui.fragment.HomeFragment
import com.solrorel.headache.ui.fragment.MeFragment
import com.solrorel.headache.ui.fragment.StatisticsFragment
import com.solrorel.headache.utils.CommonUtils
import com.solrorel.headache.utils.NotificationPermissionHelper
import com.solrorel.headache.utils.Utils
import com.solrorel.headache.viewmodel.MineViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.adapter.BasePagerFgAdapter
import me.jessyan.autosize.internal.CustomAdapt

class MainActivity : BaseDataBindActivity<ActivityMainBinding>(),
    BottomNavigationView.OnNavigationItemSelectedListener, CustomAdapt {

    /**
     * 版本更新
     */
    lateinit var versionUpdateManager: WBVersionUpdateManager

    override val layoutResId: Int get() {
        return R.layout.activity_main
    }


    private val mineViewModel by viewModels<MineViewModel>()
    override val viewModel: MineViewModel get() {
        return mineViewModel
    }

    /**
     * Launches the intent the update manager supplies when install permission is missing; the
     * empty callback means the result is ignored.
     */
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * 申请权限
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(isGranted)
        }

    /**
     * versionUpdateManager must be assigned here before onResume or the versionInfo observer touch
     * it, since reading an unset lateinit property throws.
     */
    override fun init() {
        super.init()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // 版本更新
        versionUpdateManager = WBVersionUpdateManager(
            this@MainActivity,
            object : WBVersionUpdateManager.versionUpdateListener {
                override fun alreadyLastVersion() {
                    //不需要处理
                }

                override fun clickCancel() {
                    //不需要处理
                }

                override fun downloadCompleted() {
                    // Installing is started only after the download completes, from the manager's
                    // own callback.
                    versionUpdateManager.install(this@MainActivity)
                }

                override fun haveNoInstallPermission(intent: Intent, requestCode: Int) {
                    register.launch(intent)
                }
            })
        // The current version code is sent as a string so the server can compare it with the
        // latest release.
        viewModel.checkVersion("headache", "android", Utils.getAppVersionCode().toString())

        //申请权限
        NotificationPermissionHelper.requestNotificationPermission(
            this@MainActivity,
            permissionLauncher
        )
    }

    /**
     * 申请权限的结果
     * isGranted true 成功  false 拒绝
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Log.d("MainActivity", "您已开启通知权限")
        } else {
            // On Android 13 and later, a denial with no rationale to show usually means the system
            // will not prompt again, so the user is sent to settings instead; below Android 13
            // nothing more is done.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    this@MainActivity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                // 引导用户去设置中手动开启权限
                AlertDialog.Builder(this)
                    .setMessage("请在设置中手动开启通知权限")
                    .setPositiveButton("去设置") { _, _ ->
                        NotificationPermissionHelper.openAppNotificationSettings(this)

                    }
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister call in onDestroy.
        versionUpdateManager.registerDownloadBroadcast(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        versionUpdateManager.unregisterDownloadBroadcast(this)
    }

    /**
     * Reuses this activity for a new intent: without a "homeIndex" extra the pager goes to tab 0,
     * then the same routing as at start-up runs.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val index = intent.getIntExtra("homeIndex", 0)
        viewBind.pagerMain.setCurrentItem(index, false)
        jump(intent)
    }

    private fun jump(intent: Intent) {
        // Missing extras become empty strings, so an intent without "page" matches no branch and
        // starts nothing.
        val page = intent.getStringExtra("page") ?: ""
        val projectId = intent.getStringExtra("project_id") ?: ""
        when (page) {
            "main" -> {
                // The "main" case opens the clinical screen with only the project id.
                val toA = Intent(this@MainActivity, ClinicalMainActivity::class.java)
                toA.putExtra("edcProjectId", projectId)
                startActivity(toA)
            }

            "list" -> {
                val url = intent.getStringExtra("url") ?: ""  //跳转问卷的url
                val groupId = intent.getStringExtra("groupId")  //指标id
                // The "list" case also passes the questionnaire URL and group id; groupId may be
                // null because it has no default.
                val toA = Intent(this@MainActivity, ClinicalMainActivity::class.java)
                toA.putExtra("edcProjectId", projectId)
                toA.putExtra("loadUrl", url)
                toA.putExtra("groupId", groupId)
                startActivity(toA)
            }

            "openWechatMiniSystem" -> {
            }
        }


    }


    override fun initView() {
        super.initView()
        val bar = ImmersionBar.with(this@MainActivity)
        bar.statusBarDarkFont(true)
        bar.init()
        initPager()
        initBottomView()
        // Routes the launch intent once the pager and menu exist.
        jump(intent)
    }

    override fun initModelObserve() {
        super.initModelObserve()
        viewModel.versionInfo.observe(this) {
            // A null response sets both VersionData fields to null, and those nulls are passed on
            // to checkUpdateVersion as well.
            VersionData.versionCode = it?.version?.toInt()
            VersionData.downloadUrl = it?.downloadUrl
            versionUpdateManager.checkUpdateVersion(
                it?.version?.toInt(),
                it?.downloadUrl,
                null
            )
        }
    }


    private fun initPager() {
        // Keeps the bottom menu in step with the pager, because onNavigationItemSelected returns
        // false and so never marks an item checked itself.
        viewBind.pagerMain.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        // findItem uses the ids added in initBottomView; the safe call covers a
                        // page event that arrives before the menu is built, since initPager runs
                        // first.
                        0 -> viewBind.bottomNavigation.menu.findItem(0)?.isChecked =
                            true

                        1 -> viewBind.bottomNavigation.menu.findItem(1)?.isChecked =
                            true

                        2 -> viewBind.bottomNavigation.menu.findItem(2)?.isChecked =
                            true

                        3 -> viewBind.bottomNavigation.menu.findItem(3)?.isChecked =
                            true
                    }
                }
            })
        viewBind.pagerMain.isUserInputEnabled = false //禁止滑动
        viewBind.pagerMain.adapter = BasePagerFgAdapter<Fragment>(this).apply {
            setData(mutableListOf<Fragment>().run {
                add(HomeFragment())                 //首页
                add(StatisticsFragment())     //统计
                add(ClinicalFragment())
                add(MeFragment())
                this
            })
        }
        // With four pages and a limit of 4, every fragment stays alive once created instead of
        // being rebuilt on each tab switch.
        viewBind.pagerMain.offscreenPageLimit = 4
    }

    private fun initBottomView() {
        // Clearing the tint lets the selector drawables show their own selected and unselected
        // colors.
        viewBind.bottomNavigation.itemIconTintList = null
        val menu = viewBind.bottomNavigation.menu
        // Each item's id and order equal its pager index, e.g. id 2 opens ClinicalFragment at
        // position 2.
        menu.add(0, 0, 0, "首页").setIcon(R.drawable.select_home_main)
        menu.add(0, 1, 1, "统计").setIcon(R.drawable.select_home_statistics)
        menu.add(0, 2, 2, "临床实验").setIcon(R.drawable.select_home_clinical)
        menu.add(0, 3, 3, "我的").setIcon(R.drawable.select_home_me)
        viewBind.pagerMain.setCurrentItem(0, false)
        viewBind.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> viewBind.pagerMain.setCurrentItem(0, false)    //首页
            1 -> viewBind.pagerMain.setCurrentItem(1, false)    //统计
            2 -> viewBind.pagerMain.setCurrentItem(2, false)    //临床实验
            3 -> viewBind.pagerMain.setCurrentItem(3, false)
        }
        // Returning false leaves the checked state to the page callback in initPager, which checks
        // the item whose id equals the page.
        return false
    }

    /**
     * 跳转微信小程序
     */
    private fun jumpToWechatMiniProgram() {
        try {
            val uri =
                Uri.parse("weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pages/index/index&query=id=${CommonUtils.getJpushRegisterID()}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // resolveActivity is null when no installed app handles the weixin scheme, so the
            // package launch below is tried instead.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                // 无法跳转时尝试打开微信主界面
                jumpToWechatByPackage()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("跳转失败，请确保已安装微信")
        }
    }

    /**
     * 通过包名启动微信（作为备用方案）
     */
    private fun jumpToWechatByPackage() {
        try {
            // getLaunchIntentForPackage returns null when the package is not installed, which
            // gives the "not installed" toast.
            val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                ToastUtils.show("已打开微信，请手动搜索小程序")
            } else {
                ToastUtils.show("未安装微信应用")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("跳转失败")
        }
    }

    /**
     * 适配进行dp转像素处理
     */
    override fun getSizeInDp(): Float {
        // With isBaseOnWidth false, AutoSize treats this value as the design height in dp and
        // scales layouts from the screen height.
        return 750f
    }

    /**
     * 设计稿，是否以宽度为基准
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
