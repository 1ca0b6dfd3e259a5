/*
 * Models a response with an id and a ResultBean carrying a status string and a DataBean of
 * statement link text, link, link id, reminder and inscribe texts. Every String setter turns null
 * into an empty string and every String getter does the same on read, so these fields read as ""
 * whether they were never set or set to null. The nested objects are not defaulted: getResult and
 * getData return null when absent, so callers must check them before reading further.
 */
package com.valdetix.nsy.model;

public class DelMyAccountCanelNoticeResponse {

    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * May return null; only String members get empty-string defaults.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private DataBean data;
        private String status;

        /**
         * Guarded on read as well as in setStatus, since the field is still null if it was never
         * assigned through the setter; for example a freshly constructed ResultBean returns ""
         * here.
         */
        public String getStatus() {
            if (status == null) {
                return "";
            }
            return status;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * All five members are Strings with the same null-to-empty rule on both get and set.
         */
        public static class DataBean {
            private String statementlinktext;
            private String statementlink;
            private String statementlinkId;
            private String reminder;
            private String inscribe;

            public String getStatementlinktext() {
                if (statementlinktext == null) {
                    return "";
                }
                return statementlinktext;
            }

            public void setStatementlinktext(String statementlinktext) {
                this.statementlinktext = statementlinktext == null ? "" : statementlinktext;
            }

            public String getReminder() {
                if (reminder == null) {
                    return "";
                }
                return reminder;
            }

            public void setReminder(String reminder) {
                this.reminder = reminder == null ? "" : reminder;
            }

            public String getInscribe() {
                if (inscribe == null) {
                    return "";
                }
                return inscribe;
            }

            public void setInscribe(String inscribe) {
                this.inscribe = inscribe == null ? "" : inscribe;
            }


            public String getStatementlink() {
                if (statementlink == null) {
                    return "";
                }
                return statementlink;
            }

            public void setStatementlink(String statementlink) {
                this.statementlink = statementlink==null?"":statementlink;
            }

            public String getStatementlinkId() {
                if (statementlinkId == null) {
                    return "";
                }
                return statementlinkId;
            }

            public void setStatementlinkId(String statementlinkId) {
                this.statementlinkId = statementlinkId==null?"":statementlinkId;
            }
        }
    }
}
