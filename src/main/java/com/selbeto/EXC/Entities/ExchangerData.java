package com.selbeto.EXC.Entities;

/** One exchange-rate line of GetCurrenciesPrices. */
public class ExchangerData {
    /**
     * Filled from the reply's Name key; there is no setter.
     */
    private String Name;

    public String getName() {
        return Name;
    }
}
