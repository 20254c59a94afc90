/*
 * Draws its image clipped to a circle centered in the padded content area, with an optional ring
 * inside the circle's edge. Border width and color come from the civ_border_width and
 * civ_border_color attributes and can be changed later through the setters, each of which updates
 * the stroke paint and redraws.
 */
package com.solrorel.headache.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.solrorel.headache.R

/**
 * 圆形图标
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path()
    private var borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var borderWidth: Float = 0f // 边界宽度
    private var borderColor: Int = 0 // 边界颜色

    init {
        borderPaint.style = Paint.Style.STROKE

        // 初始化属性
        attrs?.also {
            // Both the border width and the border color default to 0.
            val ta = context.obtainStyledAttributes(it, R.styleable.CircleImageView, 0, 0)
            setBorderWidth(ta.getDimension(R.styleable.CircleImageView_civ_border_width, 0f))
            setBorderColor(ta.getColor(R.styleable.CircleImageView_civ_border_color, 0))
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom
        // radius holds the smaller content side, which is the diameter, and is halved where used.
        // A 100x80 content area with 10 px left and top padding gives a circle of radius 40
        // centered at (60, 50).
        val radius = Math.min(width, height)
        val cx: Float = width / 2f + paddingLeft
        val cy: Float = height / 2f + paddingTop
        // 画布裁剪
        path.reset()
        path.addCircle(cx, cy, radius / 2f, Path.Direction.CW)
        canvas.clipPath(path)

        // 调用父类的绘制方法
        super.onDraw(canvas)

        // 画边界
        if (borderWidth > 0 && borderColor != 0) {
            // The ring is inset by half its stroke so it stays inside the clip: with radius 40 and
            // width 4 it is drawn at 38 and covers 36 to 40.
            canvas.drawCircle(cx, cy, radius / 2f - borderWidth / 2,borderPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }

    public fun setBorderWidth(value: Float) {
        borderWidth = value
        borderPaint.strokeWidth = value
        invalidate()
    }

    public fun setBorderColor(value: Int) {
        borderColor = value
        borderPaint.color = value
        invalidate()
    }

    public fun getBorderWidth() = borderWidth

    public fun getBorderColor() = borderColor

}
