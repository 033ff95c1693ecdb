/*
 * Holds the push-notification list for the home screen: construction restores the list cached
 * under MESSAGE, and fetchPushNotifications reloads it from the API on the IO dispatcher, caches
 * it again and reports progress, errors and empty state through LiveData.
 */
package com.drarevio.user.view.home

import app.adapter.MultiTypeAdapter
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.PushItem
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.SessionStore
import app.ui.helper
import app.network.RequestParams
import app.network.put

class MessageModel(application : Application) : AndroidViewModel(application)
{
    val store = SessionStore(11)
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val error = MutableLiveData<ErrorAlert>()
    /**
     * Construction requires a stored user; if getUser returns null the !! throws and the model
     * cannot be created.
     */
    val user = store.getUser()!!
    val adapter = MultiTypeAdapter(this, 17)
    var items = arrayListOf<PushItem>()
    val emptyVisibility = MutableLiveData(View.GONE)

    init
    {
        // Show the notifications cached by the last fetch
        try {
            // A missing key makes !! throw and bad JSON makes fromJson throw; the empty catch
            // swallows both and leaves items empty.
            val saved = store.getString("MESSAGE")!!
            if(saved.length > 0)
            {
                val type = object : TypeToken<ArrayList<PushItem>>() {}.type
                items = helper.fromJson(saved, type)
                adapter.updateItems(items as ArrayList<Any>)
            }
        }catch (e:Exception)
        {}
    }


    fun fetchPushNotifications()
    {
        val request = RequestParams()
        request.put("uid", user.id)
        loading.value = true
        viewModelScope.launch {
            kotlin.runCatching {
                // A null body makes !! throw inside runCatching, so it reaches onFailure like a
                // network error.
                withContext(Dispatchers.IO) { AttachmentViewer.apiService().getPushNotifications(request).body()!! }
            }.onSuccess { response ->
                loading.value = false
                items.clear()
                // Because items was just cleared, a non-zero status shows and caches an empty list
                // and makes the empty view visible.
                if (response.status == 0) items = response.data
                adapter.updateItems(items as ArrayList<Any>)

                val json = helper.toJson(items)
                store.put("MESSAGE", json)

                if(items.isEmpty()) emptyVisibility.value = View.VISIBLE
                else emptyVisibility.value = View.GONE

            }.onFailure { e ->
                loading.value = false
                error.postValue(AttachmentViewer.toErrorAlert(e))
            }
        }
    }

}
