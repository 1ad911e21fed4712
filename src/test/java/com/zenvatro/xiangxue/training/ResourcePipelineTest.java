/*
 * Runs under Robolectric and checks that the app's manifest and merged resources load. It checks
 * the package name, that a library's R class and the app's own R give the same app_name string,
 * and that a literal numeric id still resolves to the expected text.
 */
package com.zenvatro.xiangxue.training;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void appManifestAndResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.zenvatro.xiangxue.training", app.getPackageName());
        // the id that com.tencent.bugly.nativecrashreport.R hard-codes reads the app's own name
        assertEquals(app.getString(R.string.app_name),
                app.getString(com.tencent.bugly.nativecrashreport.R.string.app_name));
        assertEquals("Training", app.getString(2131755142));
    }
}
