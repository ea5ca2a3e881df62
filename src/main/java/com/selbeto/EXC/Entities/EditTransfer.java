/*
 * Holds every value of one transfer for an edit request; each field can be set directly or through
 * its matching setter, and both reach the same public field.
 */
package com.selbeto.EXC.Entities;

import java.util.Date;

/**
 * The row EditingTransferActivity sends to edit a transfer. Jackson writes the public fields under
 * these names; the setters are what the activity calls.
 */
public class EditTransfer {
    /**
     * PublicNumber and ID are long, so they hold values past the int range, unlike TotalID and
     * DespatchID further down.
     */
    public long PublicNumber;
    public long ID;
    public String RowVersion;
    public String ReceiptNumber;
    public String TheDate;
    public String TargetName;
    /**
     * Amounts and commissions are double; left unset they stay 0.0 and go out as zero, not as
     * missing.
     */
    public double Amount;
    /**
     * Method, CommissionMethod and DebitingMethod are plain ints whose meaning lies with the
     * server; nothing here limits their range.
     */
    public int Method;
    public String ExchangeAccountName;
    public String SenderName;
    public String SourceName;
    public String SenderPhone;
    public String ReceiverName;
    public String ReceiverPhone;
    public String TransferPurpose;
    public String Notes;
    /**
     * The only Date field, while TheDate is text; Jackson writes a Date as epoch milliseconds
     * unless its mapper is set otherwise.
     */
    public Date EnterTime;
    public String UserName;
    public String BranchName;
    public String CurrencyName;
    public String ExchangeCurrencyName;
    public double ExchangeAmount;
    public String CommissionCurrencyName;
    public double CenterCommission;
    public double BranchCommission;
    public int CommissionMethod;
    public String State;
    /**
     * These int and boolean fields default to 0 and false, so any the caller does not set are
     * still sent with those values.
     */
    public int TotalID;
    public boolean Delivered;
    public int DebitingMethod;
    public int Prints;
    public int DespatchID;
    public boolean UsePublicNumber;
    public boolean Depended;

    /**
     * Each setter only assigns; none checks or converts, so null strings and negative numbers pass
     * through as given.
     */
    public void setPublicNumber(long v) { PublicNumber = v; }
    public void setID(long v) { ID = v; }
    public void setRowVersion(String v) { RowVersion = v; }
    public void setReceiptNumber(String v) { ReceiptNumber = v; }
    public void setTheDate(String v) { TheDate = v; }
    public void setTargetName(String v) { TargetName = v; }
    public void setAmount(double v) { Amount = v; }
    public void setMethod(int v) { Method = v; }
    public void setExchangeAccountName(String v) { ExchangeAccountName = v; }
    public void setSenderName(String v) { SenderName = v; }
    public void setSourceName(String v) { SourceName = v; }
    public void setSenderPhone(String v) { SenderPhone = v; }
    public void setReceiverName(String v) { ReceiverName = v; }
    public void setReceiverPhone(String v) { ReceiverPhone = v; }
    public void setTransferPurpose(String v) { TransferPurpose = v; }
    public void setNotes(String v) { Notes = v; }
    public void setEnterTime(Date v) { EnterTime = v; }
    public void setUserName(String v) { UserName = v; }
    public void setBranchName(String v) { BranchName = v; }
    public void setCurrencyName(String v) { CurrencyName = v; }
    public void setExchangeCurrencyName(String v) { ExchangeCurrencyName = v; }
    public void setExchangeAmount(double v) { ExchangeAmount = v; }
    public void setCommissionCurrencyName(String v) { CommissionCurrencyName = v; }
    public void setCenterCommission(double v) { CenterCommission = v; }
    public void setBranchCommission(double v) { BranchCommission = v; }
    public void setCommissionMethod(int v) { CommissionMethod = v; }
    public void setState(String v) { State = v; }
    public void setTotalID(int v) { TotalID = v; }
    public void setDelivered(boolean v) { Delivered = v; }
    public void setDebitingMethod(int v) { DebitingMethod = v; }
    public void setPrints(int v) { Prints = v; }
    public void setDespatchID(int v) { DespatchID = v; }
    public void setUsePublicNumber(boolean v) { UsePublicNumber = v; }
    public void setDepended(boolean v) { Depended = v; }
}
