/*
 * Treats the device as a virtual machine when the default Bluetooth adapter is missing or reports
 * no name or no address, and appends what it saw to a report string.
 */
package com.briletra.precure;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class Device
{

    /**
     * Grows on every call and is never cleared, so each GetBackString call adds the whole report
     * again.
     */
    String back = "";

    public boolean blueCheck() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        String blueName = mBluetoothAdapter == null ? null : mBluetoothAdapter.getName();
        String blueAddress = mBluetoothAdapter == null ? null : mBluetoothAdapter.getAddress();

        // Entries are joined with no separator, and a missing value shows as null.
        back += "name:  " + blueName;
        back += "address:  " + blueAddress;

        // True means there is no adapter, or it reports no name or no address, which is taken as
        // a virtual machine.
        return (blueName == null || blueAddress == null);
    }

    public boolean IsVirtualMachine(Context context) {
        boolean isVirtualMachine = blueCheck();

        if (isVirtualMachine)
            return true;

        back += "CheckEmulatorBuild:check false  ";
        return false;
    }

    public String GetBackString(Context context) {
        if(IsVirtualMachine(context))
            back += "is virtual machine" ;
        else
            back += "is not virtual machine" ;

        return back;
     }

}
