/*
 * Stand-in for the PhotoPicker library's chooser screen. It lists the picture files of the
 * device's Pictures and DCIM folders (gifs only when asked), lets the user tick up to the asked
 * count, and on "完成" answers RESULT_OK with the chosen paths under SELECTED_PHOTOS.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    private final List<File> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        boolean showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        // Unlike the library, which loads the device's images from the MediaStore and shows
        // thumbnails, this stub walks only the Pictures and DCIM folders and their subfolders, and
        // its grid shows file names.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), showGif);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), showGif);
        List<String> names = new ArrayList<>();
        for (File photo : photos) {
            names.add(photo.getName());
        }

        final GridView grid = new GridView(this);
        grid.setNumColumns(getIntent().getIntExtra(PhotoPicker.EXTRA_GRID_COLUMN, 3));
        grid.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The library refuses the extra tick with a toast; this stub unticks it silently.
                if (grid.getCheckedItemCount() > maxCount) {
                    grid.setItemChecked(position, false);
                }
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> selected = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    if (grid.isItemChecked(i)) {
                        selected.add(photos.get(i).getAbsolutePath());
                    }
                }
                if (!selected.isEmpty()) {
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected));
                }
                finish();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void collect(File dir, boolean showGif) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, showGif);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || (showGif && name.endsWith(".gif"))) {
                photos.add(file);
            }
        }
    }
}
