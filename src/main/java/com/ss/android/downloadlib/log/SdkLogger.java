/*
 * Lazily created singleton that formats SDK log lines as a "sdk:feature.scene:" prefix followed by
 * the message.
 */
package com.ss.android.downloadlib.log;

import android.text.TextUtils;

public class SdkLogger {

    /**
     * The JVM initializes this holder on the first getInstance call, so the instance is created
     * once under class-initialization locking.
     */
    private static class InstanceHolder {
        private static SdkLogger instance = new SdkLogger();
    }

    public static SdkLogger getInstance() {
        return SdkLogger.InstanceHolder.instance;
    }

    private SdkLogger() {
    }

    // The formatted line is built but not emitted.
    public void logMessage(String featureName, String scenes, String message) {
        String formatLog = "";
        // The prefix needs both parts; featureName "dl" with empty scenes gives just the message.
        if (!TextUtils.isEmpty(featureName) && !TextUtils.isEmpty(scenes)) {
            formatLog = String.format("sdk:%s.%s:", featureName, scenes);
        }
        // A null message appends the text "null".
        formatLog += message;
    }

    // The formatted line is built but not emitted.
    public void log(String featureName, String scenes, String message) {
        String formatLog = "";
        if (!TextUtils.isEmpty(featureName) && !TextUtils.isEmpty(scenes)) {
            formatLog = String.format("sdk:%s.%s:", featureName, scenes);
        }
        formatLog += message;
    }
}
