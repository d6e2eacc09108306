/*
 * Holds one page of activity records as plain bean fields: status fields, paging counters and a
 * list of ActivePageBean entries, each read and written only through getters and setters. No field
 * has checks or defaults beyond Java's, so the int counters start at 0, and the strings and the
 * list start at null until set.
 */
package cn.telveza.lcpay.activity.HotMoudle;

import java.util.List;

public class test {

    private String return_code;
    private String return_msg;
    private String inst_no;
    private String trace_no;
    private String result_code;
    private String key_sign;
    /**
     * The three counters are independent ints; nothing here keeps current_pageid within total_page
     * or ties total_size to the length of the list.
     */
    private int current_pageid;
    private int total_page;
    private int total_size;
    /**
     * Stays null until setActive_page is called, so code that reads it must allow for that.
     */
    private List<ActivePageBean> active_page;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getInst_no() {
        return inst_no;
    }

    public void setInst_no(String inst_no) {
        this.inst_no = inst_no;
    }

    public String getTrace_no() {
        return trace_no;
    }

    public void setTrace_no(String trace_no) {
        this.trace_no = trace_no;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getKey_sign() {
        return key_sign;
    }

    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }

    /**
     * getTotal_page and the other counter getters return 0 when nothing was set, which cannot be
     * told apart from a real zero.
     */
    public int getCurrent_pageid() {
        return current_pageid;
    }

    public void setCurrent_pageid(int current_pageid) {
        this.current_pageid = current_pageid;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getTotal_size() {
        return total_size;
    }

    public void setTotal_size(int total_size) {
        this.total_size = total_size;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by this
     * object.
     */
    public List<ActivePageBean> getActive_page() {
        return active_page;
    }

    /**
     * Stores the given reference as is, so later changes to that list also show through
     * getActive_page.
     */
    public void setActive_page(List<ActivePageBean> active_page) {
        this.active_page = active_page;
    }

    /**
     * Describes one activity entry: an int id and status, text for the head, the times, the first
     * title and the first content, the activeurl, headimg and posterimg strings, and further
     * titles, contents and status fields typed as Object.
     */
    public static class ActivePageBean {

        private int activeid;
        private String headcontent;
        /**
         * status is a bare int; this class defines no values for it.
         */
        private int status;
        /**
         * The start and end times are kept as raw strings; nothing here parses or compares them.
         */
        private String begintime;
        private String endtime;
        private String title1;
        private String content1;
        /**
         * title2 to title5 and content2 to content5 are typed Object, so they may hold any value a
         * mapper gives them, including null; a caller must check the type before casting.
         */
        private Object title2;
        private Object content2;
        private Object title3;
        private Object content3;
        private Object title4;
        private Object content4;
        private Object title5;
        private Object content5;
        private String activeurl;
        private String headimg;
        private String posterimg;
        /**
         * The entry repeats the outer status and sign fields, but as Object rather than String.
         */
        private Object return_code;
        private Object return_msg;
        private Object inst_no;
        private Object trace_no;
        private Object result_code;
        private Object key_sign;

        /**
         * These six accessors handle the entry's own copies of the status fields; they are
         * separate from the outer class's fields of the same names.
         */
        public Object getReturn_code() {
            return return_code;
        }

        public void setReturn_code(Object return_code) {
            this.return_code = return_code;
        }

        public Object getReturn_msg() {
            return return_msg;
        }

        public void setReturn_msg(Object return_msg) {
            this.return_msg = return_msg;
        }

        public Object getInst_no() {
            return inst_no;
        }

        public void setInst_no(Object inst_no) {
            this.inst_no = inst_no;
        }

        public Object getTrace_no() {
            return trace_no;
        }

        public void setTrace_no(Object trace_no) {
            this.trace_no = trace_no;
        }

        public Object getResult_code() {
            return result_code;
        }

        public void setResult_code(Object result_code) {
            this.result_code = result_code;
        }

        public Object getKey_sign() {
            return key_sign;
        }

        public void setKey_sign(Object key_sign) {
            this.key_sign = key_sign;
        }

        /**
         * The getters and setters from here on read and store the field directly, with no
         * validation or copying.
         */
        public int getActiveid() {
            return activeid;
        }

        public void setActiveid(int activeid) {
            this.activeid = activeid;
        }

        public String getHeadcontent() {
            return headcontent;
        }

        public void setHeadcontent(String headcontent) {
            this.headcontent = headcontent;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBegintime() {
            return begintime;
        }

        public void setBegintime(String begintime) {
            this.begintime = begintime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getTitle1() {
            return title1;
        }

        public void setTitle1(String title1) {
            this.title1 = title1;
        }

        public String getContent1() {
            return content1;
        }

        public void setContent1(String content1) {
            this.content1 = content1;
        }

        /**
         * Returns whatever object was set, possibly null; casting it to String fails if a
         * different type was stored.
         */
        public Object getTitle2() {
            return title2;
        }

        public void setTitle2(Object title2) {
            this.title2 = title2;
        }

        public Object getContent2() {
            return content2;
        }

        public void setContent2(Object content2) {
            this.content2 = content2;
        }

        public Object getTitle3() {
            return title3;
        }

        public void setTitle3(Object title3) {
            this.title3 = title3;
        }

        public Object getContent3() {
            return content3;
        }

        public void setContent3(Object content3) {
            this.content3 = content3;
        }

        public Object getTitle4() {
            return title4;
        }

        public void setTitle4(Object title4) {
            this.title4 = title4;
        }

        public Object getContent4() {
            return content4;
        }

        public void setContent4(Object content4) {
            this.content4 = content4;
        }

        public Object getTitle5() {
            return title5;
        }

        public void setTitle5(Object title5) {
            this.title5 = title5;
        }

        public Object getContent5() {
            return content5;
        }

        public void setContent5(Object content5) {
            this.content5 = content5;
        }

        public String getActiveurl() {
            return activeurl;
        }

        public void setActiveurl(String activeurl) {
            this.activeurl = activeurl;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getPosterimg() {
            return posterimg;
        }

        public void setPosterimg(String posterimg) {
            this.posterimg = posterimg;
        }
    }
}
