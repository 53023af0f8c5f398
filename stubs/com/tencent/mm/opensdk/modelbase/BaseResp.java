/*
 * Stand-in for the WeChat open SDK's BaseResp, WeChat's answer: errCode 0 is success.
 */
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
    public String errStr;
}
