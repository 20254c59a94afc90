/*
 * Reports whether the app may post notifications and, on Android 13 and later, asks for
 * POST_NOTIFICATIONS, going through a rationale dialog first when the system says one is due. The
 * caller supplies the launcher and receives the grant result through its callback. A separate
 * method opens the app's notification settings page.
 */
package com.solrorel.headache.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat

object NotificationPermissionHelper {

    /**
     * 检查通知权限是否已开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val manager = NotificationManagerCompat.from(context)
        // Reflects the per-app notification switch and, on Android 13 and later, the
        // POST_NOTIFICATIONS grant as well.
        return manager.areNotificationsEnabled()
    }

    /**
     * 请求通知权限（带界面引导）
     */
    fun requestNotificationPermission(
        activity: Activity,
        launcher: ActivityResultLauncher<String>
    ) {
        // The runtime permission exists only from API 33; on older versions there is nothing to
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        if (isNotificationEnabled(activity)) return

        // Returns true when the user has denied once before without blocking further prompts, so
        // the reason is shown before asking again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            showRationaleDialog(activity, launcher)
        } else {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * 显示说明对话框
     */
    private fun showRationaleDialog(
        activity: Activity,
        launcher: ActivityResultLauncher<String>
    ) {
        // Cancel has no listener, so it only closes the dialog and no request is made.
        AlertDialog.Builder(activity)
            .setTitle("通知权限说明")
            .setMessage("请允许通知权限，以便及时接收重要消息")
            .setPositiveButton("继续申请") { _, _ ->
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * 打开系统通知设置页
     */
    fun openAppNotificationSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // The package extra tells the settings screen which app's page to open.
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        }
        context.startActivity(intent)
    }
}
