/*
 * Checks that getFileOrFilesSize gives 1.5 for a 1536-byte file (1536 / 1024) at scale 2 while the
 * default locale writes decimal commas; finally restores the old locale for later tests.
 */
package com.solrorel.headache.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.util.Locale

class UtilsTest {

    /** A file's size in KB, on a device whose locale writes a decimal comma. */
    @Test
    fun fileSizeInACommaLocale() {
        val default = Locale.getDefault()
        val file = File.createTempFile("size", ".bin").apply { writeBytes(ByteArray(1536)); deleteOnExit() }
        try {
            Locale.setDefault(Locale.GERMANY)
            assertEquals(1.5, Utils.getFileOrFilesSize(file, 2), 0.0)
        } finally {
            Locale.setDefault(default)
        }
    }
}
