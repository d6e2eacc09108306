/*
 * Moves a WithdrawQueryFeeReturn through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each open a new IdentityCollection and delegate to the static write and
 * read. The layout is an int identity key followed, for a first occurrence, by seven strings and
 * then fee_amt as a long. The key lets an object referenced twice be written once and read back as
 * the same instance. Because the Parcel carries no field names, write and read work only while
 * their order and types match.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class WithdrawQueryFeeReturn$$Parcelable implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn> {

  /**
   * This is the wrapped reply that getParcel hands back, unchanged.
   */
  private cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn withdrawQueryFeeReturn$$1;

  public WithdrawQueryFeeReturn$$Parcelable(cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn withdrawQueryFeeReturn$$3) {
    withdrawQueryFeeReturn$$1 = withdrawQueryFeeReturn$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$4, int flags) {
    WithdrawQueryFeeReturn$$Parcelable.write(withdrawQueryFeeReturn$$1, parcel$$4, flags, new IdentityCollection());
  }

  public static void write(cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn withdrawQueryFeeReturn$$5, Parcel parcel$$6, int flags$$1, IdentityCollection identityMap$$1) {
    // getKey returns -1 for an object not yet seen; for any other value, only the existing key is
    // written, and read then returns the instance it already built.
    int mappedKey$$1 = identityMap$$1.getKey(withdrawQueryFeeReturn$$5);
    if (mappedKey$$1 != -1) {
      parcel$$6.writeInt(mappedKey$$1);
    } else {
      // The object is registered first, so any later reference to it in the same pass collapses to
      // this key.
      parcel$$6.writeInt(identityMap$$1.put(withdrawQueryFeeReturn$$5));
      // The seven strings follow the declaration order of WithdrawQueryFeeReturn, and writeString
      // accepts null for any of them.
      parcel$$6.writeString(withdrawQueryFeeReturn$$5.result_msg);
      parcel$$6.writeString(withdrawQueryFeeReturn$$5.merchant_no);
      parcel$$6.writeString(withdrawQueryFeeReturn$$5.key_sign);
      parcel$$6.writeString(withdrawQueryFeeReturn$$5.return_msg);
      parcel$$6.writeString(withdrawQueryFeeReturn$$5.result_code);
      parcel$$6.writeString(withdrawQueryFeeReturn$$5.trace_no);
      parcel$$6.writeString(withdrawQueryFeeReturn$$5.return_code);
      // fee_amt is the only primitive and is written last with writeLong, so read must take it
      // last with readLong.
      parcel$$6.writeLong(withdrawQueryFeeReturn$$5.fee_amt);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing here is a file descriptor.
    return 0;
  }

  @Override
  public cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn getParcel() {
    return withdrawQueryFeeReturn$$1;
  }

  public static cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn read(Parcel parcel$$7, IdentityCollection identityMap$$1) {
    int mappedKey$$1 = parcel$$7.readInt();
    cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn ret;
    // A known key means the object was already rebuilt in this pass, so that same instance is
    // returned.
    if (identityMap$$1.containsKey(mappedKey$$1)) {
      // A key that is still only reserved belongs to an object whose construction has not
      // finished, and continuing would expose it half-filled, so reading throws.
      if (identityMap$$1.isReserved(mappedKey$$1))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      ret = (cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn) identityMap$$1.get(mappedKey$$1);
    } else {
      // The empty instance is reserved and registered before the reads, so it can be found under
      // its key while it fills.
      int reservation$$1 = identityMap$$1.reserve();
      cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn withdrawQueryFeeReturn$$2 = new cn.telveza.lcpay.activity.D0Acitivitys.bean.WithdrawQueryFeeReturn();
      identityMap$$1.put(reservation$$1, withdrawQueryFeeReturn$$2);
      // The reads follow write one for one: the same seven strings in the same order, then the
      // long.
      withdrawQueryFeeReturn$$2.result_msg = parcel$$7.readString();
      withdrawQueryFeeReturn$$2.merchant_no = parcel$$7.readString();
      withdrawQueryFeeReturn$$2.key_sign = parcel$$7.readString();
      withdrawQueryFeeReturn$$2.return_msg = parcel$$7.readString();
      withdrawQueryFeeReturn$$2.result_code = parcel$$7.readString();
      withdrawQueryFeeReturn$$2.trace_no = parcel$$7.readString();
      withdrawQueryFeeReturn$$2.return_code = parcel$$7.readString();
      withdrawQueryFeeReturn$$2.fee_amt = parcel$$7.readLong();
      ret = withdrawQueryFeeReturn$$2;
    }
    return ret;
  }

  /**
   * Android finds the wrapper's Creator through this static field named CREATOR.
   */
  public static final Creator$$22 CREATOR = new Creator$$22();

  public static final class Creator$$22 implements Parcelable.Creator<WithdrawQueryFeeReturn$$Parcelable> {
    @Override
    public WithdrawQueryFeeReturn$$Parcelable createFromParcel(Parcel parcel$$8) {
      // Each unparcel uses a fresh IdentityCollection, just as writeToParcel does.
      return new WithdrawQueryFeeReturn$$Parcelable(read(parcel$$8, new IdentityCollection()));
    }

    @Override
    public WithdrawQueryFeeReturn$$Parcelable[] newArray(int size) {
      return new WithdrawQueryFeeReturn$$Parcelable[size];
    }
  }
}
