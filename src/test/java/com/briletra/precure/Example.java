/*
 * Runs the library end to end inside Robolectric as a command-line demo. System properties can
 * optionally configure the fake Bluetooth adapter and the build tags. It then prints the clipboard
 * before and after copying the given text, the last share, the device verdict, and the root result
 * with its log.
 */
package com.briletra.precure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/**
 * The host app's part: mvn test -Dtest=Example -Dtext="..." [-Dbluetooth.name=... -Dbluetooth.address=... -Dbuild.tags=...]
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Each property is applied only when given, so any that are left out keep Robolectric's
        // defaults.
        if (System.getProperty("bluetooth.name") != null)
            adapter.setName(System.getProperty("bluetooth.name"));
        if (System.getProperty("bluetooth.address") != null)
            shadowOf(adapter).setAddress(System.getProperty("bluetooth.address"));
        if (System.getProperty("build.tags") != null)
            ShadowBuild.setTags(System.getProperty("build.tags"));

        ClipboardTools clipboardTools = new ClipboardTools();
        System.out.println("clipboard before copy: " + clipboardTools.getTextFromClipboard(activity));
        // With no text property, an empty string is copied.
        clipboardTools.copyTextToClipboard(activity, System.getProperty("text", ""));
        System.out.println("clipboard after copy: " + clipboardTools.getTextFromClipboard(activity));
        System.out.println("last share: " + clipboardTools.getWithIntent(activity));
        System.out.println("device: " + new Device().GetBackString(activity));
        Root root = new Root();
        // isDeviceRooted runs before BackString because BackString reports the log those checks
        // leave behind.
        System.out.println("rooted: " + root.isDeviceRooted());
        System.out.println("root log: " + root.BackString());
    }
}
