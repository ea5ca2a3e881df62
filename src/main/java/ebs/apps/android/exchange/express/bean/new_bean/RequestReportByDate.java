/*
 * Carries the fields of a date-range report request through plain getters and setters, with no
 * checks or defaults.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body for date-range reports; every field, amount included, is sent as a string under the
 * key given by its SerializedName annotation.
 */
public class RequestReportByDate implements Serializable {


    /**
     * No constructor sets anything, so each field stays null until its setter runs.
     */
    @SerializedName("AccessToken")
    private String accessToken;

    @SerializedName("AccountName")
    private String accountName;

    /**
     * The amount is held as text, so its formatting is exactly what the caller passes.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("DeviceID")
    private String deviceID;

    @SerializedName("Notes")
    private String notes;
    /**
     * periodType is a free string; no fixed set of values is enforced here.
     */
    @SerializedName("PeriodType")
    private String periodType;

    @SerializedName("ReceiverName")
    private String receiverName;

    @SerializedName("SessionID")
    private String sessionID;

    /**
     * Start and end dates are plain strings; nothing here checks their format or that the start
     * comes before the end.
     */
    @SerializedName("TheEndDate")
    private String theEndDate;

    @SerializedName("TheStartDate")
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
