package com.ralnoro.modena.mvp.model;

/**
 * IModel是所有Model接口的父接口，然后所有的功能Model接口都继承这个父接口
 */

public interface IModel {


}
