// Stand-in for PictureSelector's picking screen: the images of one folder as check boxes, OK returns the ticked files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX = "max";
    static final String EXTRA_MIN = "min";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_CROP = "crop";

    static ImageEngine engine;

    private final List<CheckBox> boxes = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = getIntent().getIntExtra(EXTRA_MAX, 9);
        // The folder listed: the system property sfsparents.pictures, else the app's pictures folder.
        String folder = System.getProperty("sfsparents.pictures");
        // PictureSelector queries the device's MediaStore across all albums; the stub lists just
        // this one folder, keeping only plain files whose names end in png, jpg or jpeg, sorted by
        // path.
        File dir = folder != null ? new File(folder) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] all = dir == null ? null : dir.listFiles();
        if (all != null) {
            Arrays.sort(all);
            for (File f : all) {
                String name = f.getName().toLowerCase();
                if (f.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"))) {
                    files.add(f);
                }
            }
        }

        LinearLayout list = new LinearLayout(this);
        list.setId(android.R.id.list);
        list.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (File f : files) {
            LinearLayout row = new LinearLayout(this);
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, size, size);
            if (engine != null) {
                engine.loadImage(this, f.getAbsolutePath(), image);
            }
            CheckBox box = new CheckBox(this);
            box.setText(f.getName());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (checked && checkedFiles().size() > max) {
                        button.setChecked(false);
                        Toast.makeText(PictureSelectorActivity.this, "最多可选" + max + "张", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            row.addView(box);
            list.addView(row);
            boxes.add(box);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);

        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
    }

    private List<File> checkedFiles() {
        List<File> checked = new ArrayList<>();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                checked.add(files.get(i));
            }
        }
        return checked;
    }

    private void done() {
        List<File> checked = checkedFiles();
        int min = getIntent().getIntExtra(EXTRA_MIN, 0);
        if (checked.isEmpty() || checked.size() < min) {
            Toast.makeText(this, "请至少选择" + Math.max(min, 1) + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        boolean crop = getIntent().getBooleanExtra(EXTRA_CROP, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : checked) {
            result.add(new LocalMedia(f.getAbsolutePath(), compress, crop));
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT, result));
        finish();
    }
}
