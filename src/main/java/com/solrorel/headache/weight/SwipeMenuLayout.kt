/*
 * A swipe-to-reveal row. Measure and layout place the content at the row's padding and the menu
 * children just outside its bounds, and scrolling the row itself by up to menuWidth brings them
 * into view. dispatchTouchEvent records where a touch began and marks closing taps,
 * onInterceptTouchEvent takes horizontal drags away from the children, and onTouchEvent follows
 * the finger and on release snaps open or shut. The shared openView keeps at most one row open
 * across all instances.
 */
package com.solrorel.headache.weight

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * A row that slides sideways to show its menu. The first child is the content and fills the row;
 * the other children are the menu, laid out beside it (on the right when swiping left). Taps on the
 * content reach it as usual while the menu is closed.
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /** iOS style: while a menu is open, a touch anywhere else only closes it. */
    var isIos = true
    /**
     * True puts the menu on the right and uses a positive scrollX; false puts it on the left with
     * a negative scrollX.
     */
    private var isLeftSwipe = true
    private var isSwipeEnable = true

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The summed widths, with margins, of the visible menu children, set in onMeasure; it is the
     * scroll limit.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    /**
     * The raw x of the previous move, so each move scrolls only by the new distance.
     */
    private var lastX = 0f
    private var isDragging = false
    private var isClosingTap = false
    private var animator: ValueAnimator? = null

    companion object {
        // Only one row shows its menu at a time.
        private var openView: SwipeMenuLayout? = null
    }

    fun setLeftSwipe(leftSwipe: Boolean) {
        isLeftSwipe = leftSwipe
        requestLayout()
    }

    fun setSwipeEnable(swipeEnable: Boolean) {
        isSwipeEnable = swipeEnable
    }

    fun smoothClose() {
        smoothScrollTo(0)
        if (openView === this) {
            openView = null
        }
    }

    private fun smoothExpand() {
        // Opening this row first closes whichever other row is open.
        if (openView !== this) {
            openView?.smoothClose()
            openView = this
        }
        smoothScrollTo(if (isLeftSwipe) menuWidth else -menuWidth)
    }

    private fun smoothScrollTo(x: Int) {
        // Cancelling first keeps two animators from writing scrollX at once; each new animator
        // runs 200 ms from the current position.
        animator?.cancel()
        animator = ValueAnimator.ofInt(scrollX, x).apply {
            duration = 200
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var contentWidth = 0
        var height = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            height = maxOf(height, child.measuredHeight + lp.topMargin + lp.bottomMargin)
            if (i == 0) {
                contentWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
        }
        val measuredHeight = resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        // Menu items as tall as the row
        for (i in 1 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            // Only MATCH_PARENT menu items are remeasured, exactly as tall as the row minus the
            // padding and their own margins; other items keep their own height.
            if (lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                    MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(
                        maxOf(0, measuredHeight - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin),
                        MeasureSpec.EXACTLY
                    )
                )
            }
            // Example: two visible 80 px items without margins give a menuWidth of 160.
            menuWidth += child.measuredWidth + lp.leftMargin + lp.rightMargin
        }
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            measuredHeight
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        var right = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val top = paddingTop + lp.topMargin
            if (i == 0) {
                child.layout(left + lp.leftMargin, top, left + lp.leftMargin + child.measuredWidth, top + child.measuredHeight)
                right = left + lp.leftMargin + child.measuredWidth + lp.rightMargin
            } else if (isLeftSwipe) {
                child.layout(right + lp.leftMargin, top, right + lp.leftMargin + child.measuredWidth, top + child.measuredHeight)
                right += lp.leftMargin + child.measuredWidth + lp.rightMargin
            } else {
                // Right-swipe items stack leftward from paddingLeft, so the first menu child sits
                // next to the content. Example: with paddingLeft 0, one 80 px item without margins
                // is laid out from -80 to 0.
                left -= lp.rightMargin + child.measuredWidth
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                left -= lp.leftMargin
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            isDragging = false
            isClosingTap = false
            downX = ev.rawX
            downY = ev.rawY
            lastX = ev.rawX
            val open = openView
            if (open != null && open !== this) {
                // Touching another row closes the open one; in iOS style the touch ends there.
                open.smoothClose()
                if (isIos) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    // Returning false refuses the gesture, so this row gets none of its later
                    // events.
                    return false
                }
            } else if (open === this && isOnContent(ev)) {
                isClosingTap = true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isOnContent(ev: MotionEvent): Boolean {
        // Children lie in scrolled coordinates, so scrollX is added. Example: with scrollX 160, a
        // touch at x 20 is at 180 in the content's frame.
        val x = ev.x + scrollX
        val content = getChildAt(0) ?: return false
        return x >= content.left && x < content.right
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A finger that lands during the open or close animation stops the row where it
                // is.
                animator?.cancel()
                // A tap on the content of an open row closes it instead of reaching the content.
                return isClosingTap
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                if (abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isDragging = true
                    // Resetting lastX here stops the first scroll step from jumping by the slop
                    // already moved.
                    lastX = ev.rawX
                    // From here on, the parent may no longer intercept this gesture.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            // Claiming the down event lets this row receive the moves of a touch that no child
            // took.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                // Drags are also detected here for touches no child handled, since those moves
                // never pass through onInterceptTouchEvent.
                if (!isDragging && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isDragging) {
                    val target = scrollX - (ev.rawX - lastX).toInt()
                    // Example: a 30 px drag to the left with scrollX 0 gives a target of 30, kept
                    // within 0 to menuWidth (or -menuWidth to 0 for a right swipe).
                    scrollTo(if (isLeftSwipe) target.coerceIn(0, menuWidth) else target.coerceIn(-menuWidth, 0), 0)
                    lastX = ev.rawX
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    // Past half the menu the row snaps open, otherwise shut. Example: with
                    // menuWidth 160, scrollX 90 opens it and 70 closes it.
                    if (abs(scrollX) > menuWidth / 2) smoothExpand() else smoothClose()
                } else if (isClosingTap) {
                    smoothClose()
                }
                isDragging = false
                isClosingTap = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        if (openView === this) {
            openView = null
        }
        // A row that is attached again starts closed.
        scrollTo(0, 0)
        super.onDetachedFromWindow()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        // Measure and layout cast every child's params to MarginLayoutParams, so every creation
        // path returns that type.
        return MarginLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }
}
