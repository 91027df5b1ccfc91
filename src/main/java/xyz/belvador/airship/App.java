/*
 * Keeps the Application in a static field for helpers that need a context without one being passed
 * in. It also tells the main process from others by comparing the current process name with the
 * package name. On API 28 and later the name comes from Application.getProcessName. Earlier, or
 * when that gives null, it comes from matching this pid in the running-process list.
 */
package xyz.belvador.airship;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Holds the application for the library's helpers (toasts, screen sizes, location).
 */
public class App {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * The application given to {@link #init}; null before it.
     */
    public static Application app() {
        return sApplication;
    }

    /**
     * True when this process is the one named after the package (no ":remote" style suffix).
     */
    public static boolean isMainProcess(Context context) {
        // Stays null if both lookups fail, and then the equals at the end gives false, so an
        // unknown process counts as not main.
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        if (processName == null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        }
        // Example: for package com.x, process "com.x" gives true and "com.x:push" gives false.
        return context.getPackageName().equals(processName);
    }
}
