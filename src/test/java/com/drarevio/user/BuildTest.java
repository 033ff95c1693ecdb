package com.drarevio.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.drarevio.user.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ids.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void resourceIdsKeepTheirValuesAndTheApplicationStarts() {
        assertEquals(ResourceIds.back, R.id.back);
        assertEquals(ResourceIds.zeroconv, R.id.zeroconv);
        assertEquals(R.id.dataBinding, androidx.databinding.library.R.id.dataBinding);
        assertSame(ApplicationProvider.getApplicationContext(), MyApplication.instance);
    }
}
