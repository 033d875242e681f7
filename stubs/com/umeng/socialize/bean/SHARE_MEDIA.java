// Stand-in for the Umeng share SDK's platform list: the platforms the app offers in its share panel.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA,
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
