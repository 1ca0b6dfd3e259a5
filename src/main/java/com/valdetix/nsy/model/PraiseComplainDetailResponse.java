/*
 * Models a detail reply: a status and a data bean with a type name, description, image list,
 * contact, phone and creation date. Strings read back as "" when null and the image list as an
 * empty list, so callers can read each field without null checks; data itself is returned as is
 * and may be null.
 */
package com.valdetix.nsy.model;

import java.util.ArrayList;
import java.util.List;

public class PraiseComplainDetailResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String status;
        private PraiseComplainDetailBean data;

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns null when data is absent; check it before calling the detail getters.
         */
        public PraiseComplainDetailBean getData() {
            return data;
        }

        public void setData(PraiseComplainDetailBean data) {
            this.data = data;
        }

        public static class PraiseComplainDetailBean {
            private String typeName;
            private String description;
            private List<String> imageList;
            private String contact;
            private String phone;
            private String createdDate;

            public String getTypeName() {
                return typeName == null ? "" : typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getDescription() {
                return description == null ? "" : description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * A null list yields a new ArrayList that is not stored, so additions to it are
             * dropped; an empty list in the reply and a missing one look the same to callers.
             */
            public List<String> getImageList() {
                return imageList == null ? new ArrayList<>() : imageList;
            }

            public void setImageList(List<String> imageList) {
                this.imageList = imageList;
            }

            public String getContact() {
                return contact == null ? "" : contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * createdDate is kept and returned as a raw string; nothing here parses it.
             */
            public String getCreatedDate() {
                return createdDate == null ? "" : createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }
        }
    }
}
