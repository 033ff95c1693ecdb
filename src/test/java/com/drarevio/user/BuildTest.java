/*
 * Runs under Robolectric and checks build-level wiring. It checks that the ResourceIds table holds
 * the same values as the generated R ids, and that the app's dataBinding tag id equals the binding
 * library's. It also checks that the running application is registered as MyApplication.instance,
 * and that each layout file tagged for data binding inflates through DataBindingUtil.
 */
package com.drarevio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.drarevio.user.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import app.ids.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void resourceIdsKeepTheirValuesAndTheApplicationStarts() {
        assertEquals(ResourceIds.back, R.id.back);
        assertEquals(ResourceIds.zeroconv, R.id.zeroconv);
        // Compared against the binding library's own R class, so the id the app writes tags under
        // is the one the library reads.
        assertEquals(R.id.dataBinding, androidx.databinding.library.R.id.dataBinding);
        assertSame(ApplicationProvider.getApplicationContext(), MyApplication.instance);
    }

    /** Every layout the mapper knows inflates to its binding class, its views matching the binding's casts. */
    @Test
    public void everyBoundLayoutInflatesToItsBinding() throws ReflectiveOperationException {
        Context context = ApplicationProvider.getApplicationContext();
        // The theme is set before inflating so layouts that resolve theme attributes can inflate
        // on the plain application context.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int bound = 0;
        // Each file name maps to an R.layout field by dropping the .xml suffix; getField throws if
        // a file has no matching field, which fails the test.
        for (String file : new File("src/main/res/layout").list()) {
            Field field = R.layout.class.getField(file.replace(".xml", ""));
            int id = field.getInt(null);
            View view = inflater.inflate(id, parent, false);
            // Data binding tags the root of a bound layout with a string beginning "layout/"; only
            // those are inflated a second time through DataBindingUtil and counted.
            if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                assertNotNull(field.getName(), DataBindingUtil.inflate(inflater, id, parent, false));
                bound++;
            }
        }
        // The count pins how many bound layouts exist, so adding or removing one means updating
        // this number.
        assertEquals(96, bound);
    }
}
