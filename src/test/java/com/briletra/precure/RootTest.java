/*
 * Checks Root's detection order through the build tags. With test-keys, the first check succeeds
 * and the rest are skipped. Other tags run all four checks, and each result is appended to
 * BackString.
 */
package com.briletra.precure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class RootTest {

    @Test
    public void testKeysIsRootedAndStopsAtFirstCheck() {
        // test-keys only needs to appear among the comma-separated tags, not be the whole value.
        ShadowBuild.setTags("release-keys,test-keys");
        Root root = new Root();

        assertTrue(root.isDeviceRooted());
        assertEquals("checkRootMethod1 root", root.BackString());
    }

    @Test
    public void otherTagsRunAllChecksAndCacheLast() {
        Root root = new Root();

        assertFalse(root.isDeviceRooted());
        assertEquals("checkRootMethod1 not rootcheckRootMethod2 not rootcheckRootMethod3 not rootcheckRootMethod4 not root",
                root.BackString());
        // isRootSystem appends to the same log rather than resetting it, so only the tail is
        // compared.
        assertFalse(root.isRootSystem());
        assertTrue(root.BackString().endsWith("checkRootMethod4 not rootcheckRootMethod4 not  root"));
    }
}
