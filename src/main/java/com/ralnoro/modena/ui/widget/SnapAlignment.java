package com.ralnoro.modena.ui.widget;

/**
 * Where a snapped item is aligned once scrolling settles.
 */
public enum  SnapAlignment {
    CENTER,    // snap at center
    START,     // snap to the start of layout
}
