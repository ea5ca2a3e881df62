/*
 * Holds the values of one outgoing transfer, all final and set once by the constructor, and is
 * Serializable so it can be passed whole as an Intent extra.
 */
package com.selbeto.EXC.Entities;

import java.io.Serializable;

/**
 * An outgoing transfer as EditingTransferActivity reads it from its "outgoingtransfer" extra.
 */
public class OutgoingTransfer implements Serializable {
    private final long transferID;
    private final String rowVersion;
    private final String billNumber;
    private final String theDate;
    /**
     * Besides transferID, amount is the only number; theDate is text as given, never parsed.
     */
    private final double amount;
    private final String receiver;
    private final String receiverPhone;
    private final String notes;
    private final String currencyName;
    private final String target;
    private final String purpose;

    /**
     * The last six arguments are all String (receiver, phone, notes, currency, target, purpose),
     * so swapping two of them compiles and stores each value under the wrong name.
     */
    public OutgoingTransfer(long transferID, String rowVersion, String billNumber, String theDate, double amount,
                            String receiver, String receiverPhone, String notes, String currencyName, String target,
                            String purpose) {
        this.transferID = transferID;
        this.rowVersion = rowVersion;
        this.billNumber = billNumber;
        this.theDate = theDate;
        this.amount = amount;
        this.receiver = receiver;
        this.receiverPhone = receiverPhone;
        this.notes = notes;
        this.currencyName = currencyName;
        this.target = target;
        this.purpose = purpose;
    }

    /**
     * Getters return the stored values; nothing is computed or formatted here.
     */
    public long getTransferID() { return transferID; }
    public String getRowVersion() { return rowVersion; }
    public String getBillNumber() { return billNumber; }
    public String getTheDate() { return theDate; }
    public double getAmount() { return amount; }
    public String getReceiver() { return receiver; }
    public String getReceiverPhone() { return receiverPhone; }
    public String getNotes() { return notes; }
    public String getCurrencyName() { return currencyName; }
    public String getTarget() { return target; }
    public String getPurpose() { return purpose; }
}
