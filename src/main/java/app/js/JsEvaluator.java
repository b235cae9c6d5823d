package app.js;

public interface JsEvaluator {
    /**
     * 运行 js 代码
     * @param jsCode js 代码文本
     * @return 运行结果
     */
    String evaluate(String jsCode);

}
