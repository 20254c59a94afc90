@file:JvmName("PermissionUtilsKt")

package com.solrorel.headache.utils

import android.Manifest

/**
 * The array is shared and mutable, so changing an element affects every caller.
 */
val NEED_SIGNATURE_PERMISSIONS: Array<String> = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)
