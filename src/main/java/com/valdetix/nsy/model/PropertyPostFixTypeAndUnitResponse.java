/*
 * Response model for the data behind a post-fix form. The result holds a status and a DataBean
 * with a village name, a list of types, lists of order days and service times, and a list of
 * units. Each unit holds its own room list, so rooms are reached in two levels: unit, then room.
 * String getters return an empty string and list getters a new empty list when a value is missing,
 * while getResult and getData return null instead.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PropertyPostFixTypeAndUnitResponse {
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
         * Returns null when no data was set, so check it before calling any of the list getters
         * below.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String villageName;
            private List<TypeListBean> typeList;
            private List<String> orderDayList;
            private List<String> serviceTimeList;
            private List<UnitListBean> unitList;

            public String getVillageName() {
                return villageName == null ? "" : villageName;
            }

            public void setVillageName(String villageName) {
                this.villageName = villageName;
            }

            public List<TypeListBean> getTypeList() {
                return typeList == null ? new ArrayList<>() : typeList;
            }

            public void setTypeList(List<TypeListBean> typeList) {
                this.typeList = typeList;
            }

            /**
             * Days and times arrive as plain strings, not dates, and are returned in the order the
             * list holds them.
             */
            public List<String> getOrderDayList() {
                return orderDayList == null ? new ArrayList<>() : orderDayList;
            }

            public void setOrderDayList(List<String> orderDayList) {
                this.orderDayList = orderDayList;
            }

            public List<String> getServiceTimeList() {
                return serviceTimeList == null ? new ArrayList<>() : serviceTimeList;
            }

            public void setServiceTimeList(List<String> serviceTimeList) {
                this.serviceTimeList = serviceTimeList;
            }

            public List<UnitListBean> getUnitList() {
                return unitList == null ? new ArrayList<>() : unitList;
            }

            public void setUnitList(List<UnitListBean> unitList) {
                this.unitList = unitList;
            }

            /**
             * One type option: a display name paired with the typeId string that identifies it.
             */
            public static class TypeListBean {
                private String name;
                private String typeId;

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTypeId() {
                    return typeId == null ? "" : typeId;
                }

                public void setTypeId(String typeId) {
                    this.typeId = typeId;
                }
            }

            /**
             * One unit with a name and its rooms. The rooms are nested here rather than kept in a
             * flat list on DataBean, so a room is found by first choosing its unit.
             */
            public static class UnitListBean {
                private List<RoomListBean> roomList;
                private String name;

                /**
                 * A null room list yields a new empty list on each call. A unit without rooms
                 * still iterates without error, but it cannot be filled through this getter.
                 */
                public List<RoomListBean> getRoomList() {
                    return roomList == null ? new ArrayList<>() : roomList;
                }

                public void setRoomList(List<RoomListBean> roomList) {
                    this.roomList = roomList;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public static class RoomListBean {
                    private String name;
                    private String roomId;

                    public String getName() {
                        return name == null ? "" : name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    /**
                     * A missing roomId reads as an empty string, so check for emptiness before
                     * using it as an identifier.
                     */
                    public String getRoomId() {
                        return roomId == null ? "" : roomId;
                    }

                    public void setRoomId(String roomId) {
                        this.roomId = roomId;
                    }
                }
            }
        }
    }
}
