/*
 * Shows a set of marker images from an inflated layout and paints the ones whose item numbers are
 * passed in red. The constructor defers inflation with post; initView then inflates the layout,
 * adds it and fills childMap. setData also goes through post, so a call made after construction is
 * queued behind the inflation and finds childMap filled. Each setData call rewrites every marker's
 * state from scratch.
 */
package com.solrorel.headache.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solrorel.headache.R
import com.solrorel.headache.data.ChildEntity

class ComprehensiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var view: View? = null
    var isClickEnable = true
    /**
     * Keyed by container id; each value holds the image, its selected flag and the item number
     * that setData matches against.
     */
    val childMap = mutableMapOf<Int, ChildEntity>()

    init {
        post {
            initView()
        }
    }

    private fun initView() {
        // Inflating against rootView with attachToRoot false takes layout params from that parent,
        // while addView places the result inside this view.
        view = LayoutInflater.from(context).inflate(R.layout.layout_comprehensive_head_view, rootView as ViewGroup, false)
        addView(view)
        initViewClick()
    }

    private fun initViewClick() {
        childMap[R.id.ll_head_1] = ChildEntity(view?.findViewById(R.id.image1), false, 1)
        childMap[R.id.ll_head_2] = ChildEntity(view?.findViewById(R.id.image2), false, 2)
        childMap[R.id.ll_head_3] = ChildEntity(view?.findViewById(R.id.image3), false, 3)
        childMap[R.id.ll_head_4] = ChildEntity(view?.findViewById(R.id.image4), false, 4)
        childMap[R.id.ll_head_5] = ChildEntity(view?.findViewById(R.id.image5), false, 5)
        childMap[R.id.ll_head_6] = ChildEntity(view?.findViewById(R.id.image6), false, 6)
        childMap[R.id.ll_head_7] = ChildEntity(view?.findViewById(R.id.image7), false, 7)
        childMap[R.id.ll_head_8] = ChildEntity(view?.findViewById(R.id.image8), false, 8)
        childMap[R.id.ll_head_9] = ChildEntity(view?.findViewById(R.id.image9), false, 9)
        childMap[R.id.ll_head_10] = ChildEntity(view?.findViewById(R.id.image10), false, 10)
        childMap[R.id.ll_head_11] = ChildEntity(view?.findViewById(R.id.image11), false, 11)
        childMap[R.id.ll_head_12] = ChildEntity(view?.findViewById(R.id.image12), false, 13)
        childMap[R.id.ll_head_13] = ChildEntity(view?.findViewById(R.id.image13), false, 12)
        childMap[R.id.ll_head_14] = ChildEntity(view?.findViewById(R.id.image14), false, 15)
        childMap[R.id.ll_head_15] = ChildEntity(view?.findViewById(R.id.image15), false, 14)
        childMap[R.id.ll_head_16] = ChildEntity(view?.findViewById(R.id.image16), false, 17)
        childMap[R.id.ll_head_17] = ChildEntity(view?.findViewById(R.id.image17), false, 16)
    }

    fun setData(list: List<Int>?) {
        post {
            for (entry in childMap.entries) {
                // Clearing first makes items missing from the list fall back to the plain icon,
                // and every item when list is null; for list [2, 5] only items 2 and 5 turn red.
                entry.value.isSelect = false
                list?.forEach {
                    if (entry.value.item == it) {
                        entry.value.isSelect = true
                    }
                }
                if (entry.value.isSelect) {
                    entry.value.image?.setImageResource(R.mipmap.icon_s_red)
                } else {
                    entry.value.image?.setImageResource(R.mipmap.icon_s_l)
                }
            }
        }
    }

}
