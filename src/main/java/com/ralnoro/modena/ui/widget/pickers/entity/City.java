package com.ralnoro.modena.ui.widget.pickers.entity;

/**
 * 城市
 **/
public class City {
}
