/*
 * Plain data holder with public fields for one scored sentence: its positions, timing, score,
 * content and words.
 */
package cn.telveza.lcpay.device.xunfei.result.entity;

import java.util.ArrayList;

public class Sentence {

    public int beg_pos;
    public int end_pos;
    public float total_score;
    public int time_len;
    public int index;
    public int word_count;
    public String content;
    public ArrayList<Word> words;

}
