/*
 * Stand-in for the PhotoPicker library's RecyclerView item tap helper: a tap on a row of the
 * RecyclerView is reported as onItemClick(null, rowView, adapterPosition, itemId).
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private final AdapterView.OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public OnItemClickListener(Context context, AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && childView != null) {
            listener.onItemClick(null, childView, rv.getChildAdapterPosition(childView), rv.getChildItemId(childView));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
