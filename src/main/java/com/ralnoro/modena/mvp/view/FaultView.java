/*
 * Receives the String result of sending a report; failures use onFail.
 */
package com.ralnoro.modena.mvp.view;

public interface FaultView extends CommonView {
    void getReportSend(String s);
}
