/*
 * Renders many kinds of list rows from one RecyclerView adapter, with each adapter instance fixed
 * to a single row kind by the viewType given at construction. getItemViewType returns that value
 * for every position, onCreateViewHolder maps it to an inflated view binding wrapped in an inner
 * holder class, and onBindViewHolder picks its branch by the holder's class. Most branches cast
 * items[position] to the model they expect, so the list must hold only that model or binding
 * throws ClassCastException. selectedPosition is shared state several branches read to highlight a
 * row, and click handling goes to listener objects built with this adapter and the bound item.
 */
package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.*
import app.clicks.ClickDispatcher
import app.ui.AppUtils
import app.ui.fromHtml
import app.ui.loadImage
import app.ui.loadImageWithPlaceholder
import app.ui.setHorizontalMargins
import app.ui.setImageByName
import com.drarevio.user.R
import com.drarevio.user.model.BottomMenu
import com.drarevio.user.model.ContactItem
import com.drarevio.user.model.DocCheckItem
import com.drarevio.user.model.DocItem
import com.drarevio.user.model.HistoryItem
import com.drarevio.user.model.HomeItem
import com.drarevio.user.model.OfferItem
import com.drarevio.user.model.OrderItem
import com.drarevio.user.model.ProItem
import com.drarevio.user.model.PushItem
import com.drarevio.user.model.QueItem
import com.drarevio.user.model.RecentOrdertem
import com.drarevio.user.model.TabItem
import com.drarevio.user.model.TicketItem
import com.drarevio.user.model.TicketReplies
import com.drarevio.user.model.WishItem
import com.drarevio.user.model.bbps.BillerItem
import com.drarevio.user.model.bbps.PlanItem
import com.drarevio.user.model.bbps.PlanItem2
import com.drarevio.user.model.bbps.RecentPaid
import com.drarevio.user.view.MainModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * lifecycleOwner is only read by the bottom-menu branch, which casts it to MainModel; viewType
 * picks the one row layout every position of this adapter uses.
 */
class MultiTypeAdapter(
    val lifecycleOwner: ViewModel?,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds models of mixed static type (Any); which concrete class each element must be depends
     * on the viewType, because onBindViewHolder casts by position without checking.
     */
    var items: ArrayList<Any> = arrayListOf()
    /**
     * Called by sendEvent with a Bundle; when it is null, events are dropped without error.
     */
    var itemClickListener: ((Any) -> Unit)? = null
    /**
     * Starts at -1 so that no row is highlighted before a selection is made, since positions and
     * the ids compared against it are never negative. Its meaning differs by row kind: most
     * branches compare it to the row position, the bottom menu compares it to BottomMenu.id, and
     * the file-attach rows treat the value 1 as a flag that hides both the progress bar and the
     * remove button.
     */
    var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(arrayList: ArrayList<Any>) {
        // The caller's list object itself is stored, not a copy, so later changes the caller makes
        // to it appear in the rows once refresh() or another notify call runs.
        this.items = arrayList
        // A full rebind is used because the new list may differ in any way from the old one; it
        // also re-reads selectedPosition for every row.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Returns the constructor value for every position, so RecyclerView creates only one
        // holder type per adapter and the viewType parameter of onCreateViewHolder always equals
        // this value.
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch inflates without attaching to parent (the false argument), because
        // RecyclerView adds the holder's root view itself; two kinds, 15 and 28, share
        // CornerLayoutBinding but use different holder classes that bind and handle clicks
        // differently.
        val holder: RecyclerView.ViewHolder? = when (viewType) {

            1 -> {
                val binding =
                    ContentFrameBinding.inflate(inflater, parent, false)
                BottomMenuHolder(binding)
            }

            15 -> {
                val binding =
                    CornerLayoutBinding.inflate(inflater, parent, false)
                RecentOrderHolder(binding)
            }

            // Kind 28 uses the same layout as kind 15, but its holder is bound with payment-style
            // status strings and a ClickDispatcher instead of order-style statuses and a
            // DialogClickListener.
            28 -> {
                val binding =
                    CornerLayoutBinding.inflate(inflater, parent, false)
                RecentOrderAltHolder(binding)
            }

            17 -> {
                val binding = LinearTextBinding.inflate(inflater, parent, false)
                MessageHolder(binding)
            }

            2 -> {
                val binding = ImageBaseBinding.inflate(inflater, parent, false)
                SliderDotHolder(binding)
            }

            3 -> {
                val binding = ProfileHeaderBinding.inflate(inflater, parent, false)
                QueHolder(binding)
            }

            4 -> {
                val binding = ImageTextBaseBinding.inflate(inflater, parent, false)
                HomeHolder(binding)
            }

            5 -> {
                val binding = TextPairBaseBinding.inflate(inflater, parent, false)
                OrderTabHolder(binding)
            }

            6 -> {
                val binding = DetailsBaseBinding.inflate(inflater, parent, false)
                OrderHolder(binding)
            }

            7 -> {
                val binding = LabelBase.inflate(inflater, parent, false)
                OrderTab2Holder(binding)
            }

            8 -> {
                val binding = ClickableItemBinding.inflate(inflater, parent, false)
                AccountServicesHolder(binding)
            }

            10 -> {
                val binding = ServiceItemBinding.inflate(inflater, parent, false)
                WishHolder(binding)
            }

            11 -> {
                val binding = CornerImageBinding.inflate(inflater, parent, false)
                DocHolder(binding)
            }

            12 -> {
                val binding = ImageItemBaseBinding.inflate(inflater, parent, false)
                OfferHolder(binding)
            }

            13 -> {
                val binding = ItemBaseBinding.inflate(inflater, parent, false)
                SearchHolder(binding)
            }

            14 -> {
                val binding = CardPairBaseBinding.inflate(inflater, parent, false)
                QueryHolder(binding)
            }

            16 -> {
                val binding = ChatItemBaseBinding.inflate(inflater, parent, false)
                ChatHolder(binding)
            }

            18 -> {
                val binding = TwoTextBinding.inflate(inflater, parent, false)
                ReqDocHolder(binding)
            }

            19 -> {
                val binding = ProgressItemBaseBinding.inflate(inflater, parent, false)
                FileAttachHolder(binding)
            }

            20 -> {
                val binding = LiveItemBase.inflate(inflater, parent, false)
                InsuranceHolder(binding)
            }

            21 -> {
                val binding = ServiceItemBaseBinding.inflate(inflater, parent, false)
                HistoryHolder(binding)
            }

            22 -> {
                val binding = LinearImageBinding.inflate(inflater, parent, false)
                InsServiceHolder(binding)
            }

            23 -> {
                val binding = ItemImageNameBindingBase.inflate(inflater, parent, false)
                BillerHolder(binding)
            }

            24 -> {
                val binding = SubscriberItemBase.inflate(inflater, parent, false)
                RecentPaidHolder(binding)
            }

            25 -> {
                val binding = ImageNameBaseBinding.inflate(inflater, parent, false)
                ContactHolder(binding)
            }

            26 -> {
                val binding = ServiceAmountBinding.inflate(inflater, parent, false)
                MobilePlanHolder(binding)
            }

            27 -> {
                val binding = NameSelectBaseBinding.inflate(inflater, parent, false)
                PlanTitleHolder(binding)
            }

            else -> {
                // Any viewType without a branch above, such as 0 or 9, reaches this null.
                null
            }
        }
        // The non-null assertion turns an unmapped viewType into a NullPointerException when the
        // first row is created, instead of returning an invalid holder.
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches are chosen by the holder's runtime class; since only one holder class exists
        // per adapter, only one branch ever runs for a given instance.
        when (holder) {
            is ChatHolder -> {
                val postItem = items[position] as TicketReplies
                holder.binding.message.setText(fromHtml(postItem.message))
                holder.binding.date.setText(AppUtils.formatDateTime(postItem.message_dt))

                // Messages sent by the user sit on the right, replies on the left
                val layout = holder.binding.clickLayout
                // getDimension returns pixels for the current display, and the result is truncated
                // to an Int for margins and corner radii.
                val large = layout.resources.getDimension(R.dimen._40sp).toInt()
                val small = layout.resources.getDimension(R.dimen._20sp).toInt()
                // The string is compared exactly, so any replytype other than "USER", including a
                // lowercase spelling, takes the reply styling.
                if (postItem.replytype == "USER") {
                    layout.setBackgrounColor(Color.parseColor("#F0EEEF"))
                    holder.binding.rootLayout.setGravity(Gravity.END)
                    setHorizontalMargins(layout, large, small)
                    layout.setRadius(small, 0, small, small)
                } else {
                    layout.setBackgrounColor(Color.parseColor("#FBF3DA"))
                    holder.binding.rootLayout.setGravity(Gravity.START)
                    setHorizontalMargins(layout, small, large)
                    layout.setRadius(0, small, small, small)
                }

                // Only values beginning with "http" show the attachment row; an empty or relative
                // value hides it, yet the click listener below is attached in both cases.
                if (postItem.attachment.startsWith("http"))
                    holder.binding.attachmentLayout.visibility = View.VISIBLE
                else holder.binding.attachmentLayout.visibility = View.GONE

                holder.binding.attachmentLayout.setOnClickListener(ClickDispatcher(5, this@MultiTypeAdapter, postItem))
            }

            is BottomMenuHolder -> {
                val item = items[position] as BottomMenu

                // The cast requires lifecycleOwner to be a MainModel; a null owner or another
                // ViewModel makes this line throw while binding.
                val count = (lifecycleOwner as MainModel).notiCount
                // The badge is shown only on the second menu entry (position 1) and only when the
                // count is positive, so a count of 0 or less hides it and clears its text.
                if (count > 0 && position == 1) {
                    holder.binding.countText.setText(count.toString())
                    holder.binding.countText.setVisibility(View.VISIBLE)
                } else {
                    // Clearing the text as well as hiding matters because holders are reused, and
                    // a recycled view could otherwise keep the badge text of an earlier bind.
                    holder.binding.countText.setText("")
                    holder.binding.countText.setVisibility(View.GONE)
                }
                holder.binding.nameText.setText(item.name)
                val imageView = holder.binding.imageView
                val name = item.icon
                // Selection is matched against the menu item's id, not its position; the selected
                // icon is looked up by the icon name with "1" appended, for example "home" becomes
                // "home1".
                if (selectedPosition == item.id) {
                    setImageByName(imageView, "${name}1")
                    holder.binding.nameText.setTextColor(Color.parseColor("#F86202"))
                } else {
                    setImageByName(imageView, name)
                    holder.binding.nameText.setTextColor(Color.parseColor("#FFFFFF"))
                }

                holder.binding.rootFrame.setOnClickListener(DialogClickListener(5, this@MultiTypeAdapter, item))
            }

            is MessageHolder -> {
                val item = items[position] as PushItem
                holder.binding.textView2.setText(fromHtml(item.message).trim())
                holder.binding.textView3.setText(item.type_status)
                // Time elapsed since creation; the raw date is shown if it cannot be parsed
                val time = try {
                    val dt = item.create_dt
                    // SimpleDateFormat without a Locale or TimeZone parses using the device
                    // defaults, so the stored date is read as device-local time; a new formatter
                    // is built on every bind.
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val date = formatter.parse(dt)
                    // A create_dt later than the current time gives a negative difference, which
                    // passes the seconds < 60 test and shows a negative number of seconds.
                    val diffInMillis: Long = Date().getTime() - date.getTime()
                    val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(diffInMillis)
                    val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
                    val hours: Long = TimeUnit.MILLISECONDS.toHours(diffInMillis)
                    val days: Long = TimeUnit.MILLISECONDS.toDays(diffInMillis)
                    // Units are tried from smallest to largest. Example: 5400000 ms is 5400 s and
                    // 90 min, both too large, then 1 hour, giving "1 Hours". At 10 days the result
                    // is neither below 8 nor above 30 or 360, so weeks = 10 / 7 = 1 gives "1
                    // Week"; 45 days gives 45 / 30 = 1 and "1 Months"; 400 days gives 400 / 360 =
                    // 1 and "1 Years". Integer division drops the remainder each time.
                    if (seconds < 60) seconds.toString() + " Seconds" else if (minutes < 60) minutes.toString() + " Minutes" else if (hours < 24) hours.toString() + " Hours" else if (days < 8) days.toString() + " Days" else if (days > 360) {
                        val years = days / 360
                        "$years Years"
                    } else if (days > 30) {
                        val month = days / 30
                        "$month Months"
                    } else {
                        val weeks = days / 7
                        "$weeks Week"
                    }
                } catch (e: Exception) {
                    // A ParseException from an unexpected date format lands here, so the row still
                    // binds with the unformatted string.
                    e.printStackTrace()
                    item.create_dt
                }
                holder.binding.textView1.setText(time)
                // Only a status of exactly 1 gets the first background; every other value,
                // including unknown ones, gets the second.
                if (item.status == 1) holder.binding.linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF")) else holder.binding.linearLayout.setBackgroundColor(
                    Color.parseColor("#F4F4F4")
                )

                holder.binding.linearLayout.setOnClickListener(TextClickListener(this@MultiTypeAdapter, item, position))
            }

            is QueryHolder -> {
                val item = items[position] as TicketItem
                holder.binding.leftText.setText(item.ticket_id)
                holder.binding.rightText.setText(item.subject)
                // Status is compared as the string "2"; any other value, including an empty one,
                // is shown as "Active".
                if (item.status == "2") {
                    val color = Color.parseColor("#F82002")
                    holder.binding.bottomCard.setStrockColor(color)
                    holder.binding.topText.setText("Closed")
                    holder.binding.topText.setTextColor(Color.parseColor("#F82002"))
                } else {
                    val color = Color.parseColor("#34A853")
                    holder.binding.bottomCard.setStrockColor(color)
                    holder.binding.topText.setText("Active")
                    holder.binding.topText.setTextColor(Color.parseColor("#34A853"))
                }

                holder.binding.topCard.setOnClickListener(DialogClickListener(13, this@MultiTypeAdapter, item))
            }

            is RecentPaidHolder -> {
                val item = items[position] as RecentPaid
                // Falls back to the biller's name when the saved name is null or empty.
                val name = if (item.name.isNullOrEmpty()) item.blr_name else item.name
                holder.binding.nameText.setText(name)
                holder.binding.subscriberIdText.setText(item.number)
                val imageView = holder.binding.avatar
                imageView.loadImageWithPlaceholder(
                    item.blr_img,
                    R.drawable.place_holder
                )
                // Hiding and clearing together keep a recycled row from showing an earlier item's
                // last-success text.
                if (item.lastsuccess.isNullOrEmpty()) {
                    holder.binding.lastText.setVisibility(View.GONE)
                    holder.binding.lastText.setText("")
                } else {
                    holder.binding.lastText.setVisibility(View.VISIBLE)
                    holder.binding.lastText.setText(item.lastsuccess)
                }
                // The whole row and the avatar get two different listener classes with the same
                // item, so tapping the image can behave differently from tapping the rest of the
                // row.
                holder.binding.container.setOnClickListener(ClickDispatcher(8, this@MultiTypeAdapter, item))
                holder.binding.avatar.setOnClickListener(DialogClickListener(8, this@MultiTypeAdapter, item))
            }

            is BillerHolder -> {
                val item = items[position] as BillerItem
                holder.binding.name.setText(item.blr_name)
                val imageView = holder.binding.image
                imageView.loadImageWithPlaceholder(
                    item.blr_img,
                    R.drawable.place_holder
                )
                // The row and the image are wired to different listener classes, and the image
                // reuses the code 8 that the recent-paid rows also pass.
                holder.binding.rootLayout.setOnClickListener(ClickDispatcher(7, this@MultiTypeAdapter, item))
                holder.binding.image.setOnClickListener(DialogClickListener(8, this@MultiTypeAdapter, item))
            }

            is InsServiceHolder -> {
                val item = items[position] as HomeItem
                holder.binding.nameText.setText(item.name)
                val imageView = holder.binding.imageView
                val image = item.img
                imageView.loadImageWithPlaceholder(
                    image,
                    R.drawable.place_holder
                )

                // The same HomeItemClickListener setup is attached to both the row and the image,
                // so both areas react the same way; the third argument differs per row kind (0 to
                // 3 across the HomeItem-based holders).
                holder.binding.rootLayout.setOnClickListener(HomeItemClickListener(this@MultiTypeAdapter, item, 2))
                holder.binding.imageView.setOnClickListener(HomeItemClickListener(this@MultiTypeAdapter, item, 2))
            }

            is HistoryHolder -> {
                val item = items[position] as HistoryItem
                holder.binding.serviceName.setText(item.servicetype)
                holder.binding.status.setText(item.status)
                holder.binding.serviceId.setText(item.account)
                val amt = "\u20B9" + item.txn_amount
                holder.binding.amount.setText(amt)
                val date = AppUtils.formatDateShort(item.txn_dt)
                holder.binding.date.setText(date)
                val im = holder.binding.image
                loadImage(im, item.icon)
                val imageView = holder.binding.statusImg
                val st = item.status_icon
                loadImage(imageView, st)

                holder.binding.container.setOnClickListener(ClickDispatcher(9, this@MultiTypeAdapter, item))
            }

            is InsuranceHolder -> {
                val item = items[position] as HomeItem
                holder.binding.nameText.setText(item.name)
                val imageView = holder.binding.image
                val image = item.img
                imageView.loadImageWithPlaceholder(
                    image,
                    R.drawable.place_holder
                )

                // An empty id means the item is not yet active: the "coming" label shows and the
                // "live" label hides; any non-empty id does the reverse.
                if (item.id.isEmpty()) {
                    holder.binding.liveText.setVisibility(View.GONE)
                    holder.binding.comingText.setVisibility(View.VISIBLE)
                } else {
                    holder.binding.liveText.setVisibility(View.VISIBLE)
                    holder.binding.comingText.setVisibility(View.GONE)
                }
                holder.binding.container.setOnClickListener(HomeItemClickListener(this@MultiTypeAdapter, item, 3))
                holder.binding.image.setOnClickListener(HomeItemClickListener(this@MultiTypeAdapter, item, 3))
            }

            is FileAttachHolder -> {
                val item = items[position] as DocItem
                holder.binding.nameText.setText(item.name)
                // Here selectedPosition is not a row index: the value 1 puts every row in a
                // view-only state that hides both the progress bar and the remove button.
                val id = selectedPosition
                if (id == 1) {
                    holder.binding.progressBar.setVisibility(View.GONE)
                    holder.binding.removeImage.setVisibility(View.GONE)
                } else {
                    // In the editable state, an item whose ids is still empty shows the progress
                    // bar, and once ids is filled the remove button appears instead.
                    if (item.ids.isEmpty()) {
                        holder.binding.progressBar.setVisibility(View.VISIBLE)
                        holder.binding.removeImage.setVisibility(View.GONE)
                    } else {
                        holder.binding.progressBar.setVisibility(View.GONE)
                        holder.binding.removeImage.setVisibility(View.VISIBLE)
                    }
                }
                holder.binding.removeImage.setOnClickListener(DialogClickListener(12, this, item))
            }

            is ReqDocHolder -> {
                // This kind holds plain strings, and each row is numbered from its position, so
                // position 0 shows "1." and position 4 shows "5.".
                val item = items[position] as String
                holder.binding.firstText.setText((position + 1).toString() + ".")
                holder.binding.secondText.setText(item)
            }

            is MobilePlanHolder -> {
                val item = items[position] as PlanItem2
                val amt = "\u20B9" + item.amount
                holder.binding.amountText.setText(amt)
                holder.binding.validityText.setText(item.validity)
                holder.binding.talktimeText.setText(item.talktime)
                holder.binding.descriptionText.setText(item.description)

                holder.binding.rootLayout.setOnClickListener(ClickDispatcher(10, this, item))
            }

            is QueHolder -> {
                val item = items[position] as QueItem
                holder.binding.titleView.setText(item.op)
                val id = selectedPosition
                val background = holder.binding.rootLayout
                if (position == id) {
                    holder.binding.titleView.setTextColor(Color.parseColor("#34A853"))
                    background.setStrockColor(Color.parseColor("#34A853"))
                    holder.binding.imageView.setImageResource(R.drawable.que_check)
                } else {
                    holder.binding.imageView.setImageResource(R.drawable.que_uncheck)
                    background.setStrockColor(Color.parseColor("#C2C5CC"))
                    holder.binding.titleView.setTextColor(Color.parseColor("#888E9E"))
                }
                background.setOnClickListener(SelectionListener(this@MultiTypeAdapter, position, item, 4))
            }

            is WishHolder -> {
                val item = items[position] as WishItem
                holder.binding.serviceNameText.setText(item.name)
                val amt = "\u20B9" + item.sale_price
                holder.binding.amountText.setText(amt)
                val imageView = holder.binding.imageView
                val image = item.img
                imageView.loadImageWithPlaceholder(
                    image,
                    R.drawable.place_holder
                )
                holder.binding.removeButton.setOnClickListener(ClickDispatcher(14, this@MultiTypeAdapter, item))
                holder.binding.viewDetailsButton.setOnClickListener(DialogClickListener(14, this@MultiTypeAdapter, item))
            }

            is OrderHolder -> {
                val item = items[position] as OrderItem
                holder.binding.titleView.setText("\u20B9" + item.price)
                holder.binding.dateView.setText("#" + item.order_num)
                holder.binding.statusView.setText(item.name)
                // The amount view is hidden when document_status is empty but its text is still
                // set below, so it is correct again if the holder is reused for an item with a
                // value.
                if (item.document_status.isEmpty())
                    holder.binding.amountView.setVisibility(View.GONE)
                else holder.binding.amountView.setVisibility(View.VISIBLE)

                holder.binding.amountView.setText(item.document_status)
                holder.binding.footerView.setText(item.customer_name)
                val s3 = AppUtils.formatDate(item.order_date)
                holder.binding.subtitleView.setText(s3)
                val status = item.order_status
                holder.binding.noteView.setText(status)
                val imageView = holder.binding.iconView
                val image = item.img
                loadImage(imageView, image)
                // Exact matches choose the stroke and text color for three known statuses; any
                // other status, including a different capitalization, gets the default color.
                if (item.order_status == "Completed") {
                    val color = Color.parseColor("#34A853")
                    holder.binding.footerCard.setStrockColor(color)
                    holder.binding.noteView.setTextColor(color)
                } else if (item.order_status == "Processing") {
                    val color = Color.parseColor("#F4A11E")
                    holder.binding.footerCard.setStrockColor(color)
                    holder.binding.noteView.setTextColor(color)
                } else if (item.order_status == "Cancelled") {
                    val color = Color.parseColor("#F82002")
                    holder.binding.footerCard.setStrockColor(color)
                    holder.binding.noteView.setTextColor(color)
                } else {
                    val color = Color.parseColor("#CC25233C")
                    holder.binding.footerCard.setStrockColor(color)
                    holder.binding.noteView.setTextColor(color)
                }

                holder.binding.cardLayout.setOnClickListener(ClickDispatcher(11, this@MultiTypeAdapter, item))
            }

            is OrderTab2Holder -> {
                val item = items[position] as TabItem
                holder.binding.titleText.setText(item.name)
                val id = selectedPosition
                val background = holder.binding.container
                // The selected tab gets the drawable background and full-opacity text, while the
                // others get a transparent background and text at reduced alpha, the 80 prefix of
                // the ARGB string.
                if (id == position) {
                    background.setBackgroundResource(R.drawable.tab_selector)
                    holder.binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    background.setBackgroundResource(R.color.trans)
                    holder.binding.titleText.setTextColor(Color.parseColor("#80FFFFFF"))
                }
                background.setOnClickListener(TextClickListener(this@MultiTypeAdapter, position, item, 2))
            }

            is OrderTabHolder -> {
                val item = items[position] as TabItem
                holder.binding.name2.setText(item.name)
                // The count is wrapped in parentheses, for example a count of 3 shows "(3)".
                val count = "(" + item.count + ")"
                holder.binding.name1.setText(count)
                val id = selectedPosition
                val background = holder.binding.rootLayout
                if (id == position) {
                    background.setBackgroundResource(R.drawable.tab_selector)
                    holder.binding.name2.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.binding.name1.setTextColor(Color.parseColor("#D9FFFFFF"))
                } else {
                    background.setBackgroundResource(R.color.trans)
                    holder.binding.name2.setTextColor(Color.parseColor("#80FFFFFF"))
                    holder.binding.name1.setTextColor(Color.parseColor("#80FFFFFF"))
                }
                // SelectionListener gets the row position with the item, and the rows compare that
                // position against selectedPosition on the next rebind.
                background.setOnClickListener(SelectionListener(this@MultiTypeAdapter, position, item, 3))
            }

            is HomeHolder -> {
                val item = items[position] as HomeItem
                holder.binding.titleView.setText(item.name)
                val imageView = holder.binding.imageView
                val url = item.img
                imageView.loadImageWithPlaceholder(url, R.drawable.place_holder)
                holder.binding.container.setOnClickListener(HomeItemClickListener(this@MultiTypeAdapter, item, 1))
                holder.binding.imageView.setOnClickListener(HomeItemClickListener(this@MultiTypeAdapter, item, 1))
            }

            is SearchHolder -> {
                val item = items[position] as ProItem
                holder.binding.nameText.setText(item.name)

                holder.binding.rootLayout.setOnClickListener(ClickDispatcher(13, this@MultiTypeAdapter, item))
            }

            is OfferHolder -> {
                val item = items[position] as OfferItem
                val image = holder.binding.image
                val url = item.home_banner
                loadImage(image, url)

                holder.binding.image.setOnClickListener(DialogClickListener(10, this@MultiTypeAdapter, item))
            }

            is DocHolder -> {
                val item = items[position] as DocCheckItem
                holder.binding.nameText.setText(item.name)
                val imageView = holder.binding.imageView
                val image = item.icon
                setImageByName(imageView, image)
                holder.binding.rootLayout.setOnClickListener(DialogClickListener(7, this@MultiTypeAdapter, item))
            }

            is AccountServicesHolder -> {
                val item = items[position] as HomeItem
                holder.binding.nameText.setText(item.name)
                // Names longer than 25 characters use the smaller dimension. COMPLEX_UNIT_PX is
                // needed because getDimension has already converted the value to pixels, and
                // passing it as sp would scale it a second time.
                if (item.name.length > 25)
                    holder.binding.nameText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        holder.binding.nameText.resources.getDimension(R.dimen._9sp)
                    )
                else holder.binding.nameText.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    holder.binding.nameText.resources.getDimension(R.dimen._10sp)
                )
                val imageView = holder.binding.imageView
                val url = item.img
                imageView.loadImageWithPlaceholder(url, R.drawable.place_holder)
                holder.binding.clickArea.setOnClickListener(HomeItemClickListener(this@MultiTypeAdapter, item, 0))
                holder.binding.imageView.setOnClickListener(HomeItemClickListener(this@MultiTypeAdapter, item, 0))
            }

            is SliderDotHolder -> {
                // No item is read here; each dot only compares its own position with
                // selectedPosition, so the list needs one element per slide and the contents do
                // not matter.
                if (selectedPosition == position) {
                    val res = R.drawable.slider_dot
                    holder.binding.imageView.setImageResource(res)
                } else {
                    val res = R.drawable.inactive_dot
                    holder.binding.imageView.setImageResource(res)
                }
            }

            is RecentOrderAltHolder -> {
                val postItem = items[position] as RecentOrdertem
                holder.binding.textView1.setText("#" + postItem.order_num)
                holder.binding.textView2.setText(postItem.title)
                val or = postItem.order_status
                val ord1 = holder.binding.textView3
                ord1.setText(or)
                // Payment-style statuses share the same stroke and text color between their label
                // and card border; "Refund Initiated" uses the same color as "Payment Success",
                // and any unlisted status falls to the default.
                if (postItem.order_status == "Payment Success") {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#34A853"))
                    ord1.setTextColor(Color.parseColor("#34A853"))
                } else if (postItem.order_status == "Transaction Pending") {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#F4A11E"))
                    ord1.setTextColor(Color.parseColor("#F4A11E"))
                } else if (postItem.order_status == "Refund Pending") {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#F82002"))
                    ord1.setTextColor(Color.parseColor("#F82002"))
                } else if (postItem.order_status == "Refund Initiated") {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#34A853"))
                    ord1.setTextColor(Color.parseColor("#34A853"))
                } else if (postItem.order_status == "Transaction Pending") {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#F4A11E"))
                    ord1.setTextColor(Color.parseColor("#F4A11E"))
                } else {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#CC25233C"))
                    ord1.setTextColor(Color.parseColor("#CC25233C"))
                }


                holder.binding.cornerLayout1.setOnClickListener(ClickDispatcher(12, this@MultiTypeAdapter, postItem))
            }

            is RecentOrderHolder -> {
                val postItem = items[position] as RecentOrdertem
                holder.binding.textView1.setText("#" + postItem.order_num)
                holder.binding.textView2.setText(postItem.title)
                val or = postItem.order_status
                val ord1 = holder.binding.textView3
                ord1.setText(or)
                // Uses order-style statuses, the same set and colors as the order detail rows,
                // instead of the payment statuses of the alternate recent-order rows.
                if (postItem.order_status == "Completed") {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#34A853"))
                    ord1.setTextColor(Color.parseColor("#34A853"))
                } else if (postItem.order_status == "Processing") {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#F4A11E"))
                    ord1.setTextColor(Color.parseColor("#F4A11E"))
                } else if (postItem.order_status == "Cancelled") {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#F82002"))
                    ord1.setTextColor(Color.parseColor("#F82002"))
                } else {
                    holder.binding.cornerLayout2.setStrockColor(Color.parseColor("#CC25233C"))
                    ord1.setTextColor(Color.parseColor("#CC25233C"))
                }

                holder.binding.cornerLayout1.setOnClickListener(DialogClickListener(11, this@MultiTypeAdapter, postItem))
            }

            is ContactHolder -> holder.bind(position)

            is PlanTitleHolder -> {
                val item = items[position] as PlanItem
                holder.binding.nameText.setText(item.name)
                val indicator = holder.binding.selectedView
                // The selected tab gets colored text and a colored indicator; other tabs reset the
                // indicator to transparent, which clears a highlight left on a recycled view.
                if (selectedPosition == position) {
                    holder.binding.nameText.setTextColor(Color.parseColor("#F86202"))
                    indicator.setBackgroundColor(Color.parseColor("#F86202"))
                } else {
                    holder.binding.nameText.setTextColor(Color.parseColor("#B325233C"))
                    indicator.setBackgroundResource(R.color.trans)
                }
                holder.binding.rootLayout.setOnClickListener(TextClickListener(this@MultiTypeAdapter, position, item, 3))
            }
        }
    }

    fun sendEvent(event: String, item: WishItem) {
        // The event name and the item are packed under the keys "event" and "data", and the
        // listener receives the Bundle typed as Any, so it must cast it back.
        val args = bundleOf(
            "event" to event,
            "data" to item)
        itemClickListener?.invoke(args)
    }

    /**
     * Unlike the other holders, this one copies the constructor argument into a property declared
     * in the body; it behaves the same as a val constructor parameter.
     */
    inner class MobilePlanHolder(binding: ServiceAmountBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    inner class BottomMenuHolder(val binding: ContentFrameBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ContactHolder(val binding: ImageNameBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Binding is done in the holder itself, reading the outer adapter's items, so it
            // depends on the same position-to-model rule as the other kinds.
            val item = items[position] as ContactItem
            binding.nameText.setText(item.name)
            binding.extraText.setText(item.mobile)
            val ingredient = binding.subscriberIdText
            // mutate() gives this view its own copy of the background drawable, so tinting it with
            // the contact's color does not change other views that share the same drawable.
            DrawableCompat.setTint(ingredient.getBackground().mutate(), item.color)
            // Initials from the first two words of the name
            var name = ""
            // Splits on single spaces only. "Ravi Kumar" gives "RK", "Ravi" gives "R", and "Ravi
            // Kumar" with two spaces gives ["Ravi", "", "Kumar"], so only "R" is shown. An empty
            // name splits into one empty word and gives an empty label.
            val list = item.name.split(" ")
            if (!list.isEmpty()) {
                name = list[0].take(1)
                if (list.size > 1) {
                    name = name + list[1].take(1)
                }
                ingredient.setText(name)
            } else
                ingredient.setText("")
            // The row and the initials badge use two different listener classes with the same
            // item, so they can trigger different actions.
            binding.rootLayout.setOnClickListener(DialogClickListener(6, this@MultiTypeAdapter, item))
            ingredient.setOnClickListener(ClickDispatcher(6, this@MultiTypeAdapter, item))
        }
    }

    inner class RecentPaidHolder(val binding: SubscriberItemBase) : RecyclerView.ViewHolder(binding.root)

    inner class BillerHolder(val binding: ItemImageNameBindingBase) : RecyclerView.ViewHolder(binding.root)

    inner class InsServiceHolder(val binding: LinearImageBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HistoryHolder(val binding: ServiceItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class InsuranceHolder(val binding: LiveItemBase) : RecyclerView.ViewHolder(binding.root)

    inner class FileAttachHolder(val binding: ProgressItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ReqDocHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MessageHolder(val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ChatHolder(val binding: ChatItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Kinds 15 and 28 both wrap CornerLayoutBinding; the two holder classes exist so that
     * onBindViewHolder, which dispatches by class, can tell them apart.
     */
    inner class RecentOrderHolder(val binding: CornerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RecentOrderAltHolder(val binding: CornerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class QueryHolder(val binding: CardPairBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SearchHolder(val binding: ItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class OfferHolder(val binding: ImageItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DocHolder(val binding: CornerImageBinding) : RecyclerView.ViewHolder(binding.root)

    inner class WishHolder(val binding: ServiceItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class AccountServicesHolder(val binding: ClickableItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class OrderHolder(val binding: DetailsBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class OrderTab2Holder(val binding: LabelBase) : RecyclerView.ViewHolder(binding.root)

    inner class OrderTabHolder(val binding: TextPairBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HomeHolder(val binding: ImageTextBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SliderDotHolder(val binding: ImageBaseBinding) : RecyclerView.ViewHolder(binding.root)

    inner class QueHolder(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PlanTitleHolder(val binding: NameSelectBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
