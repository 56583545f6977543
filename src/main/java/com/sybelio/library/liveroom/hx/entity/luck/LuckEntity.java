/*
 * Holds the result of a mid-session lucky draw as a plain nested data model: a top-level success
 * flag and a data payload, which nests prize details, which in turn nest a block of recipient
 * contact strings. Every class is a mutable holder with a default constructor and paired getters
 * and setters, and no setter validates its argument, so unset objects read as null, ints as 0 and
 * the flag as false. Readers walk down the chain getData, getPrizeInfo, getReceiveList and must
 * check each level for null.
 */
package com.sybelio.library.liveroom.hx.entity.luck;

/**
 * 中场抽奖实体
 **/
public class LuckEntity {

    /**
     * Stays null until setData is called; nothing in this class ties it to success, so a caller
     * may see success true with no data, or data with success false.
     */
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Draw payload with three integer identifiers, a status string and the prize; being static, it
     * can be built without an enclosing LuckEntity.
     */
    public static class DataBean {

        /**
         * The three ids are primitives, so a missing value cannot be told apart from a real 0.
         */
        private int awardsId;
        private int turnId;
        private int activityId;
        /**
         * Kept as a raw string; no set of allowed values is enforced here.
         */
        private String lotteryDrawStatus;
        private PrizeInfoBean prizeInfo;

        public int getAwardsId() {
            return awardsId;
        }

        public int getTurnId() {
            return turnId;
        }

        public int getActivityId() {
            return activityId;
        }

        public String getLotteryDrawStatus() {
            return lotteryDrawStatus;
        }

        public PrizeInfoBean getPrizeInfo() {
            return prizeInfo;
        }

        public void setAwardsId(int awardsId) {
            this.awardsId = awardsId;
        }

        public void setTurnId(int turnId) {
            this.turnId = turnId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setLotteryDrawStatus(String lotteryDrawStatus) {
            this.lotteryDrawStatus = lotteryDrawStatus;
        }

        public void setPrizeInfo(PrizeInfoBean prizeInfo) {
            this.prizeInfo = prizeInfo;
        }

        /**
         * Prize details, all held as strings, plus the optional contact block; type is free text
         * rather than an enum, so any value passes through unchanged.
         */
        public static class PrizeInfoBean {

            private String bussinessVal;
            private String type;
            private String name;
            private String picture;
            private String description;
            private ReceiveListBean receiveList;

            public String getBussinessVal() {
                return bussinessVal;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public String getDescription() {
                return description;
            }

            public ReceiveListBean getReceiveList() {
                return receiveList;
            }

            public void setBussinessVal(String bussinessVal) {
                this.bussinessVal = bussinessVal;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setReceiveList(ReceiveListBean receiveList) {
                this.receiveList = receiveList;
            }

            /**
             * Despite the List in its name this holds one object, not a collection: six strings
             * for a single recipient, any of which may be null.
             */
            public static class ReceiveListBean {

                private String provinceName;
                private String cityName;
                private String countyName;
                private String detailAddress;
                private String phone;
                private String userName;

                public String getProvinceName() {
                    return provinceName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getCountyName() {
                    return countyName;
                }

                public String getDetailAddress() {
                    return detailAddress;
                }

                public String getPhone() {
                    return phone;
                }

                public String getUserName() {
                    return userName;
                }

                public void setProvinceName(String provinceName) {
                    this.provinceName = provinceName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public void setCountyName(String countyName) {
                    this.countyName = countyName;
                }

                public void setDetailAddress(String detailAddress) {
                    this.detailAddress = detailAddress;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }
    }
}
