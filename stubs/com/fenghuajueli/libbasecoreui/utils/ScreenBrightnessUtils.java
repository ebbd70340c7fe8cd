// Stand-in for com.fenghuajueli.libbasecoreui.utils.ScreenBrightnessUtils (that base library is
// not served here): reads the system's screen brightness.
package com.fenghuajueli.libbasecoreui.utils;

import android.app.Activity;
import android.provider.Settings;

public class ScreenBrightnessUtils {
    private ScreenBrightnessUtils() {
    }

    /** The system screen brightness (0-255), or -1 when the system has none set. */
    public static int getScreenBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
    }
}
