/*
 * Collects stateless helpers for the app: converting units, checking foreground and network state,
 * installing an APK, validating input, building media and cache paths, copying to the clipboard,
 * measuring file sizes and loading province data from assets. Most helpers take their context from
 * the shared MyApp.mContext rather than a parameter, so that context must be usable before they
 * run. Size queries recurse through getFileSizes and getFileSize, then pass the byte total to one
 * of two FormetFileSize overloads: one returns text with a unit, the other a number in a chosen
 * unit. Province loading chains getJson, which reads an asset into one string, into parseProvince,
 * which maps each array element to a Province.
 */
package com.solrorel.headache.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.solrorel.headache.appmanager.MyApp
import com.solrorel.headache.data.Province
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import org.json.JSONArray
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

object Utils {

    //dp转px
    fun dip2px(dpValue: Float): Int {
        // Density is the px-per-dp factor of the current display.
        val scale: Float = MyApp.mContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: with density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.0, so the result is 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    //sp转px
    @JvmStatic
    fun sp2px(context: Context, sp: Float): Int {
        // applyDimension also multiplies by the user's font scale, so text-size values follow the
        // system font setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()).toInt()
    }

    /**
     * 判断应用是否在前台
     */
    fun isTopActivity(): Boolean {
        val manager =
            MyApp.mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The list only reports running processes and can be null, so a null list is treated as
        // not in the foreground.
        val runningTaskInfos = manager.runningAppProcesses
        if (runningTaskInfos != null) {
            val packageName = MyApp.mContext.packageName
            for (taskInfo in runningTaskInfos) {
                // Only a process of this package that is currently in the foreground counts; a
                // visible but background process returns false.
                if (taskInfo.processName == packageName &&
                    taskInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                )
                    return true
            }
        }
        return false
    }

    /**
     * 互联网是否连接
     *
     * @return true 通/false 失败
     */
    fun isNetConnected(): Boolean {
        val connectivityManager: ConnectivityManager =
            MyApp.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        //android10获取方式不一样
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return if (null == capabilities) {
                false
            } else capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        } else {
            //已联网
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // On older releases the deprecated NetworkInfo only says the active network is
            // connected; it is not checked for actual internet access.
            return null != networkInfo && networkInfo.isConnected
        }
    }


    fun installApk(downloadApk: String) {//  这个是安装apk
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(downloadApk)
        L.d("downTag","file:"+file.path)

        // A missing file ends the call silently, so callers get no signal that nothing was
        // installed.
        if (!file.exists()) return

        L.i("安装路径==$downloadApk")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri = FileProvider.getUriForFile(
                MyApp.mContext,
                MyApp.mContext.packageName + ".fileProvider",
                file
            )
            // NEW_TASK is needed when starting an activity from a non-Activity context. The read
            // grant lets the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri: Uri = Uri.fromFile(file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        MyApp.mContext.startActivity(intent)
    }


    fun validatePhone(phone: String): Boolean {
        // matches() requires the whole string to fit, so it accepts exactly 11 digits that begin
        // with 1. A 12-digit string, or one with spaces or a plus sign, fails.
        val pattern = Pattern.compile("1\\d{10}")
        val matcher = pattern.matcher(phone)
        Log.i("jsc","validatePhone: "+matcher.matches())
        return  matcher.matches()
    }

   /**
    * Hides the soft keyboard using the window token of the activity's decor view. Any exception is
    * swallowed, so the call never throws.
    */
   fun closeMethod(context: Activity){
        try {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
           inputMethodManager.hideSoftInputFromWindow(context.window.decorView.windowToken,0)
        } catch (e: Exception) {
        }
    }

    /**
     * 获取版本号
     */
    fun getAppVersionCode(): Long {
        val pi =
            MyApp.mContext.packageManager.getPackageInfo(MyApp.mContext.packageName, 0)
        // On Android 9 and later longVersionCode is read as a 64-bit value. Earlier releases only
        // have the int versionCode, widened here to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pi.longVersionCode
        } else {
            pi.versionCode.toLong()
        }
    }

    /**
     * Each call yields a new random .jpg name in the app's external Pictures folder. The file
     * itself is not created.
     */
    fun getFilePath(): String {
        val externalFilesDir =
            MyApp.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return "${externalFilesDir?.absolutePath}${File.separator}${UUID.randomUUID()}.jpg"
    }

    /**
     * 存放照片的文件夹
     */
    fun getFileImageSavePath(): String {
        // Returns a Pictures subfolder of the external cache dir, creating it on first use. The
        // mkdirs result is not checked.
        val file = File(MyApp.mContext.externalCacheDir, Environment.DIRECTORY_PICTURES)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }
    /**
     * 存放视频的文件夹
     */
    fun getFileVideoSavePath(): String {
        val file = File(MyApp.mContext.externalCacheDir, Environment.DIRECTORY_MOVIES)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    fun getFileVideoCompressPath(): String {
        val file = File(MyApp.mContext.externalCacheDir, "videoCompress")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    /**
     * API 23 以下使用新的 Configuration 创建 Context
     */
    fun getFixedContext(context: Context): Context {
        var context = context
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context = context.createConfigurationContext(Configuration())
        }
        return context
    }

    /**
     * 判断生命周期是否有效
     */
    fun isContextExisted(context: Context?): Boolean {
        if (context != null) {
            if (context is Activity) {
                return !context.isFinishing
            } else if (context is Application) {
                return true
            }
        }
        return false
    }

    /**
     * 是否是视频链接
     */
    fun isVideoUrlStr(str: String): Boolean {
        // Pattern.matches tests the whole string and is case-sensitive, so "clip.mp4" matches
        // while "clip.MP4" or a URL with a query after the extension does not.
        val regex = ".*(\\.3gp|\\.mp4|\\.avi|\\.rm|\\.rmvb|\\.flv|\\.mpg|\\.mov|\\.mkv)$"
        return Pattern.matches(regex, str)
    }

    fun getMimeType(url: String): String {
        val ext: String? = MimeTypeMap.getFileExtensionFromUrl(url)
        val mimeTypeFromExtension: String? =
            if (ext == null) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        // When no extension or type is found, the result defaults to image/jpeg rather than null.
        return mimeTypeFromExtension ?: "image/jpeg"
    }


    //复制
    fun copyText(str:String){
        try {
            // If the service is not a ClipboardManager the call returns without any toast. Only an
            // exception while copying shows the failure toast.
            val clipboardManager = MyApp.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            val clipData = ClipData.newPlainText("91Trail", str)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.show("复制成功")
        } catch (exception: Exception) {
            exception.printStackTrace()
            ToastUtils.show("复制失败")
        }
    }

    /**
     * 取得文件大小
     */
    fun getFileOrFilesSize(file:File,sizeType:Int):Double{
        var blockSize:Long=0
        try {
            if (file.isDirectory){
                blockSize=getFileSizes(file)
            }else{
                blockSize=getFileSize(file)
            }
        }catch (e:Exception){
            e.printStackTrace()
            Log.e("获取文件大小","获取失败!")
        }
        return FormetFileSize(blockSize,sizeType)
    }

    /**
     * Same as getFileOrFilesSize, but the unit is picked automatically and returned as text.
     */
    fun getAutoFileOrFilesSize(filePath: String?):String{
        var blockSize:Long=0
        val file=File(filePath)
        try {
            if (file.isDirectory){
                blockSize=getFileSizes(file)
            }else{
                blockSize=getFileSize(file)
            }
        }catch (e:Exception){
            e.printStackTrace()
            Log.e("获取文件大小","获取失败!")
        }
        return FormetFileSize(blockSize)
    }

    private fun getFileSize(file:File):Long{
        var size:Long=0
        if (file.exists()){
            // The size is read as available() on a fresh stream of the file.
            size=FileInputStream(file).use { it.available().toLong() }
        }else{
            // For a path that does not exist, an empty file is created there and the size is 0.
            file.createNewFile()
            Log.e("获取文件大小","文件不存在!")
        }
        return size
    }

    /**
     * Sums the sizes of all files below the directory, recursing into subdirectories.
     */
    private fun getFileSizes(f:File):Long{
        var size:Long
        val fileList=f.listFiles()
        size=0
        fileList.let {
            it.forEach { file ->
                size = if (file.isDirectory){
                    size+getFileSizes(file)
                }else{
                    size+getFileSize(file)
                }
            }
        }
        return size
    }

    //转换文件大小
    private fun FormetFileSize(fileS: Long): String {
        // "#.00" always prints two decimals. The first threshold that exceeds the size picks the
        // unit: 1536 bytes is below 1048576, so it shows as 1536 / 1024 = "1.50KB", and 500 bytes
        // shows as "500.00B".
        val df = DecimalFormat("#.00")
        var fileSizeString = ""
        if (fileS == 0L) {
            fileSizeString = "0B"
        } else if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }

    //转换文件大小
    private fun FormetFileSize(fileS: Long, sizeType: Int): Double {
        // A point as separator in every locale, since the text is read back as a number.
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT))
        // The value is rounded to two decimals by formatting and parsing it back. For example,
        // 1536 bytes with sizeType 2 gives "1.50", which becomes 1.5.
        return  when (sizeType) {
            1->{
                df.format(fileS.toDouble()).toDouble()
            }
            2->{
                df.format(fileS.toDouble()/1024).toDouble()
            }
            3->{
                df.format(fileS.toDouble()/1048576).toDouble()
            }
            4->{
                df.format(fileS.toDouble()/1073741824).toDouble()
            }
            else -> {
                0.0
            }
        }
    }


    /**
     * 读取 assets 中的 json 文件
     */
    fun getJson(fileName: String): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            val assetManager = MyApp.mContext.assets
            BufferedReader(InputStreamReader(assetManager.open(fileName))).use { bf ->
                var line: String? = ""
                // readLine drops line breaks, so the lines are joined with no separator. This does
                // not change the meaning of JSON.
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // On an IOException the method returns whatever was read before the failure, which may
            // be an empty string.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
    /**
     * 解析数据
     * @param json Json数据
     */
    fun parseProvince(json: String): MutableList<Province> {
        val provincesList = ArrayList<Province>()
        try {
            // The JSON must be a top-level array. Any failure stops the loop, and the list keeps
            // the provinces parsed before it.
            val jsonArray = JSONArray(json)
            val gson = Gson()
            var i = 0
            val len = jsonArray.length()
            while (i < len) {
                val province = gson.fromJson(jsonArray.optJSONObject(i).toString(), Province::class.java)
                provincesList.add(province)
                i++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return provincesList
    }

}
