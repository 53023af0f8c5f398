/*
 * Checks that Robolectric builds the manifest's application as an AppApplication, and that its
 * start sets up AppApplicationLike. That start must leave the same instance in the static
 * application field, set spUtils and install Tinker.
 */
package com.ralnoro.modena.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tencent.tinker.lib.tinker.Tinker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationLikeTest {

    @Test
    public void applicationFromManifestStartsTheApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppApplicationLike.application);
        assertNotNull(AppApplicationLike.spUtils);
        assertTrue(Tinker.isTinkerInstalled());
    }
}
