/*
 * Model contract for loading settings; it takes no token.
 */
package com.ralnoro.modena.mvp.model;

public interface SettingsModel extends IModel {

    void getSettings(IModelCallBack modelCallBack);
}
