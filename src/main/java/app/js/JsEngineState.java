/*
 * Declares shared state constants for a crashed JavaScript engine and for one that finished
 * initialising.
 */
package app.js;

public class JsEngineState {
    /**
     * js 引擎已经 crash
     */
    public static final JsEngineState CRASHED = new JsEngineState(-1, "js engine Crashed");
    public static final JsEngineState INIT_FINISHED = new JsEngineState(1, "js Engine init finished");

    public JsEngineState(int status, String msg){
    }
}
