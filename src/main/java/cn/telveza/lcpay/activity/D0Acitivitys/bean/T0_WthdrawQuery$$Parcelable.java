/*
 * Carries a T0_WthdrawQuery across Android parcels with Parceler. The wrapped class does not
 * extend T0BaseReturn, so no status strings are written. For a new instance, write emits its id
 * and then not_settle_amt, settled_amt and trace_no. read, called from Creator$$17 with a fresh
 * IdentityCollection, takes them back in that order, or returns a previously built object when the
 * id is already known.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class T0_WthdrawQuery$$Parcelable
    implements Parcelable, ParcelWrapper<T0_WthdrawQuery>
{

    private T0_WthdrawQuery t0_WthdrawQuery$$0;
    public final static T0_WthdrawQuery$$Parcelable.Creator$$17 CREATOR = new Creator$$17();

    public T0_WthdrawQuery$$Parcelable(T0_WthdrawQuery t0_WthdrawQuery$$2) {
        t0_WthdrawQuery$$0 = t0_WthdrawQuery$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(t0_WthdrawQuery$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(T0_WthdrawQuery t0_WthdrawQuery$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(t0_WthdrawQuery$$1);
        // An id other than -1 means the instance was already written through this collection, so
        // only the id is emitted.
        if (identity$$0 != (-1)) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(t0_WthdrawQuery$$1));
            // This order, not the field declaration order in T0_WthdrawQuery, is what read must
            // match.
            parcel$$0 .writeString(t0_WthdrawQuery$$1 .not_settle_amt);
            parcel$$0 .writeString(t0_WthdrawQuery$$1 .settled_amt);
            parcel$$0 .writeString(t0_WthdrawQuery$$1 .trace_no);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public T0_WthdrawQuery getParcel() {
        return t0_WthdrawQuery$$0;
    }

    public static T0_WthdrawQuery read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        T0_WthdrawQuery t0_WthdrawQuery$$4;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id means a loop back into an object still under construction, which
            // cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            t0_WthdrawQuery$$4 = ((T0_WthdrawQuery) identityMap$$1 .get(identity$$1));
        } else {
            // The empty instance is reserved and stored before its strings are read, so references
            // to its identity resolve to it.
            int tempIdentity$$0 = identityMap$$1 .reserve();
            T0_WthdrawQuery t0_WthdrawQuery$$3 = new T0_WthdrawQuery();
            identityMap$$1 .put(tempIdentity$$0, t0_WthdrawQuery$$3);
            t0_WthdrawQuery$$3 .not_settle_amt = parcel$$1 .readString();
            t0_WthdrawQuery$$3 .settled_amt = parcel$$1 .readString();
            t0_WthdrawQuery$$3 .trace_no = parcel$$1 .readString();
            T0_WthdrawQuery t0_WthdrawQuery$$2 = t0_WthdrawQuery$$3;
            t0_WthdrawQuery$$4 = t0_WthdrawQuery$$2;
        }
        return t0_WthdrawQuery$$4;
    }

    public static final class Creator$$17
        implements Parcelable.Creator<T0_WthdrawQuery$$Parcelable>
    {


        @Override
        public T0_WthdrawQuery$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each call reads with its own IdentityCollection, so no ids carry over between
            // parcels.
            return new T0_WthdrawQuery$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public T0_WthdrawQuery$$Parcelable[] newArray(int size) {
            return new T0_WthdrawQuery$$Parcelable[size] ;
        }

    }

}
