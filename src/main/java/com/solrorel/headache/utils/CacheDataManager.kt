/*
 * Reports and clears the app's cache directories. getTotalCacheSize sums file lengths recursively
 * through getFolderSize and formats the total in megabytes. clearAllCache removes the same
 * directories through the recursive deleteDir. The external cache counts only while external
 * storage is mounted.
 */
package com.solrorel.headache.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheDataManager {

    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        // Measures what clearAllCache deletes: the internal cache and, while mounted, the external one.
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize)
    }

    /**
     * Counts file lengths only; a null or unlistable folder adds 0, and an exception partway
     * through returns the sum gathered so far.
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            file?.listFiles()?.let {
                for (fileTemp in it) {
                    size += if (fileTemp.isDirectory) {
                        getFolderSize(fileTemp)
                    } else {
                        fileTemp.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    fun getFormatSize(cacheSize: Long): String {
        // Divides by 1,048,576 and keeps two decimals, so 1,572,864 bytes gives "1.50 MB"; the
        // decimal separator follows the default locale.
        return String.format("%.2f MB", (cacheSize.toFloat() / (1024 * 1024)))
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * Deletes depth first, because a directory can only be removed once empty; the first child
     * that fails stops the walk with false and leaves the rest, and the cache directory itself is
     * deleted last.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success: Boolean = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir!!.delete()
    }
}
