// Stand-in for androidx.viewbinding (the databinding-compiler runtime), which is not served here:
// the interface every checked-in binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The binding's root view. */
    @NonNull
    View getRoot();
}
