// Stand-in for PictureSelector's ImageEngine: loads the thumbnails the picking screen shows.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
