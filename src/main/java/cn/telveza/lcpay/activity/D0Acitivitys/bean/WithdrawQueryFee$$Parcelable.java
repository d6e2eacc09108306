/*
 * Writes a WithdrawQueryFee into an Android Parcel and rebuilds it. The layout is an int identity
 * key, then, for a first occurrence, amt as a long followed by six strings from the superclass.
 * Each top-level call to the static write or read gets its own IdentityCollection, so a reference
 * repeated within one parcel comes back as one instance. The field order and types in write and
 * read must stay identical, because the Parcel holds no field names.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class WithdrawQueryFee$$Parcelable implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee> {

  private cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee withdrawQueryFee$$1;

  public WithdrawQueryFee$$Parcelable(cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee withdrawQueryFee$$3) {
    withdrawQueryFee$$1 = withdrawQueryFee$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$4, int flags) {
    WithdrawQueryFee$$Parcelable.write(withdrawQueryFee$$1, parcel$$4, flags, new IdentityCollection());
  }

  public static void write(cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee withdrawQueryFee$$5, Parcel parcel$$6, int flags$$1, IdentityCollection identityMap$$1) {
    // A value of -1 from getKey means this object has not yet been written in this pass.
    int mappedKey$$1 = identityMap$$1.getKey(withdrawQueryFee$$5);
    if (mappedKey$$1 != -1) {
      parcel$$6.writeInt(mappedKey$$1);
    } else {
      // The object is registered before its fields are written, so a later reference to it in the
      // same parcel is written as just this key.
      parcel$$6.writeInt(identityMap$$1.put(withdrawQueryFee$$5));
      // amt is a primitive long, so it goes through writeLong and can never be null; changing its
      // type means changing readLong in read as well.
      parcel$$6.writeLong(withdrawQueryFee$$5.amt);

      // These six strings are inherited from Timelystatus_query and are not declared in
      // WithdrawQueryFee.
      parcel$$6.writeString(withdrawQueryFee$$5.merchant_no);
      parcel$$6.writeString(withdrawQueryFee$$5.key_sign);
      parcel$$6.writeString(withdrawQueryFee$$5.terminal_no);
      parcel$$6.writeString(withdrawQueryFee$$5.inst_no);
      parcel$$6.writeString(withdrawQueryFee$$5.user_id);
      parcel$$6.writeString(withdrawQueryFee$$5.trace_no);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee getParcel() {
    return withdrawQueryFee$$1;
  }

  public static cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee read(Parcel parcel$$8, IdentityCollection identityMap$$2) {
    int mappedKey$$2 = parcel$$8.readInt();
    cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee ret;
    if (identityMap$$2.containsKey(mappedKey$$2)) {
      // A key that is reserved but not yet filled belongs to an instance still under construction,
      // so reading throws rather than return a partial object.
      if (identityMap$$2.isReserved(mappedKey$$2))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      ret = (cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee) identityMap$$2.get(mappedKey$$2);
    } else {
      // The new instance is reserved and registered before its fields are read, so it can be found
      // under its key during the reads.
      int reservation$$1 = identityMap$$2.reserve();
      cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee withdrawQueryFee$$7 = new cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFee();
      identityMap$$2.put(reservation$$1, withdrawQueryFee$$7);
      // Reads mirror write: a long first, then the strings in the same order. Reading a long where
      // a string was written would shift every later field.
      withdrawQueryFee$$7.amt = parcel$$8.readLong();
      withdrawQueryFee$$7.merchant_no = parcel$$8.readString();
      withdrawQueryFee$$7.key_sign = parcel$$8.readString();
      withdrawQueryFee$$7.terminal_no = parcel$$8.readString();
      withdrawQueryFee$$7.inst_no = parcel$$8.readString();
      withdrawQueryFee$$7.user_id = parcel$$8.readString();
      withdrawQueryFee$$7.trace_no = parcel$$8.readString();

      ret = withdrawQueryFee$$7;
    }
    return ret;
  }

  /**
   * Android looks up this static CREATOR field to unparcel the wrapper.
   */
  public static final Creator$$21 CREATOR = new Creator$$21();

  public static final class Creator$$21 implements Parcelable.Creator<WithdrawQueryFee$$Parcelable> {
    @Override
    public WithdrawQueryFee$$Parcelable createFromParcel(Parcel parcel$$9) {
      // A new IdentityCollection for each unparcel, matching writeToParcel.
      return new WithdrawQueryFee$$Parcelable(read(parcel$$9, new IdentityCollection()));
    }

    @Override
    public WithdrawQueryFee$$Parcelable[] newArray(int size) {
      return new WithdrawQueryFee$$Parcelable[size];
    }
  }
}
