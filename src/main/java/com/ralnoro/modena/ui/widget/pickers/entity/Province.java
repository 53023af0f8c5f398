package com.ralnoro.modena.ui.widget.pickers.entity;

/**
 * 省份
 **/
public class Province {
}
