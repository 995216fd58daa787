/*
 * Checks two pure helpers without launching any activity: version comparison, and reading one
 * query parameter from a URL.
 */
package com.telrinor.app.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import lib.app.common.module.util.VersionUtil;
import lib.charge.app.main.util.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void versionsCompareNumberByNumber() {
        // Parts compare as numbers, so 10 beats 9. A missing part counts as zero, so 1.0.1 is
        // newer than 1.0, while 1.0 equals 1.0.0 and is not newer.
        assertTrue(VersionUtil.isNewer("1.10.0", "1.9.2"));
        assertTrue(VersionUtil.isNewer("1.0.1", "1.0"));
        assertFalse(VersionUtil.isNewer("1.0", "1.0.0"));
        assertFalse(VersionUtil.isNewer("0.9.9", "1.0.0"));
    }

    @Test
    public void urlParamIsTheQueryValueOrEmpty() {
        // Only an exact key in the query counts. The fragment is cut off and the value is
        // percent-decoded; a key that only ends a longer name, or that appears only in the path,
        // gives an empty result.
        assertEquals("jumptab2", AppHelper.getUrlParam("http://h/p?a=1&gfcaction=jumptab2#top", "gfcaction"));
        assertEquals("a b", AppHelper.getUrlParam("gfc://x?gfcaction=a%20b", "gfcaction"));
        assertEquals("", AppHelper.getUrlParam("http://h/p?xgfcaction=jumptab1", "gfcaction"));
        assertEquals("", AppHelper.getUrlParam("http://h/gfcaction", "gfcaction"));
    }
}
