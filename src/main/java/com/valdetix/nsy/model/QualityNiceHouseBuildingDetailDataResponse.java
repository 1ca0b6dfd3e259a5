/*
 * Response model for building detail data. The result holds a status and a DataBean with a tel
 * sign, a title and two nested objects: a ProjectsBean of project facts and a MarketBean of sales
 * details. Every String getter returns an empty string for a missing value, while getResult,
 * getData, getProjects and getMarket pass null through. Nested reads therefore need a null check
 * at each object level.
 */
package com.valdetix.nsy.model;

public class QualityNiceHouseBuildingDetailDataResponse {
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
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Null when no data was set, so every read of the fields below depends on checking this
         * first.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String telSign;
            private String title;
            private ProjectsBean projects;
            private MarketBean market;

            public String getTelSign() {
                return telSign == null ? "" : telSign;
            }

            public void setTelSign(String telSign) {
                this.telSign = telSign;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns the nested object as stored, or null when it is missing. Unlike the String
             * getters, there is no empty default here.
             */
            public ProjectsBean getProjects() {
                return projects;
            }

            public void setProjects(ProjectsBean projects) {
                this.projects = projects;
            }

            /**
             * Same as getProjects: null when the market section was not set, with no empty default
             * object.
             */
            public MarketBean getMarket() {
                return market;
            }

            public void setMarket(MarketBean market) {
                this.market = market;
            }

            /**
             * Sales details kept as four strings. openTime and checkOut are text, not parsed
             * times, so formatting is left to the caller.
             */
            public static class MarketBean {
                private String selling;
                private String address;
                private String openTime;
                private String checkOut;

                public String getSelling() {
                    return selling == null ? "" : selling;
                }

                public void setSelling(String selling) {
                    this.selling = selling;
                }

                public String getAddress() {
                    return address == null ? "" : address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getOpenTime() {
                    return openTime == null ? "" : openTime;
                }

                public void setOpenTime(String openTime) {
                    this.openTime = openTime;
                }

                public String getCheckOut() {
                    return checkOut == null ? "" : checkOut;
                }

                public void setCheckOut(String checkOut) {
                    this.checkOut = checkOut;
                }
            }

            /**
             * Project facts as six strings, including prices held as text rather than numbers.
             */
            public static class ProjectsBean {
                private String specialty;
                private String averagePrice;
                private String totalPrice;
                private String tenement;
                private String equities;
                private String developer;

                public String getSpecialty() {
                    return specialty == null ? "" : specialty;
                }

                public void setSpecialty(String specialty) {
                    this.specialty = specialty;
                }

                /**
                 * The price stays a string with an empty-string fallback, so a missing price and
                 * an empty one look the same to the caller.
                 */
                public String getAveragePrice() {
                    return averagePrice == null ? "" : averagePrice;
                }

                public void setAveragePrice(String averagePrice) {
                    this.averagePrice = averagePrice;
                }

                /**
                 * Same text handling as averagePrice, with no numeric parsing. Any total must be
                 * parsed by the caller, and an empty string will not parse.
                 */
                public String getTotalPrice() {
                    return totalPrice == null ? "" : totalPrice;
                }

                public void setTotalPrice(String totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public String getTenement() {
                    return tenement == null ? "" : tenement;
                }

                public void setTenement(String tenement) {
                    this.tenement = tenement;
                }

                public String getEquities() {
                    return equities == null ? "" : equities;
                }

                public void setEquities(String equities) {
                    this.equities = equities;
                }

                public String getDeveloper() {
                    return developer == null ? "" : developer;
                }

                public void setDeveloper(String developer) {
                    this.developer = developer;
                }
            }
        }
    }
}
