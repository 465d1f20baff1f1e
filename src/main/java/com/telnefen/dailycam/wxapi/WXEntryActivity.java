/*
 * Empty subclass; the WeChat callback handling comes entirely from WXCallbackActivity.
 */
package com.telnefen.dailycam.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
