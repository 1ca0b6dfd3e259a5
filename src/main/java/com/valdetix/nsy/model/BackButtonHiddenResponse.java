/*
 * Holds one flag, which reads false until setHide is called or a parser sets it.
 */
package com.valdetix.nsy.model;

public class BackButtonHiddenResponse {

    /**
     * isHide : true
     */

    private boolean isHide;

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
