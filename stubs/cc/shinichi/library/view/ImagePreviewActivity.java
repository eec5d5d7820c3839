// Stand-in for ImagePreview's preview screen: one image full screen; a tap shows the next one.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImagePreviewActivity extends Activity {

    /** ArrayList<String> of image URLs. */
    public static final String EXTRA_URLS = "urls";
    /** int: the URL shown first. */
    public static final String EXTRA_INDEX = "index";

    private ArrayList<String> urls;
    private int index;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!urls.isEmpty()) {
                    // A tap shows the next image, wrapping to the first; the library's preview
                    // screen instead pages between images by swiping.
                    index = (index + 1) % urls.size();
                    show();
                }
            }
        });
        setContentView(imageView);
        show();
    }

    private void show() {
        if (index >= 0 && index < urls.size()) {
            Glide.with(this).load(urls.get(index)).into(imageView);
        }
    }
}
