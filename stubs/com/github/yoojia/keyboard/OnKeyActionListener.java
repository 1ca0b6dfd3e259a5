// Stand-in for the vehicle plate keyboard (com.github.yoojia.keyboard): told the plate number as it
// is typed and when the user confirms it.
package com.github.yoojia.keyboard;

public interface OnKeyActionListener {
    void onFinish(String number);

    void onProcess(String number);
}
