/*
 * Wraps a Timelystatus_query for transport in an Android Parcel, covering its six String fields.
 * writeToParcel and Creator$$18.createFromParcel each create a new IdentityCollection and delegate
 * to the static write and read methods. Both methods start with an identity int so that a repeated
 * instance is written once and later referenced by that number. The order of fields in write and
 * in read has to stay identical, because the Parcel holds no field names.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Timelystatus_query$$Parcelable
    implements Parcelable, ParcelWrapper<Timelystatus_query>
{

    private Timelystatus_query timelystatus_query;

    /**
     * The static field Android uses to rebuild this wrapper, and with it the query, from a Parcel.
     */
    public static final Creator$$18 CREATOR = new Creator$$18();

    public Timelystatus_query$$Parcelable(Timelystatus_query timelystatus_query) {
        super();
        this.timelystatus_query = timelystatus_query;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timelystatus_query, parcel, flags, new IdentityCollection());
    }

    /**
     * Looks up the query in identityMap. If the lookup returns -1 the query is new: put assigns an
     * identity, which is written, followed by the six strings. Otherwise only the existing
     * identity is written.
     */
    public static void write(Timelystatus_query query, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(query);
        if (identity != -1) {
            // already written: only store the reference
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(query));
            // merchant_no, key_sign, terminal_no, inst_no, user_id, trace_no: read expects exactly
            // this sequence, and writeString allows any of them to be null.
            parcel.writeString(query.merchant_no);
            parcel.writeString(query.key_sign);
            parcel.writeString(query.terminal_no);
            parcel.writeString(query.inst_no);
            parcel.writeString(query.user_id);
            parcel.writeString(query.trace_no);
        }
    }

    public int describeContents() {
            return  0;
        }

    public Timelystatus_query getParcel() {
            return timelystatus_query;
        }

    /**
     * Reverses write. It reads the identity, returns the instance already registered under it, or
     * builds a new Timelystatus_query and reads the strings in write's order.
     */
    public static Timelystatus_query read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        Timelystatus_query query;
        if (identityMap.containsKey(identity)) {
            // A reserved identity marks an instance that is still being built, so reaching it
            // again means a reference loop and reading stops with the exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            query = (Timelystatus_query) identityMap.get(identity);
        } else {
            // Reserving the slot and storing the empty query before reading fields lets the
            // identity resolve to this instance while its fields are being filled.
            int reservation = identityMap.reserve();
            query = new Timelystatus_query();
            identityMap.put(reservation, query);
            query.merchant_no = parcel.readString();
            query.key_sign = parcel.readString();
            query.terminal_no = parcel.readString();
            query.inst_no = parcel.readString();
            query.user_id = parcel.readString();
            query.trace_no = parcel.readString();
        }
        return query;
    }

    public static final class Creator$$18 implements Parcelable.Creator<Timelystatus_query$$Parcelable> {

        public Timelystatus_query$$Parcelable createFromParcel(Parcel parcel) {
            // Starts from an empty IdentityCollection, so identities are local to this single
            // parcel.
            return new Timelystatus_query$$Parcelable(Timelystatus_query$$Parcelable.read(parcel,
                    new IdentityCollection()));
        }

        public Timelystatus_query$$Parcelable[] newArray(int size) {
            return new Timelystatus_query$$Parcelable[size];
        }
    }

}
