/*
 * Models a reply whose result holds a status and a list of property entries directly, with no data
 * wrapper in between. Each entry carries a name, a real name, a room id and a default flag, and it
 * is the only type in this reply that implements Serializable.
 */
package com.valdetix.nsy.model;

import java.io.Serializable;
import java.util.List;

public class GetUserBinderPropertyResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private List<UserBinderPropertyBean> data;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<UserBinderPropertyBean> getData() {
            return data;
        }

        public void setData(List<UserBinderPropertyBean> data) {
            this.data = data;
        }

        /**
         * Implements Serializable but declares no serialVersionUID, so the JVM derives one from
         * the class shape. Adding, removing or retyping a field makes copies serialized earlier
         * fail to read back.
         */
        public static class UserBinderPropertyBean implements Serializable {
            private String name;
            private boolean isDefault;
            private String realName;
            private String roomId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Accessor pair for isDefault. The flag is false until it is set.
             */
            public boolean isIsDefault() {
                return isDefault;
            }

            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }
        }
    }
}
