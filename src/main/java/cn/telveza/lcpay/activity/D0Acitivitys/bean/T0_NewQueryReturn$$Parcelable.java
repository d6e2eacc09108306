/*
 * Carries a T0_NewQueryReturn across Android parcels with Parceler. For a new instance, write
 * emits an id and then six strings: key_sign, inst_no and trace_no, followed by the inherited
 * return_msg, result_code and return_code. For an instance already in the IdentityCollection, it
 * emits only the id. read, called from Creator$$16, consumes the same sequence and returns the
 * cached object when the id is already known.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class T0_NewQueryReturn$$Parcelable
    implements Parcelable, ParcelWrapper<T0_NewQueryReturn>
{

    private T0_NewQueryReturn t0_NewQueryReturn$$0;
    /**
     * Android locates this public static field by name to rebuild the wrapper from a parcel.
     */
    public final static T0_NewQueryReturn$$Parcelable.Creator$$16 CREATOR = new Creator$$16();

    public T0_NewQueryReturn$$Parcelable(T0_NewQueryReturn t0_NewQueryReturn$$2) {
        t0_NewQueryReturn$$0 = t0_NewQueryReturn$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(t0_NewQueryReturn$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(T0_NewQueryReturn t0_NewQueryReturn$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(t0_NewQueryReturn$$1);
        // An id other than -1 is a back-reference to an instance already written in this
        // collection, so nothing else follows it.
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            // put assigns the id written here, and read relies on it coming before the fields.
            parcel$$0 .writeInt(identityMap$$0 .put(t0_NewQueryReturn$$1));
            parcel$$0 .writeString(t0_NewQueryReturn$$1 .key_sign);
            parcel$$0 .writeString(t0_NewQueryReturn$$1 .inst_no);
            parcel$$0 .writeString(t0_NewQueryReturn$$1 .trace_no);
            parcel$$0 .writeString(t0_NewQueryReturn$$1 .return_msg);
            parcel$$0 .writeString(t0_NewQueryReturn$$1 .result_code);
            parcel$$0 .writeString(t0_NewQueryReturn$$1 .return_code);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public T0_NewQueryReturn getParcel() {
        return t0_NewQueryReturn$$0;
    }

    public static T0_NewQueryReturn read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        T0_NewQueryReturn t0_NewQueryReturn$$4;
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // A reserved id means the object is still being assembled, so deserialization
                // stops rather than hand back a partly built instance.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            t0_NewQueryReturn$$4 = ((T0_NewQueryReturn) identityMap$$1 .get(identity$$1));
        } else {
            int tempIdentity$$0 = identityMap$$1 .reserve();
            T0_NewQueryReturn t0_NewQueryReturn$$3 = new T0_NewQueryReturn();
            identityMap$$1 .put(tempIdentity$$0, t0_NewQueryReturn$$3);
            // The reads mirror write: the three own fields first, then the three inherited status
            // strings. Swapping any two would silently place one string in the other's field.
            t0_NewQueryReturn$$3 .key_sign = parcel$$1 .readString();
            t0_NewQueryReturn$$3 .inst_no = parcel$$1 .readString();
            t0_NewQueryReturn$$3 .trace_no = parcel$$1 .readString();
            t0_NewQueryReturn$$3 .return_msg = parcel$$1 .readString();
            t0_NewQueryReturn$$3 .result_code = parcel$$1 .readString();
            t0_NewQueryReturn$$3 .return_code = parcel$$1 .readString();
            T0_NewQueryReturn t0_NewQueryReturn$$2 = t0_NewQueryReturn$$3;
            t0_NewQueryReturn$$4 = t0_NewQueryReturn$$2;
        }
        return t0_NewQueryReturn$$4;
    }

    public static final class Creator$$16
        implements Parcelable.Creator<T0_NewQueryReturn$$Parcelable>
    {


        @Override
        public T0_NewQueryReturn$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh IdentityCollection per call keeps ids from different parcels apart.
            return new T0_NewQueryReturn$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public T0_NewQueryReturn$$Parcelable[] newArray(int size) {
            return new T0_NewQueryReturn$$Parcelable[size] ;
        }

    }

}
