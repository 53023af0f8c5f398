package com.ralnoro.modena.ui.widget.pickers.model;

/**
 * 数据自定义
 **/
public interface IPickerViewData {


    /**
     * Get picker view text
     *
     * @return picker text
     */
    String getPickerViewText();
}
