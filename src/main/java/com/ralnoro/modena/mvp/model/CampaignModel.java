/*
 * Model contract for loading the campaign index with a user token.
 */
package com.ralnoro.modena.mvp.model;

public interface CampaignModel extends IModel {

    //活动首页
    void getEventIndex(String token, IModelCallBack modelCallBack);

}
