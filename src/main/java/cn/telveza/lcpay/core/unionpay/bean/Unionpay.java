package cn.telveza.lcpay.core.unionpay.bean;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

@Table(name = "unionpay")
public class Unionpay {

	/**
	 * 主账号：60
	 * 处理码：60
	 * 金额：60
	 * POS机交易流水号:60
	 * 交易系统参考号：60
	 * 交易码：60
	 * 交易返回码：60
	 * 授权返回信息：60
	 * POS日期：60
	 * 有效期：60
	 * PIN块：60
	 * 二磁道信息：60
	 * 三磁道信息：60
	 * POS服务条件码：60
	 * 收单机构码：60
	 * POS主终端标识码：
	 * POS卡片序列号：
	 * 收单机构标识：
	 * 附加数据(私有)：
	 * IC卡数据：
	 * 卡函数结果或者IC卡公司、发卡方系统等参考消息：
	 * 终端进行的安全申请：
	 * 个人标识信息（特征信息）：
	 * 受卡方交易日期和时间：
	 * 货币代码：
	 *原始信息:
	 *联盟定义:
	 */
	//共同申请MAC
	//主账号(卡号)：卡串（长度小于19位）
	@Column
	private String account_no;// 60
	//交易处理码：进行交易的种类 固定值
	@Column
	private String process_code;// 60
	//交易金额：货币的实际单位数乘以100
	@Column
	private String amount;// 60

	//系统跟踪号：每笔交易具有唯一的跟踪号
	@Column
	private String trace_no;// 60
	//交易时间：需要系统生成本地交易时间
	@Column
	private String local_time;// 60
	//交易日期：需要系统生成本地交易日期
	@Column
	private String local_data;// 60
	//卡有效期：需要交易卡信息
	@Column
	private String exp_date;// 60
	//结算日期：消费交易于查询交易
	@Column
	private String settlement_data;// 60
	//服务点输入方式码：消费交易于查询交易
	@Column
	private String serv_mode;// 60
	//卡序列号：消费交易于查询交易
	@Column
	private String card_num;
	//服务点条件码：消费交易于查询交易
	@Column
	private String condition_mode;// 60
	//服务点PIN获取码：消费交易于查询交易
	@Column
	private String capture_code;// 60
	@Column
	private String indentif_code;// 60
	//获取交易中获取的2磁道信息
	@Column
	private String two_tarck;// 60
	//获取交易中获取的3磁道信息
	@Column
	private String three_track;// 60
	// 4 系统参考号：9 位数字用来唯一标识一次交易
	@Id
	private String ref_no;// 60
	//交易返回码：00--交易成功 其它为失败
	@Column
	private String author_response;// 60
	//应答码：00--交易成功  其它为失败
	@Column
	private String response_code;// 60
	//存管账户内货币与持卡人结算货币的转换汇率
	@Column
	private String balance_amount;// 60

	// 5 受卡方终端号
	@Column
	private String terminal_id;
	// 6 商户（受卡方）代码
	@Column
	private String acceptor_code;
	// 7 扩展响应信息
	@Column
	private String add_respon_data;
	// 8新增20 附加数据
	@Column
	private String add_data;
	// 9 附加数据私有
	@Column
	private String add_data_private;
	// 10 货币代码
	@Column
	private String currency_code;
	// 11 PIN数据
	@Column
	private String pwd_pin;// 60
	// 12 安全控制信息
	@Column
	private String security_info;// 60
	// 13 终端提交数据（IC卡数据）
	@Column
	private String ic_data;// 60
	// 14 保留--打印信息
	@Column
	private String PBOC_data;// 60

	// 15 原始交易
	@Column
	private String original_message;// 60

	// 16 联盟信息
	@Column
	private String f60;// 60

	//保留字段
	@Column
	private String f62;// 60
	@Column
	private String f63;// 60
	//消费状态 重要信息
	@Column
	private String consume_state;//0-失败  1-成功
	
	// 17 校验码
	@Column
	private String mac;
	

	

	/**
	 * @return the account_no
	 */
	public String getAccount_no() {
		// Card number as text; the under-19-digit limit in the field note is not enforced here.
		return account_no;
	}

	/**
	 * @param account_no
	 *            the account_no to set
	 */
	public void setAccount_no(String account_no) {
		this.account_no = account_no;
	}

	/**
	 * @return the process_code
	 */
	public String getProcess_code() {
		return process_code;
	}

	/**
	 * @param process_code
	 *            the process_code to set
	 */
	public void setProcess_code(String process_code) {
		this.process_code = process_code;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		// Amount is text in minor units: 12.34 is stored as "1234". Parse it before doing
		// arithmetic.
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(String amount) {
		// No scaling happens here; callers must multiply by 100 before setting.
		this.amount = amount;
	}

	/**
	 * @return the trace_no
	 */
	public String getTrace_no() {
		// Uniqueness described in the field note is up to the caller; nothing here generates or
		// checks it.
		return trace_no;
	}

	/**
	 * @param trace_no
	 *            the trace_no to set
	 */
	public void setTrace_no(String trace_no) {
		this.trace_no = trace_no;
	}

	/**
	 * @return the local_time
	 */
	public String getLocal_time() {
		// Set by the caller from the local clock; this class fills nothing itself.
		return local_time;
	}

	/**
	 * @param local_time
	 *            the local_time to set
	 */
	public void setLocal_time(String local_time) {
		this.local_time = local_time;
	}

	/**
	 * @return the local_data
	 */
	public String getLocal_data() {
		return local_data;
	}

	/**
	 * @param local_data
	 *            the local_data to set
	 */
	public void setLocal_data(String local_data) {
		this.local_data = local_data;
	}

	/**
	 * @return the exp_date
	 */
	public String getExp_date() {
		return exp_date;
	}

	/**
	 * @param exp_date
	 *            the exp_date to set
	 */
	public void setExp_date(String exp_date) {
		// Text as given; the yyMM layout used in Pay is not checked here.
		this.exp_date = exp_date;
	}

	

	

	/**
	 * @return the settlement_data
	 */
	public String getSettlement_data() {
		return settlement_data;
	}

	/**
	 * @param settlement_data
	 *            the settlement_data to set
	 */
	public void setSettlement_data(String settlement_data) {
		this.settlement_data = settlement_data;
	}

	/**
	 * @return the serv_mode
	 */
	public String getServ_mode() {
		return serv_mode;
	}

	/**
	 * @param serv_mode
	 *            the serv_mode to set
	 */
	public void setServ_mode(String serv_mode) {
		this.serv_mode = serv_mode;
	}

	/**
	 * @return the card_num
	 */
	public String getCard_num() {
		return card_num;
	}

	/**
	 * @param card_num
	 *            the card_num to set
	 */
	public void setCard_num(String card_num) {
		this.card_num = card_num;
	}

	/**
	 * @return the condition_mode
	 */
	public String getCondition_mode() {
		return condition_mode;
	}

	/**
	 * @param condition_mode
	 *            the condition_mode to set
	 */
	public void setCondition_mode(String condition_mode) {
		this.condition_mode = condition_mode;
	}

	/**
	 * @return the capture_code
	 */
	public String getCapture_code() {
		return capture_code;
	}

	/**
	 * @param capture_code
	 *            the capture_code to set
	 */
	public void setCapture_code(String capture_code) {
		this.capture_code = capture_code;
	}

	/**
	 * @return the indentif_code
	 */
	public String getIndentif_code() {
		return indentif_code;
	}

	/**
	 * @param indentif_code
	 *            the indentif_code to set
	 */
	public void setIndentif_code(String indentif_code) {
		this.indentif_code = indentif_code;
	}

	/**
	 * @return the two_tarck
	 */
	public String getTwo_tarck() {
		return two_tarck;
	}

	/**
	 * @param two_tarck
	 *            the two_tarck to set
	 */
	public void setTwo_tarck(String two_tarck) {
		this.two_tarck = two_tarck;
	}

	/**
	 * @return the three_track
	 */
	public String getThree_track() {
		return three_track;
	}

	/**
	 * @param three_track
	 *            the three_track to set
	 */
	public void setThree_track(String three_track) {
		this.three_track = three_track;
	}

	/**
	 * @return the ref_no
	 */
	public String getRef_no() {
		// Primary key. A string id is not generated by the database, so it stays null until set
		// and must be set before saving.
		return ref_no;
	}

	/**
	 * @param ref_no
	 *            the ref_no to set
	 */
	public void setRef_no(String ref_no) {
		// Changing the key on a loaded object makes a later saveOrUpdate address a different row
		// instead of editing the old one.
		this.ref_no = ref_no;
	}

	/**
	 * @return the author_response
	 */
	public String getAuthor_response() {
		// Success is the two-character "00"; "0" or an integer compare would not match.
		return author_response;
	}

	/**
	 * @param author_response
	 *            the author_response to set
	 */
	public void setAuthor_response(String author_response) {
		this.author_response = author_response;
	}

	/**
	 * @return the response_code
	 */
	public String getResponse_code() {
		// Same rule as author_response: "00" means success, and anything else, including null, is
		// failure.
		return response_code;
	}

	/**
	 * @param response_code
	 *            the response_code to set
	 */
	public void setResponse_code(String response_code) {
		this.response_code = response_code;
	}

	/**
	 * @return the terminal_id
	 */
	public String getTerminal_id() {
		return terminal_id;
	}

	/**
	 * @param terminal_id
	 *            the terminal_id to set
	 */
	public void setTerminal_id(String terminal_id) {
		this.terminal_id = terminal_id;
	}

	/**
	 * @return the acceptor_code
	 */
	public String getAcceptor_code() {
		return acceptor_code;
	}

	/**
	 * @param acceptor_code
	 *            the acceptor_code to set
	 */
	public void setAcceptor_code(String acceptor_code) {
		this.acceptor_code = acceptor_code;
	}

	/**
	 * @return the add_respon_data
	 */
	public String getAdd_respon_data() {
		return add_respon_data;
	}

	/**
	 * @param add_respon_data
	 *            the add_respon_data to set
	 */
	public void setAdd_respon_data(String add_respon_data) {
		this.add_respon_data = add_respon_data;
	}

	/**
	 * @return the add_data
	 */
	public String getAdd_data() {
		return add_data;
	}

	/**
	 * @param add_data
	 *            the add_data to set
	 */
	public void setAdd_data(String add_data) {
		this.add_data = add_data;
	}

	/**
	 * @return the add_data_private
	 */
	public String getAdd_data_private() {
		return add_data_private;
	}

	/**
	 * @param add_data_private
	 *            the add_data_private to set
	 */
	public void setAdd_data_private(String add_data_private) {
		this.add_data_private = add_data_private;
	}

	/**
	 * @return the currency_code
	 */
	public String getCurrency_code() {
		return currency_code;
	}

	/**
	 * @param currency_code
	 *            the currency_code to set
	 */
	public void setCurrency_code(String currency_code) {
		this.currency_code = currency_code;
	}

	/**
	 * @return the pwd_pin
	 */
	public String getPwd_pin() {
		// Returned exactly as stored; this class applies no encoding.
		return pwd_pin;
	}

	/**
	 * @param pwd_pin
	 *            the pwd_pin to set
	 */
	public void setPwd_pin(String pwd_pin) {
		this.pwd_pin = pwd_pin;
	}

	/**
	 * @return the security_info
	 */
	public String getSecurity_info() {
		return security_info;
	}

	/**
	 * @param security_info
	 *            the security_info to set
	 */
	public void setSecurity_info(String security_info) {
		this.security_info = security_info;
	}

	/**
	 * @return the balance_amount
	 */
	public String getBalance_amount() {
		return balance_amount;
	}

	/**
	 * @param balance_amount
	 *            the balance_amount to set
	 */
	public void setBalance_amount(String balance_amount) {
		// Text like amount; no scale or currency is fixed by this class.
		this.balance_amount = balance_amount;
	}

	/**
	 * @return the ic_data
	 */
	public String getIc_data() {
		return ic_data;
	}

	/**
	 * @param ic_data
	 *            the ic_data to set
	 */
	public void setIc_data(String ic_data) {
		// IC data is held as a string, so binary card data must be encoded before setting.
		this.ic_data = ic_data;
	}

	/**
	 * @return the pBOC_data
	 */
	public String getPBOC_data() {
		return PBOC_data;
	}

	/**
	 * @param pBOC_data
	 *            the pBOC_data to set
	 */
	public void setPBOC_data(String pBOC_data) {
		// The field name starts upper-case, so it differs from the parameter and needs no this
		// prefix.
		PBOC_data = pBOC_data;
	}

	/**
	 * @return the f60
	 */
	public String getF60() {
		return f60;
	}

	/**
	 * @param f60
	 *            the f60 to set
	 */
	public void setF60(String f60) {
		this.f60 = f60;
	}

	/**
	 * @return the original_message
	 */
	public String getOriginal_message() {
		return original_message;
	}

	/**
	 * @param original_message
	 *            the original_message to set
	 */
	public void setOriginal_message(String original_message) {
		this.original_message = original_message;
	}

	/**
	 * @return the f62
	 */
	public String getF62() {
		return f62;
	}

	/**
	 * @param f62
	 *            the f62 to set
	 */
	public void setF62(String f62) {
		this.f62 = f62;
	}

	/**
	 * @return the f63
	 */
	public String getF63() {
		return f63;
	}

	/**
	 * @param f63
	 *            the f63 to set
	 */
	public void setF63(String f63) {
		this.f63 = f63;
	}

	/**
	 * @return the mac
	 */
	public String getMac() {
		return mac;
	}

	/**
	 * @param mac
	 *            the mac to set
	 */
	public void setMac(String mac) {
		this.mac = mac;
	}

	/**
	 * @return the consume_state
	 */
	public String getConsume_state() {
		// Text "0" or "1"; null means never set and matches neither state.
		return consume_state;
	}

	/**
	 * @param consume_state
	 *            the consume_state to set
	 */
	public void setConsume_state(String consume_state) {
		// Pass the strings "0" or "1"; other values are stored unchanged and match neither state.
		this.consume_state = consume_state;
	}

	
	
	
}
