/*
 * Stand-in for the PhotoPicker library's MultiPickResultView: with the select action it keeps the
 * paths the chooser answered (PhotoPicker.REQUEST_CODE, RESULT_OK), replacing the earlier ones.
 */
package me.iwf.photopicker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * Unlike the library's view, which shows the picked photos as thumbnails in a grid, this stub has
 * no child views and only holds the path list.
 */
public class MultiPickResultView extends FrameLayout {
    private static final int ACTION_SELECT = 1;

    private int action;
    private ArrayList<String> selectedPhotos = new ArrayList<>();

    public MultiPickResultView(Context context) {
        super(context);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Activity context, int action, ArrayList<String> photos) {
        this.action = action;
        if (photos != null) {
            selectedPhotos = photos;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (action == ACTION_SELECT && resultCode == Activity.RESULT_OK
                && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null) {
                selectedPhotos = photos;
            }
        }
    }

    public ArrayList<String> getPhotos() {
        return selectedPhotos;
    }
}
