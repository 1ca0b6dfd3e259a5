/*
 * Holds a response result: a status string and one nested data object describing a park by name,
 * subtitle, left plot, validity period, image and telephone. Reading goes result, then data, then
 * a field. Every String getter turns a missing value into "", but getResult and getData return
 * null when unset, so callers must check those two before descending.
 */
package com.valdetix.nsy.model;

public class ParkingDataResponse {
    /**
     * Null until setResult is called; getResult hands it back unchanged, null included.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private ParkingDataBean data;

        public String getStatus() {
            // Returns an empty string instead of null, so a caller may compare the status with
            // equals without a null check.
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * May return null, unlike the String getters; check it before reading any park field.
         */
        public ParkingDataBean getData() {
            return data;
        }

        public void setData(ParkingDataBean data) {
            this.data = data;
        }

        public static class ParkingDataBean {
            private String parkName;
            private String subTitle;
            private String leftPlot;
            private String validityPeriod;
            private String parkImg;
            private String parkTelephone;

            public String getParkName() {
                // Same null-to-empty rule as every getter in this bean: a setter given null stores
                // null, and the getter later reads it back as "".
                return parkName == null ? "" : parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getSubTitle() {
                return subTitle == null ? "" : subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getLeftPlot() {
                return leftPlot == null ? "" : leftPlot;
            }

            public void setLeftPlot(String leftPlot) {
                this.leftPlot = leftPlot;
            }

            public String getValidityPeriod() {
                return validityPeriod == null ? "" : validityPeriod;
            }

            public void setValidityPeriod(String validityPeriod) {
                this.validityPeriod = validityPeriod;
            }

            public String getParkImg() {
                return parkImg == null ? "" : parkImg;
            }

            public void setParkImg(String parkImg) {
                this.parkImg = parkImg;
            }

            public String getParkTelephone() {
                return parkTelephone == null ? "" : parkTelephone;
            }

            public void setParkTelephone(String parkTelephone) {
                this.parkTelephone = parkTelephone;
            }
        }
    }
}
