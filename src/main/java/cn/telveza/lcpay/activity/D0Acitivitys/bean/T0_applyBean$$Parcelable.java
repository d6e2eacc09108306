/*
 * Wraps a T0_applyBean so Android can carry it inside a Parcel, writing and reading its ten fields
 * in one fixed sequence. writeToParcel and Creator$$14.createFromParcel each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those methods put an
 * integer identity in front of the fields, so an instance met again within the same parcel is
 * stored only as that identity. read must take values back in exactly the order write emitted
 * them, and getParcel hands the wrapped bean to the caller.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class T0_applyBean$$Parcelable
    implements Parcelable, ParcelWrapper<T0_applyBean>
{

    /**
     * The bean being wrapped, set by the constructor and returned unchanged by getParcel.
     */
    private T0_applyBean t0_applyBean;

    /**
     * Android finds this static field by the name CREATOR when it rebuilds the wrapper from a
     * Parcel.
     */
    public static final Creator$$14 CREATOR = new Creator$$14();

    public T0_applyBean$$Parcelable(T0_applyBean t0_applyBean) {
        super();
        this.t0_applyBean = t0_applyBean;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call means identities only have to agree within this one
        // parcel.
        write(t0_applyBean, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity int first, then the fields unless the bean is already in identityMap.
     * Strings go through writeString, which accepts null; amt and fee_amt are written as longs and
     * apply_type as an int.
     */
    public static void write(T0_applyBean bean, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(bean);
        if (identity != -1) {
            // already written: only store the reference
            parcel.writeInt(identity);
        } else {
            // put records the bean and returns its new identity, which read uses as the key for
            // the instance it rebuilds.
            parcel.writeInt(identityMap.put(bean));
            // This sequence is the wire format and read assigns fields in the same order, so
            // adding, removing or moving a field means changing both methods together.
            parcel.writeString(bean.merchant_no);
            parcel.writeString(bean.key_sign);
            parcel.writeString(bean.terminal_no);
            parcel.writeString(bean.inst_no);
            parcel.writeString(bean.user_id);
            parcel.writeLong(bean.amt);
            parcel.writeString(bean.trace_no);
            parcel.writeLong(bean.fee_amt);
            parcel.writeString(bean.auth_code);
            parcel.writeInt(bean.apply_type);
        }
    }

    public int describeContents() {
            // Returns 0 because only strings and numbers are written, with no file descriptors.
            return  0;
        }

    public T0_applyBean getParcel() {
            return t0_applyBean;
        }

    /**
     * Reads the identity first. A known identity returns the instance already built; otherwise a
     * new bean is filled field by field in write's order.
     */
    public static T0_applyBean read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        T0_applyBean bean;
        if (identityMap.containsKey(identity)) {
            // A reserved identity that has not yet been filled means the same instance is still
            // under construction, so this is treated as a loop and deserialization stops with the
            // exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            bean = (T0_applyBean) identityMap.get(identity);
        } else {
            // The slot is reserved and the empty bean is stored under it before any field is read,
            // so the identity already maps to this instance while its fields are being filled.
            int reservation = identityMap.reserve();
            bean = new T0_applyBean();
            identityMap.put(reservation, bean);
            bean.merchant_no = parcel.readString();
            bean.key_sign = parcel.readString();
            bean.terminal_no = parcel.readString();
            bean.inst_no = parcel.readString();
            bean.user_id = parcel.readString();
            bean.amt = parcel.readLong();
            bean.trace_no = parcel.readString();
            bean.fee_amt = parcel.readLong();
            bean.auth_code = parcel.readString();
            bean.apply_type = parcel.readInt();
        }
        return bean;
    }

    public static final class Creator$$14 implements Parcelable.Creator<T0_applyBean$$Parcelable> {

        public T0_applyBean$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty IdentityCollection, matching the fresh collection
            // used by writeToParcel.
            return new T0_applyBean$$Parcelable(T0_applyBean$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public T0_applyBean$$Parcelable[] newArray(int size) {
            return new T0_applyBean$$Parcelable[size];
        }
    }

}
