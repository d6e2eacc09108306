/*
 * Wraps a WithdrawApply so it can be written to and read back from an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and hand off to
 * the static write and read. Both use one layout: an int identity key, then, for an object not yet
 * seen, its ten string fields in a fixed order. The key lets a repeated reference be written once
 * and come back as the same instance. write and read must list the fields in the same order and
 * with matching types, or every later field lands in the wrong slot.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class WithdrawApply$$Parcelable implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply> {

  /**
   * getParcel returns this instance as given, not a copy.
   */
  private cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply withdrawApply$$0;

  public WithdrawApply$$Parcelable(cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply withdrawApply$$2) {
    withdrawApply$$0 = withdrawApply$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    // Keys are meaningful only inside this one top-level write, because each call gets a new
    // IdentityCollection.
    WithdrawApply$$Parcelable.write(withdrawApply$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply withdrawApply$$4, Parcel parcel$$5, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written in this pass; any other value means only its
    // key is needed.
    int mappedKey$$0 = identityMap$$0.getKey(withdrawApply$$4);
    if (mappedKey$$0 != -1) {
      parcel$$5.writeInt(mappedKey$$0);
    } else {
      // put registers the object and returns its new key, which goes ahead of the fields so read
      // can tell a new object from a back-reference by the first int.
      parcel$$5.writeInt(identityMap$$0.put(withdrawApply$$4));
      // Parcel.writeString accepts null, so an unset field is written as null and readString later
      // returns null.
      parcel$$5.writeString(withdrawApply$$4.amt);
      parcel$$5.writeString(withdrawApply$$4.fee_amt);
      parcel$$5.writeString(withdrawApply$$4.apply_type);
      parcel$$5.writeString(withdrawApply$$4.auth_code);



      // merchant_no through trace_no are not declared in WithdrawApply itself but come from its
      // superclass chain, and they still have to stay in step with read.
      parcel$$5.writeString(withdrawApply$$4.merchant_no);
      parcel$$5.writeString(withdrawApply$$4.key_sign);
      parcel$$5.writeString(withdrawApply$$4.terminal_no);
      parcel$$5.writeString(withdrawApply$$4.inst_no);
      parcel$$5.writeString(withdrawApply$$4.user_id);
      parcel$$5.writeString(withdrawApply$$4.trace_no);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply getParcel() {
    return withdrawApply$$0;
  }

  public static cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
    int mappedKey$$1 = parcel$$7.readInt();
    cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply ret;
    // A key already in the map means this object was read earlier in the same pass, so the
    // existing instance is returned rather than a second one.
    if (identityMap$$1.containsKey(mappedKey$$1)) {
      // A reserved key marks an object whose construction has started but not finished, so reading
      // stops with an exception instead of handing out a half-built instance.
      if (identityMap$$1.isReserved(mappedKey$$1))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      ret = (cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply) identityMap$$1.get(mappedKey$$1);
    } else {
      // The key is reserved and the empty instance registered before any field is read, so the
      // object can be found under its key while it is being filled.
      int reservation$$0 = identityMap$$1.reserve();
      cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply withdrawApply$$3 = new cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawApply();
      identityMap$$1.put(reservation$$0, withdrawApply$$3);
      // The reads follow write exactly: amt, fee_amt, apply_type and auth_code, then the six
      // inherited strings.
      withdrawApply$$3.amt = parcel$$7.readString();
      withdrawApply$$3.fee_amt = parcel$$7.readString();
      withdrawApply$$3.apply_type = parcel$$7.readString();
      withdrawApply$$3.auth_code = parcel$$7.readString();

      withdrawApply$$3.merchant_no = parcel$$7.readString();
      withdrawApply$$3.key_sign = parcel$$7.readString();
      withdrawApply$$3.terminal_no = parcel$$7.readString();
      withdrawApply$$3.inst_no = parcel$$7.readString();
      withdrawApply$$3.user_id = parcel$$7.readString();
      withdrawApply$$3.trace_no = parcel$$7.readString();


      ret = withdrawApply$$3;
    }
    return ret;
  }

  /**
   * Android looks up this static field named CREATOR to rebuild the wrapper from a Parcel.
   */
  public static final Creator$$20 CREATOR = new Creator$$20();

  public static final class Creator$$20 implements Parcelable.Creator<WithdrawApply$$Parcelable> {
    @Override
    public WithdrawApply$$Parcelable createFromParcel(Parcel parcel$$6) {
      // Each unparcel starts with an empty IdentityCollection, matching the fresh one that
      // writeToParcel uses.
      return new WithdrawApply$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    @Override
    public WithdrawApply$$Parcelable[] newArray(int size) {
      return new WithdrawApply$$Parcelable[size];
    }
  }
}
