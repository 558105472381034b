/*
 * Response body made of a code and a message. The private constructor leaves fail(Result) as the
 * only way to build one, e.g. code 40001 for an illegal bind in the web tests.
 */
package cn.lorlerix.core.model;

import cn.lorlerix.core.enums.Result;

/**
 * 接口返回结果
 */
public class RestResult {

    private Integer code;

    private String msg;

    private RestResult(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Carries the Result's value as code and its msg.
     */
    public static RestResult fail(Result result) {
        return new RestResult(result.getValue(), result.getMsg());
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
