/*
 * Holds state for the document checklist screen: LiveData for upload, save, message and error,
 * plus the list of checks and the adapter that shows them. At construction it requires a stored
 * user, reads "doc_check.json" from assets, parses it into docChecks and gives the list to
 * docAdapter.
 */
package com.drarevio.user.view.home

import app.adapter.MultiTypeAdapter
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.drarevio.user.model.DocCheckItem
import com.drarevio.user.model.ErrorAlert
import app.session.SessionStore
import app.ui.helper
import app.ui.readAssetText

class DocumentModel(application: Application) : AndroidViewModel(application) {
    val uploadingState= MutableLiveData<Boolean>()
    val savingState= MutableLiveData<Boolean>()
    val messageData= MutableLiveData<String>()
    val errorAlert=MutableLiveData<ErrorAlert>()
    var docChecks=ArrayList<DocCheckItem>()
    val docAdapter=MultiTypeAdapter(this,11)
    init {
        val session=SessionStore(11)
        // a stored user is required here
        session.getUser()!!
        val json = readAssetText("doc_check.json")!!
        // An empty asset leaves docChecks as the empty list, so the adapter still receives a list.
        if(json.length>0){
            docChecks= helper.fromJson(json,object :
                TypeToken<ArrayList<DocCheckItem>>(){}.type)
        }
        docAdapter.updateItems(docChecks as ArrayList<Any>)
    }
}
