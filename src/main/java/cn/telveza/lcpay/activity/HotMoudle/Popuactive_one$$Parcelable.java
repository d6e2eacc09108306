/*
 * Moves a Popuactive_one across Android Parcels by wrapping one instance. writeToParcel hands it
 * to the static write with a fresh IdentityCollection, and CREATOR.createFromParcel calls the
 * static read with another fresh collection and wraps the result. write emits an int identity key
 * and then 27 values, including return_msg, result_code and return_code, which Popuactive_one does
 * not declare and so inherits from T0BaseReturn. read consumes the same 27 values in the same
 * sequence, so any field added to either class must go in at the same place in both methods.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements Parcelable for Android and ParcelWrapper, whose getParcel returns the wrapped
 * Popuactive_one.
 */
public class Popuactive_one$$Parcelable
implements Parcelable, ParcelWrapper<Popuactive_one>
{

    /**
     * Held by reference and read only when writeToParcel runs, so edits to the instance after
     * wrapping still reach the parcel.
     */
    private Popuactive_one popuactive_one$$0;
    /**
     * Public, static and named CREATOR so that Android can find it when unmarshalling this
     * wrapper.
     */
    public static final Popuactive_one$$Parcelable.Creator$$26 CREATOR = new Popuactive_one$$Parcelable.Creator$$26();

    public Popuactive_one$$Parcelable(Popuactive_one popuactive_one$$2) {
        popuactive_one$$0 = popuactive_one$$2;
    }

    public int describeContents() {
        return  0;
    }

    public Popuactive_one getParcel() {
        return popuactive_one$$0;
    }

    /**
     * Starting a new IdentityCollection here keeps the keys of one parcel out of another.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(popuactive_one$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Popuactive_one popuactive_one$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(popuactive_one$$1);
        // A key other than -1 means this instance was already written earlier in the pass, so the
        // key alone stands for it.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its key before the fields go out, so a later
            // reference back to it in the same pass is written as that key.
            int this$$0 = identityCollection$$0 .put(popuactive_one$$1);
            parcel$$1 .writeInt(this$$0);
            // The sequence below is 21 strings, 5 ints and 1 long, 27 values in all; read must
            // mirror it exactly, since a Parcel carries no field names.
            parcel$$1 .writeString(popuactive_one$$1.posterimg);
            parcel$$1 .writeString(popuactive_one$$1.key_sign);
            parcel$$1 .writeString(popuactive_one$$1.headcontent);
            parcel$$1 .writeString(popuactive_one$$1.headimg);
            // total_size is a long and goes out as 64 bits, so reading it back with readInt would
            // misalign every value after it.
            parcel$$1 .writeLong(popuactive_one$$1.total_size);
            parcel$$1 .writeInt(popuactive_one$$1.current_pageid);
            parcel$$1 .writeString(popuactive_one$$1.endtime);
            parcel$$1 .writeString(popuactive_one$$1.title1);
            parcel$$1 .writeInt(popuactive_one$$1.activeid);
            parcel$$1 .writeString(popuactive_one$$1.begintime);
            parcel$$1 .writeString(popuactive_one$$1.title2);
            parcel$$1 .writeString(popuactive_one$$1.title3);
            parcel$$1 .writeString(popuactive_one$$1.trace_no);
            parcel$$1 .writeString(popuactive_one$$1.title4);
            parcel$$1 .writeString(popuactive_one$$1.title5);
            parcel$$1 .writeString(popuactive_one$$1.content5);
            // inst_no is an int in this class and is written with writeInt, unlike the String
            // inst_no of Request_Popuactive_all.
            parcel$$1 .writeInt(popuactive_one$$1.inst_no);
            parcel$$1 .writeString(popuactive_one$$1.content4);
            parcel$$1 .writeString(popuactive_one$$1.content3);
            parcel$$1 .writeString(popuactive_one$$1.content2);
            parcel$$1 .writeString(popuactive_one$$1.content1);
            parcel$$1 .writeInt(popuactive_one$$1.total_page);
            parcel$$1 .writeString(popuactive_one$$1.activeurl);
            parcel$$1 .writeInt(popuactive_one$$1.status);
            // These three last values are inherited from T0BaseReturn; a field added to that
            // superclass is not carried unless it is also added here and in read.
            parcel$$1 .writeString(popuactive_one$$1.return_msg);
            parcel$$1 .writeString(popuactive_one$$1.result_code);
            parcel$$1 .writeString(popuactive_one$$1.return_code);
        }
    }

    /**
     * Reads the leading key, then either returns the instance already known under it or builds a
     * new one from the next 27 values.
     */
    public static Popuactive_one read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$2 .readInt();
        Popuactive_one popuactive_one$$4;
        if (identityCollection$$1 .containsKey(identity$$1)) {
            // A reserved key marks an instance not yet finished, so seeing it again means a
            // reference cycle, and read throws rather than return a partial object.
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Popuactive_one) identityCollection$$1 .get(identity$$1));
        } else {
            // The new instance is stored under the collection's own reservation, not under the key
            // read above, and it is stored before any of its fields are read.
            int reservation$$0 = identityCollection$$1 .reserve();
            Popuactive_one popuactive_one$$3 = new Popuactive_one();
            identityCollection$$1 .put(reservation$$0, popuactive_one$$3);
            popuactive_one$$3.posterimg = parcel$$2 .readString();
            popuactive_one$$3.key_sign = parcel$$2 .readString();
            popuactive_one$$3.headcontent = parcel$$2 .readString();
            popuactive_one$$3.headimg = parcel$$2 .readString();
            // Must stay readLong to match writeLong in write.
            popuactive_one$$3.total_size = parcel$$2 .readLong();
            popuactive_one$$3.current_pageid = parcel$$2 .readInt();
            popuactive_one$$3.endtime = parcel$$2 .readString();
            popuactive_one$$3.title1 = parcel$$2 .readString();
            popuactive_one$$3.activeid = parcel$$2 .readInt();
            popuactive_one$$3.begintime = parcel$$2 .readString();
            popuactive_one$$3.title2 = parcel$$2 .readString();
            popuactive_one$$3.title3 = parcel$$2 .readString();
            popuactive_one$$3.trace_no = parcel$$2 .readString();
            popuactive_one$$3.title4 = parcel$$2 .readString();
            popuactive_one$$3.title5 = parcel$$2 .readString();
            popuactive_one$$3.content5 = parcel$$2 .readString();
            popuactive_one$$3.inst_no = parcel$$2 .readInt();
            popuactive_one$$3.content4 = parcel$$2 .readString();
            popuactive_one$$3.content3 = parcel$$2 .readString();
            popuactive_one$$3.content2 = parcel$$2 .readString();
            popuactive_one$$3.content1 = parcel$$2 .readString();
            popuactive_one$$3.total_page = parcel$$2 .readInt();
            popuactive_one$$3.activeurl = parcel$$2 .readString();
            popuactive_one$$3.status = parcel$$2 .readInt();
            // Fills the T0BaseReturn fields last, matching the order in write.
            popuactive_one$$3.return_msg = parcel$$2 .readString();
            popuactive_one$$3.result_code = parcel$$2 .readString();
            popuactive_one$$3.return_code = parcel$$2 .readString();
            popuactive_one$$4 = popuactive_one$$3;
        }
        return popuactive_one$$4;
    }

    public static final class Creator$$26
    implements Parcelable.Creator<Popuactive_one$$Parcelable>
    {

        public Popuactive_one$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level unmarshal gets its own collection, so keys are matched only within
            // this one parcel.
            return new Popuactive_one$$Parcelable(Popuactive_one$$Parcelable.read(parcel$$3, new IdentityCollection()));
        }

        /**
         * Returns an array of the requested size whose slots are all null.
         */
        public Popuactive_one$$Parcelable[] newArray(int size)
        {
            return new Popuactive_one$$Parcelable[size];
        }

    }

}
