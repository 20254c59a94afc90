/*
 * Builds GradientDrawable backgrounds with different corner patterns, strokes, two-color gradients
 * or an oval shape, and each call returns a new instance. It also attaches a drawable resource to
 * one side of a TextView, sized to the drawable's minimum size. Finally it renders a Drawable into
 * a Bitmap, optionally center-cropped to a height/width ratio, or copies a View's drawing cache.
 * getViewBitmap changes the view's focus, pressed and cache settings, then restores the cache
 * settings before returning.
 */
package com.solrorel.headache.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

object DrawableUtils {
    // 构造上面圆角,下面直角背景
    fun getTopRadiusDrawable(radius: Float, color: Int): GradientDrawable {
        // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the first four values round only the top corners.
        val fs = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        val gd = GradientDrawable()
        gd.cornerRadii = fs
        gd.setColor(color)
        return gd
    }

    // 构造上直角,下圆角背景
    fun getBottomRadiusDrawable(radius: Float, color: Int): GradientDrawable {
        // The last four values cover bottom-right and bottom-left, so only the bottom corners are
        // rounded.
        val fs = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        val gd = GradientDrawable()
        gd.cornerRadii = fs
        gd.setColor(color)
        return gd
    }

    /**
     *     左上和右下圆角,其他直角背景样式
     */
    fun getLeftTopAndRightBottomRadiusDrawable(radius: Float, color: Int): GradientDrawable {
        // Pairs one and three, top-left and bottom-right, get the radius, and the other two stay
        // square.
        val fs = floatArrayOf(radius, radius, 0f, 0f, radius, radius, 0f, 0f)
        val gd = GradientDrawable()
        gd.cornerRadii = fs
        gd.setColor(color)
        return gd
    }

    /**
     *     全圆角,或全直角背景样式
     */
    fun getRadiusDrawable(radius: Float, color: Int): GradientDrawable {
        val gd = GradientDrawable()
        // One radius applies to all four corners, and 0 gives square corners.
        gd.cornerRadius = radius
        gd.setColor(color)
        return gd
    }

    /**
     *
     * @param radius 圆角弧度
     * @param bgColor 背景颜色
     * @param strokeWidth 线宽度
     * @param strokeColor 线颜色
     */
    fun getStrokeDrawable(
        radius: Float, bgColor: Int,
        strokeWidth: Int, strokeColor: Int
    ): GradientDrawable {
        val gd = GradientDrawable()
        gd.setColor(bgColor)
        gd.cornerRadius = radius
        // The stroke width is an Int in pixels and is drawn inside the shape's bounds.
        gd.setStroke(strokeWidth, strokeColor)
        return gd
    }

    /**
     *
     * @param radius 圆角弧度
     * @param orientation 渐变方式
     * @param startColor 渐变开始颜色
     * @param endColor 渐变结束颜色
     */
    fun getRadiusGradientsDrawable(
        radius: Float, orientation: GradientDrawable.Orientation,
        startColor: Int, endColor: Int
    ): GradientDrawable {
        // The colors run from startColor to endColor along the given orientation.
        val gd = GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        )
        gd.cornerRadius = radius
        return gd
    }

    /**
     * 纯渐变
     * @param orientation 渐变方式
     * @param startColor 渐变开始颜色
     * @param endColor 渐变结束颜色
     */
    fun getGradientsDrawable(
        orientation: GradientDrawable.Orientation,
        startColor: Int, endColor: Int
    ): GradientDrawable {
        return GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        )
    }

    /**
     * 画圆
     *
     */
    fun getCircleDrawable(bgColor: Int): GradientDrawable {
        val gd = GradientDrawable()
        // An OVAL fills its bounds, so it draws a circle only when the bounds are square.
        gd.shape = GradientDrawable.OVAL
        gd.setColor(bgColor)
        return gd
    }

    fun setTopDrawables(context: Context, textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        // setCompoundDrawables draws with the bounds exactly as set, so they are fixed here. If
        // getDrawable returns null, the call below clears that side.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Passing null for the other three sides removes any compound drawables already there.
        textView.setCompoundDrawables(null, drawable, null, null)
    }

    fun setBottomDrawables(context: Context, textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, null, drawable)
    }

    fun setRightDrawables(context: Context, textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    fun setLeftDrawables(context: Context, textView: TextView, resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    // ratio为高宽比例,不为空时按该比例居中裁剪图片
    fun drawableToBitmap(
        drawable: Drawable,
        ratio: Float? = null
    ): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(
            width, height,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        if (null != ratio) {
            val w1: Int
            val h1: Int
            // Trace with width 200, height 100 and ratio 1: 200 >= 100 gives w1 = 100 and h1 =
            // 100, an x offset of 50. With width 100, height 300 and ratio 2: 200 < 300 gives h1 =
            // 200 and w1 = 100, a y offset of 50.
            if (width * ratio >= height) {
                w1 = (height / ratio).toInt()
                h1 = height
            } else {
                h1 = (width * ratio).toInt()
                w1 = width
            }
            // The offsets split the trimmed width or height equally on both sides, so the crop is
            // centered.
            return Bitmap.createBitmap(
                bitmap, (width - w1) / 2, (height - h1) / 2, w1, h1
            )
        }
        return bitmap
    }

    /**
     * 将View转换成Bitmap
     */
    fun getViewBitmap(v: View): Bitmap? {
        // Dropping focus and the pressed state keeps those visual states out of the captured
        // image.
        v.clearFocus()
        v.isPressed = false
        // The original cache flag is saved here and restored after the capture.
        val willNotCache = v.willNotCacheDrawing()
        v.setWillNotCacheDrawing(false)
        val color = v.drawingCacheBackgroundColor
        v.drawingCacheBackgroundColor = Color.TRANSPARENT
        // A cache built with a different background color is destroyed so the rebuild below uses
        // the transparent background.
        if (color != Color.TRANSPARENT) {
            v.destroyDrawingCache()
        }
        v.buildDrawingCache()
        // Copied because the drawing cache is destroyed on the next line; no cache gives null.
        val bitmap = v.drawingCache?.let { Bitmap.createBitmap(it) }
        v.destroyDrawingCache()
        v.setWillNotCacheDrawing(willNotCache)
        // Restoring the saved background color leaves the view's cache settings as they were
        // before the call.
        v.drawingCacheBackgroundColor = color
        return bitmap
    }
}
