/*
 * Carries a T0_Apply_Return across Android parcels with Parceler. The first time write sees the
 * instance in an IdentityCollection, it writes its id and then six strings: merchant_no, key_sign
 * and trace_no, followed by the inherited return_msg, result_code and return_code. read, reached
 * through Creator$$15, consumes the id and the six strings in that same order and caches the
 * object under its identity. Any field added to T0_Apply_Return must be added to both methods at
 * the same position.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class T0_Apply_Return$$Parcelable
    implements Parcelable, ParcelWrapper<T0_Apply_Return>
{

    private T0_Apply_Return t0_Apply_Return$$0;
    public final static T0_Apply_Return$$Parcelable.Creator$$15 CREATOR = new Creator$$15();

    public T0_Apply_Return$$Parcelable(T0_Apply_Return t0_Apply_Return$$2) {
        t0_Apply_Return$$0 = t0_Apply_Return$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(t0_Apply_Return$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(T0_Apply_Return t0_Apply_Return$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(t0_Apply_Return$$1);
        // Any id other than -1 means the instance was written earlier through this same
        // collection, so the id alone is enough for read to find it.
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(t0_Apply_Return$$1));
            parcel$$0 .writeString(t0_Apply_Return$$1 .merchant_no);
            parcel$$0 .writeString(t0_Apply_Return$$1 .key_sign);
            parcel$$0 .writeString(t0_Apply_Return$$1 .trace_no);
            parcel$$0 .writeString(t0_Apply_Return$$1 .return_msg);
            parcel$$0 .writeString(t0_Apply_Return$$1 .result_code);
            parcel$$0 .writeString(t0_Apply_Return$$1 .return_code);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public T0_Apply_Return getParcel() {
        return t0_Apply_Return$$0;
    }

    public static T0_Apply_Return read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        T0_Apply_Return t0_Apply_Return$$4;
        // For a known id, read returns the object built earlier, unless the id is still reserved,
        // which signals a loop.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            t0_Apply_Return$$4 = ((T0_Apply_Return) identityMap$$1 .get(identity$$1));
        } else {
            // Registering the bare instance before filling it lets later references to the same
            // identity resolve to it.
            int tempIdentity$$0 = identityMap$$1 .reserve();
            T0_Apply_Return t0_Apply_Return$$3 = new T0_Apply_Return();
            identityMap$$1 .put(tempIdentity$$0, t0_Apply_Return$$3);
            t0_Apply_Return$$3 .merchant_no = parcel$$1 .readString();
            t0_Apply_Return$$3 .key_sign = parcel$$1 .readString();
            t0_Apply_Return$$3 .trace_no = parcel$$1 .readString();
            t0_Apply_Return$$3 .return_msg = parcel$$1 .readString();
            t0_Apply_Return$$3 .result_code = parcel$$1 .readString();
            t0_Apply_Return$$3 .return_code = parcel$$1 .readString();
            T0_Apply_Return t0_Apply_Return$$2 = t0_Apply_Return$$3;
            t0_Apply_Return$$4 = t0_Apply_Return$$2;
        }
        return t0_Apply_Return$$4;
    }

    public static final class Creator$$15
        implements Parcelable.Creator<T0_Apply_Return$$Parcelable>
    {


        @Override
        public T0_Apply_Return$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Wraps a newly read object, using a fresh IdentityCollection for each top-level read.
            return new T0_Apply_Return$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public T0_Apply_Return$$Parcelable[] newArray(int size) {
            // Only allocates the array; its entries stay null until filled.
            return new T0_Apply_Return$$Parcelable[size] ;
        }

    }

}
