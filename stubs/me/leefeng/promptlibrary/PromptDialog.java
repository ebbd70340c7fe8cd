// Stand-in for me.leefeng.promptlibrary.PromptDialog (the prompt library is not served here). The
// ll DrawFragment only creates one; it never asks it to show a prompt, so creating it does nothing.
package me.leefeng.promptlibrary;

import android.app.Activity;

public class PromptDialog {
    public PromptDialog(Activity activity) {
    }
}
