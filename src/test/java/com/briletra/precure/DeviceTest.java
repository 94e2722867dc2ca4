/*
 * Checks how Device classifies the Robolectric Bluetooth adapter. A missing name, a missing
 * address, or no adapter at all counts as a virtual machine. GetBackString reports the name and
 * address it saw, followed by the verdict.
 */
package com.briletra.precure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private Activity activity;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Test
    public void missingNameOrAddressIsVirtualMachine() {
        adapter.setName("Pixel");
        // With a name but no address set yet, the adapter still counts as virtual.
        assertTrue(new Device().IsVirtualMachine(activity));

        adapter.setName(null);
        shadowOf(adapter).setAddress("00:11:22:33:44:55");
        // The expected string joins the fields with no separator, and the emulator-build check
        // appears only when both name and address are present.
        assertEquals("name:  nulladdress:  00:11:22:33:44:55is virtual machine", new Device().GetBackString(activity));
    }

    @Test
    public void nameAndAddressIsNotVirtualMachine() {
        adapter.setName("Pixel");
        shadowOf(adapter).setAddress("00:11:22:33:44:55");

        assertFalse(new Device().IsVirtualMachine(activity));
        assertEquals("name:  Pixeladdress:  00:11:22:33:44:55CheckEmulatorBuild:check false  is not virtual machine",
                new Device().GetBackString(activity));
    }

    @Test
    public void noAdapterIsVirtualMachine() {
        // With Bluetooth unsupported, both name and address are reported as null.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);

        assertEquals("name:  nulladdress:  nullis virtual machine", new Device().GetBackString(activity));
    }
}
