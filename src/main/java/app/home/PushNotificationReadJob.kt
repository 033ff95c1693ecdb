/*
 * Marks push notifications as read on the IO dispatcher within the caller's scope. On status 0 it
 * broadcasts the new unread count locally under "NOTI_COUNT" with extra "count", the action
 * MessageFragment's receiver listens for. Failures, including a null body, clear the model's
 * loading flag and post an error alert.
 */
package app.home

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.drarevio.user.model.MessageRead
import com.drarevio.user.view.home.MessageModel
import app.ui.application
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.RequestParams

fun CoroutineScope.pushNotificationRead(request: RequestParams, model: MessageModel) {
	launch {
		runCatching {
			withContext(Dispatchers.IO){
				AttachmentViewer.apiService().markPushNotificationRead(request).body()!!
			}
		}.onSuccess { response: MessageRead ->
			if (response.status==0){
				val settingIntent=Intent("NOTI_COUNT")
				settingIntent.putExtra("count",response.unreadmsg)
				LocalBroadcastManager.getInstance(application).sendBroadcast(settingIntent)
			}

		}.onFailure { error ->
			model.loading.value = false
			model.error.postValue(AttachmentViewer.toErrorAlert(error))
		}
	}
}
