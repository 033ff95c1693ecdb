/*
 * Handles taps on list rows, choosing behaviour by a type code and casting the stored adapter and
 * item to the types that code expects. The public constructors either take the type explicitly for
 * Serializable items or fix type 1 for push notifications; the primary one stays private.
 */
package app.adapter

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.home.pushNotificationRead
import com.google.gson.JsonObject
import com.drarevio.user.model.PushItem
import com.drarevio.user.model.TabItem
import com.drarevio.user.model.bbps.PlanItem
import com.drarevio.user.view.home.MessageModel
import java.io.Serializable
import app.network.RequestParams
import app.network.put

class TextClickListener private constructor(val type:Int,val adapter: RecyclerView.Adapter<*>,val position:Int,val item: Any): View.OnClickListener {
    constructor(adapter: RecyclerView.Adapter<*>,position:Int,item: Serializable,type:Int):this(type,adapter,position,item)
    constructor(adapter:MultiTypeAdapter,item: PushItem,position:Int):this(1,adapter,position,item)
    override fun onClick(v: View) {
        when(type){
            0->{
                val list = adapter as ServiceListAdapter
                val item = item as String
                list.selectedPosition = position
                list.onItemClick?.invoke(item)
            }
            1->{
                val adapter = adapter as MultiTypeAdapter
                val item = item as PushItem
                adapter.itemClickListener?.invoke(item)
                // Only unread notifications (status 0) are reported; setting status to 1 locally
                // and refreshing the row stops a second tap from reporting again.
                if(item.status==0) {
                    // Requires the adapter's lifecycleOwner to be a MessageModel, which supplies
                    // the user id and the coroutine scope.
                    val model = adapter.lifecycleOwner as MessageModel
                    val params = RequestParams().apply {
                        put ("uid",model.user.id)
                        put("notification_id",item.id)
                    }
                    // report the notification as read in the background
                    model.viewModelScope.pushNotificationRead(params, model)
                    item.status=1
                    adapter.notifyItemChanged(position)
                }
            }
            2->{
                val adapter = adapter as MultiTypeAdapter
                val item = item as TabItem
                adapter.selectedPosition = position
                // Redraws all rows so the old selection clears before the listener is told.
                adapter.notifyDataSetChanged()
                adapter.itemClickListener?.invoke(item)
            }
            else->{
                val adapter = adapter as MultiTypeAdapter
                val item = item as PlanItem
                adapter.selectedPosition = position
                // Plan rows pass the plan's data field, not the PlanItem itself, and refresh only
                // after the callback.
                adapter.itemClickListener?.invoke(item.data)
                adapter.notifyDataSetChanged()
            }
        }

    }
}
