/*
 * Home screen state that restores cached content from the session store when it is constructed.
 * Stored "recentproducts" JSON becomes a HomeResult, which applyHomeResult splits across nine
 * per-section adapters. Stored "OFFERS" JSON becomes an offer list that feeds both offerData and
 * offersAdapter. Exceptions while restoring are swallowed, so a failed step leaves the remaining
 * adapters as they were. Loading, message and error LiveData are exposed for the screen to
 * observe.
 */
package com.drarevio.user.view.home

import app.adapter.MultiTypeAdapter
import app.adapter.OfferFragment
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.drarevio.user.model.ErrorAlert
import com.drarevio.user.model.HomeResult
import com.drarevio.user.model.OfferItem
import app.session.SessionStore
import app.ui.helper

class HomeModel(application: Application) : AndroidViewModel(application) {
    val session = SessionStore(11)
    val loadingState = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()
    val errorAlert = MutableLiveData<ErrorAlert>()
    /**
     * Read once at construction; this code never refreshes it.
     */
    var user = session.getUser()
    val offersAdapter = MultiTypeAdapter(this,2)
    val offerData = OfferFragment()

    val recentAdapter = MultiTypeAdapter(this,4)
    val rechargeBillsAdapter = MultiTypeAdapter(this,4)
    val graphicDesignAdapter = MultiTypeAdapter(this,4)
    val localMarketingAdapter = MultiTypeAdapter(this,4)
    val webAppDevAdapter = MultiTypeAdapter(this,4)
    val sellerSetupAdapter = MultiTypeAdapter(this,4)
    val accountOpenAdapter = MultiTypeAdapter(this,4)
    val insuranceAdapter = MultiTypeAdapter(this,4)
   
    val dashCountAdapter = MultiTypeAdapter(this,20)

    val loanAdapter = MultiTypeAdapter(this,4)

    init{
        // Marks the first offer as selected before any offers are loaded.
        offersAdapter.selectedPosition = 0
        // This sits outside the try block, so a missing session id makes the `!!` throw and fails
        // construction.
        val cnt= session.getString("session_id")!!
        Log.d("session_id",cnt)
        try{
            // A missing key throws at `!!` and is caught below, which also skips the offers step;
            // for example, if "recentproducts" is absent, the offers are not loaded either.
            val recentJson = session.getString("recentproducts")!!
            if(recentJson.length>0){
                val result= helper.fromJson<HomeResult>(recentJson, object: TypeToken<HomeResult>(){}.type)
                applyHomeResult(result)
            }
            val offersJson = session.getString("OFFERS")!!
            if(offersJson.length>0){
                // The same parsed list goes to offerData and offersAdapter, so both show the same
                // offers.
                val list = helper.fromJson<ArrayList<OfferItem>>(offersJson, object: TypeToken<ArrayList<OfferItem>>(){}.type)
                offerData.items = list as ArrayList<Any>
                offerData.notifyDataSetChanged()
                offersAdapter.updateItems(list as ArrayList<Any>)
            }
        }catch (e:Exception){

        }

    }

    /**
     * Updates the sections in a fixed order; for example, if the graphicdesign cast throws, recent
     * and recharge_bills already hold the new items, while graphicDesign and every later section
     * keep their old ones, and the exception is swallowed.
     */
    fun applyHomeResult(result: HomeResult){
        try{
            recentAdapter.updateItems(result.recent as ArrayList<Any>)
            rechargeBillsAdapter.updateItems(result.recharge_bills as ArrayList<Any>)
            graphicDesignAdapter.updateItems(result.graphicdesign as ArrayList<Any>)
            localMarketingAdapter.updateItems(result.localmarketing as ArrayList<Any>)
            webAppDevAdapter.updateItems(result.webappdevelopment as ArrayList<Any>)
            sellerSetupAdapter.updateItems(result.sellersetup as ArrayList<Any>)
            accountOpenAdapter.updateItems(result.accountopen as ArrayList<Any>)
            insuranceAdapter.updateItems(result.insurance_service as ArrayList<Any>)
            loanAdapter.updateItems(result.loan as ArrayList<Any>)
        }catch (e:Exception){

        }
    }
}
