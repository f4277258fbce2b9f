/*
 * Resolves a classpath resource name to a File, turning encoded spaces in its path back into
 * spaces.
 */
package com.taltenex.android_test_shared

import java.io.File

fun String.toFile(): File {
    val fileUrl = ClassLoader.getSystemResource(this)
    val filePath = fileUrl.path

    return File(filePath.replace("%20", " "))
}
