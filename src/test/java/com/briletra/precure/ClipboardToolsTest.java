/*
 * Checks ClipboardTools against a Robolectric activity. Copying must both set the clipboard and
 * start a plain-text ACTION_SEND intent. Reading must give an empty string when no plain-text clip
 * is present, and getWithIntent must report the most recent share.
 */
package com.briletra.precure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipboardToolsTest {
    private Activity activity;
    private final ClipboardTools clipboardTools = new ClipboardTools();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The clipboard field is static, so it is cleared before each test to keep a value set by
        // one test from leaking into the next.
        ClipboardTools.clipboard = null;
    }

    @Test
    public void copyPutsTextOnClipboardAndSharesIt() throws Exception {
        clipboardTools.copyTextToClipboard(activity, "hello");

        assertEquals("hello", clipboardTools.getTextFromClipboard(activity));
        // The shadow records started intents instead of launching them, so the share started by
        // copy can be inspected here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("text/plain", started.getType());
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void readIsEmptyWithoutPlainTextClip() {
        assertEquals("", clipboardTools.getTextFromClipboard(activity));

        ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A raw URI clip has no text, so this covers the non-text case after the empty-clipboard
        // case above.
        manager.setPrimaryClip(ClipData.newRawUri("data", Uri.parse("content://x/1")));
        assertEquals("", clipboardTools.getTextFromClipboard(activity));
    }

    @Test
    public void getWithIntentReturnsLastShare() {
        clipboardTools.shareWithIntent(activity, "first");
        clipboardTools.shareWithIntent(activity, "second");

        assertEquals("second", clipboardTools.getWithIntent(activity));
    }
}
