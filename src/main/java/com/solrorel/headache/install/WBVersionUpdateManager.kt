/*
 * Runs an in-app update. checkUpdateVersion compares the server version code with the installed
 * one. If the app is current, it tells the listener so; otherwise it shows a dialog that cannot be
 * cancelled. When the user confirms in the dialog and can install unknown apps, downloadAPK hands
 * the APK to DownloadManager and keeps the returned id in downloadId. DownloadManagerReceiver
 * matches completion broadcasts against that id, so the receiver must be registered before the
 * download finishes. install then opens the same fixed file through getUri.
 */
package com.solrorel.headache.install

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.solrorel.headache.R
import com.solrorel.headache.utils.L
import com.solrorel.headache.utils.Utils

import java.io.File

class WBVersionUpdateManager(private val mContext: Context, private val mListener: versionUpdateListener) {

    companion object {
        /**
         * The download destination and getUri both use this name, so the file that install opens
         * is the one that was downloaded.
         */
        const val fileName = "headache.apk"
        /**
         * This request code goes to the listener together with the unknown-sources settings
         * intent, so the caller can recognise the result that comes back.
         */
        var WBVersionUpdateManagerPermissionCode = 10
    }

    private var haveInstallPermission = true
    var updateVersion: Int? = null
    var downloadURL: String? = null

    private var downloadManager: DownloadManager? = null
    private var downloadManagerReceiver: DownloadManagerReceiver? = null
    /**
     * The value is -1 until downloadAPK enqueues a request; the receiver compares each completion
     * id against it.
     */
    private var downloadId = -1L


    fun checkUpdateVersion(serverVersion: Int?, downloadURL: String?, content: String?) {

        this.updateVersion = serverVersion
        this.downloadURL = downloadURL
        // A null server version counts as 1, so it only triggers an update if the installed
        // version code is below 1. For example, server 12 against installed 11 shows the dialog,
        // and 11 against 11 calls alreadyLastVersion.
        if ((serverVersion ?: 1) > Utils.getAppVersionCode()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                haveInstallPermission = mContext.packageManager.canRequestPackageInstalls()
            }

            updateVersionDialog(updateVersion, content, downloadURL)

        } else {
            mListener.alreadyLastVersion()
        }

    }


    private fun compareVersion(version1: String?, version2: String): Int {
        if (version1 == version2) {
            return 0
        }
        val version1Array = version1!!.split("\\.").toTypedArray()
        val version2Array = version2.split("\\.").toTypedArray()
        var index = 0
        // 获取最小长度值
        val minLen = Math.min(version1Array.size, version2Array.size)
        var diff = 0
        // 循环判断每位的大小
        while (index < minLen
            && Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index]).also { diff = it } == 0
        ) {
            index++
        }
        return if (diff != 0) {
            if (diff > 0) 1 else -1
        } else {
            // 如果位数不一致，比较多余位数
            for (i in index until version1Array.size) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1
                }
            }
            for (i in index until version2Array.size) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1
                }
            }
            0
        }
    }


    private fun updateVersionDialog(serverVersion: Int?, updateSummary: String?, downloadURL: String?) {

        val inflate = LayoutInflater.from(mContext).inflate(R.layout.update_app_version_layout, null)
        val dialog = Dialog(mContext, R.style.MyDialog)
        dialog.show()

        dialog.window?.setContentView(inflate)
        // The dialog cannot be cancelled, so back presses and outside taps are ignored; it closes
        // only through the close icon or by starting a download.
        dialog.setCancelable(false)
        val update_title = inflate.findViewById<TextView>(R.id.update_title)
        update_title.setText("检查到有新版本")

        inflate.findViewById<TextView>(R.id.versionName).text = "v1.0.1"
        val tv_sure_update = inflate.findViewById<TextView>(R.id.tv_sure_update)
        tv_sure_update.setText("立即更新")

        inflate.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
            mListener.clickCancel()
        }

        //点击更新
        inflate.findViewById<TextView>(R.id.tv_sure_update).setOnClickListener {

            // The permission is checked on every tap. After the user grants it in settings and
            // comes back, the next tap on the still-open dialog goes on to the download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mContext.packageManager.canRequestPackageInstalls()) {

                Toast.makeText(mContext, "请打开安装未知来源应用的权限", Toast.LENGTH_SHORT).show()
                val packageURI = Uri.parse("package:" + mContext.packageName)
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                // The dialog stays open on this path so the user can tap update again after
                // returning from settings.
                mListener.haveNoInstallPermission(intent, WBVersionUpdateManagerPermissionCode)
            } else {
                downloadAPK(serverVersion, downloadURL)
                dialog.dismiss()
            }
        }
    }


    /**
     * Nothing happens unless both arguments are non-null; the toast and the enqueue happen
     * together.
     */
    fun downloadAPK(updateVersion: Int?, downloadURL: String?) {

        if (updateVersion != null) {
            if (downloadURL != null) {
                Toast.makeText(mContext, "正在下载....", Toast.LENGTH_LONG).show()

                downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager


                // Any earlier APK at the destination is deleted first, so the new download goes to
                // the same name that getUri later resolves.
                var file = File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                if (file.exists()) {
                    file.delete()
                }
                val request = DownloadManager.Request(Uri.parse(downloadURL))
                // The system notification stays visible after the download completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                request.setDestinationInExternalFilesDir(
                    mContext,
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
                request.setMimeType("application/vnd.android.package-archive")
                // A later call overwrites this id, so only the most recent download triggers
                // downloadCompleted.
                downloadId = downloadManager!!.enqueue(request)
            }

        }
    }

    /**
     * The file at getUri must already be complete, so this call belongs after downloadCompleted.
     * The read-grant flag lets the installer open the content Uri that getUri returns on Android N
     * and later.
     */
    fun install(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(getUri(), "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }


    /**
     * On Android N and later the file is exposed through FileProvider under the authority
     * packageName + ".fileprovider", which needs a matching provider declaration. Older versions
     * use a plain file Uri.
     */
    private fun getUri(): Uri {
        var uri: Uri
        val file =
            File("${mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName")

        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                mContext,
                mContext.packageName
                        + ".fileprovider", file
            )
        } else {
            Uri.fromFile(file)
        }
        L.d(uri)
        return uri
    }

    inner class DownloadManagerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                val downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // Completion broadcasts for other downloads are ignored.
                if (downloadApkId == downloadId) mListener.downloadCompleted()
            }
        }
    }

    //注册广播接收者
    fun registerDownloadBroadcast(context: Context) {
        // This guard prevents the same receiver from being registered twice.
        if (downloadManagerReceiver != null) return
        downloadManagerReceiver = DownloadManagerReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        context.registerReceiver(downloadManagerReceiver, intentFilter)
    }

    fun unregisterDownloadBroadcast(context: Context) {
        // Nothing happens if the receiver was never registered.
        downloadManagerReceiver?.let { context.unregisterReceiver(it) }
    }

    /**
     * These callbacks let the host handle cancel, already-current, permission requests and
     * finished downloads.
     */
    interface versionUpdateListener {

        fun clickCancel()

        fun alreadyLastVersion()

        fun haveNoInstallPermission(intent: Intent, requestCode: Int)

        fun downloadCompleted()
    }
}
