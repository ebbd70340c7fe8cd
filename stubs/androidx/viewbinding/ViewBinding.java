// Stand-in for androidx.viewbinding (view binding's runtime library), which is not served here:
// the interface every checked-in binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The binding's root view. */
    @NonNull
    View getRoot();
}
