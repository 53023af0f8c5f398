/*
 * Three constants naming a layout model: linear vertical, linear horizontal or grid.
 */
package com.ralnoro.modena.ui.widget;

public enum RcvLayoutModel {
    linearVertical,
    linearHorizontal,
    grid
}
