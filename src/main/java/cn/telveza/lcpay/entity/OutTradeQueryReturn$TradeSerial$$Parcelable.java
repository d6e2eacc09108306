/*
 * Wraps an OutTradeQueryReturn.TradeSerial for an Android Parcel and gives static write and read
 * methods that the outer wrapper also calls for its nested field. Each instance is keyed through a
 * shared IdentityCollection. The first time an instance is seen, its key and then all thirty
 * fields are written. Later sightings write only the key. read mirrors this: a known key returns
 * the stored object, and an unknown one builds a new object and reads the fields in write order.
 * Any change to the field list must be made in both write and read at the same position, or every
 * later value is read from the wrong slot.
 */
package cn.telveza.lcpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OutTradeQueryReturn$TradeSerial$$Parcelable implements Parcelable, ParcelWrapper<OutTradeQueryReturn.TradeSerial> {
	private OutTradeQueryReturn.TradeSerial tradeSerial;


	public OutTradeQueryReturn$TradeSerial$$Parcelable(OutTradeQueryReturn.TradeSerial tradeSerial) {
		this.tradeSerial = tradeSerial;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(tradeSerial, parcel, flags, new IdentityCollection());
	}

	/**
	 * The identityCollection must be the one used for the enclosing object when called from the
	 * outer wrapper, so repeated references stay shared.
	 */
	public static void write(OutTradeQueryReturn.TradeSerial tradeSerial, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(tradeSerial);
		// -1 means not yet written. Otherwise the key alone stands for the whole object and the
		// method returns.
		if (identity != -1) {
			parcel.writeInt(identity);
			return;
		}
		// put assigns and returns the new key, and that key is written ahead of the fields, which
		// read relies on.
		parcel.writeInt(identityCollection.put(tradeSerial));
		// The fields go out in this fixed order, with no names or count. Strings use writeString
		// and the five int fields use writeInt, and read must use the matching call for each slot.
		parcel.writeString(tradeSerial.payStatusMsg);
		parcel.writeString(tradeSerial.operator_id);
		parcel.writeString(tradeSerial.poundage);
		parcel.writeString(tradeSerial.storename);
		parcel.writeString(tradeSerial.createdate);
		// type and storeid are primitives, so a missing JSON value arrives here as 0, never null.
		parcel.writeInt(tradeSerial.type);
		parcel.writeInt(tradeSerial.storeid);
		parcel.writeString(tradeSerial.refund_status_msg);
		parcel.writeString(tradeSerial.pay_status);
		parcel.writeString(tradeSerial.refund_operator_id);
		parcel.writeString(tradeSerial.total_fee);
		parcel.writeString(tradeSerial.store_name);
		parcel.writeString(tradeSerial.terminal_trace);
		parcel.writeInt(tradeSerial.id);
		parcel.writeString(tradeSerial.terminal_id);
		parcel.writeString(tradeSerial.store_id);
		parcel.writeString(tradeSerial.merchant_no);
		parcel.writeString(tradeSerial.createtime);
		parcel.writeString(tradeSerial.refund_status);
		parcel.writeString(tradeSerial.out_refund_no);
		parcel.writeString(tradeSerial.end_time);
		parcel.writeString(tradeSerial.merchant_name);
		parcel.writeString(tradeSerial.terminal_time);
		parcel.writeInt(tradeSerial.pay_mode);
		parcel.writeString(tradeSerial.out_trade_no);
		parcel.writeString(tradeSerial.refund_time);
		parcel.writeString(tradeSerial.refund_fee);
		parcel.writeInt(tradeSerial.pay_channel);
		parcel.writeString(tradeSerial.pay_status_msg);
		parcel.writeString(tradeSerial.order_body);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public OutTradeQueryReturn.TradeSerial getParcel() {
		return tradeSerial;
	}

	/**
	 * Android uses CREATOR to rebuild the wrapper. Every createFromParcel starts a new
	 * IdentityCollection, so keys from one parcel never match another.
	 */
	public static final Creator$$30 CREATOR = new Creator$$30();
	public static final class Creator$$30 implements android.os.Parcelable.Creator<OutTradeQueryReturn$TradeSerial$$Parcelable> {
		@Override
		public OutTradeQueryReturn$TradeSerial$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new OutTradeQueryReturn$TradeSerial$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public OutTradeQueryReturn$TradeSerial$$Parcelable[] newArray(int size) {
			return new OutTradeQueryReturn$TradeSerial$$Parcelable[size];
		}
	}

	/**
	 * First reads the key written by write, then either reuses a known object or builds a new one.
	 */
	public static OutTradeQueryReturn.TradeSerial read(android.os.Parcel parcel, IdentityCollection identityCollection) {
		OutTradeQueryReturn.TradeSerial tradeSerial;
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A key that is reserved but not yet filled belongs to an object still under
			// construction. Reaching it means an instance loop, and the read stops with
			// ParcelerRuntimeException.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			tradeSerial = (OutTradeQueryReturn.TradeSerial)identityCollection.get(identity);
		} else {
			// The object is created empty and stored under its reservation before any field is
			// read, so the key is filled by the time the fields are consumed.
			int reservation = identityCollection.reserve();
			tradeSerial = new OutTradeQueryReturn.TradeSerial();
			identityCollection.put(reservation, tradeSerial);
			// From here the reads follow write exactly, field by field. For example, payStatusMsg
			// comes first and order_body comes last.
			tradeSerial.payStatusMsg = parcel.readString();
			tradeSerial.operator_id = parcel.readString();
			tradeSerial.poundage = parcel.readString();
			tradeSerial.storename = parcel.readString();
			tradeSerial.createdate = parcel.readString();
			tradeSerial.type = parcel.readInt();
			tradeSerial.storeid = parcel.readInt();
			tradeSerial.refund_status_msg = parcel.readString();
			tradeSerial.pay_status = parcel.readString();
			tradeSerial.refund_operator_id = parcel.readString();
			tradeSerial.total_fee = parcel.readString();
			tradeSerial.store_name = parcel.readString();
			tradeSerial.terminal_trace = parcel.readString();
			// id is the third int read, after type and storeid. Swapping int and string reads here
			// would misread the parcel.
			tradeSerial.id = parcel.readInt();
			tradeSerial.terminal_id = parcel.readString();
			tradeSerial.store_id = parcel.readString();
			tradeSerial.merchant_no = parcel.readString();
			tradeSerial.createtime = parcel.readString();
			tradeSerial.refund_status = parcel.readString();
			tradeSerial.out_refund_no = parcel.readString();
			tradeSerial.end_time = parcel.readString();
			tradeSerial.merchant_name = parcel.readString();
			tradeSerial.terminal_time = parcel.readString();
			tradeSerial.pay_mode = parcel.readInt();
			tradeSerial.out_trade_no = parcel.readString();
			tradeSerial.refund_time = parcel.readString();
			tradeSerial.refund_fee = parcel.readString();
			tradeSerial.pay_channel = parcel.readInt();
			tradeSerial.pay_status_msg = parcel.readString();
			// order_body is the final value. Nothing else of this object follows in the parcel.
			tradeSerial.order_body = parcel.readString();
		}
		return tradeSerial;
	}

}
