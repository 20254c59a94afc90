/*
 * Provides a generic RecyclerView adapter base. It keeps a nullable item list, gets holders from
 * the subclass's getViewHolder and binds each row by handing the list item to the holder's setData
 * or updateData. Add and remove methods create the list when it is missing, do nothing while the
 * attached RecyclerView is computing layout, and refresh with notifyDataSetChanged. Update methods
 * only notify one position. Click and long-click listeners are set once per holder at creation and
 * report the holder's current binding position. Until onAttachedToRecyclerView runs, recycler is
 * null, so the layout checks never block.
 */
package com.solrorel.headache.base

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.solrorel.headache.appmanager.MyApp
import com.solrorel.headache.base.holder.BaseRecHolder
import com.dalvanix.baselib.baseBean.BaseBean
import com.evraria.common.ui.lastClickTime

/*
* 可以用于RecyclerView的adapter的基类
* */
abstract class BaseRecAdapter<T : BaseBean> :
    RecyclerView.Adapter<BaseRecHolder<T>>() {

    /**
     * Holds the same list object passed to setData, not a copy, so later adds and removes here act
     * on that object.
     */
    var lists: MutableList<T>? = null
        private set


    protected var itemClickListener: OnItemClickListener? = null

    private var onItemLongClickListener: OnItemLongClickListener? = null

    /**
     * Set only in onAttachedToRecyclerView and read only for the isComputingLayout checks before
     * adding or removing.
     */
    private var recycler: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Log.d("notifyTag", "onAttachedToRecyclerView")
        this.recycler = recyclerView
    }

    abstract fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<T>

    open fun setData(lists: List<T>?) {
        Log.d("notifyTag", "setData-isComputingLayout:${recycler?.isComputingLayout}")
        // The cast keeps the caller's list as is; a null argument clears the data and getItemCount
        // becomes 0.
        this.lists = lists as MutableList<T>?
        notifyDataSetChanged()
    }

    fun addItemData(data: T) {
        Log.d("notifyTag", "addItemData-isComputingLayout:${recycler?.isComputingLayout}")
        if(data == null){
            return
        }
        // RecyclerView rejects notify calls while computing layout, so the item is dropped, not
        // queued for later.
        if(recycler?.isComputingLayout == true){
            return
        }
        if (this.lists == null) {
            this.lists = ArrayList()
        }
        // Appends at the end: with 3 items the new one goes to index 3.
        addItemData(this.lists?.size ?: 0, data)
    }


    fun addItemData(position: Int, data: T) {
        Log.d("notifyTag", "addItemData-isComputingLayout:${recycler?.isComputingLayout}")
        if(data == null){
            return
        }
        if(recycler?.isComputingLayout == true){
            return
        }
        Log.d("addItemTag","position:${position}")
        if (this.lists == null) {
            this.lists = ArrayList()
        }
        // The position must be in 0..size, or the list's add throws IndexOutOfBoundsException.
        this.lists!!.add(position, data)
        notifyDataSetChanged()
    }

    fun addItemData(data: List<T>?) {
        Log.d("notifyTag", "addItemData-isComputingLayout:${recycler?.isComputingLayout}")
        if (data.isNullOrEmpty()) {
            return
        }
        if(recycler?.isComputingLayout == true){
            return
        }
        if (this.lists == null) {
            this.lists = ArrayList()
        }
        addItemData(this.lists?.size ?: 0, data)
    }

    /**
     * 仅当position不超过当前列表长度时添加数据
     * */
    fun addItemDataOnce(data: List<T>?, position: Int) {
        Log.d("notifyTag", "addItemData-isComputingLayout:${recycler?.isComputingLayout}")
        if (data.isNullOrEmpty()) {
            return
        }
        if(recycler?.isComputingLayout == true){
            return
        }
        if (this.lists == null) {
            this.lists = ArrayList()
        }
        // A position equal to size still appends: with 5 items, position 5 adds at the end, while
        // position 6 returns with no change.
        if (position > lists!!.size) {
            return
        }
        addItemData(position, data)
    }

    fun addItemData(position: Int, data: List<T>?) {
        Log.d("notifyTag", "addItemData-isComputingLayout:${recycler?.isComputingLayout}")
        if (data.isNullOrEmpty()) {
            return
        }
        if(recycler?.isComputingLayout == true){
            return
        }
        if (this.lists == null) {
            this.lists = ArrayList()
        }
        Log.d("addItemTag","position:${position},data:${data.size}")
        // Inserts the whole batch at position and shifts later items right: adding [x, y] at 1
        // into [a, b] gives [a, x, y, b].
        this.lists!!.addAll(position, data)
        notifyDataSetChanged()
    }

    fun removeItemData(position: Int) {
        Log.d("notifyTag", "removeItemData-isComputingLayout:${recycler?.isComputingLayout}")
        if(recycler?.isComputingLayout == true){
            return
        }
        if (lists == null || lists!!.isEmpty()) {
            return
        }
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= this.lists!!.size) {
            return
        }
        this.lists?.removeAt(position)
        notifyDataSetChanged()

    }

    fun updateItemData(data: T?) {
        if (data == null) {
            return
        }
        if (this.lists == null || lists!!.isEmpty()) {
            return
        }
        // indexOf matches by equals, so the first equal element is refreshed; -1 means it is
        // absent and nothing is notified. Unlike the add methods, updates do not check
        // isComputingLayout.
        val indexOf = this.lists!!.indexOf(data)
        if (indexOf < 0 || indexOf >= this.lists!!.size) {
            return
        }
        notifyItemRangeChanged(indexOf, 1)

    }

    fun updateItemData(data: T?, payloads: Any) {
        if (data == null) {
            return
        }
        if (this.lists == null || lists!!.isEmpty()) {
            return
        }
        val indexOf = this.lists!!.indexOf(data)
        if (indexOf < 0 || indexOf >= this.lists!!.size) {
            return
        }
        // The payload reaches the three-argument onBindViewHolder, which passes it to the holder's
        // updateData instead of rebinding fully.
        notifyItemRangeChanged(indexOf, 1, payloads)
    }

    fun updateItemData(position: Int) {
        if (lists == null || lists!!.isEmpty()) {
            return
        }
        if (position < 0 || position >= this.lists!!.size) {
            return
        }
        notifyItemRangeChanged(position, 1)
    }



    fun updateItemData(position: Int, payloads: Any) {
        if (lists == null || lists!!.isEmpty()) {
            return
        }
        if (position < 0 || position >= this.lists!!.size) {
            return
        }
        notifyItemRangeChanged(position, 1, payloads)
    }

    fun getItemData(position: Int): T? {

        return lists?.getOrNull(position)
    }


    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecHolder<T> {
        val viewHolder = getViewHolder(parent, viewType)
        val itemView = viewHolder.itemView
        // 300毫秒内的重复点击忽略
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable views skip the 300 ms guard so each toggle reaches the listener. For
                // others, clicks at 1000 and 1200 ms: the second is ignored (200 ≤ 300) and does
                // not update lastClickTime, so a click at 1400 passes (400 > 300).
                if (currentTimeMillis - itemView.lastClickTime > 300 || itemView is Checkable) {
                    itemView.lastClickTime = currentTimeMillis
                    // Read at click time, so the position follows moves made after creation;
                    // NO_POSITION during removal or a pending update is skipped.
                    val position = viewHolder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener?.itemClick(position)
                    }
                }
            }
        })
        viewHolder.itemView.setOnLongClickListener {
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemLongClickListener?.itemLongClick(position)
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: BaseRecHolder<T>, position: Int) {
        Log.d("updateDataTag", "onBindViewHolder:$position")
        // Stores the bound position on the view for code that reads the tag.
        holder.itemView.tag = position
        // With a null list nothing is bound.
        val data = lists ?: return
        holder.setData(data[position], position)
        bindHolder(holder, position)
    }


    /**
     * 处理数据的局部更新
     * */
    override fun onBindViewHolder(
        holder: BaseRecHolder<T>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        Log.d("updateDataTag", "onBindViewHolder-payloads:$payloads")
        // An empty payload list means a full rebind through the two-argument overload.
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val data = lists ?: return
        // Only the first payload is passed on; any further payloads are ignored.
        holder.updateData(data[position], position, payloads[0])
    }

    interface OnItemClickListener {
        fun itemClick(position: Int)
    }

    interface OnItemLongClickListener {
        fun itemLongClick(position: Int)
    }

    /**
     * Hook called after holder.setData on full binds only, not on payload updates; empty by
     * default.
     */
    open fun bindHolder(viewHolder: BaseRecHolder<T>, position: Int) {

    }


    /*
   * 创建View
   * */
    fun createViewId(layoutId: Int, viewGroup: ViewGroup?): View {
        // Without a parent, it inflates with the app context and no root, so the XML root's layout
        // params are not applied.
        if (viewGroup == null) {
            return LayoutInflater.from(MyApp.mContext).inflate(layoutId, null)
        }
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }

    override fun getItemViewType(position: Int): Int {
        // The item's itemType decides the view type; 0 when the list is null or the position is
        // out of range.
        return lists?.getOrNull(position)?.itemType ?: 0
    }

    override fun getItemCount(): Int {
        return lists?.size ?: 0
    }

}
