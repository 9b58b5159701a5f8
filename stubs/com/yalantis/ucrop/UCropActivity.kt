// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity): copies the picture from the input Uri to the output Uri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input: Uri? = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
        val output: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
        try {
            if (input == null || output == null) throw IllegalArgumentException("input and output Uri are required")
            open(input).use { from -> create(output).use { to -> from.copyTo(to) } }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: IOException) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        } catch (e: IllegalArgumentException) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun open(uri: Uri): InputStream =
        if (uri.scheme == null || uri.scheme == "file") FileInputStream(uri.path!!)
        else contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())

    private fun create(uri: Uri): OutputStream =
        if (uri.scheme == null || uri.scheme == "file") File(uri.path!!).let { it.parentFile?.mkdirs(); FileOutputStream(it) }
        else contentResolver.openOutputStream(uri) ?: throw FileNotFoundException(uri.toString())

    companion object {
        /** Gesture set for a tab of the crop screen: every gesture. */
        const val ALL = 3
        /** Gesture set for a tab of the crop screen: none. */
        const val NONE = 0
    }
}
