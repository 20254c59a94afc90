/*
 * Shows six toggleable head items from an inflated layout and tracks which ones are selected.
 * Inflation and click wiring are posted from init, so they run on a later pass of the message
 * queue. setData also posts, which queues it behind them. childMap ties each clickable container
 * id to its image and a fixed item number. onClick flips an item's flag and icon, getClick reads
 * the selected numbers back, and setData marks numbers as selected.
 */
package com.solrorel.headache.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.solrorel.headache.R
import com.solrorel.headache.data.ChildEntity
import com.evraria.common.ui.singleClick

class ReverseHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {
    var view: View? = null
    var isClickEnable: Boolean = true
    /**
     * Keys are the container ids. mutableMapOf keeps insertion order, which sets the order in
     * which getClick returns numbers.
     */
    private val childMap = mutableMapOf<Int, ChildEntity>()

    init {
        post {
            initView()
        }
    }

    private fun initView() {
        // Passing the root view as parent without attaching lets the inflater build layout params.
        // addView then attaches the result to this view.
        view = LayoutInflater.from(context).inflate(R.layout.layout_reverse_head_view, rootView as ViewGroup, false)
        addView(view)
        initViewClick()
    }

    private fun initViewClick() {
        view?.findViewById<LinearLayout>(R.id.ll_head_1)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_2)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_6)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_7)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_10)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_11)?.singleClick(this)

        // Item numbers run from 12 to 17 in this order. They are what getClick reports and what
        // setData matches against.
        childMap[R.id.ll_head_1] = ChildEntity(view?.findViewById<ImageView>(R.id.image1), false, 12)
        childMap[R.id.ll_head_2] = ChildEntity(view?.findViewById<ImageView>(R.id.image2), false, 13)
        childMap[R.id.ll_head_6] = ChildEntity(view?.findViewById<ImageView>(R.id.image6), false, 14)
        childMap[R.id.ll_head_7] = ChildEntity(view?.findViewById<ImageView>(R.id.image7), false, 15)
        childMap[R.id.ll_head_10] = ChildEntity(view?.findViewById<ImageView>(R.id.image10), false, 16)
        childMap[R.id.ll_head_11] = ChildEntity(view?.findViewById<ImageView>(R.id.image11), false, 17)
    }

    override fun onClick(v: View?) {
        if (!isClickEnable) return

        // An id that is not a key, or a null view, gives null, and the click is ignored.
        val child = childMap[v?.id]
        if (child != null) {
            if (child.isSelect) {
                child.isSelect = false
                child.image?.setImageResource(R.mipmap.selet_h_normal)
            } else {
                child.isSelect = true
                child.image?.setImageResource(R.mipmap.select_h_true)
            }
        }
    }

    /**
     * For example, after clicking ll_head_2 and ll_head_10, this returns [13, 16].
     */
    fun getClick(): MutableList<Int> {
        val result = mutableListOf<Int>()
        for (item in childMap) {
            if (item.value.isSelect) {
                result.add(item.value.item)
            }
        }
        return result
    }

    fun setData(list: List<Int>?) {
        // It only ever selects. Numbers absent from the list leave current picks as they are,
        // unknown numbers match nothing, and a null list changes nothing. It still runs while
        // clicks are disabled.
        post {
            if (list != null) {
                for (i in list) {
                    for (item in childMap) {
                        if (item.value.item == i) {
                            item.value.isSelect = true
                            item.value.image?.setImageResource(R.mipmap.select_h_true)
                        }
                    }
                }
            }
        }
    }

    fun setClickViewEnable(isClick: Boolean) {
        this.isClickEnable = isClick
    }

    fun onDestroy() {
        removeAllViews()
        view = null
        isClickEnable = true
    }
}
