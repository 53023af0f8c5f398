/*
 * Declares no methods, so implementing it adds no behaviour and only tags the type.
 */
package com.ralnoro.modena.data.bean;

public interface IBean {
    // 用于统一管理Bean，没有实际意义
}
