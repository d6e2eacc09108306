/*
 * Carries a T0BaseReturn across Android parcels with Parceler. writeToParcel hands the wrapped
 * object to write with a fresh IdentityCollection. For an object not seen before in that
 * collection, write emits its id followed by return_msg, result_code and return_code, in that
 * order. Creator$$13 calls read, which consumes the same id and three strings in the same order,
 * so the two lists must change together.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class T0BaseReturn$$Parcelable
    implements Parcelable, ParcelWrapper<T0BaseReturn>
{

    private T0BaseReturn t0BaseReturn$$0;
    /**
     * The public static CREATOR is how Android rebuilds this wrapper from a parcel.
     */
    public final static T0BaseReturn$$Parcelable.Creator$$13 CREATOR = new Creator$$13();

    public T0BaseReturn$$Parcelable(T0BaseReturn t0BaseReturn$$2) {
        t0BaseReturn$$0 = t0BaseReturn$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(t0BaseReturn$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(T0BaseReturn t0BaseReturn$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(t0BaseReturn$$1);
        // A getKey result of -1 means the object has not been written yet; any other value is a
        // back-reference, so only the id is written.
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(t0BaseReturn$$1));
            parcel$$0 .writeString(t0BaseReturn$$1 .return_msg);
            parcel$$0 .writeString(t0BaseReturn$$1 .result_code);
            parcel$$0 .writeString(t0BaseReturn$$1 .return_code);
        }
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no special objects such as file descriptors.
        return  0;
    }

    @Override
    public T0BaseReturn getParcel() {
        return t0BaseReturn$$0;
    }

    public static T0BaseReturn read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        T0BaseReturn t0BaseReturn$$4;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // An id that is reserved but not yet resolved signals a loop back into an object still
            // under construction, which cannot be completed.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            t0BaseReturn$$4 = ((T0BaseReturn) identityMap$$1 .get(identity$$1));
        } else {
            // The new instance is reserved and stored before its strings are read, so it is
            // registered under its identity for the whole read.
            int tempIdentity$$0 = identityMap$$1 .reserve();
            T0BaseReturn t0BaseReturn$$3 = new T0BaseReturn();
            identityMap$$1 .put(tempIdentity$$0, t0BaseReturn$$3);
            t0BaseReturn$$3 .return_msg = parcel$$1 .readString();
            t0BaseReturn$$3 .result_code = parcel$$1 .readString();
            t0BaseReturn$$3 .return_code = parcel$$1 .readString();
            T0BaseReturn t0BaseReturn$$2 = t0BaseReturn$$3;
            t0BaseReturn$$4 = t0BaseReturn$$2;
        }
        return t0BaseReturn$$4;
    }

    public static final class Creator$$13
        implements Parcelable.Creator<T0BaseReturn$$Parcelable>
    {


        @Override
        public T0BaseReturn$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new T0BaseReturn$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public T0BaseReturn$$Parcelable[] newArray(int size) {
            return new T0BaseReturn$$Parcelable[size] ;
        }

    }

}
