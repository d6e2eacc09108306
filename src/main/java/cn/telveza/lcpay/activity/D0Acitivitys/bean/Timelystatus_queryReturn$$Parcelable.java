/*
 * Lets a Timelystatus_queryReturn travel in an Android Parcel by writing and reading six strings.
 * Three of them, key_sign, inst_no and trace_no, are declared on the class. The other three,
 * return_msg, result_code and return_code, are inherited from T0BaseReturn. writeToParcel and
 * Creator$$19.createFromParcel each begin with a fresh IdentityCollection and call the static
 * write and read methods, which prefix the fields with an identity int so that a repeated instance
 * becomes a back-reference.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Timelystatus_queryReturn$$Parcelable
    implements Parcelable, ParcelWrapper<Timelystatus_queryReturn>
{

    /**
     * The wrapped result; getParcel returns this same reference.
     */
    private Timelystatus_queryReturn timelystatus_queryReturn;

    /**
     * Android requires this static CREATOR to rebuild the wrapper from a Parcel.
     */
    public static final Creator$$19 CREATOR = new Creator$$19();

    public Timelystatus_queryReturn$$Parcelable(Timelystatus_queryReturn timelystatus_queryReturn) {
        super();
        this.timelystatus_queryReturn = timelystatus_queryReturn;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timelystatus_queryReturn, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes only the identity when queryReturn is already in identityMap. Otherwise it registers
     * the object, writes the new identity, and then writes the six strings.
     */
    public static void write(Timelystatus_queryReturn queryReturn, Parcel parcel, int flags,
            IdentityCollection identityMap) {
        int identity = identityMap.getKey(queryReturn);
        if (identity != -1) {
            // already written: only store the reference
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(queryReturn));
            parcel.writeString(queryReturn.key_sign);
            parcel.writeString(queryReturn.inst_no);
            parcel.writeString(queryReturn.trace_no);
            // return_msg, result_code and return_code come from T0BaseReturn. If a field is added
            // to the base class, it is not parcelled until it is added both here and in read.
            parcel.writeString(queryReturn.return_msg);
            parcel.writeString(queryReturn.result_code);
            parcel.writeString(queryReturn.return_code);
        }
    }

    public int describeContents() {
            return  0;
        }

    public Timelystatus_queryReturn getParcel() {
            return timelystatus_queryReturn;
        }

    /**
     * Reads the identity and either returns the instance already registered under it or creates a
     * new one and fills the six strings in the order write used.
     */
    public static Timelystatus_queryReturn read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        Timelystatus_queryReturn queryReturn;
        if (identityMap.containsKey(identity)) {
            // Finding a reserved identity means the instance is still being built, so reading it
            // again is treated as a loop and aborted.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            queryReturn = (Timelystatus_queryReturn) identityMap.get(identity);
        } else {
            // The reservation is filled with the new object before any field is read, so the
            // identity already points to this instance while its fields are being read.
            int reservation = identityMap.reserve();
            queryReturn = new Timelystatus_queryReturn();
            identityMap.put(reservation, queryReturn);
            queryReturn.key_sign = parcel.readString();
            queryReturn.inst_no = parcel.readString();
            queryReturn.trace_no = parcel.readString();
            queryReturn.return_msg = parcel.readString();
            queryReturn.result_code = parcel.readString();
            queryReturn.return_code = parcel.readString();
        }
        return queryReturn;
    }

    public static final class Creator$$19 implements Parcelable.Creator<Timelystatus_queryReturn$$Parcelable> {

        public Timelystatus_queryReturn$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel keeps identities from one unparcel from mixing
            // with another.
            return new Timelystatus_queryReturn$$Parcelable(Timelystatus_queryReturn$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        public Timelystatus_queryReturn$$Parcelable[] newArray(int size) {
            return new Timelystatus_queryReturn$$Parcelable[size];
        }
    }

}
