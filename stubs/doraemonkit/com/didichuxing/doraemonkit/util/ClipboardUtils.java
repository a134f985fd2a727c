/*
 * Stand-in for DoraemonKit's ClipboardUtils in this project (not served by Maven Central): puts
 * plain text on the system clipboard of the running application through ClipboardManager.
 */
package com.didichuxing.doraemonkit.util;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        Context context = currentApplication();
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getPackageName(), text));
    }

    /** The running application, as the framework's ActivityThread holds it. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
