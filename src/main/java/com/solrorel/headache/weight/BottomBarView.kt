/*
 * A horizontal bottom bar whose items are registered by integer tag, turned into child views, and
 * reported back by tag when tapped. Callers chain setTextItemColor, addItem or addNoTitleItem and
 * setBottomBarItemListener, then call build, which inflates one item_bar_view per registered
 * entry. Each child keeps its tag, so setSelectItem can recolor the matching item and onClick can
 * pass the tag to the listener. Tip badges are addressed by 1-based child position instead of tag.
 */
package com.solrorel.headache.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrorel.headache.R
import com.evraria.common.ui.singleClick

class BottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var bottomBarItemListener: BottomBarItemListener? = null
    /**
     * Keyed by tag; a repeated tag replaces the earlier entry but keeps its first position, since
     * mutableMapOf keeps insertion order, and children are added in that order.
     */
    private val bottomBarList: MutableMap<Int, BottomBarData> = mutableMapOf()
    /**
     * Color resource ids, resolved with ContextCompat.getColor each time they are applied; titles
     * get the normal color at build time, so setTextItemColor must come before build to affect
     * them.
     */
    private var itemNormalColor = R.color.main_normal
    private var itemSelectColor = R.color.main_select

    init {
        orientation = HORIZONTAL
        bottomBarList.clear()
    }

    fun setTextItemColor(itemNormalColor: Int, itemSelectColor: Int): BottomBarView {
        this.itemNormalColor = itemNormalColor
        this.itemSelectColor = itemSelectColor
        return this
    }

    fun addNoTitleItem(tag: Int, itemIcon: Int): BottomBarView {
        bottomBarList[tag] = BottomBarData(null, itemIcon)
        return this
    }

    fun addItem(tag: Int, itemTitle: String, itemIcon: Int): BottomBarView {
        bottomBarList[tag] = BottomBarData(itemTitle, itemIcon)
        return this
    }

    fun build() {
        setBottomBarItem()
    }

    fun setBottomBarItemListener(bottomBarItemListener: BottomBarItemListener): BottomBarView {
        this.bottomBarItemListener = bottomBarItemListener
        return this
    }

    /**
     * Selects by tag, not position: the matching child gets the select color and a checked box,
     * every other child gets the normal color and is unchecked.
     */
    fun setSelectItem(itemTag: Int) {
        //获取所有子view
        val count = childCount
        if (count < 0) {
            return
        }
        for (i in 0 until count) {
            val child = getChildAt(i) ?: continue
            val tag = child.tag
            val title = child.findViewById<TextView>(R.id.tv_bar)
            val box = child.findViewById<CheckBox>(R.id.ig_icon)
            setItemColor(title, box, tag == itemTag)
        }
    }

    private fun addItemView(itemTitle: String?, itemIcon: Int): View {
        //加载item_bar_view.xml文件
        val viewItem = LayoutInflater.from(context).inflate(
            R.layout.item_bar_view, this, false
        )
        val title = viewItem.findViewById<TextView>(R.id.tv_bar)
        val box = viewItem.findViewById<CheckBox>(R.id.ig_icon)
        val tips = viewItem.findViewById<ImageView>(R.id.ig_tips)
        // A null or empty title hides the text view so only the icon shows, which is what
        // addNoTitleItem relies on.
        if (itemTitle.isNullOrEmpty()) {
            title.visibility = GONE
        } else {
            title.text = itemTitle
            title.visibility = View.VISIBLE
            title.setTextColor(ContextCompat.getColor(context, itemNormalColor))
        }
        // The icon is set as the checkbox's button drawable, so the box's checked state from
        // setItemColor applies to it.
        box.setButtonDrawable(itemIcon)
        tips.visibility = GONE
        return viewItem
    }

    private fun setBottomBarItem() {
        if (bottomBarList.isEmpty()) {
            return
        }

        bottomBarList.forEach { (tag, item) ->

            //加载item_bar_view.xml文件
            val viewItem = addItemView(item.title, item.itemIcon)
            //设置Tag、点击事件
            viewItem.tag = tag
            // Taps go through singleClick to this view's onClick, which reads back the tag set
            // just above.
            viewItem.singleClick(this)

            //显示
            addView(viewItem)
        }
    }

    /**
     * 设置位置显示tips
     * begin 1
     */
    fun setPositionShowTips(position: Int?, isShow: Boolean) {
        if (position == null) {
            return
        }
        // Position is 1-based: position 1 maps to child 0; null, zero, negative or too large
        // positions are ignored.
        val index = position - 1
        if (childCount <= 0 || index < 0 || index >= childCount) {
            return
        }
        val viewItem = getChildAt(index)
        val tips = viewItem.findViewById<ImageView>(R.id.ig_tips)
        if (isShow) {
            tips.visibility = View.VISIBLE
        } else {
            tips.visibility = View.GONE
        }
    }

    fun getItemCount(): Int {
        return childCount
    }

    private fun setItemColor(title: TextView?, box: CheckBox?, isCheck: Boolean) {
        if (title == null || box == null) {
            return
        }
        if (isCheck) {
            title.setTextColor(ContextCompat.getColor(context, itemSelectColor))
        } else {
            title.setTextColor(ContextCompat.getColor(context, itemNormalColor))
        }
        box.isChecked = isCheck
    }

    private class BottomBarData(var title: String?, var itemIcon: Int)

    override fun onClick(v: View?) {
        val tag = v?.tag ?: return
        /**
         * Tags are set only in setBottomBarItem and always as Int, so the cast holds for the bar's
         * own children.
         */
        val itemTag = tag as Int
        bottomBarItemListener?.apply {
            itemBarClick(itemTag)
        }
    }

    interface BottomBarItemListener {
        fun itemBarClick(tag: Int)
    }
}
