/*
 * Makes zhanghuinfo passable as a Parcel by writing the whole object, inherited private fields
 * included, as one Gson JSON string and parsing it back.
 */
package cn.telveza.lcpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** The terminal and merchant of getTerminal, handed to the info screens as the extra "value". */
public class ZhanghuInfo_Bean extends zhanghuinfo implements Parcelable {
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
            // fromJson builds a ZhanghuInfo_Bean whatever was written; a null string read from the
            // parcel makes Gson return null.
            return new Gson().fromJson(source.readString(), ZhanghuInfo_Bean.class);
        }

        @Override
        public ZhanghuInfo_Bean[] newArray(int size) {
            return new ZhanghuInfo_Bean[size];
        }
    };
}
