/*
 * Holds one sent transfer's values for its receipt, all final, set by the constructor and read
 * through getters; Serializable lets it pass whole between screens.
 */
package com.selbeto.EXC.Entities;

import java.io.Serializable;

/**
 * A sent transfer as the send-transfer receipt (BondsActivity) shows it.
 */
public class Transfer implements Serializable {
    /**
     * publicNumber is a long, so numbers past the int range fit.
     */
    private final long publicNumber;
    private final double amount;
    private final String currencyName;
    private final double centerCommission;
    /**
     * The commission carries its own currency name, so the receipt can show the fee in a currency
     * other than the transfer amount's.
     */
    private final String commissionCurrencyName;
    private final String notes;
    private final String senderName;
    private final String receiverName;
    private final String receiptNumber;
    private final String sourceName;
    private final String targetName;
    /**
     * The date is kept as ready text; nothing here parses or formats it.
     */
    private final String theCurrentDate;

    /**
     * The first four arguments alternate double and String and eight Strings follow, so swapping
     * amount with centerCommission, or any two names, compiles and stores values under the wrong
     * field.
     */
    public Transfer(long publicNumber, double amount, String currencyName, double centerCommission,
                    String commissionCurrencyName, String notes, String senderName, String receiverName,
                    String receiptNumber, String sourceName, String targetName, String theCurrentDate) {
        this.publicNumber = publicNumber;
        this.amount = amount;
        this.currencyName = currencyName;
        this.centerCommission = centerCommission;
        this.commissionCurrencyName = commissionCurrencyName;
        this.notes = notes;
        this.senderName = senderName;
        this.receiverName = receiverName;
        this.receiptNumber = receiptNumber;
        this.sourceName = sourceName;
        this.targetName = targetName;
        this.theCurrentDate = theCurrentDate;
    }

    public long getPublicNumber() { return publicNumber; }
    public double getAmount() { return amount; }
    public String getCurrencyName() { return currencyName; }
    public double getCenterCommission() { return centerCommission; }
    public String getCommissionCurrencyName() { return commissionCurrencyName; }
    public String getNotes() { return notes; }
    public String getSenderName() { return senderName; }
    public String getReceiverName() { return receiverName; }
    public String getReceiptNumber() { return receiptNumber; }
    public String getSourceName() { return sourceName; }
    public String getTargetName() { return targetName; }
    public String getTheCurrentDate() { return theCurrentDate; }
}
