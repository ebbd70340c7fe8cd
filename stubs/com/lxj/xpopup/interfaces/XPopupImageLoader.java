// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader (XPopup is not served here):
// how an image viewer loads its pictures; JJLocalPicFragment.ImageLoader implements it.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    /** Shows the picture url (at position in the viewer's list) in imageView. */
    void loadImage(int position, Object url, ImageView imageView);

    /** The picture uri as a local file, for saving; called off the main thread. */
    File getImageFile(Context context, Object uri);
}
