package com.brivarix.paranormal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource step: aapt's R and resource apk reach the app, with the first commit's ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void exitDialogTextComesThroughGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f05003b, R.string.exit_message);
        assertTrue(context.getString(R.string.exit_message).length() > 0);
        assertEquals("com.brivarix.paranormal", context.getPackageName());
    }
}
