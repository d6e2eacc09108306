/*
 * Wraps an OutTradeQueryReturn so it can travel in an Android Parcel, writing and reading its two
 * strings and then its nested TradeSerial through that type's own static write and read. One
 * IdentityCollection is passed through the nested calls and gives each instance an integer key. An
 * instance already written is sent as just its key, and reading a known key returns the object
 * built earlier. The read must take values in exactly the order the write produced them.
 */
package cn.telveza.lcpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OutTradeQueryReturn$$Parcelable implements Parcelable, ParcelWrapper<OutTradeQueryReturn> {
	private OutTradeQueryReturn outTradeQueryReturn;


	public OutTradeQueryReturn$$Parcelable(OutTradeQueryReturn outTradeQueryReturn) {
		this.outTradeQueryReturn = outTradeQueryReturn;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(outTradeQueryReturn, parcel, flags, new IdentityCollection());
	}

	/**
	 * getKey returns -1 for an instance not yet in the collection. Any other key means the object
	 * was already written in this pass, so only that key goes out.
	 */
	public static void write(OutTradeQueryReturn outTradeQueryReturn, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(outTradeQueryReturn);
		if (identity != -1) {
			parcel.writeInt(identity);
			return;
		}
		// The new key is written before the fields so the reader can register the object under it
		// before it reads any nested value.
		parcel.writeInt(identityCollection.put(outTradeQueryReturn));
		parcel.writeString(outTradeQueryReturn.result_msg);
		parcel.writeString(outTradeQueryReturn.result_code);
		// Passing the same collection lets a TradeSerial that is shared or seen again be written
		// as a key instead of a second copy.
		OutTradeQueryReturn$TradeSerial$$Parcelable.write(outTradeQueryReturn.tradeSerial, parcel, flags, identityCollection);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public OutTradeQueryReturn getParcel() {
		return outTradeQueryReturn;
	}

	/**
	 * Android looks up this static CREATOR to rebuild the wrapper. Each createFromParcel starts a
	 * fresh IdentityCollection, so keys never carry over between parcels.
	 */
	public static final Creator$$29 CREATOR = new Creator$$29();
	public static final class Creator$$29 implements android.os.Parcelable.Creator<OutTradeQueryReturn$$Parcelable> {
		@Override
		public OutTradeQueryReturn$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new OutTradeQueryReturn$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public OutTradeQueryReturn$$Parcelable[] newArray(int size) {
			return new OutTradeQueryReturn$$Parcelable[size];
		}
	}

	public static OutTradeQueryReturn read(android.os.Parcel parcel, IdentityCollection identityCollection) {
		OutTradeQueryReturn outTradeQueryReturn;
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved key with no object stored yet points back to an instance still being
			// built. That loop cannot be resolved, so it throws.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			outTradeQueryReturn = (OutTradeQueryReturn)identityCollection.get(identity);
		} else {
			// The empty object is stored under its reservation before its fields are read. A
			// nested reference back to it then resolves to this same instance.
			int reservation = identityCollection.reserve();
			outTradeQueryReturn = new OutTradeQueryReturn();
			identityCollection.put(reservation, outTradeQueryReturn);
			// Same order as write: result_msg, then result_code, then tradeSerial.
			outTradeQueryReturn.result_msg = parcel.readString();
			outTradeQueryReturn.result_code = parcel.readString();
			OutTradeQueryReturn.TradeSerial tradeSerial = OutTradeQueryReturn$TradeSerial$$Parcelable.read(parcel, identityCollection);
			outTradeQueryReturn.tradeSerial = tradeSerial;
		}
		return outTradeQueryReturn;
	}

}
