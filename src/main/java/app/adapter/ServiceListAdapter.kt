/*
 * A single adapter shows one of thirteen list styles, fixed by the number passed to the
 * constructor. Because getItemViewType returns that number for every row, all items in one
 * instance must be of the type its holder casts to, and onCreateViewHolder always builds the same
 * holder class. onBindViewHolder fills each row and attaches a listener object that receives this
 * adapter, the item and a small code, plus the row position for the selectable lists.
 * selectedPosition is shared state read during binding to mark the chosen row, and updateItems
 * swaps the whole list and redraws.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DroupAdapterBinding
import app.binding.ImageItemBaseBinding2
import app.binding.ImageNameBaseBinding2
import app.binding.ImageTextBaseBinding
import app.binding.ImageTextBinding
import app.binding.LinearTextBaseBinding
import app.binding.NameImageBaseBinding
import app.binding.RecyclerListBindingBase
import app.clicks.ClickDispatcher
import app.ui.loadImageWithPlaceholder
import com.drarevio.user.R
import com.drarevio.user.model.HomeItem
import com.drarevio.user.model.InviteType
import com.drarevio.user.model.ProductItem1
import com.drarevio.user.model.ProductItem2
import com.drarevio.user.model.RechargeServiceItem
import com.drarevio.user.model.Rechcomplain
import com.drarevio.user.model.SubProductItem
import com.drarevio.user.model.TicketFilter
import com.drarevio.user.model.bbps.BillerItem

/**
 * viewType must be between 1 and 13; any other value, including 0, makes onCreateViewHolder throw
 * when the first row is created. Example: ServiceListAdapter(9) expects String items and shows
 * them in StateHolder rows.
 */
class ServiceListAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by updateItems or by direct assignment; after direct assignment the
     * caller must notify, as the nested adapter in onBindViewHolder does.
     */
    var items = ArrayList<Any>()
    /**
     * Index of the checked row for layouts 4, 11 and 12; -1 matches no position, so every row
     * shows unchecked. Changing it does not redraw rows by itself.
     */
    @JvmField var selectedPosition = -1
    /**
     * Function-typed callback; the nested adapter built for RechargeServicesHolder gets a
     * ChildAdapterListener wrapping the outer adapter here.
     */
    var onItemClick: ((Any) -> Unit)? = null

    class ProductHolder(val binding: DroupAdapterBinding) : RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0

        }
    }
    class SubProductHolder(val binding: DroupAdapterBinding) : RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0

        }
    }
    class SubcategoryHolder(val binding: DroupAdapterBinding) : RecyclerView.ViewHolder(binding.root)
    class RechargeComplainHolder(val binding: ImageNameBaseBinding2) : RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0

        }
    }
    class BillerHolder(val binding: ImageItemBaseBinding2) : RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0

        }
    }
    class TicketFilterHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0

        }
    }
    class InviteTypeHolder(val binding: DroupAdapterBinding) : RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0

        }
    }
    class HistoryFilterHolder(val binding: NameImageBaseBinding) : RecyclerView.ViewHolder(binding.root)
    class StateHolder(val binding: LinearTextBaseBinding) : RecyclerView.ViewHolder(binding.root){
        companion object{
            const val viewType = 0

        }
    }
    class HomeHolder(val binding: ImageTextBaseBinding) : RecyclerView.ViewHolder(binding.root){
        companion object {
            const val viewType = 0

        }
    }
    class RechargeServicesHolder(val binding: RecyclerListBindingBase) : RecyclerView.ViewHolder(binding.root)


    class StringItemHolder(val binding: DroupAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object{
            const val viewType = 0

        }
    }
    class TextHolder(val binding: DroupAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the given reference rather than a copy, and notifyDataSetChanged rebinds every row;
     * the lint warning about that full redraw is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list:ArrayList<Any>){
        items=list
        notifyDataSetChanged()
    }

    /**
     * Ignores position, so one instance never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }


    /**
     * The parameter shadows the constructor property but holds the same value. Several codes share
     * DroupAdapterBinding, yet each gets its own holder class, and onBindViewHolder tells them
     * apart by that class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ProductHolder(DroupAdapterBinding.inflate(inflater, parent, false))
            2 -> SubcategoryHolder(DroupAdapterBinding.inflate(inflater, parent, false))
            3 -> InviteTypeHolder(DroupAdapterBinding.inflate(inflater, parent, false))
            4 -> TicketFilterHolder(ImageTextBinding.inflate(inflater, parent, false))
            5 -> SubProductHolder(DroupAdapterBinding.inflate(inflater, parent, false))
            6 ->  StringItemHolder(DroupAdapterBinding.inflate(inflater, parent, false))
            7 -> RechargeServicesHolder(RecyclerListBindingBase.inflate(inflater, parent, false))
            8 -> HomeHolder(ImageTextBaseBinding.inflate(inflater, parent, false))
            9 -> StateHolder(LinearTextBaseBinding.inflate(inflater, parent, false))
            10 -> BillerHolder(ImageItemBaseBinding2.inflate(inflater, parent, false))
            11 -> RechargeComplainHolder(ImageNameBaseBinding2.inflate(inflater, parent, false))
            12 -> HistoryFilterHolder(NameImageBaseBinding.inflate(inflater, parent, false))
            13 -> TextHolder(DroupAdapterBinding.inflate(inflater, parent, false))
            else -> throw NullPointerException()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Branches on the holder class rather than on viewType; each branch casts items[position] to
     * the type its layout expects, so a list with the wrong element type throws ClassCastException
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ProductHolder -> {
                with(items[position] as ProductItem1) item@{
                    with(holder.binding) {
                        name.text = this@item.name
                        mboundView0.setOnClickListener(ClickDispatcher(1, this@ServiceListAdapter, this@item))
                    }
                }
            }
            is HistoryFilterHolder->{
                with(items[position] as String) item@{
                    with(holder.binding){
                        titleView.text = this@item
                        // Example: with selectedPosition 2, row 2 gets the checked radio drawable
                        // and rows 0, 1 and 3 the unchecked one; both branches set it because
                        // holders are recycled.
                        if (position == selectedPosition) {
                            imageView.setBackgroundResource(R.drawable.ic_radio_button_checked)
                        } else {
                            imageView.setBackgroundResource(R.drawable.ic_radio_button_unchecked)
                        }
                        // The position travels with the item and code 0, which separates this list
                        // from codes 1 and 2 used by the other selectable rows.
                        container.setOnClickListener(SelectionListener(this@ServiceListAdapter, position, this@item, 0))
                    }
                }
            }
            is HomeHolder -> {
                with(items[position] as HomeItem) item@{
                    with(holder.binding) {
                        titleView.text = name
                        imageView.loadImageWithPlaceholder(img, R.drawable.place_holder)
                        // The container gets DialogClickListener code 1 and the image gets
                        // ClickDispatcher code 2, so a tap on the image goes to the image's own
                        // listener rather than the row's.
                        container.setOnClickListener(DialogClickListener(1, this@ServiceListAdapter, this@item))
                        imageView.setOnClickListener(ClickDispatcher(2, this@ServiceListAdapter, this@item))
                    }
                }
            }
            is BillerHolder-> {
                with(items[position] as BillerItem) item@{
                    with(holder.binding){
                        name.text = blr_name
                        image.loadImageWithPlaceholder(blr_img, R.drawable.place_holder)
                        rootLayout.setOnClickListener(DialogClickListener(3, this@ServiceListAdapter, this@item))
                    }
                }
            }
            is StateHolder->{
                with(items[position] as String) item@{
                    with(holder.binding) {
                        label.text = this@item
                        container.setOnClickListener(ClickDispatcher(4, this@ServiceListAdapter, this@item))
                    }
                }
            }
            is RechargeServicesHolder -> {
                with(items[position] as RechargeServiceItem) item@{
                    with(holder.binding) {
                        name.text = this@item.name
                        // nested list of the service's items, shown with the home layout
                        ServiceListAdapter(8).let {
                            // The cast shares the item's list rather than copying it, and a wrong
                            // element type only fails when an inner row binds.
                            it.items = this@item.data as ArrayList<Any>
                            it.notifyDataSetChanged()
                            recyclerView.adapter = it
                            it.onItemClick = ChildAdapterListener(this@ServiceListAdapter)
                        }
                    }
                }
            }
            is StringItemHolder -> {
                with(items[position] as String) item@{
                    with(holder.binding) {
                        name.text = this@item
                        mboundView0.setOnClickListener(DialogClickListener(2, this@ServiceListAdapter, this@item))
                    }
                }
            }
            is SubProductHolder -> {
                with(items[position] as SubProductItem) item@{
                    with(holder.binding) {
                        name.text = this@item.name
                        mboundView0.setOnClickListener(DialogClickListener(4, this@ServiceListAdapter, this@item))
                    }
                }
            }
            is InviteTypeHolder -> {
                with(items[position] as InviteType) item@{
                    with(holder.binding) {
                        name.text = this@item.name
                        mboundView0.setOnClickListener(ClickDispatcher(3, this@ServiceListAdapter, this@item))
                    }
                }
            }
            is TicketFilterHolder -> {
                with(items[position] as TicketFilter) item@{
                    with(holder.binding) {
                        textView.text = this@item.name
                        if (position == selectedPosition) {
                            imageView.setBackgroundResource(R.drawable.ic_radio_button_checked)
                        } else {
                            imageView.setBackgroundResource(R.drawable.ic_radio_button_unchecked)
                        }
                        // Code 2 tells the shared SelectionListener that this is the ticket filter
                        // list.
                        linearLayout.setOnClickListener(SelectionListener(this@ServiceListAdapter, position, this@item, 2))
                    }
                }
            }

            is SubcategoryHolder -> {
                with(items[position] as ProductItem2) item@{
                    with(holder.binding) {
                        name.text = subcategory
                        // Subcategory rows show the subcategory field; DialogClickListener codes
                        // in this adapter are 0 subcategory, 1 home, 2 string item, 3 biller and 4
                        // sub-product.
                        mboundView0.setOnClickListener(DialogClickListener(0, this@ServiceListAdapter, this@item))
                    }
                }
            }
            is RechargeComplainHolder->{
                with(items[position] as Rechcomplain) item@{
                    with(holder.binding){
                        name.text= this@item.name
                        // Marks the choice with setImageResource and separate checked and
                        // unchecked images, unlike the background drawables used by the other two
                        // selectable layouts.
                        if (selectedPosition == position) {
                            image.setImageResource(R.drawable.checked)
                        } else {
                            image.setImageResource(R.drawable.unchecked)
                        }
                        rootLayout.setOnClickListener(SelectionListener(this@ServiceListAdapter, position, this@item, 1))
                    }
                }
            }
            is TextHolder->{
                with(items[position] as String) item@{
                    with(holder.binding){
                        name.text= this@item
                        // TextClickListener also gets the position; 0 is the only code passed to
                        // it in this adapter.
                        mboundView0.setOnClickListener(TextClickListener(this@ServiceListAdapter, position, this@item, 0))
                    }
                }
            }

        }
    }
}
