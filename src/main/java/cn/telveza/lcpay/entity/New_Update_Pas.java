package cn.telveza.lcpay.entity;

public class New_Update_Pas {
    private String operator_id;
    private String old_pwd;
    private String new_pwd;

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setOld_pwd(String old_pwd) {
        this.old_pwd = old_pwd;
    }

    public void setNew_pwd(String new_pwd) {
        this.new_pwd = new_pwd;
    }
}
