/*
 * Models a result with a status and a data object whose only content is a popup description: a
 * show flag, a title, a message, and texts for a left and a right button. Readers go from result
 * to data to popup window, and each step can be null if that level was never set.
 */
package com.valdetix.nsy.model;

public class IsInShipTimeResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private DataBean data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * The only field of DataBean. It is null until setPopupWindow runs, so a missing popup
             * must be handled before isReveal is called.
             */
            private PopupWindowBean popupWindow;

            public PopupWindowBean getPopupWindow() {
                return popupWindow;
            }

            public void setPopupWindow(PopupWindowBean popupWindow) {
                this.popupWindow = popupWindow;
            }

            public static class PopupWindowBean {
                /**
                 * A primitive boolean, so it reads false if never set, unlike the four string
                 * fields, which read null.
                 */
                private boolean reveal;
                private String title;
                private String message;
                /**
                 * The left and right button texts are stored separately, and either one may be
                 * null regardless of the other.
                 */
                private String leftButtontText;
                private String rightButtontText;

                public boolean isReveal() {
                    return reveal;
                }

                public void setReveal(boolean reveal) {
                    this.reveal = reveal;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public String getLeftButtontText() {
                    return leftButtontText;
                }

                public void setLeftButtontText(String leftButtontText) {
                    this.leftButtontText = leftButtontText;
                }

                public String getRightButtontText() {
                    return rightButtontText;
                }

                public void setRightButtontText(String rightButtontText) {
                    this.rightButtontText = rightButtontText;
                }
            }
        }
    }
}
