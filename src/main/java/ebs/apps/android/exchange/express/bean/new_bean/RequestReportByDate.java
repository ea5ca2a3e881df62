package ebs.apps.android.exchange.express.bean.new_bean;

import h3.b_2;

import java.io.Serializable;

/**
 * Request body for date-range reports; every field, amount included, is sent as a string under the
 * key given by its b_2 annotation.
 */
public class RequestReportByDate implements Serializable {


    @b_2("AccessToken")
    private String accessToken;

    @b_2("AccountName")
    private String accountName;

    @b_2("Amount")
    private String amount;

    @b_2("DeviceID")
    private String deviceID;

    @b_2("Notes")
    private String notes;
    @b_2("PeriodType")
    private String periodType;

    @b_2("ReceiverName")
    private String receiverName;

    @b_2("SessionID")
    private String sessionID;

    @b_2("TheEndDate")
    private String theEndDate;

    @b_2("TheStartDate")
    private String theStartDate;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAmount() {
        return amount;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getNotes() {
        return notes;
    }

    public String getPeriodType() {
        return periodType;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSessionID() {
        return sessionID;
    }

    public String getTheEndDate() {
        return theEndDate;
    }

    public String getTheStartDate() {
        return theStartDate;
    }



    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }


    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }


    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }


    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public void setTheEndDate(String theEndDate) {
        this.theEndDate = theEndDate;
    }

    public void setTheStartDate(String theStartDate) {
        this.theStartDate = theStartDate;
    }

}
