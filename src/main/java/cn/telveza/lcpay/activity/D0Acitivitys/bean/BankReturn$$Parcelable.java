/*
 * Wraps a BankReturn so it can be written to and rebuilt from an Android Parcel through Parceler.
 * The static write and read share a layout: an identity key, then quickUnionBankNo, bankName and
 * unionBankNo, sent only the first time an instance appears in one IdentityCollection pass.
 */
package cn.telveza.lcpay.activity.D0Acitivitys.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "ConstantConditions", "TryFinallyCanBeTryWithResources", "WeakerAccess"})
public class BankReturn$$Parcelable
    implements Parcelable, ParcelWrapper<cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn> {

  private cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn bankReturn;

  public BankReturn$$Parcelable(cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn bankReturn) {
    this.bankReturn = bankReturn;
  }

  @Override
  public cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn getParcel() {
    return bankReturn;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel1, int flags) {
    write(bankReturn, parcel1, flags, new IdentityCollection());
  }

  public static void write(cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn bankReturn, Parcel parcel1, int flags, IdentityCollection identityMap) {
    // -1 means this instance is new to the pass. For a repeat, only the earlier key is written,
    // and read returns the object it already built.
    int identity = identityMap.getKey(bankReturn);
    if (identity != -1) {
      parcel1.writeInt(identity);
    } else {
    parcel1.writeInt(identityMap.put(bankReturn));
    // All three fields are strings. Swapping, for example, bankName and unionBankNo here but not
    // in read would not fail; it would silently swap the two values.
    parcel1.writeString(bankReturn.quickUnionBankNo);
    parcel1.writeString(bankReturn.bankName);
    parcel1.writeString(bankReturn.unionBankNo);
    }
  }

  public static cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn read(Parcel parcel1, IdentityCollection identityMap) {
    cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn bankReturn;
    int identity = parcel1.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key with no object yet means a reference loop during construction, so
      // deserialization aborts.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      bankReturn = (cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn) identityMap.get(identity);
    } else {
      int key = identityMap.reserve();
    bankReturn = new cn.telveza.lcpay.activity.D0Acitivitys.bean.BankReturn();
    identityMap.put(key, bankReturn);
    bankReturn.quickUnionBankNo = parcel1.readString();
    bankReturn.bankName = parcel1.readString();
    bankReturn.unionBankNo = parcel1.readString();
    }
    return bankReturn;
  }

  // Android finds this static CREATOR field to rebuild the wrapper on the receiving side.
  public static final Creator$$4 CREATOR = new Creator$$4();

  public static final class Creator$$4 implements Creator<BankReturn$$Parcelable> {

    @Override
    public BankReturn$$Parcelable createFromParcel(Parcel parcel) {
      return new BankReturn$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BankReturn$$Parcelable[] newArray(int size) {
      return new BankReturn$$Parcelable[size];
    }
  }
}
