/*
 * Adds one failure callback that takes a tag, an error code and a message.
 */
package com.ralnoro.modena.mvp.view;

public interface CommonView extends IView {
  void onFail(String tag, String code, String msg);
}
