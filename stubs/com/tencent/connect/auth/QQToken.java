// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect): QQ login is unavailable here.
package com.tencent.connect.auth;

/** The signed-in user's QQ token. */
public class QQToken {
}
