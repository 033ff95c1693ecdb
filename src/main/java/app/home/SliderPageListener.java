package app.home;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

/**
 * Only page selection is handled; the other two callbacks stay empty.
 */
public final class SliderPageListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment owner;

    @Override
    public final void a(int i) {
    }

    @Override
    public final void d(float f, int i) {
    }

    public SliderPageListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public final void b(int i) {
        HomeFragment homeFragment = this.owner;
        // The index is stored before refresh() is called, so the model already holds the new page
        // when the refresh runs.
        homeFragment.getModel().slider.position = i;
        homeFragment.getModel().slider.refresh();
        Log.d("ExampleApp", "SliderPageSelected " + i);
    }
}
