/*
 * Outcome codes paired with Chinese messages: -1 unknown error, 0 failure, 1 success, and 40001
 * for illegal data parameters.
 */
package cn.lorlerix.core.enums;

public enum Result {

    UNKNOWN(-1, "未知错误"),
    FAIL(0, "操作失败"),
    SUCCESS(1, "操作成功"),

    PARAM_ILLEGAL(40001, "数据参数不合法");

    private Integer value;

    private String msg;

    Result(Integer value, String msg) {
        this.value = value;
        this.msg = msg;
    }

    public Integer getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }
}
