/*
 * Opens the PictureSelector camera or gallery screen with a Glide-based image engine and reads the
 * chosen images back from the result Intent. Both launchers use the same request code, so the
 * caller's onActivityResult handles either one by passing its data to getTakeImages.
 */
package com.solrorel.headache.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 拍照、相册选图。Results come back to the activity's onActivityResult with request code
 * PictureConfig.CHOOSE_REQUEST (188); getTakeImages reads them.
 */
object PictureUtils {

    /**
     * 拍照
     */
    fun onPickFromCapture(activity: Activity) {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * 相册选择
     */
    fun onPickFromGallery(
        activity: Activity,
        isCrop: Boolean = false, // 是否裁剪
        isCompress: Boolean = false, // 是否压缩
        isCamera: Boolean = false, // 相册内是否显示拍照
        isGif: Boolean = false, // 是否显示gif
        maxSelect: Int
    ) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .selectionMode(if (maxSelect > 1) PictureConfig.MULTIPLE else PictureConfig.SINGLE)
            .maxSelectNum(maxSelect)
            .isEnableCrop(isCrop)
            .isCompress(isCompress)
            .isCamera(isCamera)
            .isGif(isGif)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Hands over the local file paths of the chosen images (null when none came back) and the
     * mime type of the first one.
     */
    fun getTakeImages(data: Intent, callback: (List<String>?, String?) -> Unit) {
        val medias = PictureSelector.obtainMultipleResult(data)
        // For each image the most processed file wins: a crop path first, then a compressed path,
        // then the real path, and the plain path as the last resort. Example: an image that was
        // both cropped and compressed yields its crop path.
        val paths = medias.map {
            when {
                it.isCut && !it.cutPath.isNullOrEmpty() -> it.cutPath
                it.isCompressed && !it.compressPath.isNullOrEmpty() -> it.compressPath
                !it.realPath.isNullOrEmpty() -> it.realPath
                else -> it.path
            }
        }
        // An empty result becomes null, so callers need only one no-image check; the mime type is
        // read from the first image only.
        callback(paths.ifEmpty { null }, medias.firstOrNull()?.mimeType)
    }

    /**
     * 图片加载引擎
     */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context,
            url: String,
            imageView: ImageView,
            longImageView: SubsamplingScaleImageView?,
            callback: OnImageCompleteCallback?
        ) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            // Folder covers load as center-cropped bitmaps; grid cells load as center-cropped
            // images.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}
