/*
 * Holds one item with an id, an optional extra id and a name, and derives display text from the
 * name. The name is expected to hold a buying and a selling segment separated by six spaces, each
 * written as label:price. The view methods pick out the price, or map a currency keyword to a
 * localized name. It parcels by hand, writing a presence byte before each nullable Integer, so the
 * Parcel constructor and writeToParcel must keep the same field order. extraName is neither
 * written nor read, so it is null on a copy rebuilt from a parcel.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import locale.LocaleContextWrapper;

public class DataInfo implements Serializable, Parcelable {

    private static final String TAG = "DataInfo";

    @SerializedName("ExtraId")
    private Integer extraId;

    @SerializedName("ExtraName")
    private Object extraName;

    @SerializedName("Id")
    private Integer id;

    @SerializedName("Name")
    private String name;

    /**
     * Reads in writeToParcel's order: a presence byte and an int for extraId, the same for id,
     * then name. A 0 byte means the value was null and no int follows.
     */
    public DataInfo(Parcel in) {
        if (in.readByte() == 0) {
            extraId = null;
        } else {
            extraId = in.readInt();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
    }

    /**
     * The platform uses CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<DataInfo> CREATOR = new Creator<DataInfo>() {
        @Override
        public DataInfo createFromParcel(Parcel in) {
            return new DataInfo(in);
        }

        @Override
        public DataInfo[] newArray(int size) {
            return new DataInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getExtraId() {
        return extraId;
    }

    public Object getExtraName() {
        return extraName;
    }

    public Integer getId() {
        return id;
    }


    public String getName() {
        return name;
    }

    public void setExtraId(Integer extraId) {
        this.extraId = extraId;
    }

    public void setExtraName(Object extraName) {
        this.extraName = extraName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Only names containing one of the three currency keywords are parsed, and the three branches
     * do the same work. Splitting on six spaces must give at least two segments; the text after
     * the first colon of the first segment is the price, spaces kept. For a name "A: 140      B:
     * 141" with a keyword, the result is " 140". Otherwise only the buyPrice label is returned.
     */
    public String viewBuyingCurrencyPrices(Context context) {
        // Wrapping with the saved language makes the label follow the app setting, not the locale
        // of the caller's context.
        Context ctx = LocaleContextWrapper.wrap(context, SettingUtil.getInstance().getLanguage());
        String result = "";
        if (getName() != null && getName().contains("سعودي")) {
            String[] separated = getName().split("      ");
            if (separated.length >= 2) {
                // Index 1 is the text after the first colon and before any second one.
                String[] labelAndPrice = separated[0].split(":");
                if (labelAndPrice.length > 1) result = labelAndPrice[1];
            }

        } else if (getName() != null && getName().contains("دولار")) {
            String[] separated = getName().split("      ");
            if (separated.length >= 2) {
                String[] labelAndPrice = separated[0].split(":");
                if (labelAndPrice.length > 1) result = labelAndPrice[1];
            }
        } else if (getName() != null && getName().contains("درهم")) {
            String[] separated = getName().split("      ");
            if (separated.length >= 2) {
                String[] labelAndPrice = separated[0].split(":");
                if (labelAndPrice.length > 1) result = labelAndPrice[1];
            }
        }

        return ctx.getResources().getString(R.string.buyPrice) + result;
    }

    /**
     * Keywords are checked in a fixed order, so a name containing more than one maps to the first
     * match; a null name, or one with none of them, gives an empty string.
     */
    public String viewCurrencyName(Context context) {
        Context ctx = LocaleContextWrapper.wrap(context, SettingUtil.getInstance().getLanguage());
        String result = "";
        if (getName() != null) {
            if (getName().contains("سعودي")) result = ctx.getResources().getString(R.string.saudi);
            else if (getName().contains("دولار")) result = ctx.getResources().getString(R.string.dollar);
            else if (getName().contains("درهم")) result = ctx.getResources().getString(R.string.dirhmas);

        }
        return result;
    }

    /**
     * Uses the same parsing as the buying price but reads the second six-space segment; the
     * example "A: 140      B: 141" yields " 141" after the sellPrice label.
     */
    public String viewSellingCurrencyPrices(Context context) {
        Context ctx = LocaleContextWrapper.wrap(context, SettingUtil.getInstance().getLanguage());
        String result = "";
        if (getName() != null && getName().contains("سعودي")) {
            String[] separated = getName().split("      ");
            if (separated.length >= 2) {
                String[] labelAndPrice = separated[1].split(":");
                if (labelAndPrice.length > 1) result = labelAndPrice[1];
            }

        } else if (getName() != null && getName().contains("دولار")) {
            String[] separated = getName().split("      ");
            if (separated.length >= 2) {
                String[] labelAndPrice = separated[1].split(":");
                if (labelAndPrice.length > 1) result = labelAndPrice[1];
            }
        } else if (getName() != null && getName().contains("درهم")) {
            String[] separated = getName().split("      ");
            if (separated.length >= 2) {
                String[] labelAndPrice = separated[1].split(":");
                if (labelAndPrice.length > 1) result = labelAndPrice[1];
            }
        }

        return ctx.getResources().getString(R.string.sellPrice) + result;
    }

    /**
     * Each nullable Integer is preceded by 1 when present or 0 when null, which the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (extraId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(extraId);
        }
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(name);
    }
}
