/*
 * Lets a Request_Popuactive_one travel through an Android Parcel by writing and reading its eight
 * fields in one fixed order. The write and read methods each take an IdentityCollection that gives
 * every instance an integer key, so an instance met again in the same pass is stored as its key
 * alone and read back as the same object. CREATOR rebuilds the wrapper on the receiving side by
 * calling read with a fresh collection, and getParcel returns the wrapped request.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Request_Popuactive_one$$Parcelable implements Parcelable, ParcelWrapper<Request_Popuactive_one> {
  private Request_Popuactive_one request;

  public Request_Popuactive_one$$Parcelable(Request_Popuactive_one request) {
    this.request = request;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(request, parcel, flags, new IdentityCollection());
  }

  /**
   * The first int is either a key the collection already holds (getKey gives -1 when the request
   * is new) or the key just assigned by put, and only a new request is followed by its fields.
   * read must take the fields in this exact order and with the same types; for example, active_id
   * is the fourth value and the only int.
   */
  public static void write(Request_Popuactive_one request, Parcel parcel, int flags, IdentityCollection identity) {
    int key = identity.getKey(request);
    if (key != -1) {
       parcel.writeInt(key);
    } else {
      parcel.writeInt(identity.put(request));
      parcel.writeString(request.merchant_no);
      parcel.writeString(request.key_sign);
      parcel.writeString(request.terminal_no);
      parcel.writeInt(request.active_id);
      parcel.writeString(request.inst_no);
      parcel.writeString(request.user_id);
      parcel.writeString(request.trace_no);
      parcel.writeString(request.wx_code);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Request_Popuactive_one getParcel() {
    return request;
  }

  public static final Creator$$28 CREATOR = new Creator$$28();

  public static final class Creator$$28 implements Parcelable.Creator<Request_Popuactive_one$$Parcelable> {
    @Override
    public Request_Popuactive_one$$Parcelable createFromParcel(Parcel parcel) {
      return new Request_Popuactive_one$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Request_Popuactive_one$$Parcelable[] newArray(int size) {
      return new Request_Popuactive_one$$Parcelable[size];
    }
  }

  public static Request_Popuactive_one read(Parcel parcel, IdentityCollection identity) {
    int value = parcel.readInt();
    Request_Popuactive_one request;
    if (identity.containsKey(value)) { 
      if (identity.isReserved(value)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      request = (Request_Popuactive_one) identity.get(value); 
    } else { 
      // The key is reserved and the empty object is stored under it before any field is read, so
      // the slot exists while the fields are being filled.
      int key = identity.reserve();
      request = new Request_Popuactive_one();
      identity.put(key, request);
      request.merchant_no = parcel.readString();
      request.key_sign = parcel.readString();
      request.terminal_no = parcel.readString();
      request.active_id = parcel.readInt();
      request.inst_no = parcel.readString();
      request.user_id = parcel.readString();
      request.trace_no = parcel.readString();
      request.wx_code = parcel.readString();
    }
    return request;
  }
}
