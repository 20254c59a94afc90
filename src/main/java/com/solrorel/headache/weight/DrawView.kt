/*
 * Draws a horizontal 0 to itemMax scale: a stretched background, numbers under it, a draggable
 * slider bitmap and a face image chosen by grade. onMeasure derives itemSpacing from the width,
 * and every position depends on it. Dragging moves the slider while isSlide is true, and release
 * snaps it to the nearest tick. When no drag is in progress, scroll updates grade and reports a
 * level from stress to the listener. onDraw hides the face while sliding and otherwise decodes it
 * anew from listImages[grade].
 */
package com.solrorel.headache.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.solrorel.headache.R

class DrawView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var p = Paint()
    var bounds = Rect()
    private var listener: OnScrollGradeListener? = null
    var widthSize = 0
    var heightSize = 0
    var isSlide = false
    var downX = 0F
    var downY = 0F

    var itemMax = 10
    var itemSpacing = 0F
    var mTextSize = 36F
    var textSpacing = 70f//文字跟滑块的距离
    var listImages = arrayOf(R.mipmap.icon_expression1, R.mipmap.icon_expression2, R.mipmap.icon_expression3, R.mipmap.icon_expression4, R.mipmap.icon_expression5, R.mipmap.icon_expression6)//笑脸图集合
    private var girlBitmap: Bitmap? = null
    private var expressionBimap: Bitmap? = null
    private var sliderBitmap: Bitmap? = null
    var grade = 0//笑脸下标

    var sliderShadowWidth = 0.0F//滑块Bitmap 阴影部分宽度

    var expressionLocation = 0.0F //笑脸位置
    var currentLocation = 0.0F //当前滑动到的位置

    init {
        p.color = Color.parseColor("#333333")
        p.textSize = mTextSize
        p.isAntiAlias = true
        p.style = Paint.Style.FILL
        girlBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_pain_grade)
        val expressionOp = BitmapFactory.Options()
        expressionBimap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_expression1, expressionOp)
        val op = BitmapFactory.Options()
        sliderBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_seekbar_slider_sub, op)
        // The shadow is taken as one seventh of the slider's decoded width; starting at minus that
        // value matches the leftmost position scroll uses.
        sliderShadowWidth = op.outWidth / 7.0f
        currentLocation = -sliderShadowWidth
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //背景
        val rect = Rect(0, 0, widthSize, girlBitmap!!.height)
        canvas?.drawBitmap(girlBitmap!!, null, rect, p)

        //数字
        for (i in 0..itemMax) {
            p.getTextBounds(i.toString(), 0, i.toString().length, bounds)
            val measureTextWidth = bounds.right - bounds.left
            // Zero is drawn left-aligned at x 0 and itemMax right-aligned 2px short of its tick.
            // The rest are centred on i * itemSpacing, all on a baseline textSpacing below the
            // slider.
            if (0 == i) canvas?.drawText(i.toString(), 0 + itemSpacing * i, sliderBitmap!!.height + textSpacing, p)
            else if (itemMax == i) canvas?.drawText(i.toString(), itemSpacing * i - measureTextWidth - 2, sliderBitmap!!.height + textSpacing, p)
            else {
                canvas?.drawText(i.toString(), itemSpacing * i - measureTextWidth / 2, sliderBitmap!!.height + textSpacing, p)
            }
        }

        //滑块
        canvas?.drawBitmap(sliderBitmap!!, currentLocation, 0F, p)

        //笑脸
        if (!isSlide) {
            if ((null != expressionBimap) && (!expressionBimap!!.isRecycled)) {
                expressionBimap!!.recycle()
            }
            // grade stays within 0..5, matching the six entries of listImages.
            expressionBimap = BitmapFactory.decodeResource(context.resources, listImages[grade])
            canvas?.drawBitmap(expressionBimap!!, expressionLocation, sliderBitmap!!.height + textSpacing + mTextSize, p)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                isSlide = true
                downX = event.x
                downY = event.y
            }

            // A cancel (the parent took the drag) ends the slide like a release.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // snap to the nearest item
                val yu = event.x % itemSpacing
                var moveX = (if (yu >= (itemSpacing / 2)) event.x + itemSpacing else event.x) - yu
                moveX = if(moveX > widthSize) widthSize.toFloat() else moveX
                isSlide = false
                scroll(moveX)
            }

            MotionEvent.ACTION_MOVE -> {
                // Moves count only between sliderShadowWidth / 2 and the width less right padding
                // and margin plus twice the shadow width; outside that the slider stays put.
                if ((event.x - sliderShadowWidth * 2) <= ((widthSize - paddingRight - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0))) && (event.x >= (sliderShadowWidth / 2))) {
                    scroll(event.x)
                    System.out.println("当前滑动：" + event.x)
                }
            }
        }

        return true
    }

    /**
     * 滑动
     */
    fun scroll(withX: Float) {
        // Centres the slider on withX, clamped to -sliderShadowWidth on the left and to widthSize
        // minus its width on the right. With width 1000 and an 80px slider, withX 300 gives 260
        // and withX 950 gives 920.
        currentLocation = if (withX - sliderBitmap!!.width / 2 > 0) {
            if (withX + sliderBitmap!!.width <= widthSize) withX - sliderBitmap!!.width / 2 else widthSize.toFloat() - sliderBitmap!!.width
        } else -sliderShadowWidth
        // The face uses the same clamping, shifted by a third of the shadow width, and rests at 0
        // on the left.
        expressionLocation = if (withX - expressionBimap!!.width / 2 > 0) {
            if (withX + expressionBimap!!.width <= widthSize) withX - expressionBimap!!.width / 2 + sliderShadowWidth / 3 else widthSize.toFloat() - expressionBimap!!.width
        } else 0F

        if (!isSlide) {
            // The ranges share their ends and the first match wins, so position 3.0 gives grade 1.
            // With itemSpacing 100, a face at 450 gives 4.5 and grade 2. A position above 11 keeps
            // the old grade.
            val position = expressionLocation / itemSpacing
            if ((null != expressionBimap) && (!expressionBimap!!.isRecycled)) expressionBimap!!.recycle()
            grade = when {
                position <= 1.0f -> 0
                position in 1.0..3.0 -> 1
                position in 3.0..5.0 -> 2
                position in 5.0..7.0 -> 3
                position in 7.0..9.0 -> 4
                position in 9.0..11.0 -> 5
                else -> grade
            }

            // stress 0 gives level 0, 1 to 3 gives level 1, and 4 to 6 gives level 2, since 3 is
            // caught earlier. 7 to 11 gives level 3, and anything else gives level 1.
            val level = when (stress) {
                in 0..0 -> 0
                in 1..3 -> 1
                in 3..6 -> 2
                in 6..11 -> 3
                else -> 1
            }
            listener?.grade(level)
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        heightSize = MeasureSpec.getSize(heightMeasureSpec)
        itemSpacing = widthSize / itemMax.toFloat()
        // 测量宽度
        var width = 0
        val widMode = MeasureSpec.getMode(widthMeasureSpec)
        val widSize = MeasureSpec.getSize(widthMeasureSpec)
        when (widMode) {
            MeasureSpec.EXACTLY -> {
                width = widSize
            }
            // Drawing spreads over the whole given width, so wrap-content takes all of it too.
            MeasureSpec.AT_MOST -> {
                width = widSize
            }
        }
        // 高度测量
        var height = 0
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                height = heightSize
            }
            MeasureSpec.AT_MOST -> {
                height = ((sliderBitmap?.height ?: 0) + (expressionBimap?.height ?: 0) + mTextSize + textSpacing).toInt()
            }
        }
        // 设置宽高
        setMeasuredDimension(width, height)
    }

    fun setOnScrollGradeListener(onScrollGradeListener: OnScrollGradeListener) {
        this.listener = onScrollGradeListener
    }

    interface OnScrollGradeListener {
        fun grade(level: Int)
    }

    /**
     * Adds one and truncates, so 260 / 100 = 2.6 gives 3 and 2.0 gives 3 as well; anything under
     * 0.5 gives 0.
     */
    val stress: Int
        get() = if ((currentLocation / itemSpacing) >= 0.5) (currentLocation / itemSpacing + 1).toInt() else 0


    /**
     * Level N scrolls to x = N * itemSpacing, posted to the message queue instead of run at once;
     * level 0 takes x 0.
     */
    fun setData(level: Int) {
        post {
            if (level == 0) {
                scroll(0f)
            } else {
                scroll(itemSpacing * level)
            }
        }
    }

    /**
     * scroll(0F) recomputes both positions from x 0. When no drag is in progress, it also resets
     * grade and reports the level to the listener.
     */
    fun setReset(){
        grade = 0
        currentLocation = -sliderShadowWidth
        expressionLocation = 0.0F
        scroll(0F)
        invalidate()
    }
}
