/*
 * Two-field data holder: a number kept as a String and a boolean enter flag, with getters and
 * setters.
 */
package jr.yaodian.tv.po;

public class PODomm {
    public String num;
    public boolean enter;


    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isEnter() {
        return enter;
    }

    public void setEnter(boolean enter) {
        this.enter = enter;
    }
}
