/*
 * ViewPager listener for the home screen slider that acts only on page selection: it marks the
 * selected index in the model's offers adapter, refreshes the adapter and logs the index.
 */
package app.home;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

public final class SliderPageListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment owner;

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public SliderPageListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        HomeFragment homeFragment = this.owner;
        homeFragment.getModel().getOffersAdapter().setSelectedPosition(i);
        // notifyDataSetChanged rebinds every item, so both the previously selected position and
        // the new one redraw.
        homeFragment.getModel().getOffersAdapter().notifyDataSetChanged();
        Log.d("ExampleApp", "SliderPageSelected " + i);
    }
}
