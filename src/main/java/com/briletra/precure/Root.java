/*
 * Judges whether the device looks rooted from four checks: build tags containing test-keys, a
 * Superuser APK file, an ExecShell su command with a non-null result, and an su file in five
 * system directories. isDeviceRooted stops at the first check that returns true, so only the
 * checks that actually run append their line to back, which BackString returns. The result of the
 * su file search is cached per instance.
 */
package com.briletra.precure;

import android.os.Build;

import java.io.File;

public class Root {
    private static String LOG_TAG = Root.class.getName();

    private String back = "";

    public boolean isDeviceRooted() {
        return checkRootMethod1() || checkRootMethod2() || checkRootMethod3() || isRootSystem();
    }

    public String BackString() {
        return back;
    }

    public boolean checkRootMethod1() {
        String buildTags = android.os.Build.TAGS;

        if (buildTags != null && buildTags.contains("test-keys")) {
            back += "checkRootMethod1 root";
            return true;
        }
        back += "checkRootMethod1 not root" ;
        return false;
    }

    public boolean checkRootMethod2() {
        // Any exception while probing the file is ignored and reported as not rooted.
        try {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists()) {
                back += "checkRootMethod2 root";
                return true;
            }
        } catch (Exception e) { }

        back += "checkRootMethod2 not root" ;
        return false;
    }



    public boolean checkRootMethod3() {
        if (new ExecShell().executeCommand(ExecShell.SHELL_CMD.check_su_binary) != null) {
            back += "checkRootMethod3  root";
            return true;
        } else {
                back += "checkRootMethod3 not root" ;
            return false;
        }
    }


    private final int kSystemRootStateUnknow = -1;
    private final int kSystemRootStateDisable = 0;
    private final int kSystemRootStateEnable = 1;

    // Cached result of the su binary search
    private int systemRootState = kSystemRootStateUnknow;
    public boolean isRootSystem() {
        // Once the search has run, later calls answer from the cache without touching the file
        // system, but they still append a line.
        if (systemRootState == kSystemRootStateEnable) {
            back += "checkRootMethod4  root";
            return true;
        } else {
            if (systemRootState == kSystemRootStateDisable) {
                back += "checkRootMethod4 not  root";
                return false;
            }
        }

        // The first path that holds a file named su ends the search; for example, an su in
        // /system/xbin/ stops the loop before /system/sbin/ is probed.
        String kSuSearchPaths[] = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (int i = 0; i < kSuSearchPaths.length; i++) {
                File file = new File(kSuSearchPaths[i] + "su");
                if (file != null && file.exists()) {
                    systemRootState = kSystemRootStateEnable;
                    back += "checkRootMethod4  root";
                    return true;
                }
            }
        } catch (Exception e) {
        }
        // Reached when no path matched or an exception cut the loop short; both cases cache the
        // disabled state.
        systemRootState = kSystemRootStateDisable;
        back += "checkRootMethod4 not root" ;
        return false;
    }

}
