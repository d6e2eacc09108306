/*
 * Wraps a WithDrawQueryReturn for an Android Parcel, writing eight values: five strings and two
 * longs of its own, plus the three status strings it inherits from T0BaseReturn. writeToParcel and
 * Creator$$23.createFromParcel each create an empty IdentityCollection and pass it to the static
 * write and read methods. Those methods put an identity int ahead of the fields so that a repeated
 * instance can be stored as a reference. write and read have to keep the same field order, because
 * the two longs sit between strings and any shift would misread every later value.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WithDrawQueryReturn$$Parcelable
    implements Parcelable, ParcelWrapper<WithDrawQueryReturn>
{

    private WithDrawQueryReturn withDrawQueryReturn;

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final Creator$$23 CREATOR = new Creator$$23();

    public WithDrawQueryReturn$$Parcelable(WithDrawQueryReturn withDrawQueryReturn) {
        super();
        this.withDrawQueryReturn = withDrawQueryReturn;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(withDrawQueryReturn, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the existing identity alone if queryReturn is already in identityMap. Otherwise it
     * writes a newly assigned identity followed by the fields.
     */
    public static void write(WithDrawQueryReturn queryReturn, Parcel parcel, int flags,
            IdentityCollection identityMap) {
        int identity = identityMap.getKey(queryReturn);
        if (identity != -1) {
            // already written: only store the reference
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(queryReturn));
            parcel.writeString(queryReturn.merchant_no);
            parcel.writeString(queryReturn.key_sign);
            // not_settle_amt and settled_amt are written as longs in the middle of the strings,
            // and read must call readLong at exactly these two positions.
            parcel.writeLong(queryReturn.not_settle_amt);
            parcel.writeLong(queryReturn.settled_amt);
            parcel.writeString(queryReturn.trace_no);
            // These last three strings are inherited from T0BaseReturn and are not declared on
            // WithDrawQueryReturn.
            parcel.writeString(queryReturn.return_msg);
            parcel.writeString(queryReturn.result_code);
            parcel.writeString(queryReturn.return_code);
        }
    }

    public int describeContents() {
            return  0;
        }

    public WithDrawQueryReturn getParcel() {
            return withDrawQueryReturn;
        }

    /**
     * Reads the identity, returns the instance already registered under it, or builds a new
     * WithDrawQueryReturn from the eight values in the order write used.
     */
    public static WithDrawQueryReturn read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        WithDrawQueryReturn queryReturn;
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled identity means a loop back to an object still being built,
            // so deserialization stops here.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            queryReturn = (WithDrawQueryReturn) identityMap.get(identity);
        } else {
            // The empty object is stored in the reserved slot before its fields are read, so the
            // identity resolves to it while it is being filled.
            int reservation = identityMap.reserve();
            queryReturn = new WithDrawQueryReturn();
            identityMap.put(reservation, queryReturn);
            queryReturn.merchant_no = parcel.readString();
            queryReturn.key_sign = parcel.readString();
            queryReturn.not_settle_amt = parcel.readLong();
            queryReturn.settled_amt = parcel.readLong();
            queryReturn.trace_no = parcel.readString();
            queryReturn.return_msg = parcel.readString();
            queryReturn.result_code = parcel.readString();
            queryReturn.return_code = parcel.readString();
        }
        return queryReturn;
    }

    public static final class Creator$$23 implements Parcelable.Creator<WithDrawQueryReturn$$Parcelable> {

        public WithDrawQueryReturn$$Parcelable createFromParcel(Parcel parcel) {
            // Uses a new IdentityCollection, so identity numbers only have meaning within this one
            // parcel.
            return new WithDrawQueryReturn$$Parcelable(WithDrawQueryReturn$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        public WithDrawQueryReturn$$Parcelable[] newArray(int size) {
            return new WithDrawQueryReturn$$Parcelable[size];
        }
    }

}
