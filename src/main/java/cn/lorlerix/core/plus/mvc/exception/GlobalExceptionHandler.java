/*
 * Turns exceptions thrown from controllers into a RestResult response body: binding failures
 * become PARAM_ILLEGAL, anything else becomes UNKNOWN, and the stack trace is printed first.
 */
package cn.lorlerix.core.plus.mvc.exception;

import cn.lorlerix.core.enums.Result;
import cn.lorlerix.core.model.RestResult;

import org.springframework.validation.BindException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 全局异常处理器
 */
@ControllerAdvice
public class GlobalExceptionHandler {

    /* 数据绑定异常 */
    @ExceptionHandler(BindException.class)
    @ResponseBody
    public RestResult handleBindException(BindException e) {
        // Spring picks this handler over the Exception one for BindException because it is the
        // closer type match.
        e.printStackTrace();
        return RestResult.fail(Result.PARAM_ILLEGAL);
    }

    /* 全局异常 */
    @ExceptionHandler(Exception.class)
    @ResponseBody
    public RestResult handleException(Exception e) {
        e.printStackTrace();
        return RestResult.fail(Result.UNKNOWN);
    }
}
