package com.ralnoro.modena.ui.widget.pickers.listeners;

import com.ralnoro.modena.ui.widget.pickers.entity.City;
import com.ralnoro.modena.ui.widget.pickers.entity.County;
import com.ralnoro.modena.ui.widget.pickers.entity.Province;

/**
 * 联动选择监听
 **/
public interface OnLinkageListener {

    /**
     * 联动选择
     *
     * @param province 省份
     * @param city     城市
     * @param county   区县
     */
    void onAddressPicked(Province province, City city, County county);
}
