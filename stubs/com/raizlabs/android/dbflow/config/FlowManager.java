// Stand-in for DBFlow's com.raizlabs.android.dbflow.config.FlowManager (DBFlow is not served
// here). The app declares no DBFlow database (its databases are Room's), so initialising opens
// nothing.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public class FlowManager {
    public static void init(Context context) {
    }
}
