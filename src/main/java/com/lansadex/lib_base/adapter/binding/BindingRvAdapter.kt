/*
 * Positions hold an optional head row at 0, then either one empty row or one row per element of
 * data; getItemCount and getItemViewType derive this from headLayout, emptyLayout and data.
 * onCreateViewHolder inflates item rows through getItemBinding and head or empty rows from their
 * layouts, and onBindViewHolder maps a position back to a data index by subtracting headCount.
 * Every setter calls notifyDataSetChanged, so the whole list rebinds.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import java.lang.reflect.ParameterizedType

/**
 * A list of [T] shown through bindings [VB]. A subclass overrides one of the two onBind forms; the item
 * binding is inflated from VB's static inflate(LayoutInflater, ViewGroup, boolean) unless getItemBinding
 * is overridden. Optional head view (before the items) and empty view (in place of no items).
 */
@SuppressLint("NotifyDataSetChanged")
open class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; changes made to it directly are not announced, so the caller must
     * notify.
     */
    val data = mutableListOf<T>()
    private var listener: OnItemClickListener<T>? = null
    /**
     * A layout id of 0 means none, here and in headLayout; passing 0 to the setters removes that
     * view.
     */
    private var emptyLayout = 0
    private var headLayout = 0
    /**
     * Read at tap time, so a listener set after the head row was created still runs.
     */
    protected var headerClick: (() -> Unit)? = null
    protected val headCount get() = if (headLayout != 0) 1 else 0
    private val showEmpty get() = data.isEmpty() && emptyLayout != 0

    /** Shows a copy of [list]: later changes to the caller's list do not reach the adapter. */
    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnItemClickListener<T>) {
        this.listener = listener
    }

    /** Layout shown while the list is empty. */
    fun setEmptyView(layoutRes: Int) {
        emptyLayout = layoutRes
        notifyDataSetChanged()
    }

    /** Layout shown before the items; see onBindHeader. */
    fun setHeadView(layoutRes: Int) {
        headLayout = layoutRes
        notifyDataSetChanged()
    }

    /**
     * Walks up from the runtime class to the first generic supertype whose type arguments include
     * a concrete ViewBinding class, then calls its static inflate with attachToParent false; VB
     * must therefore be fixed in some subclass declaration, as createBindingAdapter does.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getItemBinding(parent: ViewGroup): VB {
        var cls: Class<*> = javaClass
        while (true) {
            (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                ?.let {
                    return (it as Class<*>).getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                    ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
                }
            cls = cls.superclass
        }
    }

    open fun onBind(holder: BaseBindingHolder<VB>, item: T) {}

    open fun onBind(binding: VB, item: T, position: Int) {}

    open fun onBindHeader(itemView: View) {}

    /** A tap on the item at [position] of [data]. */
    protected open fun onItemClick(position: Int) {
        listener?.onClick(data[position])
    }

    /**
     * Examples: a head and 3 items give 4; a head, no items and an empty layout give 2; no items
     * and no empty layout give just headCount.
     */
    override fun getItemCount() = headCount + if (showEmpty) 1 else data.size

    override fun getItemViewType(position: Int) = when {
        position < headCount -> TYPE_HEAD
        showEmpty -> TYPE_EMPTY
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            return BaseBindingHolder(getItemBinding(parent)).apply {
                itemView.setOnClickListener {
                    // bindingAdapterPosition can be NO_POSITION (-1) while a row is being removed
                    // or the data has changed; the index check drops such taps.
                    val p = bindingAdapterPosition - headCount
                    if (p in data.indices) onItemClick(p)
                }
            }
        }
        // Only head and empty rows reach here; each gets a bare holder, bound later only through
        // onBindHeader.
        val view = LayoutInflater.from(parent.context)
            .inflate(if (viewType == TYPE_HEAD) headLayout else emptyLayout, parent, false)
        if (viewType == TYPE_HEAD) view.setOnClickListener { headerClick?.invoke() }
        return object : RecyclerView.ViewHolder(view) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEAD -> onBindHeader(holder.itemView)
            TYPE_ITEM -> {
                // Both onBind forms run, the holder form first, so a subclass may override either;
                // p is the index into data.
                val p = position - headCount
                holder as BaseBindingHolder<VB>
                onBind(holder, data[p])
                onBind(holder.binding, data[p], p)
            }
        }
    }

    private companion object {
        const val TYPE_HEAD = 1
        const val TYPE_EMPTY = 2
        const val TYPE_ITEM = 3
    }
}
