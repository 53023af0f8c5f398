/*
 * Callback for a tapped list item, given its position and view.
 */
package com.ralnoro.modena.interfaces;

import android.view.View;

public interface CommonAdapterItemClick {
    void itemClick(int pos, View v);
}
