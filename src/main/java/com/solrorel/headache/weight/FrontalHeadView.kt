/*
 * Shows eleven tappable head regions as toggleable selections, each backed by a ChildEntity
 * holding its image, selected flag and item number. A posted callback inflates the layout and
 * fills childMap, keyed by region view id. onClick flips one entry, setData marks entries from a
 * list of item numbers, and getClick reads the selected numbers back.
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

@Suppress("DEPRECATION")
class FrontalHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context,
    attrs), View.OnClickListener {

    var view: View? = null
    var isClickEnable = true
    /**
     * Keys are nullable so the id of a possibly null clicked view can be looked up directly; a
     * miss leaves onClick doing nothing.
     */
    private val childMap = mutableMapOf<Int?, ChildEntity>()

    init {
        // Posting moves inflation out of the constructor; until it runs, view is null and childMap
        // is empty.
        post { initView() }
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.layout_frontal_head_view, rootView as ViewGroup, false).apply {
            addView(this)
        }
        // The empty check keeps the click wiring and the map from being set up twice.
        if (childMap.size == 0) initViewClick()
    }

    private fun initViewClick() {
        view?.findViewById<LinearLayout>(R.id.ll_head_1)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_2)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_3)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_4)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_5)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_6)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_7)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_8)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_9)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_10)?.singleClick(this)
        view?.findViewById<LinearLayout>(R.id.ll_head_11)?.singleClick(this)
        // Item numbers do not follow region order: regions 5, 6 and 7 map to items 7, 5 and 6, so
        // tapping ll_head_5 toggles item 7.
        childMap[R.id.ll_head_1] = ChildEntity(view?.findViewById(R.id.image1), false, 1)
        childMap[R.id.ll_head_2] = ChildEntity(view?.findViewById(R.id.image2), false, 2)
        childMap[R.id.ll_head_3] = ChildEntity(view?.findViewById(R.id.image3), false, 3)
        childMap[R.id.ll_head_4] = ChildEntity(view?.findViewById(R.id.image4), false, 4)
        childMap[R.id.ll_head_5] = ChildEntity(view?.findViewById(R.id.image5), false, 7)
        childMap[R.id.ll_head_6] = ChildEntity(view?.findViewById(R.id.image6), false, 5)
        childMap[R.id.ll_head_7] = ChildEntity(view?.findViewById(R.id.image7), false, 6)
        childMap[R.id.ll_head_8] = ChildEntity(view?.findViewById(R.id.image8), false, 8)
        childMap[R.id.ll_head_9] = ChildEntity(view?.findViewById(R.id.image9), false, 9)
        childMap[R.id.ll_head_10] = ChildEntity(view?.findViewById(R.id.image10), false, 10)
        childMap[R.id.ll_head_11] = ChildEntity(view?.findViewById(R.id.image11), false, 11)
    }

    override fun onClick(v: View?) {
        // While disabled, taps are ignored, but setData can still select regions.
        if (!isClickEnable) return
        val entity = childMap[v?.id]
        entity?.apply {
            if (isSelect) {
                isSelect = false
                image?.setImageResource(R.mipmap.selet_h_normal)
            } else {
                isSelect = true
                image?.setImageResource(R.mipmap.select_h_true)
            }
        }
    }

    fun setData(list: List<Int>?) {
        // Posted after the constructor's own post, so it runs once initView has filled childMap.
        post {
            // Only selects, never clears: earlier selections stay, numbers with no matching region
            // are skipped, and a null list does nothing.
            list?.let {
                for (m in it) {
                    for ((_, value) in childMap) {
                        if (value.item == m) {
                            value.isSelect = true
                            value.image?.setImageResource(R.mipmap.select_h_true)
                        }
                    }
                }
            }
        }
    }

    fun getClick(): MutableList<Int> {
        val list: MutableList<Int> = mutableListOf()
        // mutableMapOf keeps insertion order, so with regions 5 and 6 selected the result is [7,
        // 5].
        for ((_, value) in childMap) {
            if (value.isSelect) {
                list.add(value.item)
            }
        }
        return list
    }

    fun setClickViewEnable(isClick: Boolean) {
        isClickEnable = isClick
    }

    /**
     * Detaches the inflated layout and re-enables clicks; childMap keeps its entries and selection
     * flags.
     */
    fun onDestroy() {
        removeAllViews()
        view = null
        isClickEnable = true
    }
}
