/*
 * Builds a draft note from the intent that opened the screen and saves it on request. initData
 * splits EXTRA_TEXT into plain text and links, loads shared image URIs into the image view, and
 * for the tile entry focuses the text field. The urls list is the only store of links: showUrls
 * draws it as chips, and Save sends a copy of it. Save passes the text, the image view and the
 * links to ShareViewModel, and the screen closes once saved reports true.
 */
package com.pridevex.boxapp.functions.shortcut

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Patterns
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.image.BiometricHelper
import app.image.IdGenerator
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.chip.Chip
import com.pridevex.boxapp.database.data.item.ItemImageEntity
import com.pridevex.boxapp.databinding.ActivityShareBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.item.type.ItemAddImageView
import com.pridevex.boxapp.view.showToast

/**
 * Text, links or pictures shared to the app (or typed after a tap on the quick-settings tile,
 * "from_way" = 1) become a new note: the text, each link and the pictures are saved by
 * ShareViewModel as items not yet put in a box.
 */
class ShareActivity : BaseActivity<ActivityShareBinding>() {

    /**
     * Set in initViews; initData and initListeners use it, so they depend on initViews having run
     * first.
     */
    private lateinit var viewModel: ShareViewModel
    private lateinit var imageView: ItemAddImageView
    /**
     * Links found in the shared text, minus those removed with a chip's close icon; this list is
     * what Save sends.
     */
    private val urls = ArrayList<String>()

    override fun initViews() {
        viewModel = ViewModelProvider(this)[ShareViewModel::class.java]
        imageView = ItemAddImageView(this)
        requireBinding().shareContainerLl.addView(imageView)
    }

    override fun initData() {
        val text = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
        // Links are pulled out of the text into chips; each one is saved as a link item.
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) urls.add(matcher.group())
        var rest = text
        urls.forEach { rest = rest.replace(it, "") }
        requireBinding().shareTextTil.editText?.setText(rest.trim())
        showUrls()

        val images = ArrayList<Uri>()
        when (intent.action) {
            // ACTION_SEND gives at most one image; any other action, such as the tile launch, adds
            // none.
            Intent.ACTION_SEND -> streamOf(intent)?.let { images.add(it) }
            Intent.ACTION_SEND_MULTIPLE -> images.addAll(streamsOf(intent))
        }
        // Only the first MAX_IMAGE_COUNT URIs are used. A URI that uriToFile cannot turn into a
        // file is skipped, and each kept file gets a new id from IdGenerator.
        val entities = images.take(ItemAddImageView.MAX_IMAGE_COUNT).mapNotNull { uri ->
            BiometricHelper.uriToFile(this, uri)?.let { ItemImageEntity(IdGenerator.generateId(), "", it.absolutePath) }
        }
        if (entities.isNotEmpty()) imageView.addImages(entities)

        // A missing from_way extra reads as 0, so only the tile launch gets the focused field and
        // the keyboard.
        if (intent.getIntExtra("from_way", 0) == 1) {
            requireBinding().shareTextTil.editText?.let {
                it.requestFocus()
                KeyboardUtils.showSoftInput(it)
            }
        }
    }

    override fun initListeners() {
        requireBinding().textMenuCloseIv.setOnClickListener { finish() }
        requireBinding().textMenuHomeIv.setOnClickListener {
            // Opens the app's launch activity when the package has one; the screen closes either
            // way.
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            finish()
        }
        requireBinding().textMenuSaveBt.setOnClickListener {
            val text = requireBinding().shareTextTil.editText?.text?.toString()?.trim()
            // Nothing is saved when there is no text, no link and no image.
            if (text.isNullOrEmpty() && urls.isEmpty() && imageView.getImageCount() == 0) {
                showToast("没有可保存的内容")
                return@setOnClickListener
            }
            // Disabling the button stops repeat taps from saving twice. It is not turned back on
            // in this screen, which only closes when saved reports true.
            it.isEnabled = false
            // A copy is passed, so later changes to urls do not alter the links being saved.
            viewModel.save(text, imageView, urls.toList())
        }
        viewModel.saved.observe(this) {
            // A false value keeps the screen open with the save button still disabled.
            if (it) {
                showToast("保存成功")
                finish()
            }
        }
    }

    private fun showUrls() {
        val visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
        requireBinding().shareUrlTitleTv.visibility = visibility
        requireBinding().shareUrlCg.visibility = visibility
        // The chips are rebuilt from scratch on each call, so the group always matches urls.
        requireBinding().shareUrlCg.removeAllViews()
        for (url in urls) {
            requireBinding().shareUrlCg.addView(Chip(this).apply {
                this.text = url
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    // remove drops only the first equal entry, so when the same link was found
                    // twice, one close removes one of the two.
                    this@ShareActivity.urls.remove(url)
                    showUrls()
                }
            })
        }
    }

    /**
     * On Android 13 (TIRAMISU) and later the typed getter is used; older versions fall back to the
     * deprecated untyped one.
     */
    @Suppress("DEPRECATION")
    private fun streamOf(intent: Intent): Uri? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        else intent.getParcelableExtra(Intent.EXTRA_STREAM)

    @Suppress("DEPRECATION")
    private fun streamsOf(intent: Intent): List<Uri> =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
        else intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)) ?: emptyList()
}
