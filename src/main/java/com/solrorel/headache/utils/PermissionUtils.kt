/*
 * Checks runtime permissions and requests any missing ones, either for a caller-given set or for a
 * fixed camera-and-storage set, and separately checks whether the app may draw overlay windows.
 * Both request methods return true only when every listed permission is already granted. On false
 * the system dialog has been launched, and the answer arrives later in the activity's
 * onRequestPermissionsResult with request code 0. Grant checks use the application context from
 * MyApp rather than the passed activity.
 */
package com.solrorel.headache.utils

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.solrorel.headache.appmanager.MyApp

val NEED_SIGNATURE_PERMISSIONS: Array<String> = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

object PermissionUtils {

    private val needCameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * 在低于23版本下，默认全部权限都授权
     */
    fun requestAllPermission(activity: Activity, needPermissions: Array<String>): Boolean {
        var result = true
        // Runtime grants apply only when both the device and the app's targetSdkVersion are API 23
        // or higher; otherwise result stays true and nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M
        ) {
            for (permission in needPermissions){
                // continue skips the assignment, so result stays true while permissions are
                // granted, and the first missing one sets it false and ends the loop.
                result = if (checkPermission(permission)) continue else false
                if (!result) break
            }
            if (!result) requestPermission(activity, needPermissions)
        }
        return result

    }

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(MyApp.mContext, permission) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission(activity: Activity, needPermissions: Array<String>) {
        ActivityCompat.requestPermissions(activity, needPermissions, 0)
    }

    /**
     * 启动相机权限
     */
    fun requestCameraPermission(activity: Activity): Boolean {
        var result = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            activity.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M
        ) {
            for (permission in needCameraPermissions){
                // Example: with CAMERA granted and WRITE_EXTERNAL_STORAGE missing, the loop stops
                // at the second entry, and the whole array is requested, CAMERA included.
                result = if (checkPermission(permission)) continue else false
                if (!result) break
            }
            if (!result) requestPermission(activity, needCameraPermissions)
        }
        return result
    }

    // On API 26 and later, the SYSTEM_ALERT_WINDOW app-op is read for this app's uid and package;
    // a missing AppOpsManager counts as not allowed.
    fun checkFloatPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0新特性
            val appOpsMgr = context.getSystemService(Context.APP_OPS_SERVICE) ?: return false
            val mode = (appOpsMgr as AppOpsManager)
                .checkOpNoThrow(
                    AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    Process.myUid(),
                    context.packageName
                )
            // ALLOWED and IGNORED both count as granted; any other mode, such as ERRORED or
            // DEFAULT, gives false.
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED
        } else {
            // Below API 26, the answer comes from Settings.canDrawOverlays instead.
            return Settings.canDrawOverlays(context)
        }
    }


}
