package com.selbeto.EXC.Entities;

import java.util.List;

/** A server reply holding a DataList (exchange-rate lines, logout result). */
public class DataResponse {
    /**
     * Public and capitalised to match the reply's key; stays null when the reply lacks it.
     */
    public List<ExchangerData> DataList;
}
