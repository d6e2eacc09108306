/*
 * Carries a SettlementrecordslistReturn across Android parcels using Parceler's identity tracking.
 * writeToParcel starts a fresh IdentityCollection and calls write. write emits either a
 * back-reference id, or a new id followed by nine field values. Creator$$12 reverses this through
 * read, using its own fresh collection. write and read must list the same fields in the same order
 * with the same types, because the parcel holds no field names.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SettlementrecordslistReturn$$Parcelable
    implements Parcelable, ParcelWrapper<SettlementrecordslistReturn>
{

    private SettlementrecordslistReturn settlementrecordslistReturn$$0;
    /**
     * Android finds this public static field by name when rebuilding the wrapper from a parcel, so
     * it must keep this name and stay public and static.
     */
    public final static SettlementrecordslistReturn$$Parcelable.Creator$$12 CREATOR = new Creator$$12();

    public SettlementrecordslistReturn$$Parcelable(SettlementrecordslistReturn settlementrecordslistReturn$$2) {
        settlementrecordslistReturn$$0 = settlementrecordslistReturn$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write means ids are shared only among objects
        // written within this one call.
        write(settlementrecordslistReturn$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SettlementrecordslistReturn settlementrecordslistReturn$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 when this instance has not yet been written through this collection.
        int identity$$0 = identityMap$$0 .getKey(settlementrecordslistReturn$$1);
        if (identity$$0 != (-1)) {
            // The instance was already written in this parcel, so only its id is emitted, and read
            // resolves that id to the object it built earlier.
            parcel$$0 .writeInt(identity$$0);
        } else {
            // On first sighting, put registers the instance and returns its new id, which goes
            // first so read can branch on it. The nine values after it are two strings, a long,
            // two ints and four strings, in exactly the order read consumes them.
            parcel$$0 .writeInt(identityMap$$0 .put(settlementrecordslistReturn$$1));
            parcel$$0 .writeString(settlementrecordslistReturn$$1 .key_sign);
            parcel$$0 .writeString(settlementrecordslistReturn$$1 .inst_no);
            parcel$$0 .writeLong(settlementrecordslistReturn$$1 .total_size);
            parcel$$0 .writeInt(settlementrecordslistReturn$$1 .total_page);
            parcel$$0 .writeInt(settlementrecordslistReturn$$1 .current_pageid);
            parcel$$0 .writeString(settlementrecordslistReturn$$1 .trace_no);
            parcel$$0 .writeString(settlementrecordslistReturn$$1 .return_msg);
            parcel$$0 .writeString(settlementrecordslistReturn$$1 .result_code);
            parcel$$0 .writeString(settlementrecordslistReturn$$1 .return_code);
        }
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no special objects such as file descriptors.
        return  0;
    }

    @Override
    public SettlementrecordslistReturn getParcel() {
        return settlementrecordslistReturn$$0;
    }

    public static SettlementrecordslistReturn read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        SettlementrecordslistReturn settlementrecordslistReturn$$4;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id belongs to an object that is still being built, so meeting it again
            // means the stream loops back into an unfinished object.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            settlementrecordslistReturn$$4 = ((SettlementrecordslistReturn) identityMap$$1 .get(identity$$1));
        } else {
            // The slot is reserved and filled with the empty instance before any field is read, so
            // a reference to this identity met during the read resolves to it.
            int tempIdentity$$0 = identityMap$$1 .reserve();
            SettlementrecordslistReturn settlementrecordslistReturn$$3 = new SettlementrecordslistReturn();
            identityMap$$1 .put(tempIdentity$$0, settlementrecordslistReturn$$3);
            settlementrecordslistReturn$$3 .key_sign = parcel$$1 .readString();
            settlementrecordslistReturn$$3 .inst_no = parcel$$1 .readString();
            settlementrecordslistReturn$$3 .total_size = parcel$$1 .readLong();
            settlementrecordslistReturn$$3 .total_page = parcel$$1 .readInt();
            settlementrecordslistReturn$$3 .current_pageid = parcel$$1 .readInt();
            settlementrecordslistReturn$$3 .trace_no = parcel$$1 .readString();
            settlementrecordslistReturn$$3 .return_msg = parcel$$1 .readString();
            settlementrecordslistReturn$$3 .result_code = parcel$$1 .readString();
            settlementrecordslistReturn$$3 .return_code = parcel$$1 .readString();
            SettlementrecordslistReturn settlementrecordslistReturn$$2 = settlementrecordslistReturn$$3;
            settlementrecordslistReturn$$4 = settlementrecordslistReturn$$2;
        }
        return settlementrecordslistReturn$$4;
    }

    public static final class Creator$$12
        implements Parcelable.Creator<SettlementrecordslistReturn$$Parcelable>
    {


        @Override
        public SettlementrecordslistReturn$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts its own IdentityCollection, matching the fresh one
            // writeToParcel used.
            return new SettlementrecordslistReturn$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public SettlementrecordslistReturn$$Parcelable[] newArray(int size) {
            return new SettlementrecordslistReturn$$Parcelable[size] ;
        }

    }

}
