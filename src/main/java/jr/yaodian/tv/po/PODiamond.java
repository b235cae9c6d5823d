/*
 * Wraps a list of diamond options, each with an id, a numeric amount, a title and a UI button
 * state. Every new DiamondBean starts in the normal state, and the state is meant to hold one of
 * the three int constants declared in DiamondBean.
 */
package jr.yaodian.tv.po;

import java.util.List;

public class PODiamond {

    public List<DiamondBean> diamond;

    public List<DiamondBean> getDiamond() {
        return diamond;
    }

    public void setDiamond(List<DiamondBean> diamond) {
        this.diamond = diamond;
    }

    public static class DiamondBean {
        /**
         * Compare buttonState against these named constants, not against their literal values.
         */
        public final static int BUTTON_STATE_SELECTED = 163; // 选中
        public final static int BUTTON_STATE_NORMAL = 491; // 未点击
        public final static int BUTTON_STATE_UN_ENABLE = 560; // 置灰 不可以点击

        public int id;
        public int num;
        public String title;

        public int buttonState = BUTTON_STATE_NORMAL;

        public int getButtonState() { return buttonState; }

        public void setButtonState(int buttonState) { this.buttonState = buttonState; }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
