package cn.telveza.lcpay.utils;

import cn.telveza.lcpay.core.unionpay.util.StringUtil;

import java.math.BigDecimal;

/**
 * 数字计算转换工具类
 * 
 */
public class NumberUtil {

	/**
	 * 进行四则运算
	 * @param d1
	 * @param d2
	 * @param operator			运算符号：ADD 加法，SUB 减法，MUL 乘法，DIV 除法
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal operator(double d1, double d2,Operator operator,int dobscale) throws Exception {
		try{
		// valueOf goes through Double.toString, so 0.1 becomes exactly 0.1. For example, 0.1 + 0.2
		// gives 0.30 here, not 0.30000000000000004.
		BigDecimal	b1	= 	BigDecimal.valueOf(d1);
		BigDecimal	b2	= 	BigDecimal.valueOf(d2);
		BigDecimal result = null;

			switch (operator) {
			case ADD:
				// HALF_UP rounds ties away from zero: 2.345 at scale 2 gives 2.35, and -2.345
				// gives -2.35.
				result=b1.add(b2).setScale(dobscale, BigDecimal.ROUND_HALF_UP);
				break;
			case SUB:
				result=b1.subtract(b2).setScale(dobscale, BigDecimal.ROUND_HALF_UP);
				break;
			case MUL:
				result=b1.multiply(b2).setScale(dobscale, BigDecimal.ROUND_HALF_UP);
				break;
			case DIV:
				// A zero divisor throws here and surfaces as NumberFormatException.
				result=b1.divide(b2, dobscale, BigDecimal.ROUND_HALF_UP);
				break;
			default:
				throw new Exception("不是有效的运算符！");
			}
		return result;
		}catch (Exception e) {
			// Every failure becomes NumberFormatException naming both inputs, and the original
			// cause is dropped. This covers NaN or infinite inputs, a zero divisor and a null
			// operator.
			throw new NumberFormatException("不是有效的值" + d1+"#"+d2);
		}
	}
	/**
	 * 进行四则运算
	 * @param d1
	 * @param d2
	 * @param operator			运算符号：ADD 加法，SUB 减法，MUL 乘法，DIV 除法
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static BigDecimal operator(String d1, String d2,Operator operator,int dobscale) throws Exception {
		try{
			// Inputs that StringUtil.isNull accepts count as zero, so using one as the divisor
			// fails as division by zero.
			if(StringUtil.isNull(d1))d1="0";
			if(StringUtil.isNull(d2))d2="0";
		// Text such as "1,000" or text with spaces is rejected here.
		BigDecimal	b1	= 	new BigDecimal(d1);
		BigDecimal	b2	= 	new BigDecimal(d2);
		BigDecimal result = null;

			switch (operator) {
			case ADD:
				result=b1.add(b2).setScale(dobscale, BigDecimal.ROUND_HALF_UP);
				break;
			case SUB:
				result=b1.subtract(b2).setScale(dobscale, BigDecimal.ROUND_HALF_UP);
				break;
			case MUL:
				result=b1.multiply(b2).setScale(dobscale, BigDecimal.ROUND_HALF_UP);
				break;
			case DIV:
				result=b1.divide(b2, dobscale, BigDecimal.ROUND_HALF_UP);
				break;
			default:
				throw new Exception("不是有效的运算符！");
			}
		return result;
		}catch (Exception e) {
			throw new NumberFormatException("不是有效的值" + d1+"#"+d2);
		}
	}
	/**
	 * 加法
	 * @param d1
	 * @param d2
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static double add(double d1,double d2,int dobscale) throws Exception{
		// doubleValue drops trailing zeros: add(1.0, 2.0, 2) returns 3.0.
		return operator(d1, d2, Operator.ADD, dobscale).doubleValue();
	}
	/**
	 * 加法
	 * @param d1
	 * @param d2
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static String add(String d1,String d2,int dobscale) throws Exception{
		// The String result keeps the scale: add("1", "2", 2) returns "3.00".
		return operator(d1, d2, Operator.ADD, dobscale).toString();
	}
	/**
	 * 加法  保留两位小数
	 * @param d1
	 * @param d2
	 * @return
	 * @throws Exception
	 */
	public static double add(double d1,double d2) throws Exception{
		// Scale fixed at 2: add(0.125, 0) returns 0.13.
		return operator(d1, d2, Operator.ADD, 2).doubleValue();
	}
	/**
	 * 加法  保留两位小数
	 * @param d1
	 * @param d2
	 * @return
	 * @throws Exception
	 */
	public static String add(String d1,String d2) throws Exception{
		return operator(d1, d2, Operator.ADD, 2).toString();
	}
	/**
	 * 减法
	 * @param d1
	 * @param d2
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static double sub(double d1,double d2,int dobscale) throws Exception{
		return operator(d1, d2, Operator.SUB, dobscale).doubleValue();
	}
	/**
	 * 减法
	 * @param d1
	 * @param d2
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static String sub(String d1,String d2,int dobscale) throws Exception{
		return operator(d1, d2, Operator.SUB, dobscale).toString();
	}
	/**
	 * 减法 保留两位小数
	 * @param d1
	 * @param d2
	 * @return
	 * @throws Exception
	 */
	public static double sub(double d1,double d2) throws Exception{
		return operator(d1, d2, Operator.SUB, 2).doubleValue();
	}
	/**
	 * 减法 保留两位小数
	 * @param d1
	 * @param d2
	 * @return
	 * @throws Exception
	 */
	public static String sub(String d1,String d2) throws Exception{
		return operator(d1, d2, Operator.SUB, 2).toString();
	}
	/**
	 * 乘法
	 * @param d1
	 * @param d2
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static double mul(double d1,double d2,int dobscale) throws Exception{
		return operator(d1, d2, Operator.MUL, dobscale).doubleValue();
	}
	/**
	 * 乘法 
	 * @param d1
	 * @param d2
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static String mul(String d1,String d2,int dobscale) throws Exception{
		return operator(d1, d2, Operator.MUL, dobscale).toString();
	}
	/**
	 * 乘法 保留两位小数
	 * @param d1
	 * @param d2
	 * @return
	 * @throws Exception
	 */
	public static double mul(double d1,double d2) throws Exception{
		return operator(d1, d2, Operator.MUL, 2).doubleValue();
	}
	/**
	 * 乘法 保留两位小数
	 * @param d1
	 * @param d2
	 * @return
	 * @throws Exception
	 */
	public static String mul(String d1,String d2) throws Exception{
		return operator(d1, d2, Operator.MUL, 2).toString();
	}
	/**
	 * 除法
	 * @param d1
	 * @param d2
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static double div(double d1,double d2,int dobscale) throws Exception{
		return operator(d1, d2, Operator.DIV, dobscale).doubleValue();
	}
	/**
	 * 除法
	 * @param d1
	 * @param d2
	 * @param dobscale
	 * @return
	 * @throws Exception
	 */
	public static String div(String d1,String d2,int dobscale) throws Exception{
		return operator(d1, d2, Operator.DIV, dobscale).toString();
	}
	/**
	 * 除法 保留两位小数
	 * @param d1
	 * @param d2
	 * @return
	 * @throws Exception
	 */
	public static double div(double d1,double d2) throws Exception{
		// Scale fixed at 2: div(10, 3) returns 3.33 and div(2, 3) returns 0.67.
		return operator(d1, d2, Operator.DIV, 2).doubleValue();
	}
	/**
	 * 除法 保留两位小数
	 * @param d1
	 * @param d2
	 * @return
	 * @throws Exception
	 */
	public static String div(String d1,String d2) throws Exception{
		return operator(d1, d2, Operator.DIV, 2).toString();
	}
	/**
	 * 让double值保留len 几位小数
	 * @param d
	 * @param len
	 * @return
	 */
	public static double round(double d,int len){
		// Dividing by 1 at scale len only applies HALF_UP rounding. For example, round(2.675, 2)
		// gives 2.68 because valueOf sees "2.675".
		BigDecimal b1=BigDecimal.valueOf(d);
		BigDecimal b2=new BigDecimal(1);
		return b1.divide(b2,len,BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	/**
	 * 让数值字符串保留len 几位小数
	 * @param d
	 * @param len
	 * @return
	 */
	public static double round(String d,int len){
		// A null or non-numeric string throws here. Unlike operator, there is no fallback to zero.
		BigDecimal b1=new BigDecimal(d);
		BigDecimal b2=new BigDecimal(1);
		return b1.divide(b2,len,BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * Private, so outside code cannot name an operator and goes through the add/sub/mul/div
	 * wrappers.
	 */
	private enum Operator{
		ADD,
		SUB,
		MUL,
		DIV
	}
}
