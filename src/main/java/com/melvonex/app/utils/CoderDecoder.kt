/*
 * Computes digests: an MD5 of a file checked against an expected hex string, a SHA-1 hex string of
 * a byte array, and raw SHA-1 bytes of a file. checkMD5 takes a File or a path; the File overload
 * passes its path to the string overload, which calls the private MD5 routine and compares hex
 * strings without regard to case. Files are read in chunks, and each stream is closed in a finally
 * block.
 */
package com.melvonex.app.utils

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import timber.log.Timber

object CoderDecoder {

    /**
     * Returns null when MD5 is unavailable or the file cannot be opened. A read error is rethrown
     * as RuntimeException, so checkMD5 can throw instead of returning false.
     */
    private fun fileMd5Hex(updateFile: String): String? {
        val buffer = ByteArray(8192)
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("MD5")
        } catch (no_such_algo: NoSuchAlgorithmException) {
            Timber.e(no_such_algo, "Exception while getting digest")
            return null
        }

        val updateFileInputStream: InputStream
        try {
            updateFileInputStream = FileInputStream(File(updateFile))
        } catch (fnfException: FileNotFoundException) {
            Timber.e(fnfException, "Exception while getting FileInputStream")
            return null
        }

        try {
            var bytesRead = updateFileInputStream.read(buffer)
            // read returns -1 at end of file, which ends the loop.
            while (bytesRead > 0) {
                digest.update(buffer, 0, bytesRead)
                bytesRead = updateFileInputStream.read(buffer)
            }
            // BigInteger drops leading zero bytes, so a digest starting with 0x0a gives 31 hex
            // digits. %32s pads it on the left with spaces, and the replace turns those spaces
            // into '0' to restore the full 32 characters.
            var hexString: String = BigInteger(1, digest.digest()).toString(16)
            hexString = String.format("%32s", hexString)
            return hexString.replace(' ', '0')
        } catch (ioException: IOException) {
            throw RuntimeException("Unable to process file for CoderDecoder", ioException)
        } finally {
            try {
                updateFileInputStream.close()
            } catch (e: IOException) {
                Timber.e(e, "Exception on closing CoderDecoder input stream")
            }

        }
    }

    fun byteArrayToSha1HexDigest(byteArray: ByteArray): String? {
        try {
            val digest = MessageDigest.getInstance("SHA-1")
            digest.update(byteArray)
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a signed byte such as -16 into 240, which gives "f0".
                // The loop below pads one-digit results, so 5 becomes "05".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (ignored: NoSuchAlgorithmException) {
        }

        // Reached only when SHA-1 is unavailable.
        return null
    }

    fun checkMD5(md5: String, updateFile: File?): Boolean {
        return checkMD5(md5, updateFile?.absolutePath)

    }

    /**
     * The caller's buffer sets the chunk size. With an empty buffer, read returns 0, the loop ends
     * at once, and the result is the digest of no data.
     */
    @Throws(NoSuchAlgorithmException::class, FileNotFoundException::class, IOException::class)
    fun shasum(file: File, buffer: ByteArray): ByteArray {
        val md = MessageDigest.getInstance("SHA-1")
        val fis = FileInputStream(file)

        try {
            var n = fis.read(buffer)
            while (n > 0) {
                md.update(buffer, 0, n)
                n = fis.read(buffer)
            }
        } finally {
            fis.close()
        }

        return md.digest()
    }

    fun checkMD5(md5: String, updateFile: String?): Boolean {
        // An empty expected digest or a null path gives false without reading the file.
        if (TextUtils.isEmpty(md5) || updateFile == null) {
            Timber.d("CoderDecoder string empty or updateFile null")
            return false
        }

        val calculatedDigest = fileMd5Hex(updateFile)
        if (calculatedDigest == null) {
            Timber.d("calculatedDigest null")
            return false
        }

        Timber.v("Calculated digest: $calculatedDigest")
        Timber.v("Provided digest: $md5")

        return calculatedDigest.equals(md5, ignoreCase = true)
    }
}
