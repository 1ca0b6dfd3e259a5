/*
 * Shared hour, minute and second fields; each subclass supplies the displayed countdown text.
 */
package com.valdetix.nsy.widget;

public abstract class BaseCountdownTime {
    protected int hour;//共有的属性时分秒
    protected int minute;
    protected int second;

    abstract String getTimeText();//抽象方法 返回显示的倒计时字符串
}
