/*
 * Mutable bean for one selectable entry that has a title, a URL, a second URL named unable_url, a
 * type, an image and a checked flag, all reached through getters and setters.
 */
package cn.telveza.lcpay.entity;

public class OneFunction {

    private String functiontitle;
    private String url;
    private boolean ischecked;
    private String type;
    private String unable_url;
    private String image;

    public boolean isIschecked() {
        return ischecked;
    }

    /**
     * ischecked is the only boolean field, so a new instance starts unchecked until this setter is
     * called.
     */
    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFunctiontitle() {
        return functiontitle;
    }

    public void setFunctiontitle(String functiontitle) {
        this.functiontitle = functiontitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The value is stored as given; nothing in this class chooses between url and unable_url.
     */
    public String getUnable_url() {
        return unable_url;
    }

    public void setUnable_url(String unable_url) {
        this.unable_url = unable_url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
