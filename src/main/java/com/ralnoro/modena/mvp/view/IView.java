/*
 * Empty marker type; CommonView extends it, so these view contracts share one common supertype.
 */
package com.ralnoro.modena.mvp.view;

public interface IView {

}
