/*
 * Message object whose msg is fixed at construction, with an optional content and position; when
 * unset, content is null and position is 0.
 */
package cn.telveza.lcpay.entity;

public class EventBusMessage {
    private String msg;
    private String content;
    private int position;

    public EventBusMessage(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
