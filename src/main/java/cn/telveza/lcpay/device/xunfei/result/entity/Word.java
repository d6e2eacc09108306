/*
 * Public-field record of one word's positions, indexes, timing, score and content, plus its list
 * of Syll entries.
 */
package cn.telveza.lcpay.device.xunfei.result.entity;

import java.util.ArrayList;

public class Word {

    public int dp_message;
    public int index;
    public String symbol;
    public int beg_pos;
    public int end_pos;
    public String  content;
    public int global_index;
    public float total_score;
    public int time_len;
    public ArrayList<Syll> sylls;

}
