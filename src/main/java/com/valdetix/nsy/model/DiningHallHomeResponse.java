/*
 * Models a response made of an id and a ResultBean whose DataBean holds an integer privilege, msg
 * and url texts and a PageDataBean. PageDataBean gathers link URLs, prompt texts, an
 * EmployeeInfoBean, a RetroactiveBean, a list of ToDayInfosBean entries and a list of HistoryBean
 * months, each month holding a list of RecordBean day entries. String accessors outside
 * RetroactiveBean map null to an empty string and list getters return an empty list for null, but
 * object getters return null when absent and RetroactiveBean passes its values through unchanged.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class DiningHallHomeResponse {

    /**
     * id is a primitive, so an absent value reads as 0.
     */
    private int id;
    private ResultBean result;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Can return null; no default ResultBean is created.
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
         * Empty string on a null status, both here and in setStatus; for example a ResultBean
         * never given a status returns "" rather than null.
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

        /**
         * Returns the stored DataBean or null; callers chain getResult().getData().getPageData()
         * only after checking each step, since none of these three is defaulted.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Holds the page payload plus msg and url texts; msg and url use the null-to-empty rule on
         * get and set.
         */
        public static class DataBean {
            /**
             * privilege is an int here, while DiningHallBuqianDataResponse keeps its privilege as
             * a String; an absent value reads as 0.
             */
            private int privilege;
            private PageDataBean pageData;
            private String msg;
            private String url;

            public int getPrivilege() {
                return privilege;
            }

            public void setPrivilege(int privilege) {
                this.privilege = privilege;
            }

            /**
             * Not defaulted: returns null when no page data was set.
             */
            public PageDataBean getPageData() {
                return pageData;
            }

            public void setPageData(PageDataBean pageData) {
                this.pageData = pageData;
            }

            public String getMsg() {
                if (msg == null) {
                    return "";
                }
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg == null ? "" : msg;
            }

            public String getUrl() {
                if (url == null) {
                    return "";
                }
                return url;
            }

            public void setUrl(String url) {
                this.url = url == null ? "" : url;
            }

            /**
             * Container for the page; its String getters return "" and its two list getters return
             * an empty list for null, while getRetroactive and getEmployeeInfo may return null.
             */
            public static class PageDataBean {
                private RetroactiveBean retroactive;
                private String noticeUrl;
                private String weekmenuUrl;
                private EmployeeInfoBean employeeInfo;
                private String tip;
                private String prompt;
                private String recordUrl;
                /**
                 * Both lists may be null internally; the getters hide that but do not store a
                 * replacement.
                 */
                private List<ToDayInfosBean> toDayInfos;
                private List<HistoryBean> history;

                /**
                 * May return null; when present, RetroactiveBean itself does no null mapping.
                 */
                public RetroactiveBean getRetroactive() {
                    return retroactive;
                }

                public void setRetroactive(RetroactiveBean retroactive) {
                    this.retroactive = retroactive;
                }

                /**
                 * Returns "" for a null weekmenuUrl, so callers can test isEmpty() rather than
                 * null; setWeekmenuUrl stores "" for null too.
                 */
                public String getWeekmenuUrl() {
                    if (weekmenuUrl == null) {
                        return "";
                    }
                    return weekmenuUrl;
                }

                public void setWeekmenuUrl(String weekmenuUrl) {
                    this.weekmenuUrl = weekmenuUrl == null ? "" : weekmenuUrl;
                }

                /**
                 * Not defaulted: returns null when no employee info was set.
                 */
                public EmployeeInfoBean getEmployeeInfo() {
                    return employeeInfo;
                }

                public void setEmployeeInfo(EmployeeInfoBean employeeInfo) {
                    this.employeeInfo = employeeInfo;
                }

                public String getTip() {
                    if (tip == null) {
                        return "";
                    }
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip == null ? "" : tip;
                }

                public String getPrompt() {
                    if (prompt == null) {
                        return "";
                    }
                    return prompt;
                }

                public void setPrompt(String prompt) {
                    this.prompt = prompt == null ? "" : prompt;
                }

                public String getNoticeUrl() {
                    if (noticeUrl == null) {
                        return "";
                    }
                    return noticeUrl;
                }

                public void setNoticeUrl(String noticeUrl) {
                    this.noticeUrl = noticeUrl == null ? "" : noticeUrl;
                }

                public String getRecordUrl() {
                    if (recordUrl == null) {
                        return "";
                    }
                    return recordUrl;
                }

                public void setRecordUrl(String recordUrl) {
                    this.recordUrl = recordUrl == null ? "" : recordUrl;
                }

                /**
                 * A null field yields a new empty ArrayList each call, not kept in the bean, so
                 * adding to it has no effect on this object; for example getToDayInfos().add(info)
                 * on an unset bean leaves toDayInfos null and the next call again returns an empty
                 * list.
                 */
                public List<ToDayInfosBean> getToDayInfos() {
                    if (toDayInfos == null) {
                        return new ArrayList<>();
                    }
                    return toDayInfos;
                }

                /**
                 * Stores the given reference as is, so later changes to the caller's list show
                 * through getToDayInfos.
                 */
                public void setToDayInfos(List<ToDayInfosBean> toDayInfos) {
                    this.toDayInfos = toDayInfos;
                }

                /**
                 * Same fresh-empty-list rule as getToDayInfos when history is null.
                 */
                public List<HistoryBean> getHistory() {
                    if (history == null) {
                        return new ArrayList<>();
                    }
                    return history;
                }

                public void setHistory(List<HistoryBean> history) {
                    this.history = history;
                }

                /**
                 * Employee details; all three Strings are normalised to "" on read and write.
                 */
                public static class EmployeeInfoBean {
                    private String infotip;
                    private String name;
                    private String depName;

                    public String getName() {
                        if (name == null) {
                            return "";
                        }
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name == null ? "" : name;
                    }

                    public String getDepName() {
                        if (depName == null) {
                            return "";
                        }
                        return depName;
                    }

                    public void setDepName(String depName) {
                        this.depName = depName == null ? "" : depName;
                    }

                    public String getInfotip() {
                        if (infotip == null) {
                            return "";
                        }
                        return infotip;
                    }

                    public void setInfotip(String infotip) {
                        this.infotip = infotip == null ? "" : infotip;
                    }
                }

                /**
                 * One entry for the current day; its Strings read and write with the null-to-empty
                 * rule, while count and state are primitives that default to 0 and false.
                 */
                public static class ToDayInfosBean {
                    private String pId;
                    private String pdId;
                    private String identify;
                    private String name;
                    /**
                     * int here, unlike the String count in the PageDataBean of
                     * DiningHallBuqianDataResponse; a missing count reads as 0.
                     */
                    private int count;
                    private String contents;
                    private String whatDay;
                    /**
                     * Field name starts with a capital T while its accessors are
                     * getTodayName/setTodayName.
                     */
                    private String TodayName;
                    private boolean state;

                    /**
                     * Accessor keeps the lower-case p of pId, matching the pattern in
                     * DiningHallBuqianDataResponse.
                     */
                    public String getpId() {
                        if (pId == null) {
                            return "";
                        }
                        return pId;
                    }

                    public void setpId(String pId) {
                        this.pId = pId == null ? "" : pId;
                    }

                    public String getPdId() {
                        if (pdId == null) {
                            return "";
                        }
                        return pdId;
                    }

                    public void setPdId(String pdId) {
                        this.pdId = pdId == null ? "" : pdId;
                    }

                    public String getIdentify() {
                        if (identify == null) {
                            return "";
                        }
                        return identify;
                    }

                    public void setIdentify(String identify) {
                        this.identify = identify == null ? "" : identify;
                    }

                    public String getName() {
                        if (name == null) {
                            return "";
                        }
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name == null ? "" : name;
                    }

                    public int getCount() {
                        return count;
                    }

                    public void setCount(int count) {
                        this.count = count;
                    }

                    public String getContents() {
                        if (contents == null) {
                            return "";
                        }
                        return contents;
                    }

                    public void setContents(String contents) {
                        this.contents = contents == null ? "" : contents;
                    }

                    public String getWhatDay() {
                        if (whatDay == null) {
                            return "";
                        }
                        return whatDay;
                    }

                    public void setWhatDay(String whatDay) {
                        this.whatDay = whatDay == null ? "" : whatDay;
                    }

                    /**
                     * Reads the capital-T field; for example after setTodayName(null) the field
                     * holds "" and this returns "".
                     */
                    public String getTodayName() {
                        if (TodayName == null) {
                            return "";
                        }
                        return TodayName;
                    }

                    public void setTodayName(String todayName) {
                        this.TodayName = todayName == null ? "" : todayName;
                    }

                    /**
                     * Reads false when never set, the same as an explicit false.
                     */
                    public boolean isState() {
                        return state;
                    }

                    public void setState(boolean state) {
                        this.state = state;
                    }
                }

                /**
                 * One month of history: summary texts, a link and a list of RecordBean day
                 * entries; getRecord follows the same empty-list fallback as the outer lists.
                 */
                public static class HistoryBean {
                    private String monthInfo;
                    private String repastInfo;
                    private String linkText;
                    private String linkUrl;
                    private List<RecordBean> record;

                    /**
                     * Null-to-empty on read; for example a HistoryBean whose monthInfo was never
                     * set returns "" here.
                     */
                    public String getMonthInfo() {
                        if (monthInfo == null) {
                            return "";
                        }
                        return monthInfo;
                    }

                    public void setMonthInfo(String monthInfo) {
                        this.monthInfo = monthInfo == null ? "" : monthInfo;
                    }

                    public String getRepastInfo() {
                        if (repastInfo == null) {
                            return "";
                        }
                        return repastInfo;
                    }

                    public void setRepastInfo(String repastInfo) {
                        this.repastInfo = repastInfo == null ? "" : repastInfo;
                    }

                    public String getLinkText() {
                        if (linkText == null) {
                            return "";
                        }
                        return linkText;
                    }

                    public void setLinkText(String linkText) {
                        this.linkText = linkText == null ? "" : linkText;
                    }

                    public String getLinkUrl() {
                        if (linkUrl == null) {
                            return "";
                        }
                        return linkUrl;
                    }

                    public void setLinkUrl(String linkUrl) {
                        this.linkUrl = linkUrl == null ? "" : linkUrl;
                    }

                    /**
                     * Returns a fresh unstored empty list when record is null, so iteration needs
                     * no null check but additions to the returned list are not kept.
                     */
                    public List<RecordBean> getRecord() {
                        if (record == null) {
                            return new ArrayList<>();
                        }
                        return record;
                    }

                    /**
                     * Stores the reference as given, including null, which getRecord then reports
                     * as an empty list.
                     */
                    public void setRecord(List<RecordBean> record) {
                        this.record = record;
                    }

                    /**
                     * One calendar day; count and tense are ints defaulting to 0, and calenderDay
                     * reads as "" when null.
                     */
                    public static class RecordBean {
                        private int count;
                        /**
                         * Only stored and returned here; no value range is checked.
                         */
                        private int tense;
                        private String calenderDay;

                        /**
                         * Null reads as ""; the setter below also stores "" for null, so the field
                         * itself holds null only if never set through it.
                         */
                        public String getCalenderDay() {
                            if (calenderDay == null) {
                                return "";
                            }
                            return calenderDay;
                        }

                        public void setCalenderDay(String calenderDay) {
                            this.calenderDay = calenderDay == null ? "" : calenderDay;
                        }

                        public int getCount() {
                            return count;
                        }

                        public void setCount(int count) {
                            this.count = count;
                        }

                        /**
                         * Returns the stored int unchanged; no meaning for particular values is
                         * defined in this class.
                         */
                        public int getTense() {
                            return tense;
                        }

                        public void setTense(int tense) {
                            this.tense = tense;
                        }
                    }
                }

                /**
                 * Unlike the String accessors elsewhere in this file, these getters and setters do
                 * no null handling, so each field reads back exactly as stored, including null;
                 * callers should check before using, for example, getAppUrl().
                 */
                public static class RetroactiveBean {
                    private String operationType;
                    private String msg;
                    private String appUrl;
                    private String miniUrl;

                    /**
                     * Returns null when operationType was never set or was set to null.
                     */
                    public String getOperationType() {
                        return operationType;
                    }

                    public void setOperationType(String operationType) {
                        this.operationType = operationType;
                    }

                    public String getMsg() {
                        return msg;
                    }

                    /**
                     * Stores the value as given, including null, with no replacement.
                     */
                    public void setMsg(String msg) {
                        this.msg = msg;
                    }

                    public String getAppUrl() {
                        return appUrl;
                    }

                    public void setAppUrl(String appUrl) {
                        this.appUrl = appUrl;
                    }

                    public String getMiniUrl() {
                        return miniUrl;
                    }

                    public void setMiniUrl(String miniUrl) {
                        this.miniUrl = miniUrl;
                    }
                }
            }
        }
    }
}
