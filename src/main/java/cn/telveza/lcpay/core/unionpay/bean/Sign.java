/*
 * Plain holder for five Strings: date, batch_no, pik, trk and mak. Each getter and setter stores
 * values as given, with no format or length checks, and all start null.
 */
package cn.telveza.lcpay.core.unionpay.bean;

/**
 * 银联签到信息
 */
public class Sign {
	private String date;
	private String batch_no;
	private String pik;
	private String trk;
	private String mak;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	public String getPik() {
		return pik;
	}

	public void setPik(String pik) {
		this.pik = pik;
	}

	public String getTrk() {
		return trk;
	}

	public void setTrk(String trk) {
		this.trk = trk;
	}

	public String getMak() {
		return mak;
	}

	public void setMak(String mak) {
		this.mak = mak;
	}
}
