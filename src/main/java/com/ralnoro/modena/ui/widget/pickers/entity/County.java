package com.ralnoro.modena.ui.widget.pickers.entity;

/**
 * 区县
 **/
public class County {
}
