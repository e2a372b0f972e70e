/*
 * Describes the request for one month's sign-in days, with the month set through a chainable
 * setter. A nested Bean holds the values for a single sign-in entry.
 */
package com.bralalin.jc.http.api.self;

import com.hjq.http.config.IRequestApi;

public final class GetSignMonthApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/user/sign/month/days";
    }

    /**
     * Holds one entry with a getter and a setter per field. Every field is a string except signed,
     * a boolean that stays false when it is never set.
     */
    public static final class Bean{
        private String id;

        private String signDate;

        private String signDays;

        private String signTime;

        private boolean signed;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public String getSignDays() {
            return signDays;
        }

        public void setSignDays(String signDays) {
            this.signDays = signDays;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public boolean isSigned() {
            return signed;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }

    }


    /**
     * Returns this so the month can be set inline while the request is built.
     */
    public GetSignMonthApi setMonth(String month) {
        this.month = month;
        return this;
    }

    private String month;
}
