/*
 * Keeps the service list for a search screen: construction restores the list cached under
 * SERVICES, fetchServices reloads and re-caches it, and filterServices narrows the held list to
 * names matching query before giving it to the adapter. Callers set query and then call
 * filterServices, because changing query alone does not refresh the adapter.
 */
package com.drarevio.user.view.home

import app.adapter.MultiTypeAdapter
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.ProItem
import app.util.AttachmentViewer
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.SessionStore
import app.ui.helper
import java.util.Locale
import app.network.RequestParams
import app.network.put

class SearchModel(application : Application) : AndroidViewModel(application)
{
    val store = SessionStore(11)
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val error = MutableLiveData<ErrorAlert>()
    val user = store.getUser()!!
    var services = arrayListOf<ProItem>()
    val adapter = MultiTypeAdapter(this, 13)
    var query = ""

    init {
        // Show the services cached by the last fetch
        try {
            val saved = store.getString("SERVICES")!!
            if(saved.length > 0)
            {
                val type = object : TypeToken<ArrayList<ProItem>>() {}.type
                services = helper.fromJson(saved, type)
                filterServices()
            }
        }catch (e:Exception)
        {}
    }


    fun fetchServices()
    {
        val request = RequestParams()
        // The uid comes from the stored user_id string, not from user.id.
        request.put("uid", store.getString("user_id"))
        loading.value = true
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) { AttachmentViewer.apiService().getAllProductServices(request).body()!! }
            }.onSuccess { response ->
                loading.value = false
                if(response.status == 0)
                {
                    services = response.data
                } else{
                    // A non-zero status empties the list and shows the server message; the empty
                    // list is still cached and filtered below.
                    services.clear()
                    message.value = response.message
                }

                val json = helper.toJson(services)
                store.put("SERVICES",json)
                filterServices()
            }.onFailure { e ->
                loading.value = false
                error.postValue(AttachmentViewer.toErrorAlert(e))
            }
        }
    }

    fun filterServices()
    {
        var filterList = arrayListOf<ProItem>()

        // An empty query passes services itself, not a copy, to the adapter.
        if(query.isEmpty()) {
            filterList = services
        }
        else{
            services.forEach { pro ->
                if(pro.name.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT))
                ) {
                    filterList.add(pro)
                }
            }
        }
        adapter.updateItems(filterList as ArrayList<Any>)
    }
}
