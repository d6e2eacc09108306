/*
 * Moves a Request_Popuactive_all across Android Parcels by wrapping one instance. writeToParcel
 * passes it to the static write with a fresh IdentityCollection, and CREATOR.createFromParcel
 * calls the static read with another fresh collection and wraps the result. write emits an int
 * identity key and then 8 values, 7 strings and one int, and read takes them back in the same
 * sequence, so both methods must change together.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable for Android plus ParcelWrapper, whose getParcel returns the wrapped
 * Request_Popuactive_all.
 */
public class Request_Popuactive_all$$Parcelable
implements Parcelable, ParcelWrapper<Request_Popuactive_all>
{

    private Request_Popuactive_all request_Popuactive_all$$0;
    /**
     * Android finds this field by the name CREATOR when rebuilding the wrapper from a parcel.
     */
    public static final Request_Popuactive_all$$Parcelable.Creator$$27 CREATOR = new Request_Popuactive_all$$Parcelable.Creator$$27();

    public Request_Popuactive_all$$Parcelable(Request_Popuactive_all request_Popuactive_all$$2) {
        request_Popuactive_all$$0 = request_Popuactive_all$$2;
    }

    public int describeContents() {
        return  0;
    }

    public Request_Popuactive_all getParcel() {
        return request_Popuactive_all$$0;
    }

    /**
     * Each write starts its own IdentityCollection, so keys never span two parcels.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(request_Popuactive_all$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Request_Popuactive_all request_Popuactive_all$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // -1 means the instance is new to this pass; any other key is written alone, with no
        // fields after it.
        int identity$$0 = identityCollection$$0 .getKey(request_Popuactive_all$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The instance is registered and its key written first, so a repeat reference in the
            // same pass resolves to this key.
            int this$$0 = identityCollection$$0 .put(request_Popuactive_all$$1);
            parcel$$1 .writeInt(this$$0);
            // Nulls round-trip: writeString accepts null and readString returns null for it.
            parcel$$1 .writeString(request_Popuactive_all$$1.merchant_no);
            parcel$$1 .writeString(request_Popuactive_all$$1.key_sign);
            parcel$$1 .writeString(request_Popuactive_all$$1.terminal_no);
            parcel$$1 .writeString(request_Popuactive_all$$1.inst_no);
            parcel$$1 .writeString(request_Popuactive_all$$1.user_id);
            // current_pageid is the only int and sits sixth, between user_id and trace_no, in both
            // methods.
            parcel$$1 .writeInt(request_Popuactive_all$$1.current_pageid);
            parcel$$1 .writeString(request_Popuactive_all$$1.trace_no);
            parcel$$1 .writeString(request_Popuactive_all$$1.wx_code);
        }
    }

    /**
     * Reads the leading key and either returns the instance built for it earlier in this pass or
     * constructs a new one from the next 8 values.
     */
    public static Request_Popuactive_all read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$2 .readInt();
        Request_Popuactive_all request_Popuactive_all$$4;
        if (identityCollection$$1 .containsKey(identity$$1)) {
            // A reserved key is an instance still under construction, so hitting it signals a
            // cycle and read throws ParcelerRuntimeException.
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Request_Popuactive_all) identityCollection$$1 .get(identity$$1));
        } else {
            // The new instance is stored under the key that reserve() hands out, before any of its
            // fields are read.
            int reservation$$0 = identityCollection$$1 .reserve();
            Request_Popuactive_all request_Popuactive_all$$3 = new Request_Popuactive_all();
            identityCollection$$1 .put(reservation$$0, request_Popuactive_all$$3);
            request_Popuactive_all$$3.merchant_no = parcel$$2 .readString();
            request_Popuactive_all$$3.key_sign = parcel$$2 .readString();
            request_Popuactive_all$$3.terminal_no = parcel$$2 .readString();
            request_Popuactive_all$$3.inst_no = parcel$$2 .readString();
            request_Popuactive_all$$3.user_id = parcel$$2 .readString();
            // Must stay readInt to match writeInt; a mismatch would shift trace_no and wx_code
            // onto the wrong bytes.
            request_Popuactive_all$$3.current_pageid = parcel$$2 .readInt();
            request_Popuactive_all$$3.trace_no = parcel$$2 .readString();
            request_Popuactive_all$$3.wx_code = parcel$$2 .readString();
            request_Popuactive_all$$4 = request_Popuactive_all$$3;
        }
        return request_Popuactive_all$$4;
    }

    public static final class Creator$$27
    implements Parcelable.Creator<Request_Popuactive_all$$Parcelable>
    {

        public Request_Popuactive_all$$Parcelable[] newArray(int size) {
            return new Request_Popuactive_all$$Parcelable[size];
        }

        /**
         * A new collection per top-level read keeps the keys local to this parcel.
         */
        public Request_Popuactive_all$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Request_Popuactive_all$$Parcelable(Request_Popuactive_all$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

    }

}
