package com.valrora.app.wxapi;

//微信回调
public class WXEntryActivity extends io.dcloud.feature.payment.weixin.AbsWXCallbackActivity{
}
