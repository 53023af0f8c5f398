/*
 * Receives the EventBeanGroup loaded for events; failures arrive through onFail.
 */
package com.ralnoro.modena.mvp.view;

import com.ralnoro.modena.data.bean.EventBeanGroup;

public interface CampaignView extends CommonView {
    void getEventSuccess(EventBeanGroup eventBeanGroup);
}
