package cn.telveza.lcpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** The terminal and merchant of getTerminal, handed to the info screens as the extra "value". */
public class ZhanghuInfo_Bean implements Parcelable {
    private TerminalBean terminal;

    public TerminalBean getTerminal() {
        return terminal;
    }

    public static class TerminalBean {
        private String terminalno;
        private MerchantBean merchant;

        public String getTerminalno() {
            return terminalno;
        }

        public MerchantBean getMerchant() {
            return merchant;
        }
    }

    public static class MerchantBean {
        private String merchantno, merchantname, wxusersys, alipaykey;
        private int wxstatus, alipaystatus;

        public String getMerchantno() {
            return merchantno;
        }

        public String getMerchantname() {
            return merchantname;
        }

        public String getWxusersys() {
            return wxusersys;
        }

        public String getAlipaykey() {
            return alipaykey;
        }

        public int getWxstatus() {
            return wxstatus;
        }

        public int getAlipaystatus() {
            return alipaystatus;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ZhanghuInfo_Bean> CREATOR = new Creator<ZhanghuInfo_Bean>() {
        @Override
        public ZhanghuInfo_Bean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ZhanghuInfo_Bean.class);
        }

        @Override
        public ZhanghuInfo_Bean[] newArray(int size) {
            return new ZhanghuInfo_Bean[size];
        }
    };
}
