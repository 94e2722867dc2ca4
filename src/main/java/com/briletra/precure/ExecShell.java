/*
 * Runs a fixed command from a small enum of argument arrays as a separate process and collects its
 * standard output line by line. The caller gets those lines, or null when the process could not be
 * started or read, or printed nothing.
 */
package com.briletra.precure;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ExecShell {

    public enum SHELL_CMD {
        /**
         * Passed to exec as separate arguments, so no shell parses it; which prints a path only
         * when it finds su.
         */
        check_su_binary(new String[] {"/system/xbin/which", "su"});

        String[] command;

        SHELL_CMD(String[] command) {
            this.command = command;
        }
    }

    /**
     * Runs the command and returns the lines it printed, or null when it cannot start or prints nothing.
     */
    public ArrayList<String> executeCommand(SHELL_CMD shellCmd) {
        ArrayList<String> lines = new ArrayList<String>();
        try {
            Process process = Runtime.getRuntime().exec(shellCmd.command);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                lines.add(line);
            }
            in.close();
        } catch (Exception e) {
            return null;
        }
        return lines.isEmpty() ? null : lines;
    }
}
