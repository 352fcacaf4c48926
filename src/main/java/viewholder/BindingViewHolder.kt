/*
 * Subclasses render in bind(), which runs after item is set.
 */
package viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder over a data-binding layout: bind(item) keeps the item and then calls bind().
 */
abstract class BindingViewHolder<T : Any, B : ViewDataBinding>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    @Suppress("UNCHECKED_CAST")
    val binding: B = binding as B

    /**
     * Reading item before the first bind(item) throws UninitializedPropertyAccessException.
     */
    lateinit var item: T
        private set

    fun bind(item: T) {
        this.item = item
        bind()
    }

    abstract fun bind()
}
