/*
 * Push message record that can be passed as a Parcel. writeToParcel writes id and then nine
 * Strings, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * Plain getters and setters cover every field, and getImgurlList splits imgurl into separate
 * addresses.
 */
package cn.telveza.lcpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 推送消息，存入数据库并传给通知服务
 */
public class PushMessage implements Parcelable {
	private int id;
	private String imageurl;
	private String messagetitle;
	private String messagecontent;
	private String messagetimme;
	private String readornot;
	private String msgtype;
	private String linkurl;
	private String imgurl;
	private String settle_time;

	public PushMessage() {
	}

	/**
	 * Must read in the exact order writeToParcel writes. Moving or adding a field on only one side
	 * shifts every later value into the wrong field.
	 */
	protected PushMessage(Parcel in) {
		id = in.readInt();
		imageurl = in.readString();
		messagetitle = in.readString();
		messagecontent = in.readString();
		messagetimme = in.readString();
		readornot = in.readString();
		msgtype = in.readString();
		linkurl = in.readString();
		imgurl = in.readString();
		settle_time = in.readString();
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances and typed arrays
	 * from a Parcel.
	 */
	public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
		@Override
		public PushMessage createFromParcel(Parcel in) {
			return new PushMessage(in);
		}

		@Override
		public PushMessage[] newArray(int size) {
			return new PushMessage[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 declares that the parcelled content holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(imageurl);
		dest.writeString(messagetitle);
		dest.writeString(messagecontent);
		dest.writeString(messagetimme);
		dest.writeString(readornot);
		dest.writeString(msgtype);
		dest.writeString(linkurl);
		dest.writeString(imgurl);
		dest.writeString(settle_time);
	}

	/**
	 * 多张图片地址以逗号分隔
	 */
	public String[] getImgurlList() {
		// A null imgurl yields one empty element, not an empty array. "a,,b" gives "a", "", "b",
		// while trailing commas vanish, so "a,b," gives two elements. imageurl is a separate field
		// and is not included.
		return (imgurl == null ? "" : imgurl).split(",");
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getMessagetitle() {
		return messagetitle;
	}

	public void setMessagetitle(String messagetitle) {
		this.messagetitle = messagetitle;
	}

	public String getMessagecontent() {
		return messagecontent;
	}

	public void setMessagecontent(String messagecontent) {
		this.messagecontent = messagecontent;
	}

	public String getMessagetimme() {
		return messagetimme;
	}

	public void setMessagetimme(String messagetimme) {
		this.messagetimme = messagetimme;
	}

	public String getReadornot() {
		return readornot;
	}

	public void setReadornot(String readornot) {
		this.readornot = readornot;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public String getLinkurl() {
		return linkurl;
	}

	public void setLinkurl(String linkurl) {
		this.linkurl = linkurl;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getSettle_time() {
		return settle_time;
	}

	public void setSettle_time(String settle_time) {
		this.settle_time = settle_time;
	}
}
