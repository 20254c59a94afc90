/*
 * Builds Glide requests that show a placeholder while loading and an error picture on failure,
 * then bind the result to an ImageView. Each shape (plain, rounded corners, circle with border)
 * comes as a pair of overloads whose only difference is the model: a nullable URL string or a
 * drawable resource id. Every request runs the same chain: placeholder, fallback, error, disk
 * caching of the processed resource, an optional transformation, then an optional switch to full
 * size before into starts the load.
 */
package com.solrorel.headache.utils

import android.content.Context
import android.widget.ImageView
import com.solrorel.headache.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

/**
 * 图片加载工具类
 */
object ImageUtils {
    /**
     * 加载普通图片
     */
    fun loadImage(
        context: Context, url: String?, imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic, // 加载占位图
        defaultErrorImg: Int = R.mipmap.ic_default_error_pic, // 加载错误图
        isOverride: Boolean = false // 是否重写图片尺寸
    ) {
        // Glide.with ties the request to the context's lifecycle. fallback is shown when url is
        // null, while error covers a failed fetch or decode, and both default to the same picture.
        // RESOURCE caching keeps the decoded result on disk rather than the downloaded original.
        val options = Glide.with(context)
            .load(url)
            .placeholder(defaultImg)
            .fallback(defaultErrorImg)
            .error(defaultErrorImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // With isOverride true, SIZE_ORIGINAL makes Glide decode at the image's own pixel size
        // instead of scaling to the ImageView's bounds, which can cost far more memory for large
        // photos.
        if (isOverride) options.override(Target.SIZE_ORIGINAL)
        // into must come last: it starts the load and clears any earlier Glide request on the same
        // ImageView.
        options.into(imageView)
    }

    /**
     * 加载普通图片
     */
    fun loadImage(
        context: Context, resourceId: Int, imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic, // 加载占位图
        defaultErrorImg: Int = R.mipmap.ic_default_error_pic, // 加载错误图
        isOverride: Boolean = false // 是否重写图片尺寸
    ) {
        // Same chain as the URL overload. The model here is a boxed Int, which is never null, so
        // fallback does not come into play.
        val options = Glide.with(context)
            .load(resourceId)
            .placeholder(defaultImg)
            .fallback(defaultErrorImg)
            .error(defaultErrorImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (isOverride) options.override(Target.SIZE_ORIGINAL)
        options.into(imageView)
    }

    /**
     * 带四角弧度图片
     */
    fun loadRoundedImage(
        context: Context, url: String?, imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,// 加载占位图
        defaultErrorImg: Int = R.mipmap.ic_default_error_pic,// 加载错误图
        isOverride: Boolean = false, // 是否重写图片尺寸
        radius: Int = 0, // 图片弧度
        margin: Int = 0, // 边距
        cornerType: CornerType = CornerType.ALL// 圆角方向
    ) {
        // bitmapTransform wraps the corner transformation in new RequestOptions that apply merges
        // into this request. With the default radius of 0 the corners stay square. margin insets
        // the drawn image, and cornerType picks which corners are rounded; for example, TOP rounds
        // only the upper two.
        val options = Glide.with(context)
            .load(url)
            .placeholder(defaultImg)
            .fallback(defaultErrorImg)
            .error(defaultErrorImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(radius, margin, cornerType)
                )
            )
        if (isOverride) options.override(Target.SIZE_ORIGINAL)
        options.into(imageView)
    }

    /**
     * Resource-id twin of the URL rounded loader, with the same defaults and transformation.
     */
    fun loadRoundedImage(
        context: Context, resourceId: Int, imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,// 加载占位图
        defaultErrorImg: Int = R.mipmap.ic_default_error_pic,// 加载错误图
        isOverride: Boolean = false, // 是否重写图片尺寸
        radius: Int = 0, // 图片弧度
        margin: Int = 0, // 边距
        cornerType: CornerType = CornerType.ALL// 圆角方向
    ) {
        val options = Glide.with(context)
            .load(resourceId)
            .placeholder(defaultImg)
            .fallback(defaultErrorImg)
            .error(defaultErrorImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(radius, margin, cornerType)
                )
            )
        if (isOverride) options.override(Target.SIZE_ORIGINAL)
        options.into(imageView)
    }

    /**
     * 带圆弧图片
     */
    fun loadCircleImage(
        context: Context, url: String?, imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,// 加载占位图
        defaultErrorImg: Int = R.mipmap.ic_default_error_pic,// 加载错误图
        isOverride: Boolean = false, // 是否重写图片尺寸
        borderSize: Int = 0,
        borderColor: Int = 0
    ) {
        // The image is cropped to a circle and given a border borderSize pixels wide in
        // borderColor. With both defaults at 0 the border has no width and a fully transparent
        // ARGB colour, so only the circular crop shows.
        val options = Glide.with(context)
            .load(url).placeholder(defaultImg)
            .fallback(defaultErrorImg)
            .error(defaultErrorImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                bitmapTransform(CropCircleWithBorderTransformation(borderSize, borderColor))
            )
        if (isOverride) options.override(Target.SIZE_ORIGINAL)
        options.into(imageView)
    }

    /**
     * Resource-id twin of the URL circle loader, with the same defaults and transformation.
     */
    fun loadCircleImage(
        context: Context, resourceId: Int, imageView: ImageView,
        defaultImg: Int = R.mipmap.ic_default_pic,// 加载占位图
        defaultErrorImg: Int = R.mipmap.ic_default_error_pic,// 加载错误图
        isOverride: Boolean = false, // 是否重写图片尺寸
        borderSize: Int = 0,
        borderColor: Int = 0
    ) {
        val options = Glide.with(context)
            .load(resourceId).placeholder(defaultImg)
            .fallback(defaultErrorImg)
            .error(defaultErrorImg)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(
                bitmapTransform(CropCircleWithBorderTransformation(borderSize, borderColor))
            )
        if (isOverride) options.override(Target.SIZE_ORIGINAL)
        options.into(imageView)
    }
}
