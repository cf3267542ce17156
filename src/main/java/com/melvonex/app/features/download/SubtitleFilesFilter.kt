/*
 * Accepts only existing, non-empty files and rejects null; it is used when listing the current
 * subtitle folder.
 */
package com.melvonex.app.features.download

import java.io.File
import java.io.FileFilter

internal class SubtitleFilesFilter: FileFilter{
    companion object{
        val instance =SubtitleFilesFilter()
    }
    override fun accept(file: File?): Boolean {
        return file?.let { it.exists() && it.length() > 0 } ?: false
    }

}
