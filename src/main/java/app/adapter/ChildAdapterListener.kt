package app.adapter

/**
 * Click callback of a nested ServiceListAdapter (the items of one recharge service row): passes
 * the tapped child item to the outer adapter's onItemClick, so the screen needs only one listener.
 */
class ChildAdapterListener(val parent: ServiceListAdapter) : (Any) -> Unit {
    override fun invoke(item: Any) {
        parent.onItemClick?.invoke(item)
    }
}
