/*
 * Collects one subscriber top-up through setters, with no getters; the fields are only read when
 * Gson serializes the object.
 */
package com.selbeto.EXC.Entities;

import java.util.Date;

/** A mobile top-up row (frmSubscriberTopup); Gson writes the field names as the JSON keys. */
public class Topup {
    private String DebitAccount;
    private String SubscriberName;
    private String User;
    private String Branch;
    private String ServiceName;
    private String SubscriberNumber;
    private String RegionName;
    /**
     * TopUpAmount is text while Amount further down is a double; both are sent, each only as the
     * caller set it.
     */
    private String TopUpAmount;
    private String ClassName;
    private String OfferName;
    private boolean WithLoan;
    /**
     * Gson by default leaves out null fields, so any String or Date not set is absent from the
     * JSON, while WithLoan, OfferId and Amount are always written, as false, 0 and 0.0 when unset.
     */
    private Date TheDate;
    private int OfferId;
    private double Amount;

    public void setDebitAccount(String debitAccount) {
        DebitAccount = debitAccount;
    }

    public void setSubscriberName(String subscriberName) {
        SubscriberName = subscriberName;
    }

    public void setUser(String user) {
        User = user;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        SubscriberNumber = subscriberNumber;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public void setTopUpAmount(String topUpAmount) {
        TopUpAmount = topUpAmount;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setOfferName(String offerName) {
        OfferName = offerName;
    }

    public void setWithLoan(boolean withLoan) {
        WithLoan = withLoan;
    }

    /**
     * The Date is written in the date format of whichever Gson instance serializes it.
     */
    public void setTheDate(Date theDate) {
        TheDate = theDate;
    }

    public void setOfferId(int offerId) {
        OfferId = offerId;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }
}
