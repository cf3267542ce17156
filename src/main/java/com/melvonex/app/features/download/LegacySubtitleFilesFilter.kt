/*
 * Accepts only files that exist and are non-empty, and rejects a null file; it is used when
 * listing legacy subtitle folders.
 */
package com.melvonex.app.features.download

import java.io.File
import java.io.FileFilter

internal class LegacySubtitleFilesFilter: FileFilter {
    companion object{
        val instance =LegacySubtitleFilesFilter()
    }
    override fun accept(file: File?): Boolean {
        return file?.let { it.exists() && it.length() > 0 } ?: false
    }

}
