/*
 * Pages OfferItem banners in a ViewPager: each page is inflated from a data-binding layout and its
 * image is loaded from the item's home_banner. The inflated root is both added to the container
 * and returned as the page key, which isViewFromObject and destroyItem rely on.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.binding.ShapeImageBinding
import app.clicks.ClickDispatcher
import app.ui.loadImage
import com.drarevio.user.R
import com.drarevio.user.model.OfferItem

class OfferFragment : PagerAdapter(){
    var items = ArrayList<Any>()
    var listener:((Any)->Unit)?=null

    override fun getCount() = items.size

    /**
     * Page keys are the root views themselves, so this cast assumes the layout's root is a
     * LinearLayout.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object` as LinearLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val binding = DataBindingUtil.inflate<ShapeImageBinding>(layoutInflater,R.layout.home_slider_adapter,container,false)
        // Every entry in items must be an OfferItem despite the Any element type.
        val item = items[position] as OfferItem
        val view = binding.shapeImage
        loadImage(view, item.home_banner)
        container.addView(binding.root)
        view.setOnClickListener(ClickDispatcher(15,this,item))
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
